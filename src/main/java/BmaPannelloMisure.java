import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Pannello di lavoro per l'acquisizione delle misure.
 */
 public class BmaPannelloMisure extends Panel {

	// Variabile
	private Applet parent;
	/**
	 * Set once in the constructor from the applet and never changed in this class. Visibility and
	 * positions chosen when each component is created therefore stay valid. GIACCA hides the leg
	 * labels and fields, and the markers lCorrgambe and lCorraltezza2. PANTALONI hides the neck,
	 * shoulder and arm labels and fields, and the markers for height, chest, shoulders and arms,
	 * and moves chest and waistline up. Any other value hides neither group.
	 */
	private int indumento;

	// altri componenti grafici
	private Label lCorrspalle;
	private Label lCorrtorace;
	private Label lCorrbraccia;
	private Label lCorraltezza;
	private Label lCorrtorace2;
	private Label lCorrvita;
	private Label lCorraltezza2;
	private Label lCorrgambe;

	// componenti grafici
	// pannello Cliente
	private Label ivjpnlCliente = null;

	// pannello Datamisure
	private Label ivjpnlDatamisure = null;

	// pannello Misure
	private SottoPannelloPanel ivjpnlMisure = null;
	private Label ivjlblAltezza = null;
	private Label ivjlblCollo = null;
	private Label ivjlblBracciodes = null;
	private Label ivjlblBracciodescirc = null;
	private Label ivjlblBracciosin = null;
	private Label ivjlblBracciosincirc = null;
	private Label ivjlblGambadescirc = null;
	private Label ivjlblGambadesdentro = null;
	private Label ivjlblGambadesfuori = null;
	private Label ivjlblGambasincirc = null;
	private Label ivjlblGambasindentro = null;
	private Label ivjlblGambasinfuori = null;
	private Label ivjlblGindestro = null;
	private Label ivjlblGinsinistro = null;
	private Label ivjlblHip = null;
	private Label ivjlblPetto = null;
	private Label ivjlblSpalle = null;
	private Label ivjlblWaistline = null;
	private Label ivjlblBack = null;
	private Label ivjlblConformation = null;
	private Label ivjlblPosition = null;
	private Label ivjlblShoulders = null;

	// checkbox
	private SottoPannelloCheckbox ivjoptAlte = null;
	private SottoPannelloCheckbox ivjoptBasse = null;
	private SottoPannelloCheckbox ivjoptCurva = null;
	private SottoPannelloCheckbox ivjoptFortepanciuto = null;
	private SottoPannelloCheckbox ivjoptMoltocurva = null;
	private SottoPannelloCheckbox ivjoptNormale = null;
	private SottoPannelloCheckbox ivjoptPanciuto = null;
	private SottoPannelloCheckbox ivjoptRovesciata = null;

	// testi
	private TextField ivjtxtAltezza = null;
	private TextField ivjtxtCollo = null;
	private TextField ivjtxtCircdes = null;
	private TextField ivjtxtCircsin = null;
	private TextField ivjtxtGambadescirc = null;
	private TextField ivjtxtGambadesdentro = null;
	private TextField ivjtxtGambadesfuori = null;
	private TextField ivjtxtGambasindentro = null;
	private TextField ivjtxtGambasinfuori = null;
	private TextField ivjtxtGindescirc = null;
	private TextField ivjtxtGinsincirc = null;
	private TextField ivjtxtHip = null;
	private TextField ivjtxtLendes = null;
	private TextField ivjtxtLensin = null;
	private TextField ivjtxtPetto = null;
	private TextField ivjtxtSpalle = null;
	private TextField ivjtxtWaistline = null;

	// pulsante
	private Button ivjcmdAnnulla = null;
	private Button ivjcmdOk = null;

	// label di Aiuto
	private LabelMessaggio ivjlblAiuto = null;

	// Imagine dell'utente
	private BmaUserImage ivjpnlImmagine = null;
	private TextField ivjtxtGambasincirc = null;

/**
 * Costruisce il pannello Cliente.
 * @return Label pannello
 */
public Label getpnlCliente() {
	// Built on first call and reused afterwards. handleException discards every Throwable. If
	// setup fails partway, the getter returns the partly configured label. If the constructor
	// itself fails, it returns null, and only in that case does the next call try again.
	if (ivjpnlCliente == null) {
		try {
			// SottoPannello is stored as a Label, so it must be a Label subtype.
			ivjpnlCliente = new SottoPannello();
			ivjpnlCliente.setName("pnlCliente");
			// Font style 0 is Font.PLAIN. Style 1, used for the fields, is BOLD, and style 2 in
			// getpnlDatamisure is ITALIC.
			ivjpnlCliente.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 24));
			ivjpnlCliente.setText("");
			ivjpnlCliente.setBounds(0, 5, 535, 45);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlCliente;
}

/**
 * Costruisce il testo WAISTLINE.
 * @return TextField WAISTLINE
 */
public TextField gettxtWaistline() {
	if (ivjtxtWaistline == null) {
		try {
			ivjtxtWaistline = new TextField();
			ivjtxtWaistline.setName("txtWaistline");
			// For PANTALONI the waistline field moves up to y 67, the row of txtSpalle, which is
			// hidden for that value. Otherwise it stays at 247, below the arm fields.
			// getlblWaistline and getLblcorrvita use the same switch and must stay in step with
			// it.
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtWaistline.setBounds(163, 67, 39, 23);
			} else {
				ivjtxtWaistline.setBounds(163, 247, 39, 23);
			}
			ivjtxtWaistline.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtWaistline.setForeground(java.awt.Color.red);
			// Only the waistline and chest fields get a background colour. The other fields keep
			// the default.
			ivjtxtWaistline.setBackground(new java.awt.Color(128, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtWaistline;
}

/**
 * Costruisce Leg length; Right inside.
 * @return Label Leg length; Right inside
 */
private Label getlblGambadesdentro() {
	if (ivjlblGambadesdentro == null) {
		try {
			ivjlblGambadesdentro = new SottoPannello();
			ivjlblGambadesdentro.setName("lblGambadesdentro");
			((BmaApplet) parent).getLabelfromname(ivjlblGambadesdentro);
			// The label is handed to the applet after setName, so it already carries its name by
			// then. The return value is not used.
			ivjlblGambadesdentro.setBounds(272, 97, 149, 23);
				// The leg labels and fields (x 272 and 429) are hidden only when indumento is GIACCA.
				if (indumento == BmaApplet.GIACCA) {
					ivjlblGambadesdentro.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambadesdentro;
}

/**
 * Costruisce Circumference Knee; Left.
 * @return Label Circumference Knee; Left
 */
private Label getlblGinsinistro() {
	if (ivjlblGinsinistro == null) {
		try {
			ivjlblGinsinistro = new SottoPannello();
			ivjlblGinsinistro.setName("lblGinsinistro");
			((BmaApplet) parent).getLabelfromname(ivjlblGinsinistro);
			ivjlblGinsinistro.setBounds(272, 247, 149, 23);
				if (indumento == BmaApplet.GIACCA) {
					ivjlblGinsinistro.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGinsinistro;
}

/**
 * Costruisce il checkbox Curva.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptCurva() {
	if (ivjoptCurva == null) {
		try {
			ivjoptCurva = new SottoPannelloCheckbox();
			ivjoptCurva.setName("optCurva");
			ivjoptCurva.setBounds(140, 309, 95, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptCurva);
			ivjoptCurva.setState(false);
			// The shoulder, back and conformation options and their headings are all created
			// hidden, and this class never shows them. They occupy rows 288 to 357 (334 + 23) at
			// the bottom of pnlMisure, whose height is 368.
			ivjoptCurva.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptCurva;
}

/**
 * Costruisce il checkbox Molto curva.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptMoltocurva() {
	if (ivjoptMoltocurva == null) {
		try {
			ivjoptMoltocurva = new SottoPannelloCheckbox();
			ivjoptMoltocurva.setName("optMoltocurva");
			ivjoptMoltocurva.setBounds(140, 334, 92, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptMoltocurva);
			ivjoptMoltocurva.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptMoltocurva;
}

/**
 * Costruisce il testo Leg length interiore; Sinistra.
 * @return TextField Leg length interiore; Sinistra
 */
public TextField gettxtGambasindentro() {
	if (ivjtxtGambasindentro == null) {
		try {
			ivjtxtGambasindentro = new TextField();
			ivjtxtGambasindentro.setName("txtGambasindentro");
			ivjtxtGambasindentro.setBounds(429, 127, 39, 23);
			ivjtxtGambasindentro.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambasindentro.setForeground(java.awt.Color.red);
				if (indumento == BmaApplet.GIACCA) {
					ivjtxtGambasindentro.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambasindentro;
}

/**
 * Costruisce il checkbox Panciuto.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptPanciuto() {
	if (ivjoptPanciuto == null) {
		try {
			ivjoptPanciuto = new SottoPannelloCheckbox();
			ivjoptPanciuto.setName("optPanciuto");
			ivjoptPanciuto.setBounds(401, 309, 127, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptPanciuto);
			ivjoptPanciuto.setState(false);
			ivjoptPanciuto.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptPanciuto;
}

/**
 * Costruisce il checkbox Spalle basse.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptBasse() {
	if (ivjoptBasse == null) {
		try {
			ivjoptBasse = new SottoPannelloCheckbox();
			ivjoptBasse.setName("optBasse");
			ivjoptBasse.setBounds(5, 334, 126, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptBasse);
			ivjoptBasse.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptBasse;
}

/**
 * Costruisce il testo Petto
 * @return TextField Petto
 */
public TextField gettxtPetto() {
	if (ivjtxtPetto == null) {
		try {
			ivjtxtPetto = new TextField();
			ivjtxtPetto.setName("txtPetto");
			// For PANTALONI the chest field takes y 37, the row of txtCollo, which is hidden for
			// that value. Otherwise it sits at 97. getlblPetto and getLblcorrtorace2 move with it.
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtPetto.setBounds(163, 37, 39, 23);
			} else {
				ivjtxtPetto.setBounds(163, 97, 39, 23);
			}
			ivjtxtPetto.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtPetto.setForeground(java.awt.Color.red);
			ivjtxtPetto.setBackground(new java.awt.Color(128, 128, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtPetto;
}

/**
 * Mostra il pannello in un frame di prova.
 * @param ssome String[]
 */
public static void main(java.lang.String[] ssome) {
	try {
		java.awt.Frame frame;
		try {
			// Tries a test frame class by name. Any failure, including the class being absent,
			// falls back to a plain Frame.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (Throwable exception) {
			frame = new java.awt.Frame();
		}
		BmaPannelloMisure aBmaPannelloMisure;
		Class cl = Class.forName("BmaPannelloMisure");
		aBmaPannelloMisure = (BmaPannelloMisure) java.beans.Beans.instantiate(cl.getClassLoader(), "BmaPannelloMisure");
		/* Add panel to frame */
		frame.add("Center", aBmaPannelloMisure);
		frame.setSize(aBmaPannelloMisure.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		// Every Throwable from the steps above ends here with a message and stack trace, and the
		// frame is then never shown.
		System.err.println("Exception occurred in main() of java.applet.Applet");
		exception.printStackTrace(System.out);
	}
}

/**
 * Costruisce Hip Bassin.
 * @return Label Hip
 */
private Label getlblHip() {
	if (ivjlblHip == null) {
		try {
			ivjlblHip = new SottoPannello();
			ivjlblHip.setName("lblHip");
			((BmaApplet) parent).getLabelfromname(ivjlblHip);
			ivjlblHip.setBounds(272, 7, 149, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblHip;
}

/**
 * Costruisce Correlazione Braccia.
 * @return Label lCorrbraccia
 */
public Label getLblcorrbraccia() {
	if (lCorrbraccia == null) {
		// Unlike the other getters, the marker getters have no try/catch, so a Throwable here
		// reaches the caller. Inside getpnlMisure that stops the remaining adds.
		lCorrbraccia = new Label();
		lCorrbraccia.setBounds(212, 133, 10, 10);
		lCorrbraccia.setBackground(new java.awt.Color(0, 192, 0));
		lCorrbraccia.setName("cont");
			if (indumento == BmaApplet.PANTALONI) {
				lCorrbraccia.setVisible(false);
			}
	}
	return lCorrbraccia;
}

/**
 * Costruisce il pulsante annulla.
 * @return Bottone Annulla
 */
public Button getcmdAnnulla() {
	if (ivjcmdAnnulla == null) {
		try {
			ivjcmdAnnulla = new Button();
			ivjcmdAnnulla.setName("cmdAnnulla");
			ivjcmdAnnulla.setBounds(544, 364, 69, 32);
			((BmaApplet) parent).getLabelfromname(ivjcmdAnnulla);
			ivjcmdAnnulla.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcmdAnnulla;
}

/**
 * Costruisce Correlazione Gambe.
 * @return Label lCorrgambe
 */
public Label getLblcorrgambe() {
	if (lCorrgambe == null) {
		lCorrgambe = new Label();
		lCorrgambe.setBounds(478, 43, 10, 10);
		lCorrgambe.setBackground(new java.awt.Color(255, 255, 128));
		lCorrgambe.setName("cont");
			if (indumento == BmaApplet.GIACCA) {
				lCorrgambe.setVisible(false);
			}
	}
	return lCorrgambe;
}

/**
 * Costruisce Back.
 * @return Label Back
 */
private Label getlblBack() {
	if (ivjlblBack == null) {
		try {
			ivjlblBack = new SottoPannello();
			ivjlblBack.setName("lblBack");
			ivjlblBack.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 10));
			((BmaApplet) parent).getLabelfromname(ivjlblBack);
			ivjlblBack.setBounds(140, 288, 52, 18);
			ivjlblBack.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblBack;
}

/**
 * Costruisce Leg length circumference; Right.
 * @return Label Leg length circumference; Right
 */
private Label getlblGambadescirc() {
	if (ivjlblGambadescirc == null) {
		try {
			ivjlblGambadescirc = new SottoPannello();
			ivjlblGambadescirc.setName("lblGambadescirc");
			((BmaApplet) parent).getLabelfromname(ivjlblGambadescirc);
			ivjlblGambadescirc.setBounds(272, 157, 149, 23);
				if (indumento == BmaApplet.GIACCA) {
					ivjlblGambadescirc.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambadescirc;
}

/**
 * Costruisce il testo Leg length circumference; Sinistra.
 * @return TextField Leg length circumference; Sinistra
 */
public TextField gettxtGambasincirc() {
	if (ivjtxtGambasincirc == null) {
		try {
			ivjtxtGambasincirc = new TextField();
			ivjtxtGambasincirc.setName("txtGambasincirc");
			ivjtxtGambasincirc.setBounds(429, 187, 39, 23);
			ivjtxtGambasincirc.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambasincirc.setForeground(java.awt.Color.red);
				if (indumento == BmaApplet.GIACCA) {
					ivjtxtGambasincirc.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambasincirc;
}

/**
 * Costruisce Leg length; Right outside.
 * @return Label Leg length; Right outside
 */
private Label getlblGambadesfuori() {
	if (ivjlblGambadesfuori == null) {
		try {
			ivjlblGambadesfuori = new SottoPannello();
			ivjlblGambadesfuori.setName("lblGambadesfuori");
			((BmaApplet) parent).getLabelfromname(ivjlblGambadesfuori);
			ivjlblGambadesfuori.setBounds(272, 37, 149, 23);
				if (indumento == BmaApplet.GIACCA) {
					ivjlblGambadesfuori.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambadesfuori;
}

/**
 * Costruisce il testo Leg length exterior; Sinistra.
 * @return TextField Leg length exterior; Sinistra
 */
public TextField gettxtGambasinfuori() {
	if (ivjtxtGambasinfuori == null) {
		try {
			ivjtxtGambasinfuori = new TextField();
			ivjtxtGambasinfuori.setName("txtGambasinfuori");
			ivjtxtGambasinfuori.setBounds(429, 67, 39, 23);
			ivjtxtGambasinfuori.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambasinfuori.setForeground(java.awt.Color.red);
				if (indumento == BmaApplet.GIACCA) {
					ivjtxtGambasinfuori.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambasinfuori;
}

/**
 * Costruisce il testo Leg length circumference; Right.
 * @return TextField Leg length circumference; Right
 */
public TextField gettxtGambadescirc() {
	if (ivjtxtGambadescirc == null) {
		try {
			ivjtxtGambadescirc = new TextField();
			ivjtxtGambadescirc.setName("txtGambadescirc");
			ivjtxtGambadescirc.setBounds(429, 157, 39, 23);
			ivjtxtGambadescirc.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambadescirc.setForeground(java.awt.Color.red);
				if (indumento == BmaApplet.GIACCA) {
					ivjtxtGambadescirc.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambadescirc;
}

/**
 * Costruisce il testo Circumference Knee; Left.
 * @return TextField Circumference Knee; Left
 */
public TextField gettxtGinsincirc() {
	if (ivjtxtGinsincirc == null) {
		try {
			ivjtxtGinsincirc = new TextField();
			ivjtxtGinsincirc.setName("txtGinsincirc");
			ivjtxtGinsincirc.setBounds(429, 247, 39, 23);
			ivjtxtGinsincirc.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGinsincirc.setForeground(java.awt.Color.red);
				if (indumento == BmaApplet.GIACCA) {
					ivjtxtGinsincirc.setVisible(false);
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGinsincirc;
}

/**
 * Costruisce il testo Leg length interiore; Destra.
 * @return TextField Leg length interiore; Destra
 */
public TextField gettxtGambadesdentro() {
	if (ivjtxtGambadesdentro == null) {
		try {
			ivjtxtGambadesdentro = new TextField();
			ivjtxtGambadesdentro.setName("txtGambadesdentro");
			ivjtxtGambadesdentro.setBounds(429, 97, 39, 23);
			ivjtxtGambadesdentro.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambadesdentro.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.GIACCA) {
				ivjtxtGambadesdentro.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambadesdentro;
}

/**
 * init di questo pannello
 */

public void initPanel() {
	// The cast is outside any try, so a parent that is not a BmaApplet raises ClassCastException
	// to the caller.
	BmaApplet applet = (BmaApplet) parent;
	
	// Visualizza la data delle misure
	String aData = Data.asString(new java.sql.Timestamp(System.currentTimeMillis()),Data.NORMALE);
	// Defaults to the current time. A stored measurement date from the applet, when present,
	// replaces it as given, without formatting.
	if (applet.getDatamisurazione() != null) {
		aData = applet.getDatamisurazione();
	}
	// If the resource lookup yields null, string concatenation prints it as "null" ahead of the
	// date.
	getpnlDatamisure().setText(applet.getRisorsa().get("lblDatamisure") +
	    " " + aData);
	
	// The header is rewritten only when an id exists. A null first name or surname appears as
	// "null" in the text.
	if (applet.getId() != null) {
		  getpnlCliente().setText(applet.getId() + " - " + applet.getNome() + " "
		      + applet.getCognome());
	}
	// Visualizza le eventuali misure presenti
	if (applet.getAltezza() != null) {
		// Each field is filled only for a non-null value. A null leaves the field's current text
		// in place. The getters reuse the same fields, so calling initPanel again does not clear
		// values left from an earlier call. Fields hidden for the current indumento are filled as
		// well.
		gettxtAltezza().setText(applet.getAltezza());
	}
	if (applet.getCollo() != null) {
		gettxtCollo().setText(applet.getCollo());
	}
	if (applet.getSpalle() != null) {
		gettxtSpalle().setText(applet.getSpalle());
	}
	if (applet.getPetto() != null) {
		gettxtPetto().setText(applet.getPetto());
	}
	if (applet.getLenbracciodestro() != null) {
		gettxtLendes().setText(applet.getLenbracciodestro());
	}
	if (applet.getLenbracciosinistro() != null) {
		gettxtLensin().setText(applet.getLenbracciosinistro());
	}
	if (applet.getCircbracciodestro() != null) {
		gettxtCircdes().setText(applet.getCircbracciodestro());
	}
	if (applet.getCircbracciosinistro() != null) {
		gettxtCircsin().setText(applet.getCircbracciosinistro());
	}
	if (applet.getVita() != null) {
		gettxtWaistline().setText(applet.getVita());
	}
	if (applet.getBacino() != null) {
		gettxtHip().setText(applet.getBacino());
	}
	if (applet.getLengambadestrafuori() != null) {
		gettxtGambadesfuori().setText(applet.getLengambadestrafuori());
	}
	if (applet.getLengambasinistrafuori() != null) {
		gettxtGambasinfuori().setText(applet.getLengambasinistrafuori());
	}
	if (applet.getLengambadestradentro() != null) {
		gettxtGambadesdentro().setText(applet.getLengambadestradentro());
	}
	if (applet.getLengambasinistradentro() != null) {
		gettxtGambasindentro().setText(applet.getLengambasinistradentro());
	}
	if (applet.getCircgambadestra() != null) {
		gettxtGambadescirc().setText(applet.getCircgambadestra());
	}
	if (applet.getCircgambasinistra() != null) {
		gettxtGambasincirc().setText(applet.getCircgambasinistra());
	}
	if (applet.getCircginocchiodestro() != null) {
		gettxtGindescirc().setText(applet.getCircginocchiodestro());
	}
	if (applet.getCircginocchiosinistro() != null) {
		gettxtGinsincirc().setText(applet.getCircginocchiosinistro());
	}
	// Inizializza con le opzioni di default (tutte spente)
	getoptAlte().setState(false);
	// All eight options are cleared on every call, unlike the text fields, which keep their text
	// when the value is null.
	getoptBasse().setState(false);
	getoptNormale().setState(false);
	getoptRovesciata().setState(false);
	getoptCurva().setState(false);
	getoptMoltocurva().setState(false);
	getoptPanciuto().setState(false);
	getoptFortepanciuto().setState(false);
}

/**
 * Costruisce Correlazione Altezza.
 * @return Label lCorraltezza
 */
public Label getLblcorraltezza() {
	if (lCorraltezza == null) {
		lCorraltezza = new Label();
		lCorraltezza.setBounds(212, 13, 10, 10);
		lCorraltezza.setBackground(new java.awt.Color(0, 192, 0));
		lCorraltezza.setName("cont");
			if (indumento == BmaApplet.PANTALONI) {
				lCorraltezza.setVisible(false);
			}
	}
	return lCorraltezza;
}

/**
 * Costruisce Arm length; Right.
 * @return Label Arm length; Right
 */
private Label getlblBracciodes() {
	if (ivjlblBracciodes == null) {
		try {
			ivjlblBracciodes = new SottoPannello();
			ivjlblBracciodes.setName("lblBracciodes");
			((BmaApplet) parent).getLabelfromname(ivjlblBracciodes);
			ivjlblBracciodes.setBounds(12, 127, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblBracciodes.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblBracciodes;
}

/**
 * Costruisce la Conformazione.
 * @return Label Conformazione
 */
private Label getlblConformation() {
	if (ivjlblConformation == null) {
		try {
			ivjlblConformation = new SottoPannello();
			ivjlblConformation.setName("lblConformation");
			ivjlblConformation.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 10));
			((BmaApplet) parent).getLabelfromname(ivjlblConformation);
			ivjlblConformation.setBounds(401, 288, 69, 18);
			ivjlblConformation.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblConformation;
}

/**
 * Costruisce il checkbox Forte panciuto.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptFortepanciuto() {
	if (ivjoptFortepanciuto == null) {
		try {
			ivjoptFortepanciuto = new SottoPannelloCheckbox();
			ivjoptFortepanciuto.setName("optFortepanciuto");
			ivjoptFortepanciuto.setBounds(401, 334, 127, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptFortepanciuto);
			ivjoptFortepanciuto.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptFortepanciuto;
}

/**
 * Costruisce il testo Circumferenza del braccio; Destra.
 * @return TextField Circumferenza del braccio; Destra
 */
public TextField gettxtCircdes() {
	if (ivjtxtCircdes == null) {
		try {
			ivjtxtCircdes = new TextField();
			ivjtxtCircdes.setName("txtCircdes");
			ivjtxtCircdes.setBounds(163, 187, 39, 23);
			ivjtxtCircdes.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtCircdes.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtCircdes.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtCircdes;
}

/**
 * Costruisce il checkbox Spalle alte.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptAlte() {
	if (ivjoptAlte == null) {
		try {
			ivjoptAlte = new SottoPannelloCheckbox();
			ivjoptAlte.setName("optAlte");
			ivjoptAlte.setBounds(5, 308, 126, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptAlte);
			ivjoptAlte.setState(false);
			ivjoptAlte.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptAlte;
}

/**
 * Costruisce il testo Hip Bassin.
 * @return TextField Hip
 */
public TextField gettxtHip() {
	if (ivjtxtHip == null) {
		try {
			ivjtxtHip = new TextField();
			ivjtxtHip.setName("txtHip");
			ivjtxtHip.setBounds(429, 7, 39, 23);
			ivjtxtHip.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtHip.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtHip;
}

/**
 * Costruisce il testo Lunghezza braccio; Destra.
 * @return TextField Lunghezza braccio; Destra
 */
public TextField gettxtLendes() {
	if (ivjtxtLendes == null) {
		try {
			ivjtxtLendes = new TextField();
			ivjtxtLendes.setName("txtLendes");
			ivjtxtLendes.setBounds(163, 127, 39, 23);
			ivjtxtLendes.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtLendes.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtLendes.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtLendes;
}

/**
 * Costruisce il pannello Misure.
 * @return SottoPannelloPanel pannello
 */
public SottoPannelloPanel getpnlMisure() {
	if (ivjpnlMisure == null) {
		try {
			ivjpnlMisure = new SottoPannelloPanel();
			ivjpnlMisure.setName("pnlMisure");
			// With no layout manager, the name passed as constraint to add() is not used. So the
			// eight correlation markers can all share the name "cont", and placement comes only
			// from setBounds.
			ivjpnlMisure.setLayout(null);
			// Ends at y 411 (43 + 368), inside the 452-high panel.
			ivjpnlMisure.setBounds(0, 43, 535, 368);
			// ivjpnlMisure is assigned above, before these calls, so each getpnlMisure() here
			// returns the field instead of recursing. Moving the assignment below them would
			// recurse without end. Any Throwable in this block skips every remaining add and is
			// discarded by handleException. That includes add() of a null that a getter returned
			// after its own construction failed.
			getpnlMisure().add(getlblAltezza(), getlblAltezza().getName());
			getpnlMisure().add(getlblCollo(), getlblCollo().getName());
			getpnlMisure().add(getlblSpalle(), getlblSpalle().getName());
			getpnlMisure().add(getlblPetto(), getlblPetto().getName());
			getpnlMisure().add(getlblBracciodes(), getlblBracciodes().getName());
			getpnlMisure().add(getlblBracciosin(), getlblBracciosin().getName());
			getpnlMisure().add(getlblBracciodescirc(), getlblBracciodescirc().getName());
			getpnlMisure().add(getlblBracciosincirc(), getlblBracciosincirc().getName());
			getpnlMisure().add(getlblHip(), getlblHip().getName());
			getpnlMisure().add(getlblGambadesfuori(), getlblGambadesfuori().getName());
			getpnlMisure().add(getlblGambasinfuori(), getlblGambasinfuori().getName());
			getpnlMisure().add(getlblGambadesdentro(), getlblGambadesdentro().getName());
			getpnlMisure().add(getlblGambasindentro(), getlblGambasindentro().getName());
			getpnlMisure().add(getlblGambadescirc(), getlblGambadescirc().getName());
			getpnlMisure().add(getlblGindestro(), getlblGindestro().getName());
			getpnlMisure().add(getlblGinsinistro(), getlblGinsinistro().getName());
			getpnlMisure().add(gettxtAltezza(), gettxtAltezza().getName());
			getpnlMisure().add(gettxtCollo(), gettxtCollo().getName());
			getpnlMisure().add(gettxtSpalle(), gettxtSpalle().getName());
			getpnlMisure().add(gettxtPetto(), gettxtPetto().getName());
			getpnlMisure().add(gettxtLendes(), gettxtLendes().getName());
			getpnlMisure().add(gettxtLensin(), gettxtLensin().getName());
			getpnlMisure().add(gettxtCircdes(), gettxtCircdes().getName());
			getpnlMisure().add(gettxtCircsin(), gettxtCircsin().getName());
			getpnlMisure().add(gettxtWaistline(), gettxtWaistline().getName());
			getpnlMisure().add(gettxtHip(), gettxtHip().getName());
			getpnlMisure().add(gettxtGambadesfuori(), gettxtGambadesfuori().getName());
			getpnlMisure().add(gettxtGambasinfuori(), gettxtGambasinfuori().getName());
			getpnlMisure().add(gettxtGambadesdentro(), gettxtGambadesdentro().getName());
			getpnlMisure().add(gettxtGambasindentro(), gettxtGambasindentro().getName());
			getpnlMisure().add(gettxtGambadescirc(), gettxtGambadescirc().getName());
			getpnlMisure().add(gettxtGambasincirc(), gettxtGambasincirc().getName());
			getpnlMisure().add(gettxtGindescirc(), gettxtGindescirc().getName());
			getpnlMisure().add(gettxtGinsincirc(), gettxtGinsincirc().getName());
			getpnlMisure().add(getlblGambasincirc(), getlblGambasincirc().getName());
			getpnlMisure().add(getlblWaistline(), getlblWaistline().getName());
			getpnlMisure().add(getlblShoulders(), getlblShoulders().getName());
			getpnlMisure().add(getoptAlte(), getoptAlte().getName());
			getpnlMisure().add(getoptBasse(), getoptBasse().getName());
			getpnlMisure().add(getoptCurva(), getoptCurva().getName());
			getpnlMisure().add(getoptMoltocurva(), getoptMoltocurva().getName());
			getpnlMisure().add(getlblBack(), getlblBack().getName());
			getpnlMisure().add(getlblPosition(), getlblPosition().getName());
			getpnlMisure().add(getoptNormale(), getoptNormale().getName());
			getpnlMisure().add(getoptRovesciata(), getoptRovesciata().getName());
			getpnlMisure().add(getlblConformation(), getlblConformation().getName());
			getpnlMisure().add(getoptPanciuto(), getoptPanciuto().getName());
			getpnlMisure().add(getoptFortepanciuto(), getoptFortepanciuto().getName());
			getpnlMisure().add(getLblcorrspalle(), getLblcorrspalle().getName());
			getpnlMisure().add(getLblcorrtorace(), getLblcorrtorace().getName());
			getpnlMisure().add(getLblcorrbraccia(), getLblcorrbraccia().getName());
			getpnlMisure().add(getLblcorraltezza(), getLblcorraltezza().getName());
			getpnlMisure().add(getLblcorrtorace2(), getLblcorrtorace2().getName());
			getpnlMisure().add(getLblcorrvita(), getLblcorrvita().getName());
			getpnlMisure().add(getLblcorraltezza2(), getLblcorraltezza2().getName());
			getpnlMisure().add(getLblcorrgambe(), getLblcorrgambe().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlMisure;
}

/**
 * Costruisce il testo Shoulder Width (Larghezza spalle).
 * @return TextField Shoulder Width
 */
public TextField gettxtSpalle() {
	if (ivjtxtSpalle == null) {
		try {
			ivjtxtSpalle = new TextField();
			ivjtxtSpalle.setName("txtSpalle");
			ivjtxtSpalle.setBounds(163, 67, 39, 23);
			ivjtxtSpalle.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtSpalle.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtSpalle.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtSpalle;
}

/**
 * Gestisce l'eccezione generale per il pannello (le eccezioni vengono ignorate).
 */
private void handleException(java.lang.Throwable exception) {
}

/**
 * Costruisce Shoulder Width (Larghezza spalle).
 * @return Label Shoulder Width
 */
private Label getlblSpalle() {
	if (ivjlblSpalle == null) {
		try {
			ivjlblSpalle = new SottoPannello();
			ivjlblSpalle.setName("lblSpalle");
			((BmaApplet) parent).getLabelfromname(ivjlblSpalle);
			ivjlblSpalle.setBounds(12, 67, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblSpalle.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblSpalle;
}

/**
 * Costruisce la Posizione.
 * @return Label Posizione
 */
private Label getlblPosition() {
	if (ivjlblPosition == null) {
		try {
			ivjlblPosition = new SottoPannello();
			ivjlblPosition.setName("lblPosition");
			ivjlblPosition.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 10));
			((BmaApplet) parent).getLabelfromname(ivjlblPosition);
			ivjlblPosition.setBounds(241, 288, 52, 18);
			ivjlblPosition.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblPosition;
}

/////////////////////////////////////////////////////////////////

/**
 * Inizializza il pannello e i suoi componenti.
 */
private void initialize() {
	setName("Bma");
	setLayout(null);
	// Fixed size with no layout manager, so every child is placed by absolute bounds. The left
	// area spans x 0 to 535. The right column starts at 544 and is 197 wide, ending at 741 within
	// the 797 width.
	setSize(797,452);
	add(getpnlCliente(), getpnlCliente().getName());
	add(getpnlDatamisure(), getpnlDatamisure().getName());
	add(getpnlMisure(), getpnlMisure().getName());
	add(getpnlImmagine(), getpnlImmagine().getName());
	add(getlblAiuto(), getlblAiuto().getName());
	add(getcmdAnnulla(), getcmdAnnulla().getName());
	add(getcmdOk(), getcmdOk().getName());
	// Runs after all components are added, handing the image panel the owning applet.
	getpnlImmagine().init(parent);	
}

/**
 * Costruisce il testo Leg length Esterno; Destra.
 * @return TextField Leg length Esterno; Destra
 */
public TextField gettxtGambadesfuori() {
	if (ivjtxtGambadesfuori == null) {
		try {
			ivjtxtGambadesfuori = new TextField();
			ivjtxtGambadesfuori.setName("txtGambadesfuori");
			ivjtxtGambadesfuori.setBounds(429, 37, 39, 23);
			ivjtxtGambadesfuori.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGambadesfuori.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.GIACCA) {
				ivjtxtGambadesfuori.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGambadesfuori;
}

/**
 * Costruisce Arm circumference; Left
 * @return Label Arm circumference; Left
 */
private Label getlblBracciosincirc() {
	if (ivjlblBracciosincirc == null) {
		try {
			ivjlblBracciosincirc = new SottoPannello();
			ivjlblBracciosincirc.setName("lblBracciosincirc");
			((BmaApplet) parent).getLabelfromname(ivjlblBracciosincirc);
			ivjlblBracciosincirc.setBounds(12, 217, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblBracciosincirc.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblBracciosincirc;
}

/**
 * Costruisce il testo Circumference Knee; Right.
 * @return TextField Circumference Knee; Right
 */
public TextField gettxtGindescirc() {
	if (ivjtxtGindescirc == null) {
		try {
			ivjtxtGindescirc = new TextField();
			ivjtxtGindescirc.setName("txtGindescirc");
			ivjtxtGindescirc.setBounds(429, 217, 39, 23);
			ivjtxtGindescirc.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtGindescirc.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.GIACCA) {
				ivjtxtGindescirc.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtGindescirc;
}

/**
 * Costruisce Correlazione Torace.
 * @return Label lCorrtorace
 */
public Label getLblcorrtorace() {
	if (lCorrtorace == null) {
		lCorrtorace = new Label();
		// Markers sit in the gap right of the text column. Fields span x 163 to 202 (163 + 39),
		// and markers start at 212. Each marker's y is its field's y plus 6. For example, a field
		// at 97 with height 23 and a 10-high marker gives 97 + (23 - 10) / 2 = 103.5, so 103
		// centres it.
		lCorrtorace.setBounds(212, 103, 10, 10);
		lCorrtorace.setBackground(new java.awt.Color(192, 0, 0));
		lCorrtorace.setName("cont");
			if (indumento == BmaApplet.PANTALONI) {
				lCorrtorace.setVisible(false);
			}
	}
	return lCorrtorace;
}

/**
 * Costruisce il pulsante Ok
 * @return Bottone ok
 */
public Button getcmdOk() {
	if (ivjcmdOk == null) {
		try {
			ivjcmdOk = new Button();
			ivjcmdOk.setName("cmdOk");
			// Ok sits at x 672 on the same row as Annulla at 544, both 69 wide. 672 + 69 = 741
			// matches the right column's end.
			ivjcmdOk.setBounds(672, 364, 69, 32);
			((BmaApplet) parent).getLabelfromname(ivjcmdOk);
			ivjcmdOk.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcmdOk;
}

/**
 * Costruisce il checkbox Rovesciata.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptRovesciata() {
	if (ivjoptRovesciata == null) {
		try {
			ivjoptRovesciata = new SottoPannelloCheckbox();
			ivjoptRovesciata.setName("optRovesciata");
			ivjoptRovesciata.setBounds(241, 334, 151, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptRovesciata);
			ivjoptRovesciata.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptRovesciata;
}

/**
 * Costruisce Correlazione Torace2.
 * @return Label lCorrtorace2
 */
public Label getLblcorrtorace2() {
	if (lCorrtorace2 == null) {
		lCorrtorace2 = new Label();
		// For PANTALONI this marker takes (212, 43), beside txtPetto, which moves to y 37.
		// Otherwise it sits at x 227, one marker width plus 5 pixels right of lCorrtorace at 212,
		// so both show on the chest row.
		if (indumento == BmaApplet.PANTALONI) {
			lCorrtorace2.setBounds(212, 43, 10, 10);
		} else {
			lCorrtorace2.setBounds(227, 103, 10, 10);
		}
		lCorrtorace2.setBackground(new java.awt.Color(0, 0, 192));
		lCorrtorace2.setName("cont");
	}
	return lCorrtorace2;
}

/**
 * Costruisce Correlazione Vita.
 * @return Label lCorrvita
 */
public Label getLblcorrvita() {
	if (lCorrvita == null) {
		lCorrvita = new Label();
		// For PANTALONI this marker moves to y 73, the row txtWaistline moves to, where
		// lCorrspalle also sits. lCorrspalle is hidden for that value, so only this one shows
		// there.
		if (indumento == BmaApplet.PANTALONI) {
			lCorrvita.setBounds(212, 73, 10, 10);
		} else {
			lCorrvita.setBounds(212, 253, 10, 10);
		}
		lCorrvita.setBackground(new java.awt.Color(0, 0, 192));
		lCorrvita.setName("cont");
	}
	return lCorrvita;
}

/**
 * Costruisce Arm length; Left
 * @return Label Arm length; Left
 */
private Label getlblBracciosin() {
	if (ivjlblBracciosin == null) {
		try {
			ivjlblBracciosin = new SottoPannello();
			ivjlblBracciosin.setName("lblBracciosin");
			((BmaApplet) parent).getLabelfromname(ivjlblBracciosin);
			ivjlblBracciosin.setBounds(12, 157, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblBracciosin.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblBracciosin;
}

/**
 * Costruisce il checkbox Normale.
 * @return SottoPannelloCheckbox
 */
public SottoPannelloCheckbox getoptNormale() {
	if (ivjoptNormale == null) {
		try {
			ivjoptNormale = new SottoPannelloCheckbox();
			ivjoptNormale.setName("optNormale");
			ivjoptNormale.setBounds(241, 308, 126, 23);
			((BmaApplet) parent).getLabelfromname(ivjoptNormale);
			ivjoptNormale.setState(false);
			ivjoptNormale.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjoptNormale;
}

/**
 * Costruisce Altezza.
 * @return Label altezza
 */
private Label getlblAltezza() {
	if (ivjlblAltezza == null) {
		try {
			ivjlblAltezza = new SottoPannello();
			ivjlblAltezza.setName("lblAltezza");
			((BmaApplet) parent).getLabelfromname(ivjlblAltezza);
			ivjlblAltezza.setBounds(12, 7, 138, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblAltezza;
}

/**
 * Costruisce il testo Altezza.
 * @return TextField altezza
 */
public TextField gettxtAltezza() {
	if (ivjtxtAltezza == null) {
		try {
			ivjtxtAltezza = new TextField();
			ivjtxtAltezza.setName("txtAltezza");
			ivjtxtAltezza.setBounds(163, 7, 39, 23);
			ivjtxtAltezza.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtAltezza.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtAltezza;
}

/**
 * Costruisce il testo Circumferenza braccio; Sinistra.
 * @return TextField Circumferenza braccio; Sinistra
 */
public TextField gettxtCircsin() {
	if (ivjtxtCircsin == null) {
		try {
			ivjtxtCircsin = new TextField();
			ivjtxtCircsin.setName("txtCircsin");
			ivjtxtCircsin.setBounds(163, 217, 39, 23);
			ivjtxtCircsin.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtCircsin.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtCircsin.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtCircsin;
}

/**
 * Costruisce il testo Braccio; Sinistra.
 * @return TextField Braccio; Sinistra
 */
public TextField gettxtLensin() {
	if (ivjtxtLensin == null) {
		try {
			ivjtxtLensin = new TextField();
			ivjtxtLensin.setName("txtLensin");
			ivjtxtLensin.setBounds(163, 157, 39, 23);
			ivjtxtLensin.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtLensin.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtLensin.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtLensin;
}

/**
 * Costruisce il label di Aiuto.
 * @return LabelMessaggio aiuto
 */
public LabelMessaggio getlblAiuto() {
	if (ivjlblAiuto == null) {
		try {
			ivjlblAiuto = new LabelMessaggio();
			ivjlblAiuto.setName("lblAiuto");
			ivjlblAiuto.setText("");
			// Placed between the image panel, which ends at 282 (43 + 239), and the buttons, which
			// start at 364. It spans y 293 to 340.
			ivjlblAiuto.setBounds(544, 293, 197, 47);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblAiuto;
}

/**
 * Costruisce Petto.
 * @return Label Petto
 */
private Label getlblPetto() {
	if (ivjlblPetto == null) {
		try {
			ivjlblPetto = new SottoPannello();
			ivjlblPetto.setName("lblPetto");
			((BmaApplet) parent).getLabelfromname(ivjlblPetto);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblPetto.setBounds(12, 37, 138, 23);
			} else {
				ivjlblPetto.setBounds(12, 97, 138, 23);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblPetto;
}

/**
 * Crea un pannello di lavoro.
 */
public BmaPannelloMisure(Applet applet) {
	super();
	parent = applet;
	// Must be read before initialize() below. Every lazy getter checks indumento when it first
	// builds its component. If this were read later, all of them would see the int default 0, hide
	// nothing and use the other coordinates. The cast requires the applet to be a BmaApplet, and a
	// failure here is not caught.
	indumento = ((BmaApplet) parent).getIndumento();
		
	// Builds every component now, so later getter calls, including those in initPanel, return
	// these same instances.
	initialize();
}

/**
 * Costruisce il pannello Datamisure.
 * @return Label lblDatamisure
 */
public Label getpnlDatamisure() {
	if (ivjpnlDatamisure == null) {
		try {
			// A plain AWT Label, right-aligned within the right column (x 544, width 197), so the
			// date ends at the column's edge, x 741.
			ivjpnlDatamisure = new java.awt.Label();
			ivjpnlDatamisure.setName("pnlDatamisure");
			ivjpnlDatamisure.setFont(new java.awt.Font("dialog", java.awt.Font.ITALIC, 12));
			ivjpnlDatamisure.setAlignment(java.awt.Label.RIGHT);
			ivjpnlDatamisure.setText("");
			ivjpnlDatamisure.setBounds(544, 5, 197, 35);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlDatamisure;
}

/**
 * Costruisce Correlazione Spalle.
 * @return Label lCorrspalle
 */
public Label getLblcorrspalle() {
	if (lCorrspalle == null) {
		lCorrspalle = new Label();
		lCorrspalle.setBounds(212, 73, 10, 10);
		lCorrspalle.setBackground(new java.awt.Color(192, 0, 0));
		lCorrspalle.setName("cont");
			if (indumento == BmaApplet.PANTALONI) {
				lCorrspalle.setVisible(false);
			}
	}
	return lCorrspalle;
}

/**
 * Costruisce Correlazione Altezza2.
 * @return Label lCorraltezza2
 */
public Label getLblcorraltezza2() {
	if (lCorraltezza2 == null) {
		lCorraltezza2 = new Label();
		// For PANTALONI this takes lCorraltezza's place (212, 13), which is hidden for that
		// value. Otherwise it sits beside it at x 227. It is hidden for GIACCA in either
		// position.
		if (indumento == BmaApplet.PANTALONI) {
			lCorraltezza2.setBounds(212, 13, 10, 10);
		} else {
			lCorraltezza2.setBounds(227, 13, 10, 10);
		}
		lCorraltezza2.setBackground(new java.awt.Color(255, 255, 128));
		lCorraltezza2.setName("cont");
			if (indumento == BmaApplet.GIACCA) {
				lCorraltezza2.setVisible(false);
			}
	}
	return lCorraltezza2;
}

/**
 * Costruisce le Spalle.
 * @return Label Spalle
 */
private Label getlblShoulders() {
	if (ivjlblShoulders == null) {
		try {
			ivjlblShoulders = new SottoPannello();
			ivjlblShoulders.setName("lblShoulders");
			ivjlblShoulders.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 10));
			((BmaApplet) parent).getLabelfromname(ivjlblShoulders);
			ivjlblShoulders.setBounds(5, 288, 52, 18);
			ivjlblShoulders.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblShoulders;
}

/**
 * Costruisce Circumference of the arm. Right.
 * @return Label Circumference of the arm. Right
 */
private Label getlblBracciodescirc() {
	if (ivjlblBracciodescirc == null) {
		try {
			ivjlblBracciodescirc = new SottoPannello();
			ivjlblBracciodescirc.setName("lblBracciodescirc");
			((BmaApplet) parent).getLabelfromname(ivjlblBracciodescirc);
			ivjlblBracciodescirc.setBounds(12, 187, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblBracciodescirc.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblBracciodescirc;
}

/**
 * Costruisce Leg length circumference; Left.
 * @return Label Leg length circumference; Left
 */
private Label getlblGambasincirc() {
	if (ivjlblGambasincirc == null) {
		try {
			ivjlblGambasincirc = new SottoPannello();
			ivjlblGambasincirc.setName("lblGambasincirc");
			((BmaApplet) parent).getLabelfromname(ivjlblGambasincirc);
			ivjlblGambasincirc.setBounds(272, 187, 149, 23);
			if (indumento == BmaApplet.GIACCA) {
				ivjlblGambasincirc.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambasincirc;
}

/**
 * Costruisce Leg length; Left outside
 * @return Label Leg length; Left outside
 */
private Label getlblGambasinfuori() {
	if (ivjlblGambasinfuori == null) {
		try {
			ivjlblGambasinfuori = new SottoPannello();
			ivjlblGambasinfuori.setName("lblGambasinfuori");
			((BmaApplet) parent).getLabelfromname(ivjlblGambasinfuori);
			ivjlblGambasinfuori.setBounds(272, 67, 149, 23);
			if (indumento == BmaApplet.GIACCA) {
				ivjlblGambasinfuori.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambasinfuori;
}

/**
 * Costruisce Waistline. Girovita
 * @return Label Waistline
 */
private Label getlblWaistline() {
	if (ivjlblWaistline == null) {
		try {
			ivjlblWaistline = new SottoPannello();
			ivjlblWaistline.setName("lblWaistline");
			((BmaApplet) parent).getLabelfromname(ivjlblWaistline);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblWaistline.setBounds(12, 67, 138, 23);
			} else {
				ivjlblWaistline.setBounds(12, 247, 138, 23);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblWaistline;
}

/**
 * Costruisce il pannello Imagine
 * @return BmaUserImage pnlImmagine
 */
public BmaUserImage getpnlImmagine() {
	if (ivjpnlImmagine == null) {
		try {
			ivjpnlImmagine = new BmaUserImage();
			ivjpnlImmagine.setName("pnlImmagine");
			ivjpnlImmagine.setLayout(null);
			ivjpnlImmagine.setBounds(544, 43, 197, 239);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpnlImmagine;
}

/**
 * Costruisce Neck 
 * @return Label Neck 
 */
private Label getlblCollo() {
	if (ivjlblCollo == null) {
		try {
			ivjlblCollo = new SottoPannello();
			ivjlblCollo.setName("lblCollo");
			// The text is set directly here, not through the applet as for the other labels.
			ivjlblCollo.setText("Neck circumference");
			ivjlblCollo.setBounds(12, 37, 138, 23);
			if (indumento == BmaApplet.PANTALONI) {
				ivjlblCollo.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblCollo;
}

/**
 * Costruisce il testo Collo
 * @return TextField Collo
 */
public TextField gettxtCollo() {
	if (ivjtxtCollo == null) {
		try {
			ivjtxtCollo = new TextField();
			ivjtxtCollo.setName("txtCollo");
			ivjtxtCollo.setBounds(163, 37, 39, 23);
			ivjtxtCollo.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			ivjtxtCollo.setForeground(java.awt.Color.red);
			if (indumento == BmaApplet.PANTALONI) {
				ivjtxtCollo.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtCollo;
}

/**
 * Costruisce Circumference Knee; Right.
 * @return Label Circumference Knee; Right
 */
private Label getlblGindestro() {
	if (ivjlblGindestro == null) {
		try {
			ivjlblGindestro = new SottoPannello();
			ivjlblGindestro.setName("lblGindestro");
			((BmaApplet) parent).getLabelfromname(ivjlblGindestro);
			ivjlblGindestro.setBounds(272, 217, 149, 23);
			if (indumento == BmaApplet.GIACCA) {
				ivjlblGindestro.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGindestro;
}

/**
 * Costruisce Leg length interno; Sinistra.
 * @return Label Leg length interno; Sinistra
 */
private Label getlblGambasindentro() {
	if (ivjlblGambasindentro == null) {
		try {
			ivjlblGambasindentro = new SottoPannello();
			ivjlblGambasindentro.setName("lblGambasindentro");
			((BmaApplet) parent).getLabelfromname(ivjlblGambasindentro);
			ivjlblGambasindentro.setBounds(272, 127, 149, 23);
			if (indumento == BmaApplet.GIACCA) {
				ivjlblGambasindentro.setVisible(false);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblGambasindentro;
}
}
