package obnovik;

import FAAClib.E124_Settings;

/**
 * Modal editor of the E124 motors: E145EnginDialog's motors, encoders and limit switches, plus the
 * operator type (0..5, set for both motors), with the texts of its own bundle.
 */
public class E124EnginDialog extends E145EnginDialog {

    public E124EnginDialog(java.awt.Frame parent, boolean modal, E124_Settings boardSettings) {
        super(parent, modal, boardSettings);
    }
}
