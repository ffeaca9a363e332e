/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

import FAAClib.FAAC_Settings;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Wizard page of the encoders: one per motor (motor 2 only with two motors). Writes the encoder
 * of motor 1 and 2 (0 none, 1 fitted) of the settings it is given.
 */
public class CfgWizardPanel3Descriptor extends CfgWizardPage {

    private final FAAC_Settings settings;
    private final JCheckBox jChBEncoder1;
    private final JCheckBox jChBEncoder2;

    public CfgWizardPanel3Descriptor(FAAC_Settings settings) {
        super("CfgWizardPanel3", NUMBERMOTORS, FINECORSA);
        this.settings = settings;
        jChBEncoder1 = new JCheckBox(text("jChBEncoder1.text"));
        jChBEncoder1.setName("jChBEncoder1");
        jChBEncoder2 = new JCheckBox(text("jChBEncoder2.text"));
        jChBEncoder2.setName("jChBEncoder2");
        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.add(jChBEncoder1);
        content.add(jChBEncoder2);
        setContent(content);
    }

    @Override
    protected void aboutToDisplayPanel() {
        boolean twoMotors = !settings.getProgrammingFlag().get00_SingleMotor();
        jChBEncoder1.setSelected(settings.getEncoderMotor1() != 0);
        jChBEncoder2.setSelected(twoMotors && settings.getEncoderMotor2() != 0);
        jChBEncoder2.setEnabled(twoMotors);
    }

    @Override
    protected void aboutToHidePanel() {
        settings.setEncoderMotor1(jChBEncoder1.isSelected() ? 1 : 0);
        settings.setEncoderMotor2(jChBEncoder2.isEnabled() && jChBEncoder2.isSelected() ? 1 : 0);
    }
}
