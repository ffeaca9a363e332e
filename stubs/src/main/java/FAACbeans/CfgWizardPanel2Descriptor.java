/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

import FAAClib.E124_Settings;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Wizard page of the number of motors (one or two leaves) and, on an E124, the operator type
 * 0..5 (the codes of E124_Settings.getDefFileForMotor). Writes programming flag bit 00 (single
 * motor) and the E124 motor types of the settings it is given.
 */
public class CfgWizardPanel2Descriptor extends CfgWizardPage {

    private static final int NB_MOTOR_TYPES = 6;

    private final FAAC_Settings settings;
    private final FAAC_Monitor monitor;
    private final E124_Settings e124;       // null unless an E124 is configured
    private final JRadioButton jRbOneMotor;
    private final JRadioButton jRbTwoMotors;
    private final JComboBox<String> jCbMotorType;
    private boolean isShown;

    public CfgWizardPanel2Descriptor(FAAC_Settings settings, String boardModel, FAAC_Monitor monitor) {
        super("CfgWizardPanel2", INTRODUCTION, ENCODER);
        this.settings = settings;
        this.monitor = monitor;
        e124 = ("E124".equalsIgnoreCase(boardModel) && settings instanceof E124_Settings)
                ? (E124_Settings) settings : null;

        jRbOneMotor = new JRadioButton(text("jRbOneMotor.text"));
        jRbOneMotor.setName("jRbOneMotor");
        jRbTwoMotors = new JRadioButton(text("jRbTwoMotors.text"));
        jRbTwoMotors.setName("jRbTwoMotors");
        ButtonGroup group = new ButtonGroup();
        group.add(jRbOneMotor);
        group.add(jRbTwoMotors);
        JLabel jLbMotorType = new JLabel(text("jLbMotorType.text"));
        jCbMotorType = new JComboBox<>();
        jCbMotorType.setName("jCbMotorType");
        for (int i = 0; i < NB_MOTOR_TYPES; i++) {
            jCbMotorType.addItem(text("motorType" + i + ".text"));
        }
        jLbMotorType.setLabelFor(jCbMotorType);
        jLbMotorType.setVisible(e124 != null);
        jCbMotorType.setVisible(e124 != null);

        JPanel content = new JPanel();
        GroupLayout layout = new GroupLayout(content);
        content.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setHonorsVisibility(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addComponent(jRbOneMotor)
                .addComponent(jRbTwoMotors)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbMotorType)
                        .addComponent(jCbMotorType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(jRbOneMotor)
                .addComponent(jRbTwoMotors)
                .addGap(12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbMotorType)
                        .addComponent(jCbMotorType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        setContent(content);
    }

    @Override
    protected void aboutToDisplayPanel() {
        boolean single = settings.getProgrammingFlag().get00_SingleMotor();
        // The first time, a BUS encoder that the connected board reports on leaf 2 tells that
        // two motors are fitted.
        if (!isShown && monitor != null && monitor.getAllarmBis().get09_ov41_enc2easyAnta2()) {
            single = false;
        }
        isShown = true;
        jRbOneMotor.setSelected(single);
        jRbTwoMotors.setSelected(!single);
        if (e124 != null) {
            int type = e124.getMotor1Type();
            jCbMotorType.setSelectedIndex((type >= 0 && type < NB_MOTOR_TYPES) ? type : 0);
        }
    }

    @Override
    protected void aboutToHidePanel() {
        settings.getProgrammingFlag().set00_SingleMotor(jRbOneMotor.isSelected());
        if (e124 != null) {
            int type = jCbMotorType.getSelectedIndex();
            e124.setMotor1Type(type);
            e124.setMotor2Type(type);
        }
    }
}
