/*
 * Checks Data's parsing and formatting, its two date validators on leap-year edges, and the error
 * codes that controlla raises for CampoCodiceFiscale and CampoGenerico.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;

import org.junit.Test;

/**
 * Data's parsing, formatting and date checks, and the field checks of CampoGenerico and
 * CampoCodiceFiscale.
 */
public class CampiTest {

	@Test
	public void dataLeggeEScriveIFormati() throws Exception {
		assertEquals("05/03/2021-14.30.00", new Data("05/03/2021-14.30.00").toString());
		assertEquals("05/03/2021-14.30.00", new Data("05/03/2021-14:30:00").toString());
		assertEquals("05/03/2021", new Data("05/03/2021").toString());
		// A six-digit day-month-year string parses like the CORTA form printed below.
		assertEquals("05/03/2021", new Data("050321").toString());
		Data d = new Data("05/03/2021-14.30.00");
		assertEquals("050321", Data.asString(d, Data.CORTA));
		assertEquals("20210305", Data.asString(d, Data.ANSI));
		assertEquals("05/03/2021", Data.asString(d, Data.NORMALE));
		assertEquals("", Data.asString(d, Data.ITALIAN_WITHOUT_TIME));
		assertEquals("", Data.asString(null, Data.NORMALE));
		try {
			new Data("");
			fail("an empty date parsed");
		} catch (ParseException attesa) {
		}
	}

	@Test
	public void isDataEIsData4SugliAnniBisestili() {
		// Leap days follow the Gregorian rule: 2000 and 2024 are leap years, 1900 and 2023 are
		// not; isData4 needs a four-digit year, while isData also takes two digits.
		assertTrue(Data.isData4("29/02/2000"));
		assertTrue(Data.isData4("29/02/2024"));
		assertFalse(Data.isData4("29/02/1900"));
		assertFalse(Data.isData4("29/02/2023"));
		assertFalse(Data.isData4("31/04/2024"));
		assertFalse(Data.isData4("/05/03/2021"));
		assertFalse(Data.isData4("29/02/24"));
		assertTrue(Data.isData("29/02/24"));
		assertFalse(Data.isData("29/02/1900"));
	}

	/**
	 * Turns the outcome of controlla into a number: 0 when nothing is thrown, otherwise the
	 * exception's code.
	 */
	private static int errore(CampoGenerico campo) {
		try {
			campo.controlla();
			return 0;
		} catch (ControlloCampoException e) {
			return e.getCoderr();
		}
	}

	@Test
	public void codiceFiscaleEPartitaIva() throws Exception {
		assertEquals(0, errore(new CampoCodiceFiscale("RSSMRA85T10A562S", 1, 16)));
		// Changing only the last character of a valid code gives code 37, as does changing the
		// last digit of a valid eleven-digit number.
		assertEquals(37, errore(new CampoCodiceFiscale("RSSMRA85T10A562A", 1, 16)));
		assertEquals(0, errore(new CampoCodiceFiscale("01234567897", 1, 11)));
		assertEquals(37, errore(new CampoCodiceFiscale("01234567890", 1, 11)));
	}

	@Test
	public void campoGenericoObbligatorioENumerico() {
		// With the fourth argument true a blank value fails with 1; with it false blank passes
		// even under the fifth flag, and letters under the fifth flag give 2.
		assertEquals(1, errore(new CampoGenerico("   ", 1, 3, true, false)));
		assertEquals(0, errore(new CampoGenerico("   ", 1, 3, false, true)));
		assertEquals(2, errore(new CampoGenerico("abc", 1, 3, false, true)));
		assertEquals(0, errore(new CampoGenerico("123", 1, 3, true, true)));
	}
}
