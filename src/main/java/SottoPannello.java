/**
 * Adds nothing to Label; each constructor only forwards its arguments.
 */
public class SottoPannello extends java.awt.Label {
	public SottoPannello() {
		super();
	}
	/**
	 * @param text java.lang.String
	 */
	public SottoPannello(String text) {
		super(text);
	}
	/**
	 * @param text java.lang.String
	 * @param alignment int
	 */
	public SottoPannello(String text, int alignment) {
		super(text, alignment);
	}
}
