/**
 * Receives a PanelMsgEvent when a button on a PanelMsg is pressed.
 */
public interface PanelMsgListener {

	public void chiusuraMsgbox(PanelMsgEvent evt);
	
}
