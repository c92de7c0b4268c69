/*
 * Wraps a Timestamp with a completa flag that decides whether toString prints date and time or the
 * date alone, and adds parsing, formatting and validation around shared static SimpleDateFormat
 * instances. The String constructors try several patterns in turn, and the one-argument form
 * records in completa whether a time part was read. asString picks a pattern by one of the integer
 * format codes. isData and isData4 check day/month/year text by hand without the parsers, while
 * tomorrow and yesterday shift a value by one fixed day of milliseconds.
 */
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

public class Data extends Timestamp {
	
	/**
	 * One day as 24 × 60 × 60 × 1000 = 86,400,000 ms; tomorrow and yesterday add or subtract
	 * exactly this amount.
	 */
	public static long MILLISECONDS_IN_A_DAY = 86400000L;
	
	/**
	 * The two full patterns differ only in the time separator: parser expects dots, as in
	 * 05/03/2021-14.30.00, and parser2 expects colons, as in 05/03/2021-14:30:00.
	 */
	private static SimpleDateFormat parser2 = new SimpleDateFormat("dd/MM/yyyy'-'HH:mm:ss");
	private static SimpleDateFormat parser = new SimpleDateFormat("dd/MM/yyyy'-'HH.mm.ss");
	private static SimpleDateFormat parser3 = new SimpleDateFormat("'-'HH:mm:ss");
	private static SimpleDateFormat parser4 = new SimpleDateFormat("dd/MM/yyyy");
	private static SimpleDateFormat parser5 = new SimpleDateFormat("ddMMyy");
	private static SimpleDateFormat parser6 = new SimpleDateFormat("yyyyMMdd");
	/**
	 * Read by toString; it stays true unless a constructor is given false or the one-argument
	 * String constructor matched only a date pattern.
	 */
	private boolean completa = true;

	/**
	 * Format codes for asString; ITALIAN_WITHOUT_TIME has no case there and yields an empty
	 * string.
	 */
	public static final int ITALIAN_WITHOUT_TIME = 1;
	public static final int COMPLETA = 2;
	public static final int CORTA = 3;
	public static final int ANSI = 4;
	public static final int NORMALE = 5;
	
	// Data del giorno seguente
	
	public static Data tomorrow(Data d) {
		return  new Data(d.getTime() + MILLISECONDS_IN_A_DAY);
	}

	// Restituisce una stringa espressa come data
	
	public String toString() {
		// parser writes the time with dots, so a complete value prints like 05/03/2021-14.30.00
		// and a date-only one like 05/03/2021; fractions of a second are not printed.
		if (completa) return (parser.format(this));
		else return (parser4.format(this));
	}
	
	/**
	 * Arguments follow the Timestamp(int...) convention, with the year offset from 1900 and a
	 * 0-based month, so 5 March 2021 is (121, 2, 5, ...).
	 */
	public Data(int anno, int mese, int giorno, int ore, int minuti, int secondi, int nanosecondi) {
		super (anno, mese, giorno, ore, minuti, secondi, nanosecondi);
	}
	
	public Data(int anno, int mese, int giorno, int ore, int minuti, int secondi, int nanosecondi, boolean completa) {
		super (anno, mese, giorno, ore, minuti, secondi, nanosecondi);
		this.completa = completa;
	}
	
	public Data(long millisecondi) {
		super(millisecondi);
	}
	
	public Data(long millisecondi, boolean completa) {
		super(millisecondi);
		this.completa = completa;
	}

	/**
	 * Patterns go from most to least specific because SimpleDateFormat.parse(String) can succeed
	 * on a leading part of the text: trying parser4 first would accept 05/03/2021-14:30:00 and
	 * drop its time. That example fails parser at the colon and then matches parser2, leaving
	 * completa true. Only the last attempt, ddMMyy, lets its ParseException escape.
	 */
	public Data(String s) throws ParseException {
		super (0l);
		try {
			setTime(parser.parse (s).getTime());
		} catch (Throwable e) {
			try {
				setTime(parser2.parse (s).getTime());
			}  catch (Throwable e1) {
				try {
				setTime(parser4.parse (s).getTime());
				// Only a date was read, so toString will omit the time.
				completa = false;
				} catch (Throwable e2) {
					// Six-digit form such as 050321; if this also fails, the ParseException
					// reaches the caller.
					setTime(parser5.parse (s).getTime());
					completa = false;
				}
			}
		}

	}

	/**
	 * Unlike the one-argument form, completa comes from the caller and is not changed by which
	 * pattern matched, there is no ddMMyy fallback, and only ParseException is caught between
	 * attempts.
	 */
	public Data(String s, boolean completa) throws ParseException {
		super (0l);
		this.completa = completa;
		try {
			setTime(parser.parse (s).getTime());
		} catch (ParseException e) {
			try {
				setTime(parser2.parse (s).getTime());
			} catch (ParseException e1) {
				setTime(parser4.parse (s).getTime());
			}
		}
	}	

	/**
	 * Costruttore di classe
	 */
	public Data(Timestamp time) {
		super(time.getTime());
	}

	/**
	 * Costruttore di classe
	 */
	public Data(Timestamp time, boolean completa) {
		super(time.getTime());
		this.completa = completa;
	}

	// Data del giorno precedente
	
	public static Data yesterday(Data d) {
		return  new Data(d.getTime() - MILLISECONDS_IN_A_DAY);
	}


	// Restituisce un riferimento a stringa alla data associata

	public static String asString (Timestamp t, int formato) {

		// A null timestamp gives an empty string instead of an exception, as does any code without
		// a case.
		if (t == null) return "";
		switch (formato) {
		case COMPLETA:
			return parser.format (t);
		case CORTA:
			// For 5 March 2021, CORTA gives 050321 and ANSI gives 20210305.
			return parser5.format(t);
		case ANSI:
			return parser6.format(t);
		case NORMALE:
			return parser4.format(t);
		default: 
			return "";
		}
	}

	// Controlla e valida una stringa che deve contenere una data
	public static boolean isData4(String s){
		// Same checks as isData, plus the year text must be exactly four characters once trimmed,
		// so 1/2/20 passes isData but not isData4.
		if (s == null) return false;
		StringTokenizer st = new StringTokenizer(s,"/");
		try {
			if(st.countTokens()!=3) return false;
			// StringTokenizer skips empty tokens, so /01/02/2020 still yields three tokens; this
			// check rejects it.
			if (s.startsWith("/")) return false;
			int dd= Integer.parseInt(st.nextToken());
			int mm= Integer.parseInt(st.nextToken());
			String annotxt =st.nextToken();
			if(annotxt.trim().length()!=4) return  false;
			int yyyy=Integer.parseInt(annotxt);

			if(mm<=0||mm>12||dd<=0||dd>31||yyyy<0) return false;

			switch (mm) {
			case 4:
			case 6:
			case 9:
			case 11:
				if (dd > 30) return false;
				break;
			case 2:
				if (dd > 29) return false;
				// 29 February needs a leap year: 2000 passes, 1900 fails as a century not
				// divisible by 400, and 2021 fails as not divisible by 4.
				if (dd == 29) {
					if (yyyy % 4 != 0) return false;
					if (yyyy % 100 == 0 && yyyy % 400 != 0) return false;
				}
			}
			return true;
		}
		catch(Exception e){
			// Non-numeric fields make Integer.parseInt throw NumberFormatException, which is
			// reported as false.
			return false;
		}
	}

	// Controlla e valida una stringa che deve contenere una data
	public static boolean isData(String s){
		// The year may have any number of digits, e.g. 29/02/0 passes because 0 % 400 == 0.
		if (s == null) return false;
		StringTokenizer st = new StringTokenizer(s,"/");
		try {
			if(st.countTokens()!=3) return false;
			if (s.startsWith("/")) return false;
			int dd= Integer.parseInt(st.nextToken());
			int mm= Integer.parseInt(st.nextToken());
			int yyyy=Integer.parseInt(st.nextToken());
			if(mm<=0||mm>12||dd<=0||dd>31||yyyy<0) return false;

			switch (mm) {
			case 4:
			case 6:
			case 9:
			case 11:
				if (dd > 30) return false;
				break;
			case 2:
				if (dd > 29) return false;
				if (dd == 29) {
					if (yyyy % 4 != 0) return false;
					if (yyyy % 100 == 0 && yyyy % 400 != 0) return false;
				}
			}
			return true;
		}
		catch(Exception e){
			return false;
		}
	}

}
