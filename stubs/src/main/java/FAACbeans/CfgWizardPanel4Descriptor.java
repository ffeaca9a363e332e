/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

import FAAClib.FAAC_Settings;
import java.text.MessageFormat;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Wizard page of the travel limits: a limit switch per leaf (leaf 2 only with two motors).
 * Writes the limit switch of motor 1 and 2 (0 none, 1 fitted) of the settings it is given.
 */
public class CfgWizardPanel4Descriptor extends CfgWizardPage {

    private final FAAC_Settings settings;
    private final JCheckBox jChBFinecorsa1;
    private final JCheckBox jChBFinecorsa2;

    public CfgWizardPanel4Descriptor(FAAC_Settings settings, String boardModel) {
        super("CfgWizardPanel4", ENCODER, LOGIC);
        this.settings = settings;
        setInfo(MessageFormat.format(text("jTaInfo.text"), boardModel));
        jChBFinecorsa1 = new JCheckBox(text("jChBFinecorsa1.text"));
        jChBFinecorsa1.setName("jChBFinecorsa1");
        jChBFinecorsa2 = new JCheckBox(text("jChBFinecorsa2.text"));
        jChBFinecorsa2.setName("jChBFinecorsa2");
        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.add(jChBFinecorsa1);
        content.add(jChBFinecorsa2);
        setContent(content);
    }

    @Override
    protected void aboutToDisplayPanel() {
        boolean twoMotors = !settings.getProgrammingFlag().get00_SingleMotor();
        jChBFinecorsa1.setSelected(settings.getFinecorsaMotor1() != 0);
        jChBFinecorsa2.setSelected(twoMotors && settings.getFinecorsaMotor2() != 0);
        jChBFinecorsa2.setEnabled(twoMotors);
    }

    @Override
    protected void aboutToHidePanel() {
        settings.setFinecorsaMotor1(jChBFinecorsa1.isSelected() ? 1 : 0);
        settings.setFinecorsaMotor2(jChBFinecorsa2.isEnabled() && jChBFinecorsa2.isSelected() ? 1 : 0);
    }
}
