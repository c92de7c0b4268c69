import java.awt.Graphics;
import java.awt.Panel;
import java.util.StringTokenizer;

public class LabelMessaggio extends Panel {

	private String text;

	// Costruttore vuoto
	
	public LabelMessaggio() {
	}

	//Costruttore con una Stringa come parametro
	
	public LabelMessaggio(String text) {
		// A null text must be replaced through setText before the panel is painted.
		this.text = text;
	}
	
	// Metodo di painting della Label: ogni segmento separato da '|' va su una nuova riga
	
	public void paint( Graphics gfc)
	{
		StringTokenizer msg = null;
		// First baseline sits one line height plus descent down; each further line moves by that
		// same step.
		int x= 0, y= gfc.getFontMetrics().getHeight() + gfc.getFontMetrics().getDescent(), lh=y;
		// Empty segments are skipped, so "a||b" draws two lines, not three.
		msg = new StringTokenizer(text, "|");
		while (msg.hasMoreTokens()) {
			gfc.drawString(msg.nextToken(), x, y);
			y+=lh;
		}
	}	
	
	// Restituisce la stringa di testo
	
	public String getText() {
		return text;
	}

	// Setta la stringa di testo
	
	public void setText(String s) {
		text = s;
		repaint();
	}
}
