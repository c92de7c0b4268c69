/*
 * Builds a fixed 569 by 435 panel with no layout manager, holding two buttons and a
 * BmaInitialImage placed by absolute bounds. Each child comes from a getter that creates and
 * configures it on first call and caches it in its field, so initialize and later callers share
 * one instance. Errors while building a child go to handleException, which discards them.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Panel;

class BmaPannelloAuto extends Panel {
	private Button ivjbtnManual = null;
	private BmaInitialImage ivjpnlInitialimage = null;
		private Applet parent;
		private Button ivjbtnMisok = null;
	private void initialize() {
		setName("BmaPannelloAuto");
		// With no layout manager, the name passed to add as a constraint is ignored, and the
		// setBounds call in each getter alone decides placement.
		setLayout(null);
		setSize(569, 435);
		add(getbtnMisok(), getbtnMisok().getName());
		add(getbtnManual(), getbtnManual().getName());
		add(getpnlInitialimage(), getpnlInitialimage().getName());
		// Needs parent. With the no-argument constructor parent is null: there is no applet to
		// load the image from, so the image panel stays empty.
		if (parent != null) getpnlInitialimage().init(parent);
	}
public BmaPannelloAuto() {
		super();
		initialize();
	}
public BmaPannelloAuto(Applet aparent) {
		super();
		parent=aparent;
		initialize();
	}
/**
 * Skips initialize, so this panel gets no children and parent stays null.
 */
public BmaPannelloAuto(LayoutManager layout) {
		super(layout);
	}
public BmaInitialImage getpnlInitialimage() {
		if (ivjpnlInitialimage == null) {
			try {
				ivjpnlInitialimage = new BmaInitialImage();
				ivjpnlInitialimage.setName("pnlInitialimage");
				ivjpnlInitialimage.setLayout(null);
				// The bottom edge is at 10 + 350 = 360, just above the buttons, which start at y
				// 366.
				ivjpnlInitialimage.setBounds(237, 10, 300, 350);
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjpnlInitialimage;
	}
public static void main(String[] args) {
		try {
			Frame aframe;
			try {
				Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
				// Any failure loading or instantiating the named frame class falls back to a plain
				// Frame.
				aframe = (Frame) aFrameClass.newInstance();
			} catch (Throwable exc) {
				aframe = new Frame();
			};
			BmaPannelloIniziale aBmaPannelloIniziale;
			aBmaPannelloIniziale = new BmaPannelloIniziale();
			aframe.add("Center", aBmaPannelloIniziale);
			aframe.setSize(aBmaPannelloIniziale.getSize());
			aframe.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Panel");
			exception.printStackTrace(System.out);
		}
	}
public Button getbtnMisok() {
		if (ivjbtnMisok == null) {
			try {
				ivjbtnMisok = new Button();
				ivjbtnMisok.setName("btnMisok");
				ivjbtnMisok.setBounds(256, 366, 85, 42);
				ivjbtnMisok.setActionCommand("MisOk");
				ivjbtnMisok.setLabel("Measures Ok");
				ivjbtnMisok.setFont(new Font("Dialog", Font.BOLD, 10));
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjbtnMisok;
	}
public Button getbtnManual() {
		if (ivjbtnManual == null) {
			try {
				ivjbtnManual = new java.awt.Button();
				ivjbtnManual.setName("btnManual");
				ivjbtnManual.setBounds(434, 366, 85, 42);
				ivjbtnManual.setActionCommand("Manual");
				ivjbtnManual.setLabel("Manual");
				ivjbtnManual.setFont(new Font("Dialog", Font.BOLD, 10));
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjbtnManual;
	}
/**
 * Because this is empty, a getter whose setup throws still returns its field, which may be null or
 * only partly configured.
 */
private void handleException(Throwable exception) {
		
      } 
}
