import java.awt.AWTEvent;

/**
 * Carries the caption of the pressed button and the id passed to msgBox.
 */
public class PanelMsgEvent extends AWTEvent {

	private String nome_pulsante;
	private int user_id;

	
	/**
	 * Return the name of the pressed button.
	 * @return java.lang.String
	 */
	public String getNomepulsante() {
		return nome_pulsante;
	}

	public PanelMsgEvent(PanelMsg pn, String nomepulsante, int user_ID) {
		// AWT reserves ids up to 1999, so 2000 is the first free for user events.
		super(pn, 2000);
		nome_pulsante= nomepulsante;
		user_id= user_ID;
	}
	/**
	 * @return int
	 */
	public int getUserid() {
		return user_id;
	}
}
