/*
 * Hosts the applet in a Frame: apri reads the first applet tag's code, width and height and every
 * param of the page, creates the class, sets itself as stub, and runs init and start before
 * showing the window.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in for the web browser that hosts the applet: it reads the page's applet tag and
 * params, shows the applet in a window of the tag's size, and when the window closes does the page
 * script's part, printing what the applet's public getters give.
 */
public class Browser implements AppletStub, AppletContext {
	private URL pagina;
	private Map<String, String> parametri = new HashMap<>();

	public static void main(String[] args) throws Exception {
		apri(args[0]);
	}

	/**
	 * Opens the page at the given path and returns its applet, already started.
	 */
	public static Applet apri(String percorso) throws Exception {
		Browser browser = new Browser();
		File file = new File(percorso);
		browser.pagina = file.toURI().toURL();
		String html = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		Matcher tag = Pattern.compile("<applet\\b([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(html);
		tag.find();
		Map<String, String> applet_tag = attributi(tag.group(1));
		Matcher param = Pattern.compile("<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(html);
		while (param.find()) {
			Map<String, String> p = attributi(param.group(1));
			browser.parametri.put(p.get("name"), p.get("value"));
		}
		String codice = applet_tag.get("code").replaceAll("\\.class$", "");
		Applet applet = (Applet) Class.forName(codice).getDeclaredConstructor().newInstance();
		applet.setStub(browser);
		applet.setPreferredSize(new Dimension(Integer.parseInt(applet_tag.get("width")),
				Integer.parseInt(applet_tag.get("height"))));
		Frame frame = new Frame(percorso);
		frame.add(applet);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				chiudi(applet);
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
		return applet;
	}

	private static Map<String, String> attributi(String s) {
		Map<String, String> m = new HashMap<>();
		Matcher a = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(s);
		while (a.find())
			m.put(a.group(1).toLowerCase(), a.group(2));
		return m;
	}

	/**
	 * Prints, as name=value lines, what the applet's own public String and boolean getters give,
	 * then stops and destroys it.
	 */
	static void chiudi(Applet applet) {
		Method[] metodi = applet.getClass().getDeclaredMethods();
		Arrays.sort(metodi, Comparator.comparing(Method::getName));
		for (Method m : metodi) {
			Class<?> tipo = m.getReturnType();
			if (Modifier.isPublic(m.getModifiers()) && m.getParameterCount() == 0
					&& m.getName().startsWith("get") && (tipo == String.class || tipo == boolean.class)) {
				try {
					System.out.println(m.getName().substring(3).toLowerCase() + "=" + m.invoke(applet));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		applet.stop();
		applet.destroy();
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return pagina;
	}

	public URL getCodeBase() {
		return pagina;
	}

	public String getParameter(String name) {
		return parametri.get(name);
	}

	public AppletContext getAppletContext() {
		return this;
	}

	/**
	 * Resize requests are ignored here, so the window keeps its packed size, where a browser may
	 * resize the applet.
	 */
	public void appletResize(int width, int height) {
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.emptyEnumeration();
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	/**
	 * Status text goes to standard output here instead of a browser status bar.
	 */
	public void showStatus(String status) {
		System.out.println(status);
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}
}
