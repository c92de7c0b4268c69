/*
 * Drives the applet end to end through Pagina: each test opens the shipped page, sometimes with
 * params replaced, types measures and presses buttons on the event thread. It then checks the card
 * shown, label texts and the applet's getters. Every page is opened through apri, so chiudi stops
 * and disposes them after each test, even a failed one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.awt.event.FocusListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Each use of the applet, started through the browser stand-in on the shipped page, then the
 * rules they rest on: field validation, the size table and the drop.
 */
public class BmaAppletTest {
	/**
	 * Pages opened by the current test; a Pagina made without apri would keep its window and
	 * applet alive into later tests.
	 */
	private final List<Pagina> aperte = new ArrayList<>();

	private Pagina apri(String... params) throws Exception {
		Pagina p = new Pagina(params);
		aperte.add(p);
		return p;
	}

	@After
	public void chiudi() {
		for (Pagina p : aperte)
			p.chiudi();
	}

	private static String oggi() {
		// Today's date in the NORMALE form, which the applet shows after "Measured on" and returns
		// from getDatamisurazione.
		return Data.asString(new Timestamp(System.currentTimeMillis()), Data.NORMALE);
	}

	@Test
	public void avvioMostraClienteDataEDidascalie() throws Exception {
		Pagina p = apri();
		assertEquals("Bma", p.carta());
		assertEquals("C0001 - Mario Rossi", p.testo("pnlCliente"));
		assertEquals("Measured on " + oggi(), p.testo("pnlDatamisure"));
		assertEquals("Height", p.testo("lblAltezza"));
		assertEquals("Ok", ((Button) p.trova("cmdOk")).getLabel());
		// no scanner file: Automatic is hidden and Manual takes its place
		assertFalse(p.trova("btnAuto").isVisible());
		// With Automatic hidden, Manual is expected at x 344; changing that card's layout means
		// changing this number.
		assertEquals(344, p.trova("btnManual").getX());
		// the start cards' panels also build and paint without an applet, as their test frames do
		BmaPannelloAuto auto = new BmaPannelloAuto();
		assertEquals(3, auto.getComponentCount());
		auto.getpnlInitialimage().paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
		assertEquals(3, new BmaPannelloIniziale().getComponentCount());
	}

	@Test
	public void fuocoSulCampoMostraAiutoEFigura() throws Exception {
		Pagina p = apri();
		// The event goes straight to the field's listeners rather than through the focus system,
		// so the result does not depend on which component really holds the focus.
		FocusEvent e = new FocusEvent(p.campo("txtWaistline"), FocusEvent.FOCUS_GAINED);
		for (FocusListener l : p.campo("txtWaistline").getFocusListeners())
			l.focusGained(e);
		assertEquals("Waistline in cm,|at the natural waist", ((LabelMessaggio) p.trova("lblAiuto")).getText());
		assertEquals(8, ((BmaUserImage) p.trova("pnlImmagine")).intIndice);
	}

	@Test
	public void okConCampoMancanteMostraErrore() throws Exception {
		Pagina p = apri();
		// Height is left empty: the error card puts the message in lblUno and the field in lblDue,
		// and btnOK returns to the measures card without a result.
		p.misure("", "46", "100", "62", "86", "105");
		assertEquals("PanelMsg", p.carta());
		assertEquals("Error", p.testo("Label_Errore"));
		assertEquals("Missing mandatory value", p.testo("lblUno"));
		assertEquals("Height", p.testo("lblDue"));
		p.premi("btnOK");
		assertEquals("Bma", p.carta());
		assertFalse(p.applet.getEsitocalcoli());
	}

	@Test
	public void okConMisureTrovaTagliaEDrop() throws Exception {
		Pagina p = apri();
		p.misure("175", "46", "100", "62", "86", "105");
		assertTrue(p.applet.getEsitocalcoli());
		// The second read is expected false: getEsitocalcoli reports a success once and then
		// clears it, so any earlier read in a test would hide the result.
		assertFalse(p.applet.getEsitocalcoli());
		assertEquals("50", p.applet.getTaglia());
		assertEquals("R", p.applet.getLungtaglia());
		assertEquals("8", p.applet.getDrop());
		assertEquals("175", p.applet.getAltezza());
		assertEquals("105", p.applet.getLengambadestrafuori());
		assertEquals(oggi(), p.applet.getDatamisurazione());
	}

	@Test
	public void misureImplausibiliChiedonoForza() throws Exception {
		Pagina p = apri();
		// A waist of 40 against a chest of 100 asks Yes or No instead of stopping; Yes (btnSi)
		// forces the calculation, which gives the same size 50 and drop 8 as the normal measures.
		p.misure("175", "46", "100", "62", "40", "105");
		assertEquals("PanelMsg", p.carta());
		assertEquals("Chest and waistline do not match", p.testo("lblUno"));
		assertTrue(p.trova("btnSi").isVisible() && p.trova("btnNo").isVisible());
		assertFalse(p.applet.getEsitocalcoli());
		p.premi("btnSi");
		assertTrue(p.applet.getEsitocalcoli());
		assertEquals("50", p.applet.getTaglia());
		assertEquals("8", p.applet.getDrop());

		// shoulders far wider than half the chest are stopped by their own check
		Pagina q = apri();
		q.misure("175", "80", "100", "62", "86", "105");
		assertEquals("Shoulders too wide for the chest", q.testo("lblUno"));
		// No goes back to the measures card and leaves getEsitocalcoli false.
		q.premi("btnNo");
		assertEquals("Bma", q.carta());
		assertFalse(q.applet.getEsitocalcoli());
	}

	@Test
	public void annullaPoiManualeRitornaAlleMisure() throws Exception {
		Pagina p = apri();
		p.misure("175", "46", "100", "62", "86", "105");
		// Height is changed to 999 after the accepted Ok and then cancelled; coming back through
		// Manual must show 175 again, so Cancel drops edits made since the last accepted measures.
		p.campo("txtAltezza").setText("999");
		p.premi("cmdAnnulla");
		assertEquals("BmaPannelloIniziale", p.carta());
		assertTrue(p.inCarta("btnManual").isVisible());
		p.premi("btnManual");
		assertEquals("Bma", p.carta());
		assertEquals("175", p.campo("txtAltezza").getText());
	}

	/**
	 * Writes misure.properties into a new temporary folder that a test passes as dir_lavoro; nome
	 * decides whether it names the page's customer, the date is today plus a time, and both
	 * pictures point at a shipped image.
	 */
	private static Path scanner(String nome) throws Exception {
		Path dir = Files.createTempDirectory("scanner");
		String immagine = Paths.get("src/main/webapp/images/altezza.gif").toAbsolutePath().toString();
		Files.write(dir.resolve("misure.properties"), String.join("\n",
				"nome=" + nome, "cognome=Rossi", "data=" + oggi() + "-10.15.00",
				"total.height=178", "chest.circumference=104", "length.rigth.leg.outside=108",
				"high.part.conformation=normal", "high.part.sverve=2",
				"low.part.conformation=straight", "low.part.sverve=1",
				"front.image=" + immagine, "side.image=" + immagine).getBytes("UTF-8"));
		return dir;
	}

	@Test
	public void automaticoCaricaIlFileDelloScanner() throws Exception {
		// Mario matches the page's customer, so Automatic loads the file; the Luigi file below is
		// refused.
		Pagina p = apri("dir_lavoro", scanner("Mario").toString());
		p.premi("cmdAnnulla");
		assertTrue(p.inCarta("btnAuto").isVisible());
		Thread.sleep(2000);
		p.premi("btnAuto");
		assertEquals("Bma", p.carta());
		assertEquals("178", p.campo("txtAltezza").getText());
		assertEquals("108", p.campo("txtGambadesfuori").getText());
		// The file has no shoulders value, so that field stays empty while height and outside leg
		// are filled from it.
		assertEquals("", p.campo("txtSpalle").getText());
		assertEquals("Body shape from the scanner||Upper part: normal; 2|Lower part: straight; 1",
				((LabelMessaggio) p.trova("lblAiuto")).getText());
		assertTrue(p.applet.getAuto());
		// the front picture stays four whole seconds from the press, then the side one
		BmaUserImage immagine = (BmaUserImage) p.trova("pnlImmagine");
		// The sleep in the loop's update runs after each check, so index 21 is checked for about
		// three seconds; the check two seconds later expects 22, putting the switch between three
		// and five seconds after the press.
		for (int i = 0; i < 30; i++, Thread.sleep(100))
			assertEquals(21, immagine.nextimage);
		Thread.sleep(2000);
		assertEquals(22, immagine.nextimage);

		Pagina q = apri("dir_lavoro", scanner("Luigi").toString());
		q.premi("cmdAnnulla");
		q.premi("btnAuto");
		assertEquals("PanelMsg", q.carta());
		assertEquals("Automatic measurements not related to current customer", q.testo("lblUno"));
	}

	@Test
	public void pantaloniEGiaccaConICampiNascostiVuoti() throws Exception {
		// With indumento P the shoulders field is hidden and it and the fourth measure may be
		// empty; with G the outside leg is hidden and may be empty; both still give a result.
		Pagina p = apri("indumento", "P");
		assertFalse(p.campo("txtSpalle").isVisible());
		p.misure("175", "", "100", "", "86", "105");
		assertTrue(p.applet.getEsitocalcoli());
		assertEquals("50", p.applet.getTaglia());
		assertEquals("8", p.applet.getDrop());

		Pagina q = apri("indumento", "G");
		assertFalse(q.campo("txtGambadesfuori").isVisible());
		q.misure("175", "46", "100", "62", "86", "");
		assertTrue(q.applet.getEsitocalcoli());
		assertEquals("G", q.applet.getTipoindumento());
	}

	@Test
	public void convalidaCampiNumerici() throws Exception {
		Pagina p = apri();
		p.misure("175", "46", "100", "62", "86", "105");
		// convalidaCampi gives null when every field passes, otherwise the message with '|'
		// between its parts; for too many characters the field name comes first, in the other
		// cases last.
		assertNull(p.applet.convalidaCampi());
		String[][] casi = {
				{ "abc", "The value must be a number|Height" },
				{ "-5", "The value cannot be negative|Height" },
				{ "0", "The value must be between 1 and 999|Height" },
				{ "12.5", "Height|Maximum number of characters: 3" },
				{ " 5", "The value cannot start with a space|Height" } };
		for (String[] caso : casi) {
			p.campo("txtAltezza").setText(caso[0]);
			assertEquals(caso[0], caso[1], p.applet.convalidaCampi());
		}
	}

	@Test
	public void cercaTagliaNellaTabella() throws Exception {
		Pagina p = apri();
		// below the first row's chest: the first row
		p.misure("175", "44", "86", "62", "80", "105");
		// Each misure call presses Ok again on the same page, so each lookup replaces the previous
		// result.
		assertEquals("44 C", p.applet.getTaglia() + " " + p.applet.getLungtaglia());
		// taller than every row of its chest: one row back from the next chest
		p.misure("205", "46", "100", "70", "86", "120");
		assertEquals("50 L", p.applet.getTaglia() + " " + p.applet.getLungtaglia());
		// past the last row: the last row
		p.misure("175", "50", "125", "62", "110", "105");
		assertEquals("60 L", p.applet.getTaglia() + " " + p.applet.getLungtaglia());
	}

	@Test
	public void dropArrotondatoAlPariEMassimoOtto() throws Exception {
		Pagina p = apri();
		// For chest 100, waist 90 gives 6 and waist 80 gives 8, as 86 does; chest 90 with waist 96
		// gives -2, so a waist above the chest still yields a drop.
		p.misure("175", "46", "100", "62", "90", "105");
		assertEquals("6", p.applet.getDrop());
		p.misure("175", "46", "100", "62", "80", "105");
		assertEquals("8", p.applet.getDrop());
		p.misure("175", "46", "90", "62", "96", "105");
		assertEquals("-2", p.applet.getDrop());
	}
}
