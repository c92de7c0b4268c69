/**
 * Adds nothing to Checkbox; every constructor forwards its arguments unchanged.
 */
public class SottoPannelloCheckbox extends java.awt.Checkbox {
	public SottoPannelloCheckbox() {
		super();
	}
	/**
	 * @param label java.lang.String
	 */
	public SottoPannelloCheckbox(String label) {
		super(label);
	}
	/**
	 * @param label java.lang.String
	 * @param group java.awt.CheckboxGroup
	 * @param state boolean
	 */
	public SottoPannelloCheckbox(String label, java.awt.CheckboxGroup group, boolean state) {
		// A null group gives a plain checkbox; a non-null one makes it a radio button of that
		// group.
		super(label, group, state);
	}
	/**
	 * @param label java.lang.String
	 * @param state boolean
	 */
	public SottoPannelloCheckbox(String label, boolean state) {
		super(label, state);
	}
	/**
	 * @param label java.lang.String
	 * @param state boolean
	 * @param group java.awt.CheckboxGroup
	 */
	public SottoPannelloCheckbox(String label, boolean state, java.awt.CheckboxGroup group) {
		// Same as the other group constructor with state and group swapped, matching Checkbox.
		super(label, state, group);
	}
}
