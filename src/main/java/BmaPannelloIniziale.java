/*
 * Builds a fixed 569 by 428 panel with no layout manager, holding Automatic and Manual buttons and
 * a BmaInitialImage at absolute bounds. Children are created lazily by getters and cached in
 * fields. The two buttons get their labels from the parent applet, cast to BmaApplet, through
 * getLabelfromname. Any exception while building a child is swallowed by handleException.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Panel;

class BmaPannelloIniziale extends Panel {
	private Button ivjbtnAuto = null;
	private Button ivjbtnManual = null;
	private BmaInitialImage ivjpnlInitialimage = null;
	private Applet parent;
	private void initialize() {
		setName("BmaPannelloIniziale");
		setLayout(null);
		setSize(569, 428);
		add(getbtnAuto(), getbtnAuto().getName());
		add(getbtnManual(), getbtnManual().getName());
		add(getpnlInitialimage(), getpnlInitialimage().getName());
		// Needs parent. With the no-argument constructor parent is null: there is no applet to
		// load the image from, so the image panel stays empty.
		if (parent != null) getpnlInitialimage().init(parent);
	}
public Button getbtnAuto() {
		if (ivjbtnAuto == null) {
			try {
				ivjbtnAuto = new Button();
				ivjbtnAuto.setName("btnAuto");
				ivjbtnAuto.setBounds(256, 366, 85, 42);
				ivjbtnAuto.setActionCommand("Automatic");
				((BmaApplet) parent).getLabelfromname(ivjbtnAuto);
				ivjbtnAuto.setFont(new Font("Dialog", Font.BOLD, 10));
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjbtnAuto;
	}
public BmaPannelloIniziale() {
		super();
		initialize();
	}
public BmaPannelloIniziale(Applet applet) {
		super();
		// parent must be assigned before initialize, because initialize builds the buttons that
		// read it.
		parent=applet;
		initialize();
	}
public BmaPannelloIniziale(LayoutManager layout) {
		// Skips initialize, so there are no children and no parent.
		super(layout);
	}
public BmaInitialImage getpnlInitialimage() {
		if (ivjpnlInitialimage == null) {
			try {
				ivjpnlInitialimage = new BmaInitialImage();
				ivjpnlInitialimage.setName("pnlInitialimage");
				ivjpnlInitialimage.setLayout(null);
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
public Button getbtnManual() {
		if (ivjbtnManual == null) {
			try {
				ivjbtnManual = new java.awt.Button();
				ivjbtnManual.setName("btnManual");
				// Both buttons sit at y 366 and are 42 tall, ending at 408 inside the 428 panel
				// height. Auto spans x 256 to 341 and Manual spans 434 to 519.
				ivjbtnManual.setBounds(434, 366, 85, 42);
				ivjbtnManual.setActionCommand("Manual");
				((BmaApplet) parent).getLabelfromname(ivjbtnManual);
				ivjbtnManual.setFont(new Font("Dialog", Font.BOLD, 10));
			} catch (Throwable e) {
				handleException(e);
			};
		}
		return ivjbtnManual;
	}
private void handleException(Throwable exception) {
		
      } 
}
