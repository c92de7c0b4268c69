/**
 * Plain AWT Panel subclass whose constructors only pass through to Panel's.
 */
public class SottoPannelloPanel extends java.awt.Panel {
	public SottoPannelloPanel() {
		super();
	}
	/**
	 * @param layout java.awt.LayoutManager
	 */
	public SottoPannelloPanel(java.awt.LayoutManager layout) {
		super(layout);
	}
}
