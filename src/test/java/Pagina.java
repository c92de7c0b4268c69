import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Opens the shipped page through the browser stand-in, or a copy of it with some params changed,
 * and acts on the applet's components by name.
 */
class Pagina {
	static final Path PAGINA = Paths.get("src/main/webapp/BmaApplet.html");
	BmaApplet applet;

	/** Params as name, value pairs; dir_lavoro defaults to an empty temporary folder. */
	Pagina(String... params) throws Exception {
		String html = new String(Files.readAllBytes(PAGINA), "UTF-8");
		html = sostituisci(html, "dir_lavoro", Files.createTempDirectory("scanner").toString());
		for (int i = 0; i < params.length; i += 2)
			html = sostituisci(html, params[i], params[i + 1]);
		File copia = File.createTempFile("pagina", ".html");
		copia.deleteOnExit();
		Files.write(copia.toPath(), html.getBytes("UTF-8"));
		applet = (BmaApplet) Browser.apri(copia.getPath());
		// acts, as a user would, once the window has the focus, whose first focus event would
		// otherwise land in the middle of a test
		for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == null; i++)
			Thread.sleep(100);
	}

	private static String sostituisci(String html, String nome, String valore) {
		return html.replaceAll("name=\"" + nome + "\" value=\"[^\"]*\"", "name=\"" + nome + "\" value=\"" + valore + "\"");
	}

	void chiudi() {
		applet.stop();
		applet.destroy();
		((Window) applet.getParent()).dispose();
	}

	/** The card now shown. */
	private Container cartaVisibile() {
		for (Component c : applet.getComponents())
			if (c.isVisible())
				return (Container) c;
		return null;
	}

	String carta() {
		return cartaVisibile().getName();
	}

	Component trova(String nome) {
		return trova(applet, nome);
	}

	/** Looks for the named component inside the card now shown. */
	Component inCarta(String nome) {
		return trova(cartaVisibile(), nome);
	}

	private static Component trova(Container c, String nome) {
		for (Component figlio : c.getComponents()) {
			if (nome.equals(figlio.getName()))
				return figlio;
			if (figlio instanceof Container) {
				Component t = trova((Container) figlio, nome);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	TextField campo(String nome) {
		return (TextField) trova(nome);
	}

	/** Presses a button of the card now shown, on the event thread. */
	void premi(String nome) throws Exception {
		Button b = (Button) inCarta(nome);
		EventQueue.invokeAndWait(() -> {
			for (ActionListener l : b.getActionListeners())
				l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
		});
	}

	/** Types the six mandatory measures, then presses Ok. */
	void misure(String altezza, String spalle, String petto, String braccio, String vita, String gamba)
			throws Exception {
		campo("txtAltezza").setText(altezza);
		campo("txtSpalle").setText(spalle);
		campo("txtPetto").setText(petto);
		campo("txtLendes").setText(braccio);
		campo("txtWaistline").setText(vita);
		campo("txtGambadesfuori").setText(gamba);
		premi("cmdOk");
	}

	String testo(String etichetta) {
		return ((java.awt.Label) trova(etichetta)).getText();
	}
}
