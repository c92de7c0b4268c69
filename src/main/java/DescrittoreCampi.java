/*
 * Holds the validation settings of one AWT input field: the component, a type code from the
 * constants below, whether it is required, text length bounds, integer and decimal digit counts
 * and, for numbers, a value range. Each constructor fills only its own subset and leaves Java
 * defaults (0, false, null) for the rest. decimale is set true only by the constructor that takes
 * digit counts. Instances are read back through the getters.
 */
import java.awt.Choice;
import java.awt.Component;
import java.awt.TextField;

public class DescrittoreCampi {


	Component c;
	boolean obbligatorio;
	/**
	 * lungh_intero and lungh_decimale are set only by the eight-argument constructor; elsewhere
	 * they stay 0.
	 */
	int tipo, lungh_min, lungh_max, lungh_intero, lungh_decimale;
	String descrizione_componente;
	private boolean decimale;
	private double minval, maxval;

	public static final int TESTO 			= 1;
	public static final int NUMERICO  		= 2;
	public static final int DATA			= 3;
	public static final int TESTOCODICE		= 4;	
	public static final int CODFISC_PIVA	= 5;
	public static final int CODICE_ISO		= 6;
	public double getMinval() {
		return minval;
	}
	/**
	 * A Choice argument selects this overload over the Component one; both leave tipo at 0, which
	 * matches none of the type constants.
	 */
	public DescrittoreCampi (Choice c, boolean obbligatorio,  String descrizione_componente) {
		this.c = c;
		this.obbligatorio = obbligatorio;
		this.descrizione_componente = descrizione_componente;
	}	
	
	public DescrittoreCampi(Component c, int tipo, boolean obbligatorio, int lungh_min, int lungh_max, int lungh_intero, int lungh_decimale, String descrizione_componente) {
		this.c = c;
		this.tipo = tipo;
		this.obbligatorio = obbligatorio;
		this.lungh_min = lungh_min;
		this.lungh_max = lungh_max;
		this.lungh_intero = lungh_intero;
		this.lungh_decimale = lungh_decimale;
		this.descrizione_componente = descrizione_componente;
		// Only this constructor marks the field as decimal, pairing the flag with the digit counts
		// just stored.
		decimale = true;
	}

	public DescrittoreCampi(Component c, int tipo, boolean obbligatorio, int lungh_min, int lungh_max, 
			String descrizione_componente) {
		this.c = c;
		this.tipo = tipo;
		this.obbligatorio = obbligatorio;
		this.lungh_min = lungh_min;
		this.lungh_max = lungh_max;
		this.descrizione_componente = descrizione_componente;
		decimale = false;
	}	

	public DescrittoreCampi(Component c, boolean obbligatorio, String descrizione_componente) {
		this.c = c;
		this.obbligatorio = obbligatorio;
		this.descrizione_componente = descrizione_componente;
	}
	
	/**
	 * Forces tipo to NUMERICO and stores the allowed range; decimale stays false and both digit
	 * counts stay 0.
	 */
	public DescrittoreCampi(TextField c, boolean obbligatorio, int lungh_min, int lungh_max, double minval, double maxval, String descrizione_componente) {
		this.c = c;
		this.tipo = NUMERICO;
		this.obbligatorio = obbligatorio;
		this.lungh_min = lungh_min;
		this.lungh_max = lungh_max;
		this.descrizione_componente = descrizione_componente;
		decimale = false;
		this.minval = minval;
		this.maxval = maxval;
	}	
	public String getDescrizione() {
		return descrizione_componente;
	}
	public boolean getDecimale() {
		return decimale;
	}
	public int getLunghMin() {
		return lungh_min;
	}
	public int getTipo() {
		return tipo;
	}	
	public boolean getObbligatorio() {
		return obbligatorio;
	}	
	public Component getComponent() {
		return c;
	}
	public double getMaxval() {
		return maxval;
	}
	public int getLunghDecimale() {
		return lungh_decimale;
	}
	public int getLunghMax() {
		return lungh_max;
	}
	public int getLunghIntero() {
		return lungh_intero;
	}	
}
