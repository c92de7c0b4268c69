/*
 * Collects a customer's body measurements, either typed into a measures panel or loaded from a
 * properties file written by an automatic measuring step, then checks them and derives a size, a
 * length code, a drop and a measurement date. init reads colours, customer data, stored measures,
 * plausibility ratios (hitman), the size table (trovataglia) and localized texts (risorsa) from
 * page parameters, stacks four panels in a CardLayout and registers the applet as listener on
 * their fields and buttons. Buttons reach actionPerformed: Ok runs convalidaCampi and then
 * faiCalcoli, Automatic loads the file, Manual and Cancel switch cards. When a plausibility check
 * fails, a message box opens and chiusuraMsgbox either reruns faiCalcoli with force set or returns
 * to the remembered card. Results are exposed through getters, and getEsitocalcoli reports a
 * successful run once before clearing it.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class BmaApplet extends Applet implements FocusListener, ItemListener,
        ActionListener, PanelMsgListener {

    // Colori
    private Color bgnormale;
    /**
     * Both colour pairs come from page parameters through Color.decode; if init fails before
     * assigning one, it falls back to white background and black foreground. The highlighted pair
     * is used only for the three SottoPannello types in settaColoresfondo.
     */
    private Color bgevidenziato;
    private Color fgnormale;
    private Color fgevidenziato;

    // Cursori
    private Cursor curs_norm;
    /**
     * Swapped by inizia_attesa and finisci_attesa around the automatic load.
     */
    private Cursor curs_wait;

    // Pannelli
    private BmaPannelloMisure pnlMisure;
    /**
     * Each panel is added to the CardLayout under its own getName(), which mostraPannello uses to
     * switch cards; start and stop forward to their image components, so init must have run first.
     */
    private BmaPannelloIniziale pnlIniziale;
    private BmaPannelloAuto pnlAuto;
    /**
     * Its close event comes back through chiusuraMsgbox, because init registers this applet as its
     * PanelMsgListener.
     */
    private PanelMsg pnlMsg;

    // Pannello e componente
    private String pannello_attivo;
    /**
     * Built in init with one DescrittoreCampi per measure field; convalidaCampi checks them in
     * this order and reports only the first failing one.
     */
    private Vector descrittore_campi;
    /**
     * Field to refocus when a message box closes; set by convalidaCampi for a missing mandatory
     * value and by each failed check in faiCalcoli.
     */
    private Component old_focus;
    /**
     * True only after faiCalcoli reaches its last line; getEsitocalcoli clears it on each read.
     */
    private boolean esito_calcoli;
    
    // Parametri passati dalla pagina html

    private String id;
    /**
     * nome and cognome must equal the matching properties in the automatic file, otherwise the
     * file is rejected.
     */
    private String cognome;
    private String nome;
    private String comando_auto;
    /**
     * dir_lavoro and nome_file_output are joined with File.separator to give the automatic file's
     * path, used both by isFilepresent and by the Automatic action.
     */
    private String dir_lavoro;
    private String nome_file_output;

    // Taglia ricavata e drop
    private String taglia;
    /**
     * taglia and drop start from page parameters and are replaced by faiCalcoli; drop is kept as a
     * decimal string that faiCalcoli parses with Integer.parseInt, so init turns an empty drop
     * into 0.
     */
    private String drop;

    // Misure fisiche
    private String altezza;
    /**
     * Measures are kept as the exact strings typed or loaded; faiCalcoli compares each field text
     * with these to decide whether the measurement date must be refreshed.
     */
    private String collo;
    private String spalle;
    private String petto;
    private String lenbracciodestro;
    private String lenbracciosinistro;
    private String circbracciodestro;
    private String circbracciosinistro;
    private String vita;
    private String bacino;
    private String lengambadestrafuori;
    private String lengambasinistrafuori;
    private String lengambadestradentro;
    private String lengambasinistradentro;
    private String circgambadestra;
    private String circgambasinistra;
    private String circginocchiodestro;
    private String circginocchiosinistro;
    /**
     * Formatted with Data.asString in the NORMALE format, both when defaulted in init and when
     * refreshed.
     */
    private String data_misurazione;

    // Informazioni sul corpo ottenute da immagine
    private String formax_alto;
    /**
     * Conformation and deviation values come from the automatic file or from page parameters and
     * are shown in the help label after an automatic load.
     */
    private String formax_basso;
    private String deviaz_alto;
    private String deviaz_basso;
    private String front_image;
    private String side_image;

    // Hitman
    private String[] hitman;

    // Tabella di ricerca delle taglie
    private String[] trovataglia;
    /**
     * Rows are semicolon-separated: chest minimum, chest maximum, height minimum, height maximum,
     * size, length; cercaTaglia stops at the first row whose chest minimum is above the chest, so
     * it reads the rows as ascending by chest.
     */
    private int trovataglianum = 0;

    // Varie per trovare taglia
    private String lungtaglia;
    /**
     * lungtaglia is the second token of the size lookup and is emptied when the lookup gives no
     * space; force makes faiCalcoli skip every plausibility check, and only the Force button of
     * the message panel sets it.
     */
    private boolean force;

    // Se sono state fatte misure automatiche
    private boolean fromauto;
    /**
     * fromauto makes Cancel wipe the loaded measures and makes faiCalcoli always refresh the date;
     * firsttime is true right after an automatic load and is cleared by the first focus gain or
     * checkbox selection.
     */
    private boolean firsttime;
    
    // Risorse per internazionalizzazione
    private Hashtable risorsa;
    /**
     * Maps keys to localized texts: labels are keyed by component name, help texts by help_ plus
     * the component name, and error prefixes by lblErrore keys.
     */
    private int risorsanum;

    // Tipo indumento
    public static final int ABITO = 0;
    /**
     * getTipoindumento maps these to the letters A, G and P, and init maps the indumento parameter
     * back.
     */
    public static final int GIACCA = 1;
    public static final int PANTALONI = 2;
    /**
     * Stays ABITO when the indumento parameter is missing or anything other than G or P.
     */
    private int indumento = ABITO;

    public String getId() {
        return id;
    }

    public String getDrop() {
        return drop;
    }

    /**
     * Forwards the applet lifecycle stop to the image component of each of the three panels; start
     * below does the same for start.
     */
    public void stop() {
        pnlMisure.getpnlImmagine().stop();
        pnlIniziale.getpnlInitialimage().stop();
        pnlAuto.getpnlInitialimage().stop();
    }

    public String getBacino() {
        return bacino;
    }

    public String getPetto() {
        return petto;
    }

    /**
     * Reports whether the automatic measurement file exists as a regular file. It first asks
     * whichever of the two browser security APIs can be loaded for file-read permission: a failure
     * of the first attempt, including a missing class, falls through to the second, and a failure
     * there is only printed. Any exception during the check itself leaves the result false.
     */
    public boolean isFilepresent() {
        boolean isfile = false;
        try {
            try {
                if (Class.forName("com.ms.security.PolicyEngine") != null)
                    com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
            } catch (Throwable ex) {
                try {
                    if (Class.forName("netscape.security.PrivilegeManager") != null)
                        netscape.security.PrivilegeManager.enablePrivilege("UniversalFileRead");
                } catch (Throwable n) {
                    n.printStackTrace();
                }
            }
            // A null directory or file name concatenates as the text null, so the path then names
            // a file that is unlikely to exist and isFile returns false.
            File f = new File(dir_lavoro + File.separator + nome_file_output);
            isfile = f.isFile();
        } catch (Exception err) {
            err.printStackTrace();
        }
        return isfile;
    }

    protected int getIndumento() {
        return indumento;
    }

    /**
     * Walks the component tree depth-first. Containers take the normal colours and are recursed
     * into; text fields and areas take a white background; lists, choices and buttons keep their
     * colours; every other component takes the normal colours.
     */
    public void settaColoresfondo(Container c) {
        // scorro ricorsivamente i componenti del contenitore e ne imposto
        // i colori di sfondo e di primo piano
        Component o;
        String s;
        for (int j = 0; j < c.getComponentCount(); j++) {
            o = c.getComponent(j);
            s = o.getName();
            // A component named cont keeps its own colours, and its children are never visited.
            if ((s != null) && s.equals("cont"))
                continue;
            if (o instanceof Container) {
                o.setBackground(bgnormale);
                o.setForeground(fgnormale);
                settaColoresfondo((Container) o);
            }
            else if ((o instanceof TextField) || (o instanceof TextArea))
                o.setBackground(Color.white);
            else if ((o instanceof List) || (o instanceof TextField)
                    || (o instanceof TextArea) || (o instanceof Choice)
                    || (o instanceof Button))
                ;
            else {
                o.setBackground(bgnormale);
                o.setForeground(fgnormale);
            }
            // Runs after the branches above, so for these panel types the highlighted colours
            // replace the normal ones just set, while their children were already coloured
            // normally during the recursion.
            if ((o instanceof SottoPannello)
                    || (o instanceof SottoPannelloCheckbox)
                    || (o instanceof SottoPannelloPanel)) {
                o.setBackground(bgevidenziato);
                o.setForeground(fgevidenziato);
            }
        }
        return;
    }

    public String getCircbracciosinistro() {
        return circbracciosinistro;
    }

    public String getCircginocchiodestro() {
        return circginocchiodestro;
    }

    /**
     * Reacts only when a checkbox becomes selected; deselections are ignored. The selected box's
     * name becomes the image panel's active marker and picks the help text help_ plus that name.
     * The pairs below keep each two related options mutually exclusive by hand: selecting one
     * clears its partner, while both may still be left cleared.
     */
    public void itemStateChanged(ItemEvent event) {
        String s;

        if ((event.getSource() instanceof Checkbox)
                && (event.getStateChange() == ItemEvent.SELECTED)) {
            // Any interaction ends the first-time state of an automatic load, and the help font
            // drops back from bold to plain.
            firsttime = false;
            pnlMisure.getlblAiuto().setFont(new Font("Dialog", Font.PLAIN, 10));
            s = ((Checkbox) event.getSource()).getName();
            pnlMisure.getpnlImmagine().setCntattivo(s);
            pnlMisure.getlblAiuto().setText((String) risorsa.get("help_" + s));
            if (s.equals("optAlte")) {
                pnlMisure.getoptBasse().setState(false);
            } else if (s.equals("optBasse")) {
                pnlMisure.getoptAlte().setState(false);
            } else if (s.equals("optNormale")) {
                pnlMisure.getoptRovesciata().setState(false);
            } else if (s.equals("optRovesciata")) {
                pnlMisure.getoptNormale().setState(false);
            } else if (s.equals("optPanciuto")) {
                pnlMisure.getoptFortepanciuto().setState(false);
            } else if (s.equals("optFortepanciuto")) {
                pnlMisure.getoptPanciuto().setState(false);
            } else if (s.equals("optCurva")) {
                pnlMisure.getoptMoltocurva().setState(false);
            } else if (s.equals("optMoltocurva")) {
                pnlMisure.getoptCurva().setState(false);
            }
        }
    }

    public String getLenbracciosinistro() {
        return lenbracciosinistro;
    }

    public String getLengambadestrafuori() {
        return lengambadestrafuori;
    }

    public String getNome() {
        return nome;
    }

    public String getLungtaglia() {
        return lungtaglia;
    }

    public String getDeviazalto() {
        return deviaz_alto;
    }

    /**
     * Dispatches on the action command only, so buttons on different panels that carry the same
     * command behave the same. Ok validates before calculating; Manual starts a fresh manual
     * entry; Cancel returns to the initial card; Automatic loads the measurement file.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getActionCommand().equals("Ok")) {
            // convalidaCampi returns null when every checked field passes; otherwise its text is
            // shown and faiCalcoli does not run.
            String m = convalidaCampi();
            if (m != null) {
                pnlMsg.msgBox(PanelMsg.MB_OK, m, -1);
                return;
            }
            faiCalcoli();
        } else if (event.getActionCommand().equals("Manual")) {
            // Clearing force here keeps a Force granted earlier from carrying into a new manual
            // entry.
            fromauto = false;
            force = false;
            pnlMisure.initPanel();
            pnlMisure.getlblAiuto().setFont(new Font("Dialog", Font.PLAIN, 10));
            mostraPannello(pnlMisure.getName());
            pnlMisure.gettxtAltezza().requestFocus();
        } else if (event.getActionCommand().equals("Cancel")) {
            // Only values loaded from the automatic file are wiped; measures from page parameters
            // or a manual entry survive Cancel.
            if (fromauto) {
                // Reset measures
                altezza = "";
                collo = "";
                spalle = "";
                petto = "";
                lenbracciodestro = "";
                lenbracciosinistro = "";
                circbracciodestro = "";
                circbracciosinistro = "";
                vita = "";
                bacino = "";
                lengambadestrafuori = "";
                lengambasinistrafuori = "";
                lengambadestradentro = "";
                lengambasinistradentro = "";
                circgambadestra = "";
                circgambasinistra = "";
                circginocchiodestro = "";
                circginocchiosinistro = "";
            }
            mostraPannello(pnlIniziale.getName());
        } else if (event.getActionCommand().equals("Automatic")) {
            // Any failure from here on, from opening the file to building the image URLs, lands in
            // the outer catch, which shows one generic message and prints the exception.
            try {
                // Same two-step file-read permission request as in isFilepresent.
                try {
                    if (Class.forName("com.ms.security.PolicyEngine") != null)
                        com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
                } catch (Throwable ex) {
                    try {
                        if (Class.forName("netscape.security.PrivilegeManager") != null)
                            netscape.security.PrivilegeManager.enablePrivilege("UniversalFileRead");
                    } catch (Throwable n) {
                        n.printStackTrace();
                    }
                }
                Properties prop = new Properties();
                // try-with-resources closes the stream even when load throws; missing keys below
                // then read as empty strings through the getProperty defaults.
                try (FileInputStream in = new FileInputStream(dir_lavoro
                        + File.separator + nome_file_output)) {
                    prop.load(new BufferedInputStream(in));
                }
                // Load measures and other information
                String pn = (prop.getProperty("nome", ""));
                String pc = (prop.getProperty("cognome", ""));
                String pd = (prop.getProperty("data", ""));
                String d1 = Data.asString(new Data(pd), Data.NORMALE);
                String d2 = Data.asString(new Timestamp(System.currentTimeMillis()), Data.NORMALE);
                // The file is accepted only if its nome and cognome equal the page parameters and
                // its data, formatted like today's date with Data.asString format NORMALE, matches
                // today.
                if (nome.equals(pn) && cognome.equals(pc) && d1.equals(d2)) {
                    // The wait state starts only when the file matches; finisci_attesa after the
                    // try runs on every path, so it also re-enables components that were never
                    // disabled.
                    inizia_attesa();
                    altezza = (prop.getProperty("total.height", ""));
                    collo = (prop.getProperty("neck.circumference", ""));
                    spalle = (prop.getProperty("shoulder.width", ""));
                    petto = (prop.getProperty("chest.circumference", ""));
                    lenbracciodestro = (prop.getProperty("length.right.arm", ""));
                    lenbracciosinistro = (prop.getProperty("length.left.arm", ""));
                    circbracciodestro = (prop.getProperty("right.arm.circumference", ""));
                    circbracciosinistro = (prop.getProperty("left.arm.circumference", ""));
                    vita = (prop.getProperty("waistline", ""));
                    bacino = (prop.getProperty("hip.circumference", ""));
                    lengambadestrafuori = (prop.getProperty("length.rigth.leg.outside", ""));
                    lengambasinistrafuori = (prop.getProperty("length.left.leg.outside", ""));
                    lengambadestradentro = (prop.getProperty("length.right.leg.inside", ""));
                    lengambasinistradentro = (prop.getProperty("length.left.leg.inside", ""));
                    circgambadestra = (prop.getProperty("right.leg.circumference", ""));
                    circgambasinistra = (prop.getProperty("left.leg.circumference", ""));
                    circginocchiodestro = (prop.getProperty("right.knee.circumference", ""));
                    circginocchiosinistro = (prop.getProperty("left.knee.circumference", ""));
                    formax_alto = (prop.getProperty("high.part.conformation", ""));
                    deviaz_alto = (prop.getProperty("high.part.sverve", ""));
                    formax_basso = (prop.getProperty("low.part.conformation", ""));
                    deviaz_basso = (prop.getProperty("low.part.sverve", ""));
                    front_image = (prop.getProperty("front.image", ""));
                    side_image = (prop.getProperty("side.image", ""));
                    // The date is set to today rather than read from the file, whose own date the
                    // check above already tied to today.
                    data_misurazione = Data.asString(new Timestamp(
                            System.currentTimeMillis()), Data.NORMALE);
                    // Show measures screen
                    fromauto = true;
                    // With fromauto set, Cancel discards these values and faiCalcoli refreshes the
                    // date even when nothing changes; force is cleared so the loaded values still
                    // face the plausibility checks.
                    force = false;
                    pnlMisure.getpnlImmagine()
                            .addNewimage(getImage(new URL("file:///" + front_image)), 21);
                    pnlMisure.getpnlImmagine()
                            .addNewimage(getImage(new URL("file:///" + side_image)), 22);
                    pnlMisure.initPanel();
                    // Bold marks the automatic summary; the first focus gain or checkbox selection
                    // sets the font back to plain.
                    pnlMisure.getlblAiuto().setFont(new Font("Dialog", Font.BOLD, 10));
                    {
                        String t1, t2, t3;
                        t1 = (String) risorsa.get("lblScanfit");
                        t2 = (String) risorsa.get("lblScanfit_alto");
                        t3 = (String) risorsa.get("lblScanfit_basso");

                        // Joins three localized labels and the four conformation values with |
                        // separators; for example t1 Scan, t2 Top, formax_alto X, deviaz_alto Y,
                        // t3 Low, formax_basso Z, deviaz_basso W give Scan||Top X; Y|Low Z; W.
                        pnlMisure.getlblAiuto().setText(
                                t1 + "||"
                                + t2 + " " + formax_alto + "; " + deviaz_alto + "|" 
                                + t3 + " " + formax_basso + "; " + deviaz_basso 
                            );
                    }
                    mostraPannello(pnlMisure.getName());
                    // Set after the card switch and stays true until the user focuses a field or
                    // selects a checkbox.
                    firsttime = true;
                    pnlMisure.getpnlImmagine().repaint();
                } else
                    pnlMsg.msgBox(
                            PanelMsg.MB_OK,
                            "Automatic measurements not related to current customer",
                            -1);
            } catch (Throwable ex) {
                pnlMsg.msgBox(PanelMsg.MB_OK, "Problems in reading automatic measurements", -1);
                ex.printStackTrace();
            }
            // Runs after success, mismatch and error alike, restoring the normal cursor and
            // enabling every card except the message panel.
            finisci_attesa();
        }
    }

    public String getCircgambasinistra() {
        return circgambasinistra;
    }

    public String getCollo() {
        return collo;
    }

    public String getLengambasinistradentro() {
        return lengambasinistradentro;
    }

    public String getSpalle() {
        return spalle;
    }

    public void start() {
        pnlMisure.getpnlImmagine().start();
        pnlIniziale.getpnlInitialimage().start();
        pnlAuto.getpnlInitialimage().start();
    }

    public String getDatamisurazione() {
        return data_misurazione;
    }

    /**
     * So after one successful faiCalcoli, two calls in a row return true and then false.
     */
    public boolean getEsitocalcoli() {
        boolean b = esito_calcoli;
        // L'esito viene azzerato dopo ogni lettura
        esito_calcoli = false;
        return b;
    }

    public String getFormaxbasso() {
        return formax_basso;
    }

    /**
     * Looks up the size from the height and chest typed in the measures panel, not from the stored
     * fields, and returns a row's size and length joined by a space. It returns the first row
     * whose chest and height ranges both contain the values, or, on reaching a row whose chest
     * minimum is above the chest, the row before it; if neither happens, the last row is returned.
     * With rows 90;94;160;170;46;R and 95;99;160;170;48;R, chest 92 and height 175 give 46 R,
     * chest 96 gives 48 R.
     */
    private String cercaTaglia() {
        String s = null;
        String tmp[] = null;
        int pet, alt, peti, alti;

        alt = Integer.parseInt(pnlMisure.gettxtAltezza().getText()); 
        pet = Integer.parseInt(pnlMisure.gettxtPetto().getText());

        tmp = estraiTrovataglia(trovataglia[0]);
        peti = Integer.parseInt(tmp[0]);
        System.out.println(peti + "");
        alti = Integer.parseInt(tmp[2]);
        System.out.println(alti + "");
        // Values below the first row's chest or height minimum take the first row; this also
        // guarantees that the step back to i - 1 below never runs on the first row.
        if (pet < peti || alt < alti)
            return tmp[4] + " " + tmp[5];
        for (int i = 0; i < trovataglianum; i++) {
            tmp = estraiTrovataglia(trovataglia[i]);
            s = tmp[4] + " " + tmp[5];
            if (pet >= Integer.parseInt(tmp[0])
                    && pet <= Integer.parseInt(tmp[1])
                    && alt >= Integer.parseInt(tmp[2])
                    && alt <= Integer.parseInt(tmp[3]))
                break;
            else if (pet < Integer.parseInt(tmp[0])) {
                // The row before is taken even when its height range does not contain the height.
                tmp = estraiTrovataglia(trovataglia[i - 1]);
                s = tmp[4] + " " + tmp[5];
                break;
            }
        }
        System.out.println("Taglia trovata: " + s);
        return s;
    }

    public String getTaglia() {
        return taglia;
    }

    public String getVita() {
        return vita;
    }

    public boolean getAuto() {
        return fromauto;
    }

    /**
     * Any value other than GIACCA or PANTALONI, including ABITO, maps to A.
     */
    public String getTipoindumento() {
        switch (indumento) {
        case GIACCA:
            return "G";
        case PANTALONI:
            return "P";
        default:
            return "A";
        }
    }

    public String getCircginocchiosinistro() {
        return circginocchiosinistro;
    }

    public String getLengambadestradentro() {
        return lengambadestradentro;
    }

    /**
     * Checks each described field in order and returns the first error as text, usually a
     * localized prefix, a | and the field description; null means every field passed or no
     * descriptors exist. Only components whose class is exactly TextField or Choice are checked,
     * so subclasses of either are passed over.
     */
    public String convalidaCampi() {

        if (descrittore_campi == null)
            return null;

        String s = null;
        String desc;
        Enumeration e = descrittore_campi.elements();
        DescrittoreCampi d;
        Component c;
        int i, tipocampo, l1, l2;
        boolean b;
        double d1, d2;

        while (e.hasMoreElements()) {
            d = (DescrittoreCampi) e.nextElement();
            c = d.getComponent();
            tipocampo = d.getTipo();
            b = d.getObbligatorio();
            l1 = d.getLunghMin();
            l2 = d.getLunghMax();
            desc = d.getDescrizione();
            d1 = d.getMinval();
            d2 = d.getMaxval();
            if (c.getClass().getName().equals("java.awt.TextField")) {
                TextField t = (TextField) c;
                // Optional empty fields are accepted before the enabled and visible test, while
                // disabled or hidden fields skip every check even when mandatory.
                if (!b && (t.getText().length() <= 0)) {
                    // Il valore NON e' obbligatorio e il campo e' vuoto
                    continue;
                } else if (!t.isEnabled() || !t.isVisible()) // NO controlli
                    continue;
                // Il valore E' obbligatorio e la lunghezza e' zero
                else if (b && (t.getText().length() == 0)) {
                    s = getRisorsa().get("lblErroremancanti") + "|" + desc;
                    // Only this error records the field for refocusing when the message closes.
                    old_focus = c;
                    break;
                    // Primo carattere e' spazio
                } else if (t.getText().charAt(0) == ' ') {
                    // The text is non-empty here, because an empty optional field continued and an
                    // empty mandatory one broke out, so charAt(0) is in range.
                    s = getRisorsa().get("lblErrorespazio") + "|" + desc;
                    break;
                }
                // Controllo se e' un numero
                if (tipocampo == DescrittoreCampi.NUMERICO) {
                    // BigDecimal accepts forms such as 1.5, +5 or 1E2; a leading minus passes the
                    // parse and is rejected separately just after.
                    BigDecimal valore = null;
                    String n = null;
                    try {
                        if (c.getClass().getName().equals("java.awt.TextField"))
                            n = t.getText();
                        valore = new BigDecimal(n);
                    } catch (NumberFormatException ex) {
                        s = getRisorsa().get("lblErrorenumerici") + "|"
                                + desc;
                        break;
                    }
                    if (t.getText().charAt(0) == '-') {
                        s = getRisorsa().get("lblErrorenegativo") + "|"
                                + desc;
                        break;
                    }
                    // Only the integer part's length is limited: 1234.5 fails when getLunghIntero
                    // is 3, since the part before the dot has four digits.
                    if (d.getDecimale()) {
                        int lunghInt = d.getLunghIntero();
                        StringTokenizer stk = new StringTokenizer(n, ".");
                        if (stk.countTokens() >= 1) {
                            if (stk.nextToken().length() > lunghInt) {
                                s = getRisorsa().get("lblErrorelunghezza")
                                        + "|" + desc;
                                break;
                            }
                        }
                    }
                    // A range of 0 to 0 means no range check. Bounds are inclusive and compared
                    // exactly: with 1.0 and 999.0, the values 1 and 999 pass while 0.5 and 1000
                    // fail, and the message shows the bounds as 1 and 999.
                    if (!(d1 == 0 && d2 == 0)) {
                        BigDecimal b1 = new BigDecimal(d1);
                        BigDecimal b2 = new BigDecimal(d2);
                        if ((valore.compareTo(b1) == -1)
                                || (valore.compareTo(b2) == 1)) {
                            s = getRisorsa().get("lblErrorerange1")
                                    + " " + b1.toString()
                                    + getRisorsa().get("lblErrorerange2")
                                    + " " + b2.toString() + "|" + desc;
                            break;
                        }
                    }
                }
                // Se e' una data controllo che sia una data corretta
                if (tipocampo == DescrittoreCampi.DATA) {
                    // Validity of the date text is decided entirely by Data.isData4.
                    if (!Data.isData4(t.getText())) {
                        s = getRisorsa().get("lblErroredata") + "|" + desc;
                        break;
                    }
                }
                // Se e' un campo testo controllo che non ci siano apostrofi
                if (tipocampo == DescrittoreCampi.TESTOCODICE) {
                    if (t.getText().indexOf('\'') != -1) {
                        s = getRisorsa().get("lblErroreapostrofo") + "|"
                                + desc;
                        break;
                    }
                }
                // A failure either in building or in checking the code gives one fixed message
                // without the field description.
                if (tipocampo == DescrittoreCampi.CODFISC_PIVA) {
                    try {
                        CampoCodiceFiscale tc = new CampoCodiceFiscale(t.getText(), 1, t
                                .getText().length());
                        tc.controlla();
                    } catch (ControlloCampoException cc) {
                        s = "Formato Partita IVA/Codice Fiscale errato";
                        break;
                    } catch (CampoConstructionException cex) {
                        s = "Formato Partita IVA/Codice Fiscale errato";
                        break;
                    }
                }
                /* Se lunghezza campo testo superiore a quella ammessa */
                if (t.getText().length() > l2) {
                    // Length limits apply to every field type after its type checks: over l2
                    // reports the maximum, under l1 reports the minimum, and only text within both
                    // reaches the ISO check. With the limits 1 and 3 set in init, 99.5 passes the
                    // range but fails here with four characters.
                    s = desc + "|"
                            + getRisorsa().get("lblErrorelundata1") + l2;
                    break;
                }
                // Se il valore non e' obbligatorio e non ha lunghezza zero
                // o se e' obbligatorio
                else if (t.getText().length() >= l1) {
                    // Controllo del formato ISO: 6 lettere, 2 caratteri
                    // alfanumerici e, opzionalmente, altri 3 alfanumerici
                    if (tipocampo == DescrittoreCampi.CODICE_ISO) {
                        // CODICE_ISO: positions 0 to 5 must be letters A to Z after
                        // upper-casing, positions 6 and 7 letters or digits, and positions 8 to
                        // 10, when present, letters or digits.
                        String st;
                        st = (t.getText()).toUpperCase().substring(0, 6);
                        for (i = 0; i < st.length(); i++) {
                            if (st.charAt(i) < 'A' || st.charAt(i) > 'Z') {
                                s = "Wrong ISO format";
                                break;
                            }
                        }
                        st = (t.getText()).toUpperCase().substring(6, 8);
                        String nn = "0123456789";
                        for (i = 0; i < st.length(); i++) {
                            if ((st.charAt(i) < 'A' || st.charAt(i) > 'Z')
                                    && (nn.indexOf(String.valueOf(st.charAt(i)))) == -1) {
                                s = "Wrong ISO format";
                                break;
                            }
                        }
                        if (t.getText().length() > 8) {
                            try {
                                st = (t.getText()).toUpperCase().substring(8, 11);

                                for (i = 0; i < 3; i++) {
                                    if (!(st.charAt(i) >= 'A' && st.charAt(i) <= 'Z' || nn
                                            .indexOf(String.valueOf(st.charAt(i))) != -1)) {
                                        s = "Wrong ISO format";
                                        break;
                                    }
                                }
                            } catch (StringIndexOutOfBoundsException ex) {
                                // A text of nine or ten characters makes substring(8, 11) throw;
                                // it is reported as a format error and ends the scan.
                                s = "Wrong ISO format";
                                break;
                            }
                        }
                    }
                } else {
                    s = desc + "|"
                            + getRisorsa().get("lblErrorelundata2") + l1;
                    break;
                }
            } else if (c.getClass().getName().equals("java.awt.Choice")) {
                // A Choice fails only when it is enabled and nothing is selected.
                Choice cc = (Choice) c;
                // Se non e' selezionato niente
                if (cc.getSelectedIndex() < 0 && cc.isEnabled()) {
                    s = getRisorsa().get("lblErroreseleziona") + "|" + desc;
                    break;
                }
            }
        }
        return s;
    }

    public String getLengambasinistrafuori() {
        return lengambasinistrafuori;
    }

    /**
     * The card name is remembered even when the layout is not a CardLayout, so chiusuraMsgbox can
     * return to the card that was active before a message box.
     */
    public void mostraPannello(String s) {
        pannello_attivo = s;
        if (getLayout() instanceof CardLayout)
            ((CardLayout) getLayout()).show(this, s);
        return;
    }

    /**
     * Gives back the file-read privilege asked for in isFilepresent and the Automatic action; if
     * the class cannot be loaded, the exception from Class.forName is only printed.
     */
    public void destroy() {
        try {
            if (Class.forName("netscape.security.PrivilegeManager") == null)
                return;
            netscape.security.PrivilegeManager
                    .disablePrivilege("UniversalFileRead");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public boolean getFirsttime() {
        return firsttime;
    }

    /**
     * Sets a Label's text, or a Checkbox's or Button's label, from the resource keyed by the
     * component's name; other component types are left as they are, and any exception is
     * swallowed.
     */
    public void getLabelfromname(Component c) {
        String s;
        try {
            s = (String) risorsa.get(c.getName());
            if (c instanceof Label)
                ((Label) c).setText(s);
            else if (c instanceof Checkbox)
                ((Checkbox) c).setLabel(s);
            else if (c instanceof Button)
                ((Button) c).setLabel(s);
        } catch (Exception e) {
        }
    }

    /**
     * Nothing happens on focus loss; the method only completes FocusListener.
     */
    public void focusLost(FocusEvent e) {
    }

    public String getCircgambadestra() {
        return circgambadestra;
    }

    /**
     * Called when the message panel closes. A button named Force reruns faiCalcoli with the checks
     * skipped, and force then stays set until Manual, Automatic or init clears it. Any other
     * button shows the remembered card again and refocuses old_focus; the cast relies on the
     * CardLayout set in init.
     */
    public void chiusuraMsgbox(PanelMsgEvent e) {
        if (e.getNomepulsante().equals("Force")) {
            force = true;
            faiCalcoli();
            return;
        }
        ((CardLayout) getLayout()).show(this, pannello_attivo);
        if (old_focus != null)
            old_focus.requestFocus();
    }

    /**
     * Runs the plausibility checks, then copies every field into the applet state. esito_calcoli
     * becomes true only if the method reaches its last line. A failed check shows an MB_YESNO
     * message, remembers the field to refocus, and returns with the stored values untouched.
     */
    public void faiCalcoli() {
        // Cleared first so that every early return below leaves the result false.
        esito_calcoli = false;
        // Starts true after an automatic load, so the date is refreshed there even if no value
        // changes.
        boolean aggiorna_data = fromauto;
        String per = null;
        int drop_tmp;

        // Con force i controlli sugli hitman vengono saltati
        if (!force) {
            // Check 1: chest minus waist may not exceed hitman[0] times the chest. With hitman[0]
            // 0.2 and chest 100, waist 75 gives 25 against 20 and fails, while waist 85 gives 15
            // and passes.
            double a = convertiIndouble(hitman[0]);
            System.out.println(a + "");
            if (Integer.parseInt(pnlMisure.gettxtPetto().getText())
                    - Integer.parseInt(pnlMisure.gettxtWaistline().getText()) > a
                    * Integer.parseInt(pnlMisure.gettxtPetto().getText())) {
                old_focus = pnlMisure.gettxtPetto();
                // The reply reaches chiusuraMsgbox, where a button named Force reruns this method
                // with the checks skipped.
                pnlMsg.msgBox(PanelMsg.MB_YESNO, (String) getRisorsa().get(
                        "msgControllo1"), -1);
                return;
            }
            double b1 = convertiIndouble(hitman[1]);
            System.out.println(b1 + "");
            double b2 = convertiIndouble(hitman[2]);
            System.out.println(b2 + "");
            double s1, s2 = 0, s3;
            // Integer division halves the chest, so chest 101 counts as 50. A positive difference
            // is tested against hitman[1] times the shoulders; otherwise its size is tested against
            // hitman[2] times the shoulders.
            // Trousers hide the shoulder field, so, like the arm check, this one skips them.
            if (indumento != PANTALONI) {
            // With shoulders 46 and chest 100, s1 is 46 - 50 = -4, so the else branch tests 4
            // against hitman[2] times 46.
            s1 = Integer.parseInt(pnlMisure.gettxtSpalle().getText())
                    - (Integer.parseInt(pnlMisure.gettxtPetto().getText()) / 2);
            s2 = b1 * Integer.parseInt(pnlMisure.gettxtSpalle().getText());
            s3 = b2 * Integer.parseInt(pnlMisure.gettxtSpalle().getText());
            if (s1 > 0) {
                if (s1 > s2) {
                    old_focus = pnlMisure.gettxtPetto();
                    pnlMsg.msgBox(PanelMsg.MB_YESNO, (String) getRisorsa().get(
                            "msgControllo2"), -1);
                    return;
                }
            } else {
                if (-s1 > s3) {
                    old_focus = pnlMisure.gettxtPetto();
                    pnlMsg.msgBox(PanelMsg.MB_YESNO, (String) getRisorsa().get(
                            "msgControllo3"), -1);
                    return;
                }
            }
            }
            // Check 4, skipped for trousers: the right arm length must lie between hitman[3] and
            // hitman[4] times the height, bounds included; ratios 0.3 and 0.4 with height 180
            // accept 54 to 72.
            if (indumento != PANTALONI) {
                b1 = convertiIndouble(hitman[3]);
                System.out.println(b1 + "");
                b2 = convertiIndouble(hitman[4]);
                System.out.println(b2 + "");
                s2 = b1 * Integer.parseInt(pnlMisure.gettxtAltezza().getText());
                s1 = Integer.parseInt(pnlMisure.gettxtLendes().getText());
                s3 = b2 * Integer.parseInt(pnlMisure.gettxtAltezza().getText());
                if (!((s2 <= s1) && (s1 <= s3))) {
                    old_focus = pnlMisure.gettxtLendes();
                    pnlMsg.msgBox(PanelMsg.MB_YESNO, (String) getRisorsa().get(
                            "msgControllo4"), -1);
                    return;
                }
            }
            // Check 5, skipped for jackets: the right outside leg length must lie between
            // hitman[5] and hitman[6] times the height, bounds included.
            if (indumento != GIACCA) {
                b1 = convertiIndouble(hitman[5]);
                System.out.println(b1 + "");
                b2 = convertiIndouble(hitman[6]);
                System.out.println(b2 + "");
                s2 = b1 * Integer.parseInt(pnlMisure.gettxtAltezza().getText());
                s1 = Integer.parseInt(pnlMisure.gettxtGambadesfuori().getText());
                s3 = b2 * Integer.parseInt(pnlMisure.gettxtAltezza().getText());
                if (!((s2 <= s1) && (s1 <= s3))) {
                    old_focus = pnlMisure.gettxtGambadesfuori();
                    pnlMsg.msgBox(PanelMsg.MB_YESNO, (String) getRisorsa().get(
                            "msgControllo5"), -1);
                    return;
                }
            }
        }
        StringTokenizer st;
        String s1;
        // The two space-separated tokens replace taglia and lungtaglia, and any change marks the
        // date for refresh; a result without a space keeps the old taglia and only empties
        // lungtaglia.
        String ct = cercaTaglia();
        if (ct.indexOf(' ') != -1) {
            st = new StringTokenizer(ct, " ");
            s1 = st.nextToken();
            if (!s1.equals(taglia))
                aggiorna_data = true;
            taglia = s1;
            s1 = st.nextToken();
            if (!s1.equals(lungtaglia))
                aggiorna_data = true;
            lungtaglia = s1;
        } else {
            lungtaglia = "";
        }

        // Controlla se e' cambiato ogni valore
        // Calcolo drop
        drop_tmp = (Integer.parseInt(pnlMisure.gettxtPetto().getText()) - Integer
                .parseInt(pnlMisure.gettxtWaistline().getText())) / 2;
        // Drop is half the chest minus waist, using integer division, raised to even and capped at
        // 8: chest 100 with waist 86 gives 7, raised to 8; waist 90 gives 5, raised to 6; waist 70
        // gives 15, raised to 16 and capped to 8. A negative difference stays negative: -5 halves
        // to -2.
        if (drop_tmp % 2 != 0)
            drop_tmp++;
        if (drop_tmp > 8)
            drop_tmp = 8;
        // The stored drop is always an integer string here, since init turns an empty one into 0
        // and this method writes only integers.
        if (drop_tmp != Integer.parseInt(drop))
            aggiorna_data = true;
        drop = drop_tmp + "";
        // Altezza
        if (!pnlMisure.gettxtAltezza().getText().equals(altezza))
            aggiorna_data = true;
        // Each block compares the field text with the stored value before overwriting it; equality
        // is exact on strings, so 80 and 080 count as a change.
        altezza = pnlMisure.gettxtAltezza().getText();
        // collo
        if (!pnlMisure.gettxtCollo().getText().equals(collo))
            aggiorna_data = true;
        collo = pnlMisure.gettxtCollo().getText();
        // Spalle
        if (!pnlMisure.gettxtSpalle().getText().equals(spalle))
            aggiorna_data = true;
        spalle = pnlMisure.gettxtSpalle().getText();
        // Petto
        if (!pnlMisure.gettxtPetto().getText().equals(petto))
            aggiorna_data = true;
        petto = pnlMisure.gettxtPetto().getText();
        // Lendes
        if (!pnlMisure.gettxtLendes().getText().equals(lenbracciodestro))
            aggiorna_data = true;
        lenbracciodestro = pnlMisure.gettxtLendes().getText();
        // Lensin
        if (!pnlMisure.gettxtLensin().getText().equals(lenbracciosinistro))
            aggiorna_data = true;
        lenbracciosinistro = pnlMisure.gettxtLensin().getText();
        // Circdes
        if (!pnlMisure.gettxtCircdes().getText().equals(circbracciodestro))
            aggiorna_data = true;
        circbracciodestro = pnlMisure.gettxtCircdes().getText();
        // Circsin
        if (!pnlMisure.gettxtCircsin().getText().equals(circbracciosinistro))
            aggiorna_data = true;
        circbracciosinistro = pnlMisure.gettxtCircsin().getText();
        // Waistline
        if (!pnlMisure.gettxtWaistline().getText().equals(vita))
            aggiorna_data = true;
        vita = pnlMisure.gettxtWaistline().getText();
        // Hip
        if (!pnlMisure.gettxtHip().getText().equals(bacino))
            aggiorna_data = true;
        bacino = pnlMisure.gettxtHip().getText();
        // Gambadesfuori
        if (!pnlMisure.gettxtGambadesfuori().getText().equals(
                lengambadestrafuori))
            aggiorna_data = true;
        lengambadestrafuori = pnlMisure.gettxtGambadesfuori().getText();
        // Gambasinfuori
        if (!pnlMisure.gettxtGambasinfuori().getText().equals(
                lengambasinistrafuori))
            aggiorna_data = true;
        lengambasinistrafuori = pnlMisure.gettxtGambasinfuori().getText();
        // Gambadesdentro
        if (!pnlMisure.gettxtGambadesdentro().getText().equals(
                lengambadestradentro))
            aggiorna_data = true;
        lengambadestradentro = pnlMisure.gettxtGambadesdentro().getText();
        // Gamasdentro
        if (!pnlMisure.gettxtGambasindentro().getText().equals(
                lengambasinistradentro))
            aggiorna_data = true;
        lengambasinistradentro = pnlMisure.gettxtGambasindentro().getText();
        // Gambadescirc
        if (!pnlMisure.gettxtGambadescirc().getText().equals(circgambadestra))
            aggiorna_data = true;
        circgambadestra = pnlMisure.gettxtGambadescirc().getText();
        // Gambasincirc
        if (!pnlMisure.gettxtGambasincirc().getText()
                .equals(circgambasinistra))
            aggiorna_data = true;
        circgambasinistra = pnlMisure.gettxtGambasincirc().getText();
        // Gindescirc
        if (!pnlMisure.gettxtGindescirc().getText().equals(
                circginocchiodestro))
            aggiorna_data = true;
        circginocchiodestro = pnlMisure.gettxtGindescirc().getText();
        // Ginsincirc
        if (!pnlMisure.gettxtGinsincirc().getText()
                .equals(circginocchiosinistro))
            aggiorna_data = true;
        circginocchiosinistro = pnlMisure.gettxtGinsincirc().getText();
        per = "";
        if (pnlMisure.getoptAlte().getState())
            per = "A";
        else if (pnlMisure.getoptBasse().getState())
            per = "B";
        // The measurement date is refreshed when any value changed, or always after an automatic
        // load, since aggiorna_data starts from fromauto.
        if (aggiorna_data) {
            data_misurazione = Data.asString(new Timestamp(System
                    .currentTimeMillis()), Data.NORMALE);
        }
        esito_calcoli = true;
    }
    
    /**
     * Re-enables each direct child of the applet except the one named PanelMsg and restores the
     * normal cursor; nested components keep their own enabled state, and every child must have a
     * name since getName() is dereferenced.
     */
    public void finisci_attesa() {
        Component cc;

        for (int i = 0; i < this.getComponentCount(); i++) {
            cc = this.getComponent(i);
            // Se non e' il pannello messagio
            if (!cc.getName().equals("PanelMsg"))
                cc.setEnabled(true);
        }
        this.setCursor(curs_norm);
        return;
    }

    public String getAltezza() {
        return altezza;
    }

    /**
     * Mirror of finisci_attesa: the message panel stays enabled so a message can still be answered
     * while the other cards are disabled.
     */
    public void inizia_attesa() {
        Component cc;
        this.setCursor(curs_wait);
        for (int i = 0; i < this.getComponentCount(); i++) {
            cc = this.getComponent(i);
            // Se non e' il pannello messagio
            if (!cc.getName().equals("PanelMsg"))
                cc.setEnabled(false);
        }
        return;
    }

    public String getDeviazbasso() {
        return deviaz_basso;
    }

    public String getCognome() {
        return cognome;
    }

    /**
     * Splits a table row on semicolons and keeps exactly its first six fields, ignoring extra
     * ones. A row with fewer than six fields makes nextToken throw, which is printed and leaves
     * the result null. StringTokenizer skips empty fields, so 90;;94 reads as 90;94 and shifts
     * later values.
     */
    private String[] estraiTrovataglia(String s) {
        String[] st = null;
        try {
            StringTokenizer stk = new StringTokenizer(s, ";");
            {
                String st1, st2, st3, st4, st5, st6;

                st1 = stk.nextToken();
                st2 = stk.nextToken();
                st3 = stk.nextToken();
                st4 = stk.nextToken();
                st5 = stk.nextToken();
                st6 = stk.nextToken();
                st = new String[] {
                            st1, st2, st3, st4, st5, st6
                        };
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return st;
    }

    /**
     * Returns the text true or false.
     */
    public String getForce() {
        return (new Boolean(force)).toString();
    }

    /**
     * Returns the live table held by the applet, so changes made by a caller are visible here.
     */
    public Hashtable getRisorsa() {
        return risorsa;
    }

    public String getFormaxalto() {
        return formax_alto;
    }

    /**
     * Reads every page parameter, then builds the user interface. A failure anywhere in the
     * parameter block, such as a missing parameter or a count that is not an integer, stops
     * reading at that point: later fields keep their defaults and only the four colours get
     * fallbacks. The panels are built regardless, colours applied, the Automatic button hidden
     * when no file exists, and the measures card shown.
     */
    public void init() {
        super.init();
        // Network permission is requested only when that security class loads; any failure is
        // ignored.
        try {
            if (Class.forName("com.ms.security.PolicyEngine") != null)
                com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.NETIO);
        } catch (Throwable ex) {
        }

        curs_norm = new Cursor(Cursor.DEFAULT_CURSOR);
        curs_wait = new Cursor(Cursor.WAIT_CURSOR);

        int i, j;
        
        force = false;

        try {
            bgnormale = Color.decode(getParameter("bgnormale"));
            fgnormale = Color.decode(getParameter("fgnormale"));
            bgevidenziato = Color.decode(getParameter("bgevidenziato"));
            fgevidenziato = Color.decode(getParameter("fgevidenziato"));
            id = getParameter("id");
            cognome = getParameter("cognome");
            nome = getParameter("nome");
            comando_auto = getParameter("comando_auto");
            dir_lavoro = getParameter("dir_lavoro");
            nome_file_output = getParameter("nome_file_output");
            taglia = getParameter("taglia");
            lungtaglia = getParameter("lungtaglia");
            drop = getParameter("drop");
            // An empty drop becomes 0 because faiCalcoli parses the stored drop as an integer.
            if (drop.length() == 0)
                drop = "0";
            altezza = getParameter("altezza");
            collo = getParameter("collo");
            spalle = getParameter("spalle");
            petto = getParameter("petto");
            lenbracciodestro = getParameter("lenbracciodestro");
            lenbracciosinistro = getParameter("lenbracciosinistro");
            circbracciodestro = getParameter("circbracciodestro");
            circbracciosinistro = getParameter("circbracciosinistro");
            vita = getParameter("vita");
            bacino = getParameter("bacino");
            lengambadestrafuori = getParameter("lengambadestrafuori");
            lengambasinistrafuori = getParameter("lengambasinistrafuori");
            lengambadestradentro = getParameter("lengambadestradentro");
            lengambasinistradentro = getParameter("lengambasinistradentro");
            circgambadestra = getParameter("circgambadestra");
            circgambasinistra = getParameter("circgambasinistra");
            circginocchiodestro = getParameter("circginocchiodestro");
            circginocchiosinistro = getParameter("circginocchiosinistro");
            data_misurazione = getParameter("data_misurazione");
            // An empty measurement date defaults to today.
            if (data_misurazione.length() == 0)
                data_misurazione = Data.asString(new Timestamp(
                        System.currentTimeMillis()), Data.NORMALE);
            // Numbered parameters start at 1: hitmannum sizes the ratio array filled from hitman1
            // onward, and faiCalcoli reads indexes 0 to 6 of it unless force skips the checks.
            i = Integer.parseInt(getParameter("hitmannum"));
            hitman = new String[i];
            for (j = 0; j < i; j++) {
                hitman[j] = getParameter("hitman" + (j + 1));
            }
            trovataglianum = Integer.parseInt(getParameter("trovataglianum"));
            trovataglia = new String[trovataglianum];
            for (j = 0; j < trovataglianum; j++) {
                trovataglia[j] = getParameter("trovataglia" + (j + 1));
            }
            formax_alto = getParameter("formaxalto");
            deviaz_alto = getParameter("deviazalto");
            formax_basso = getParameter("formaxbasso");
            deviaz_basso = getParameter("deviazbasso");
            // Risorse
            risorsanum = Integer.parseInt(getParameter("risorsanum"));
            risorsa = new Hashtable();
            int m = -1;
            // Each resource has the form key|text and is split at the first |, so the text may
            // itself contain | characters; entries without | are skipped, and a later duplicate
            // key replaces the earlier one.
            for (j = 0; j < risorsanum; j++) {
                String s = getParameter("risorsa" + (j + 1));
                m = s.indexOf('|');
                if (m != -1)
                    risorsa.put(s.substring(0, m), s
                                .substring(m + 1, s.length()));
            }
            // Indumento
            String tipoind = getParameter("indumento");
            // A missing indumento parameter throws into the catch, leaving indumento at its ABITO
            // default.
            if (tipoind.equals("G"))
                indumento = GIACCA;
            else if (tipoind.equals("P"))
                indumento = PANTALONI;
            else
                indumento = ABITO;
        } catch (Exception ex) {
            // Only the colours get fallbacks; other fields not yet read stay as they were.
            if (bgnormale == null) bgnormale = Color.white;
            if (fgnormale == null) fgnormale = Color.black;
            if (bgevidenziato == null) bgevidenziato = Color.white;
            if (fgevidenziato == null) fgevidenziato = Color.black;
        }

        // Cards are added in the order measures, message, initial, automatic.
        setLayout(new CardLayout());
        pnlMisure = new BmaPannelloMisure(this);
        pnlMsg = new PanelMsg(this);

        add(pnlMisure.getName(), pnlMisure);
        add(pnlMsg.getName(), pnlMsg);
        pnlMsg.addPanelMsgListener(this);
        /* Questo in modo da avere attivo il focus sul textfield */
        pnlMisure.gettxtAltezza().requestFocus();
        // Marks the height field as active in the image panel, matching the field given focus
        // above.
        pnlMisure.getpnlImmagine().setCntattivo(
                pnlMisure.gettxtAltezza().getName());
        pnlIniziale = new BmaPannelloIniziale(this);
        add(pnlIniziale.getName(), pnlIniziale);
        pnlAuto = new BmaPannelloAuto(this);
        add(pnlAuto.getName(), pnlAuto);

        Container c = pnlMisure.getpnlMisure();
        Component c2;
        // Only direct children of the measures container get listeners: text fields a focus
        // listener, checkboxes an item listener.
        for (int j2 = 0; j2 < c.getComponentCount(); j2++) {
            c2 = c.getComponent(j2);
            if (c2 instanceof TextField)
                c2.addFocusListener(this);
            else if (c2 instanceof Checkbox)
                ((Checkbox) c2).addItemListener(this);
        }

        // All six buttons share actionPerformed, which tells them apart by action command alone.
        pnlMisure.getcmdAnnulla().addActionListener(this);
        pnlMisure.getcmdOk().addActionListener(this);
        pnlIniziale.getbtnAuto().addActionListener(this);
        pnlIniziale.getbtnManual().addActionListener(this);
        pnlAuto.getbtnMisok().addActionListener(this);
        pnlAuto.getbtnManual().addActionListener(this);

        // Each descriptor gets the same limits 1, 3, 1.0 and 999.0; the true flags mark exactly
        // the six fields that faiCalcoli and cercaTaglia parse as integers: height, shoulders,
        // chest, right arm length, waistline and right outside leg.
        descrittore_campi = new Vector();
        // Altezza
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtAltezza(), true, 1, 3, 1.0, 999.0, "Height"));
        // Collo
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtCollo(), false, 1, 3, 1.0, 999.0, "Neck circumference"));
        // Spalle
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtSpalle(), true, 1, 3, 1.0, 999.0, "Shoulder width"));
        // Petto
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtPetto(), true, 1, 3, 1.0, 999.0, "Chest circumference"));
        // Lendes
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtLendes(), true, 1, 3, 1.0, 999.0, "Length right arm"));
        // Lensin
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtLensin(), false, 1, 3, 1.0, 999.0, "Length left arm"));
        // Circdes
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtCircdes(), false, 1, 3, 1.0, 999.0, "Right arm circumference"));
        // Circsin
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtCircsin(), false, 1, 3, 1.0, 999.0, "Left arm circumference"));
        // Waistline
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtWaistline(), true, 1, 3, 1.0, 999.0, "Waistline"));
        // Hip
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtHip(), false, 1, 3, 1.0, 999.0, "Hip circumference"));
        // Gambadesfuori
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambadesfuori(), true, 1, 3, 1.0, 999.0, "Length right leg outside"));
        // Gambasinfuori
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambasinfuori(), false, 1, 3, 1.0, 999.0, "Length left leg outside"));
        // Gambadesdentro
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambadesdentro(), false, 1, 3, 1.0, 999.0, "Length right leg inside"));
        // Gamasdentro
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambasindentro(), false, 1, 3, 1.0, 999.0, "Length left leg inside"));
        // Gambadescirc
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambadescirc(), false, 1, 3, 1.0, 999.0, "Right leg circumference"));
        // Gambasincirc
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGambasincirc(), false, 1, 3, 1.0, 999.0, "Left leg circumference"));
        // Gindescirc
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGindescirc(), false, 1, 3, 1.0, 999.0, "Right knee circumference"));
        // Ginsincirc
        descrittore_campi.addElement(new DescrittoreCampi(pnlMisure.gettxtGinsincirc(), false, 1, 3, 1.0, 999.0, "Left knee circumference"));

        // Runs after every panel is added, so the recursion reaches all of them.
        settaColoresfondo(this);
        // Without the automatic file the Automatic button is hidden and the Manual button moved 90
        // pixels left.
        if (!isFilepresent()) {
            pnlIniziale.getbtnAuto().setVisible(false);
            Point pt = pnlIniziale.getbtnManual().getLocation();
            pt.x -= 90;
            pnlIniziale.getbtnManual().setLocation(pt);
        }
        // Same reset as the Manual action, so the measures card opens in manual mode with the
        // checks active.
        fromauto = false;
        force = false;
        pnlMisure.initPanel();
        pnlMisure.getlblAiuto().setFont(new Font("Dialog", Font.PLAIN, 10));
        mostraPannello(pnlMisure.getName());
        pnlMisure.gettxtAltezza().requestFocus();
    }

    /**
     * Listens only on the measure text fields; the image panel's active marker follows any source,
     * while the help text is changed only for a TextField.
     */
    public void focusGained(FocusEvent event) {
        firsttime = false;
        pnlMisure.getlblAiuto().setFont(new Font("Dialog", Font.PLAIN, 10));
        String s = event.getComponent().getName();
        pnlMisure.getpnlImmagine().setCntattivo(s);
        if (event.getComponent() instanceof TextField)
            pnlMisure.getlblAiuto().setText((String) risorsa.get("help_" + s));
    }

    public String getCircbracciodestro() {
        return circbracciodestro;
    }

    public String getLenbracciodestro() {
        return lenbracciodestro;
    }
    
    /**
     * Parses a ratio that may use a comma as decimal separator, so 0,85 becomes 0.85. Null or
     * unparsable input prints the exception and yields 0, which in faiCalcoli turns the matching
     * ratio bound into 0.
     */
    private double convertiIndouble(String b ) {
        double c = 0;
        
        try {
            b = b.replace(',', '.');
            Double d = new Double(b);
            c = d.doubleValue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }        
        return c;
    }

}
