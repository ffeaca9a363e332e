/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

import FAAClib.FAAC_Settings;
import java.text.MessageFormat;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Last wizard page: the operating logic and the energy saving: none, partial or total. Writes
 * the logic and programming flag bits 06 (sleep) and 11 of the settings it is given, with the
 * mapping of E145PowerDialog (none: 06 off; partial: 06 and 11 on; total: 06 on, 11 off).
 */
public class CfgWizardPanel5Descriptor extends CfgWizardPage {

    private final FAAC_Settings settings;
    private final JComboBox<String> jCbLogic;
    private final JRadioButton jRbNone;
    private final JRadioButton jRbPartial;
    private final JRadioButton jRbTotal;
    private final JLabel jLbEffEnergTooltip;

    public CfgWizardPanel5Descriptor(FAAC_Settings settings, String boardModel) {
        super("CfgWizardPanel5", FINECORSA, FINISH);
        this.settings = settings;
        setInfo(MessageFormat.format(text("jTaInfo.text"), boardModel));
        JLabel jLbLogic = new JLabel(text("jLbLogic.text"));
        jCbLogic = new JComboBox<>();
        jCbLogic.setName("jCbLogic");
        for (String logic : FAAC_Settings.LogicFlag.getLogicNames()) {
            jCbLogic.addItem(logic);
        }
        jLbLogic.setLabelFor(jCbLogic);

        JLabel jLbEffEnerg = new JLabel(text("jLbEffEnerg.text"));
        jLbEffEnergTooltip = new JLabel(text("jLbEffEnergTooltip.text"));
        jLbEffEnergTooltip.setName("jLbEffEnergTooltip");
        jLbEffEnergTooltip.setVerticalAlignment(JLabel.TOP);
        jRbNone = energyButton("jRbNone", "noneTooltip");
        jRbPartial = energyButton("jRbPartial", "partialTooltip");
        jRbTotal = energyButton("jRbTotal", "totalTooltip");
        ButtonGroup group = new ButtonGroup();
        group.add(jRbNone);
        group.add(jRbPartial);
        group.add(jRbTotal);

        JPanel content = new JPanel();
        GroupLayout layout = new GroupLayout(content);
        content.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbLogic)
                        .addComponent(jCbLogic, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLbEffEnerg)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jRbNone)
                                .addComponent(jRbPartial)
                                .addComponent(jRbTotal))
                        .addGap(24)
                        .addComponent(jLbEffEnergTooltip, 200, 260, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbLogic)
                        .addComponent(jCbLogic, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(16)
                .addComponent(jLbEffEnerg)
                .addGroup(layout.createParallelGroup()
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jRbNone)
                                .addComponent(jRbPartial)
                                .addComponent(jRbTotal))
                        .addComponent(jLbEffEnergTooltip, GroupLayout.DEFAULT_SIZE, 62, Short.MAX_VALUE)));
        setContent(content);
    }

    /** Radio button that explains itself in jLbEffEnergTooltip while the mouse is on it. */
    private JRadioButton energyButton(String name, String tooltipKey) {
        JRadioButton rb = new JRadioButton(text(name + ".text"));
        rb.setName(name);
        rb.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                jLbEffEnergTooltip.setText(text(tooltipKey));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jLbEffEnergTooltip.setText(text("jLbEffEnergTooltip.text"));
            }
        });
        return rb;
    }

    @Override
    protected void aboutToDisplayPanel() {
        jCbLogic.setSelectedItem(settings.getLogicFlag().getLogic());
        if (jCbLogic.getSelectedIndex() < 0) {
            jCbLogic.setSelectedIndex(0);
        }
        FAAC_Settings.ProgrammingFlag prog = settings.getProgrammingFlag();
        if (!prog.get06_Sleep()) {
            jRbNone.setSelected(true);
        } else if (prog.get11_SleepVacc()) {
            jRbPartial.setSelected(true);
        } else {
            jRbTotal.setSelected(true);
        }
    }

    @Override
    protected void aboutToHidePanel() {
        settings.getLogicFlag().setLogic((String) jCbLogic.getSelectedItem());
        FAAC_Settings.ProgrammingFlag prog = settings.getProgrammingFlag();
        prog.set06_Sleep(!jRbNone.isSelected());
        prog.set11_SleepVacc(jRbPartial.isSelected());
    }
}
