/*
 * Builds a modal Swing dialog over one settings object: it loads the motor count, the optional
 * operator type and the per-motor encoder and limit-switch flags into controls, then writes them
 * back when OK is pressed. The constructor order matters. The resource map must exist before
 * initComponents reads any text. initComponents must decide whether jCbMotorType exists (only for
 * E124_Settings) before initEnginDialog tests it for null and fills the controls. One listener
 * shared by both radio buttons keeps the motor-2 check boxes enabled only while two motors are
 * chosen. The caller shows the dialog, which hides itself on OK or Cancel, and then reads isIsOk.
 */
package obnovik;

import FAAClib.E124_Settings;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Settings;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal editor of the E145 motors: one or two motors (programming flag 00), and per motor whether
 * an encoder and limit switches are fitted. These are what the configuration panel's
 * updateEnginInfo shows (motor picture, limit-switch and encoder counts). OK writes into
 * boardSettings and sets isIsOk(); Cancel leaves them. With one motor the motor-2 column is
 * disabled and its encoder and limit switches are stored as not fitted.
 * <p>
 * For E124 settings (E124EnginDialog) the dialog also shows the operator type (0..5, the codes of
 * E124_Settings.getDefFileForMotor, set for both motors). Texts come from the bundle of the
 * dialog's own class.
 */
public class E145EnginDialog extends JDialog {

    /**
     * Makes the two motor-count radio buttons exclusive; initEnginDialog always selects one, so
     * exactly one is selected from then on.
     */
    private ButtonGroup btnGrpMotors;
    private JButton jBCancel;
    private JButton jBOk;
    /**
     * Both encoder boxes use the same text key jChBEncoder.text; only the titled border of their
     * panel tells the motors apart.
     */
    private JCheckBox jChBEncoder1;
    private JCheckBox jChBEncoder2;
    private JCheckBox jChBFinecorsa1;
    private JCheckBox jChBFinecorsa2;
    /** Operator type row, E124 settings only (else null). */
    private JComboBox<String> jCbMotorType;
    /**
     * Label of the operator type row, created together with jCbMotorType and, like it, null unless
     * the settings are E124_Settings.
     */
    private JLabel jLbMotorType;
    private JPanel jPanelMotor1;
    private JPanel jPanelMotor2;
    private JRadioButton jRbOneMotor;
    private JRadioButton jRbTwoMotors;

    private ResourceMap resourceMap;
    /**
     * The caller's settings object itself, not a copy; only btOkMethod calls its setters.
     */
    private FAAC_Settings boardSettings;
    /**
     * Set true only by btOkMethod and false by Cancel; the caller reads it through isIsOk once the
     * modal dialog has hidden.
     */
    private boolean isOk;

    /**
     * Narrows the public signature to E145_Settings. Other FAAC_Settings, such as E124_Settings,
     * can only come in through the package-private constructor below.
     */
    public E145EnginDialog(java.awt.Frame parent, boolean modal, E145_Settings boardSettings) {
        this(parent, modal, (FAAC_Settings) boardSettings);
    }

    E145EnginDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings) {
        super(parent, modal);
        this.boardSettings = boardSettings;
        // The bundle is looked up for getClass(), so a subclass reads all texts, its title key
        // included, from its own bundle.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(getClass());
        initComponents();
        // Centring uses the size fixed by pack() at the end of initComponents, so it has to come
        // after it.
        setLocationRelativeTo(parent);
        // Loads the settings into the controls that initComponents created; calling it before
        // initComponents would meet null fields.
        initEnginDialog();
    }

    /**
     * Copies settings into controls. Flag 00 picks the radio button, and any non-zero encoder or
     * limit-switch value ticks its box. For example, an encoder value of 2 shows ticked and is
     * written back as 1 on OK.
     */
    private void initEnginDialog() {
        if (boardSettings.getProgrammingFlag().get00_SingleMotor()) {
            jRbOneMotor.setSelected(true);
        } else {
            jRbTwoMotors.setSelected(true);
        }
        if (jCbMotorType != null) {
            // The item index is the operator type; an unknown type selects nothing and is kept on OK.
            int type = ((E124_Settings) boardSettings).getMotor1Type();
            // The combo has six items, so type 3 selects item 3, while type 6 or -1 selects
            // nothing. Only motor 1's type is read here; OK writes the chosen index to both
            // motors.
            jCbMotorType.setSelectedIndex((type >= 0 && type < jCbMotorType.getItemCount()) ? type : -1);
        }
        jChBEncoder1.setSelected(boardSettings.getEncoderMotor1() != 0);
        jChBEncoder2.setSelected(boardSettings.getEncoderMotor2() != 0);
        jChBFinecorsa1.setSelected(boardSettings.getFinecorsaMotor1() != 0);
        jChBFinecorsa2.setSelected(boardSettings.getFinecorsaMotor2() != 0);
        // Needed because setSelected does not fire ActionListeners, so the shared listener has not
        // yet run for the initial selection.
        updateMotor2Enabled();
    }

    /** Motor 2 settings only apply with two motors. */
    private void updateMotor2Enabled() {
        // Only enables or disables the boxes and keeps their ticks. btOkMethod separately stores
        // motor 2 as not fitted when one motor is chosen.
        boolean two = jRbTwoMotors.isSelected();
        jChBEncoder2.setEnabled(two);
        jChBFinecorsa2.setEnabled(two);
    }

    private void initComponents() {
        btnGrpMotors = new ButtonGroup();
        jRbOneMotor = new JRadioButton();
        jRbTwoMotors = new JRadioButton();
        jPanelMotor1 = new JPanel();
        jChBEncoder1 = new JCheckBox();
        jChBFinecorsa1 = new JCheckBox();
        jPanelMotor2 = new JPanel();
        jChBEncoder2 = new JCheckBox();
        jChBFinecorsa2 = new JCheckBox();
        jBOk = new JButton();
        jBCancel = new JButton();

        // Closing with the window control disposes the dialog without running either button
        // handler, so isOk keeps its current value, false on a fresh dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title key is built from the runtime class name, here E145EnginDialog.title, so each
        // subclass needs its own <SimpleName>.title key.
        setTitle(resourceMap.getString(getClass().getSimpleName() + ".title")); // NOI18N
        setName(getClass().getSimpleName()); // NOI18N
        setResizable(false);

        // The listener reads the group state rather than the event, so it behaves the same
        // whichever radio button fired it.
        java.awt.event.ActionListener motorsListener = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updateMotor2Enabled();
            }
        };
        btnGrpMotors.add(jRbOneMotor);
        jRbOneMotor.setText(resourceMap.getString("jRbOneMotor.text")); // NOI18N
        jRbOneMotor.setName("jRbOneMotor"); // NOI18N
        jRbOneMotor.addActionListener(motorsListener);
        btnGrpMotors.add(jRbTwoMotors);
        jRbTwoMotors.setText(resourceMap.getString("jRbTwoMotors.text")); // NOI18N
        jRbTwoMotors.setName("jRbTwoMotors"); // NOI18N
        jRbTwoMotors.addActionListener(motorsListener);

        // The operator type row exists only for E124_Settings. The null fields left otherwise are
        // what initEnginDialog, the layout code and btOkMethod test.
        if (boardSettings instanceof E124_Settings) {
            jLbMotorType = new JLabel();
            jLbMotorType.setText(resourceMap.getString("jLbMotorType.text")); // NOI18N
            jLbMotorType.setName("jLbMotorType"); // NOI18N
            jCbMotorType = new JComboBox<String>();
            // Operator types 0..5, texts motorType0 .. motorType5.
            for (int i = 0; i <= 5; i++) {
                jCbMotorType.addItem(resourceMap.getString("motorType" + i)); // NOI18N
            }
            jCbMotorType.setName("jCbMotorType"); // NOI18N
        }

        jPanelMotor1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelMotor1.border.title"))); // NOI18N
        jPanelMotor1.setName("jPanelMotor1"); // NOI18N
        jPanelMotor2.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelMotor2.border.title"))); // NOI18N
        jPanelMotor2.setName("jPanelMotor2"); // NOI18N

        // Both motors share the encoder and limit-switch text keys; the panel titles set above are
        // what distinguish them.
        jChBEncoder1.setText(resourceMap.getString("jChBEncoder.text")); // NOI18N
        jChBEncoder1.setName("jChBEncoder1"); // NOI18N
        jChBEncoder2.setText(resourceMap.getString("jChBEncoder.text")); // NOI18N
        jChBEncoder2.setName("jChBEncoder2"); // NOI18N
        jChBFinecorsa1.setText(resourceMap.getString("jChBFinecorsa.text")); // NOI18N
        jChBFinecorsa1.setName("jChBFinecorsa1"); // NOI18N
        jChBFinecorsa2.setText(resourceMap.getString("jChBFinecorsa.text")); // NOI18N
        jChBFinecorsa2.setName("jChBFinecorsa2"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btOkMethod();
            }
        });

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Hides without disposing and writes nothing to boardSettings.
                isOk = false;
                setVisible(false);
            }
        });

        // Both motor panels get the same inner layout, so their check boxes line up when the
        // panels sit side by side.
        layoutMotorPanel(jPanelMotor1, jChBEncoder1, jChBFinecorsa1);
        layoutMotorPanel(jPanelMotor2, jChBEncoder2, jChBFinecorsa2);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // rows is the horizontal dimension and column the vertical one. Every optional row must be
        // added to both, or GroupLayout fails at layout time because the component has no group in
        // one dimension.
        GroupLayout.ParallelGroup rows = layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jRbOneMotor)
                .addGap(18, 18, 18)
                .addComponent(jRbTwoMotors));
        GroupLayout.SequentialGroup column = layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jRbOneMotor)
                .addComponent(jRbTwoMotors))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED);
        // The type row sits between the radio buttons and the motor panels, added to both groups
        // in the same position.
        if (jCbMotorType != null) {
            rows.addGroup(layout.createSequentialGroup()
                .addComponent(jLbMotorType)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCbMotorType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
            column.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbMotorType)
                    .addComponent(jCbMotorType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED);
        }
        rows.addGroup(layout.createSequentialGroup()
                .addComponent(jPanelMotor1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelMotor2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jBOk)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBCancel));
        // The group is not resizable and the panels may grow to Short.MAX_VALUE, so both panels
        // take the height of the taller one.
        column.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jPanelMotor1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanelMotor2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jBOk)
                .addComponent(jBCancel))
            .addContainerGap();
        // Container gaps around the rows group give every row the same left and right margins.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(rows)
            .addContainerGap());
        layout.setVerticalGroup(column);
        // OK and Cancel both take the width of the wider button.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        // Sizes the dialog from the preferred sizes; since it is not resizable, this is its final
        // size.
        pack();
    }

    /** Encoder and limit switch check boxes, one under the other. */
    private static void layoutMotorPanel(JPanel panel, JCheckBox encoder, JCheckBox finecorsa) {
        // Each panel needs its own GroupLayout, because a GroupLayout is bound to the container it
        // was created with.
        GroupLayout l = new GroupLayout(panel);
        panel.setLayout(l);
        l.setAutoCreateGaps(true);
        l.setAutoCreateContainerGaps(true);
        l.setHorizontalGroup(l.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(encoder)
            .addComponent(finecorsa));
        l.setVerticalGroup(l.createSequentialGroup()
            .addComponent(encoder)
            .addComponent(finecorsa));
    }

    /**
     * Writes the controls back into boardSettings. Flag 00 comes from the radio buttons, the combo
     * index becomes the type of both motors, and each fitted flag is stored as 1 or 0.
     */
    private void btOkMethod() {
        boolean single = jRbOneMotor.isSelected();
        FAAC_Settings.ProgrammingFlag prog = boardSettings.getProgrammingFlag();
        prog.set00_SingleMotor(single);
        // Index -1 means an unknown stored type that the user left alone; nothing is written, so
        // the stored types survive OK.
        if (jCbMotorType != null && jCbMotorType.getSelectedIndex() >= 0) {
            ((E124_Settings) boardSettings).setMotor1Type(jCbMotorType.getSelectedIndex());
            ((E124_Settings) boardSettings).setMotor2Type(jCbMotorType.getSelectedIndex());
        }
        boardSettings.setEncoderMotor1(jChBEncoder1.isSelected() ? 1 : 0);
        // With one motor, the motor-2 values become 0 whatever the disabled boxes show. With two
        // motors and encoder 2 ticked the value is 1; with one motor it is 0.
        boardSettings.setEncoderMotor2(!single && jChBEncoder2.isSelected() ? 1 : 0);
        boardSettings.setFinecorsaMotor1(jChBFinecorsa1.isSelected() ? 1 : 0);
        boardSettings.setFinecorsaMotor2(!single && jChBFinecorsa2.isSelected() ? 1 : 0);
        // Set before hiding, because setVisible(false) lets the caller's modal setVisible(true)
        // return and read it.
        isOk = true;
        setVisible(false);
    }

    /**
     * True only if the dialog last hid through OK.
     */
    public boolean isIsOk() {
        return isOk;
    }
}
