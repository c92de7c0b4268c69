/*
 * Builds an AWT message box panel with three centred text lines, an error heading and Si, OK and
 * No buttons, placed at fixed pixel positions on a null layout. Components are created lazily by
 * their getters. initialize, run by the constructor after the applet is stored, adds them and
 * registers this panel as each button's ActionListener. msgBox fills the lines, chooses the
 * visible buttons, brings the panel forward in a parent CardLayout and records a caller id. A
 * later button press reaches actionPerformed, which sends listeners a PanelMsgEvent carrying the
 * button label and that id.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

public class PanelMsg extends Panel implements java.awt.event.ActionListener {
	private Button ivjbtnOK = null;
	private Label ivjlblDue = null;
	private Label ivjlblTre = null;
	private Label ivjlblUno = null;
	private Button ivjbtnNo = null;
	/**
	 * Registered PanelMsgListener objects, kept free of duplicates by addPanelMsgListener.
	 */
	private java.util.Vector list = new java.util.Vector();
	/**
	 * Caller id from the latest msgBox that completed; each event sent afterwards carries it, and
	 * -1 also selects the error heading.
	 */
	private int id;
	private Panel ivjPanel1 = null;
	private CardLayout c;
	public static final int MB_OK = 1;
	public static final int MB_YESNO = 2;
	public static final int MB_NOBOTTONI = 3;
	private FlowLayout ivjPanel1FlowLayout = null;
	private Label ivjLabel_Errore = null;
	private Button ivjbtnSi = null;

	private BmaApplet applet;

public void removePanelMsgListener(PanelMsgListener l)
{
	// Removes the first matching entry; a listener not in the list is ignored.
	list.removeElement(l);
}
/**
 * Method to support listener events.
 */
public void addPanelMsgListener(PanelMsgListener l)
{
	// The contains check means a listener added twice is still notified only once per press.
	if(!list.contains(l))list.addElement(l);
}
	private void initialize() {
		setName("PanelMsg");
		setBounds(new java.awt.Rectangle(0,0,426,240));
		// With no layout manager, each child keeps the bounds its getter set.
		setLayout(null);
		setSize(new Dimension(426, 240));
		// This later call overrides the 426×240 size set above, leaving the panel 600×550.
		setSize(600,550);
		this.add(getlblUno(),getlblUno().getName());
		this.add(getlblDue(),getlblDue().getName());
		this.add(getlblTre(),getlblTre().getName());
		this.add(getPanel1(),getPanel1().getName());
		this.add(getLabel_Errore(),getLabel_Errore().getName());
		getbtnNo().addActionListener(this);
		getbtnSi().addActionListener(this);
		getbtnOK().addActionListener(this);
		applet.settaColoresfondo(this);
	}
private Button getbtnOK() {
	if (ivjbtnOK == null) {
		try {
			ivjbtnOK = new Button();
			ivjbtnOK.setName("btnOK");
			applet.getLabelfromname(ivjbtnOK);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnOK;	
}
private Label getlblDue() {
	if (ivjlblDue == null) {
		try {
			ivjlblDue = new Label();
			ivjlblDue.setName("lblDue");
			ivjlblDue.setAlignment(java.awt.Label.CENTER);
			ivjlblDue.setText("lblDue");
			// lblUno, lblDue and lblTre sit at y 162, 191 and 222, stacked roughly one 28-pixel
			// line apart.
			ivjlblDue.setBounds(83, 191, 595, 28);
			ivjlblDue.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblDue;	
}
private Label getlblUno() {
	if (ivjlblUno == null) {
		try {
			ivjlblUno = new Label();
			ivjlblUno.setName("lblUno");
			ivjlblUno.setAlignment(java.awt.Label.CENTER);
			ivjlblUno.setText("lblUno");
			ivjlblUno.setBounds(83, 162, 594, 28);
			ivjlblUno.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblUno;	
}
/**
 * Notifica ai listener la chiusura del messaggio con il pulsante premuto.
 * @param nomePulsante String
 */
private void notificaListeners(String nomePulsante)
{
	java.util.Vector sl= null;
	// Iterates a copy, so a listener that adds or removes listeners inside chiusuraMsgbox does not
	// disturb this loop.
	sl=(java.util.Vector)list.clone();
	PanelMsgEvent evento = new PanelMsgEvent(this, nomePulsante, id);
	for (java.util.Enumeration e = sl.elements(); e.hasMoreElements();) {
		PanelMsgListener l = (PanelMsgListener) e.nextElement();
		l.chiusuraMsgbox(evento);}			
	
}
	/**
	 * Constructor that receives the owning applet.
	 */
	public PanelMsg(BmaApplet applet) {
		super();
		// Must come before initialize, whose getters and colour setup call methods on applet.
		this.applet = applet;
		initialize();
	}
private Label getLabel_Errore() {
		if (ivjLabel_Errore == null) {
			try {
				ivjLabel_Errore = new Label();
				ivjLabel_Errore.setName("Label_Errore");
				ivjLabel_Errore.setAlignment(Label.CENTER);
				ivjLabel_Errore.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 18));
				ivjLabel_Errore.setText("");
				ivjLabel_Errore.setBounds(428, 24, 244, 23);		
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel_Errore;
}
public void setPrimariga(String s) {
	
	getlblUno().setText(s);

}
	/**
	 * Mostra il messaggio; le righe sono separate da '|'.
	 */
	public void msgBox(int tipo, String messaggio, int user_id) {
		
		try {
			switch (tipo) {
			case MB_OK:	
				getbtnSi().setVisible(false);
				getbtnNo().setVisible(false);
				getbtnOK().setVisible(true);				
				break;
			case MB_YESNO:
				getbtnOK().setVisible(false);
				getbtnSi().setVisible(true);
				getbtnNo().setVisible(true);							
				break;
			// MB_NOBOTTONI or any other code hides all three buttons, so no button event can come
			// from this message.
			default:
				getbtnSi().setVisible(false);
				getbtnNo().setVisible(false);
				getbtnOK().setVisible(false);
				break;
			}
			// Devo distinguere il caso in cui il messaggio rappresenta un errore dal caso in cui non lo sia.
			if (user_id==-1){
				// An id of -1 shows the lblErrore text from the applet's resources; any other id
				// clears the heading.
				getLabel_Errore().setText((String)applet.getRisorsa().get("lblErrore"));
			}
			else{
				getLabel_Errore().setText("");
			}
			
			// Clearing all three lines first stops text from a previous, longer message from
			// remaining.
			setPrimariga("");
			setSecondariga("");
			setTerzariga("");
			StringTokenizer tk= new StringTokenizer(messaggio,"|");
			Label lblAttiva=null;
			while(tk.hasMoreTokens()){
				String riga= tk.nextToken();
				// Lines fill lblUno, lblDue and lblTre in order; from the fourth token on,
				// lblAttiva stays lblTre, so the last token wins: A|B|C|D shows A, B and D.
				if (lblAttiva == null) lblAttiva = getlblUno();
				else if (lblAttiva.equals(getlblUno())) lblAttiva = getlblDue();
				else if (lblAttiva.equals(getlblDue())) lblAttiva = getlblTre();
				lblAttiva.setText(riga);
			}
			// With no tokens, as for an empty string or ||, lblUno shows the raw message itself.
			if (lblAttiva==null) getlblUno().setText(messaggio);
			
			validate();

			// Only a CardLayout parent is switched, with this panel's name as the card key, so it
			// shows only if the panel was added under that name.
			if (getParent().getLayout() instanceof CardLayout) ((CardLayout)getParent().getLayout()).show(this.getParent(), this.getName());
			// Stored last, so any exception above, such as a null parent, is swallowed by the
			// catch and leaves the previous id in place.
			id = user_id;
		} catch (Throwable e) {
			return;
		}
	}
	private FlowLayout getPanel1FlowLayout() {
		FlowLayout f = null;
		try {
			f = new java.awt.FlowLayout();
			f.setAlignment(java.awt.FlowLayout.CENTER);
			f.setVgap(5);
			f.setHgap(5);
		} catch (Throwable e) {
			handleException(e);
		}
		return f;
	}
public void actionPerformed(ActionEvent event) {
	// Listeners receive the button's label text, not its component name, so they must compare
	// against the visible caption.
	notificaListeners(((Button)event.getSource()).getLabel() );
}
private Button getbtnNo() {
	if (ivjbtnNo == null) {
		try {
			ivjbtnNo = new Button();
			ivjbtnNo.setName("btnNo");
			applet.getLabelfromname(ivjbtnNo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnNo;	
}
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1FlowLayout());
			ivjPanel1.setBounds(83, 266, 595, 39);
			// ivjPanel1 is already assigned, so these getPanel1 calls return it without recursing;
			// the buttons flow in the order Si, OK, No.
			this.getPanel1().add(getbtnSi(),this.getbtnSi().getName());
			this.getPanel1().add(getbtnOK(),this.getbtnOK().getName());
			this.getPanel1().add(getbtnNo(),this.getbtnNo().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
	
}
private Label getlblTre() {

		if (ivjlblTre == null) {
			try {
				ivjlblTre = new Label();
				ivjlblTre.setName("lblTre");
				ivjlblTre.setAlignment(java.awt.Label.CENTER);
				ivjlblTre.setText("lblTre");
				ivjlblTre.setBounds(83, 222, 595, 28);
				ivjlblTre.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblTre;
}
public void setQuartariga(String s) {}
public void setSecondariga(String s) {
	
	getlblDue().setText(s);	
		
}
	private GridLayout getPanelMsgGridLayout() {
		GridLayout g = null;
		try {
			g = new java.awt.GridLayout(6, 1);

		} catch (Throwable e) {
			handleException(e);
		}
		return g;
	}
private Button getbtnSi() {
	if (ivjbtnSi == null) {
		try {
			ivjbtnSi = new Button();
			ivjbtnSi.setName("btnSi");
			ivjbtnSi.setActionCommand("");
			applet.getLabelfromname(ivjbtnSi);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnSi;
}
	public void setTerzariga(String s) {
	
	getlblTre().setText(s);
			
}
	/**
	 * Ignores the throwable, so a getter whose setup fails returns whatever its field holds,
	 * possibly null or half configured.
	 */
	private void handleException(Throwable e) {
		return;}
}
