/*
 * Offers six operator types as radio buttons and records the index of the selected one when OK is
 * pressed. The button array drives the texts, the selection scan and the layout, so its length
 * alone sets how many types exist. motorType stays -1 until OK runs, and the caller reads it after
 * the modal dialog hides.
 */
package obnovik;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal choice of the operator type whose default configuration an E124 loads. getMotorType
 * gives the selected type 0..5 after OK (matching E124_Settings.defFile0_NoFAAC ..
 * defFile5_450H); if the window is closed without OK it gives -1, which makes the caller load the
 * generic E124_Settings.defFile.
 */
public class E124DefaultChoiceDialog extends JDialog {

    private ButtonGroup btnGrpType;
    private JButton jBOk;
    private JLabel jLbChoose;
    private JRadioButton[] jRbType;

    private ResourceMap resourceMap;
    /**
     * -1 is the no-choice value, and only the OK listener changes it.
     */
    private int motorType = -1;

    public E124DefaultChoiceDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124DefaultChoiceDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
    }

    /**
     * @return the chosen operator type 0..5, or -1 when the dialog was closed without OK
     */
    public int getMotorType() {
        // Returns the stored index, not the current selection, so changing the selection and then
        // closing the window still gives -1.
        return motorType;
    }

    private void initComponents() {
        btnGrpType = new ButtonGroup();
        jLbChoose = new JLabel();
        jBOk = new JButton();
        // Index i is operator type i; the texts are the keys jRbType0.text .. jRbType5.text.
        jRbType = new JRadioButton[6];

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("E124DefaultChoiceDialog.title")); // NOI18N
        setName("E124DefaultChoiceDialog"); // NOI18N
        setResizable(false);

        jLbChoose.setText(resourceMap.getString("jLbChoose.text")); // NOI18N
        jLbChoose.setName("jLbChoose"); // NOI18N

        // Every button joins the one group, so selecting a button clears the previous one.
        for (int i = 0; i < jRbType.length; i++) {
            jRbType[i] = new JRadioButton();
            btnGrpType.add(jRbType[i]);
            jRbType[i].setText(resourceMap.getString("jRbType" + i + ".text")); // NOI18N
            jRbType[i].setName("jRbType" + i); // NOI18N
        }
        // Preselecting index 0 means OK always finds a selected button, so after OK the result is
        // 0..5 and never -1.
        jRbType[0].setSelected(true);

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The scan has no break. Because of the group only one button is selected, so the
                // last match is the only match; for example, the fourth button selected gives 3.
                for (int i = 0; i < jRbType.length; i++) {
                    if (jRbType[i].isSelected()) {
                        motorType = i;
                    }
                }
                setVisible(false);
            }
        });
        getRootPane().setDefaultButton(jBOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // GroupLayout needs every component in both dimensions, so each radio button goes into the
        // horizontal column and the vertical sequence. Array order puts type 0 at the top.
        GroupLayout.ParallelGroup rbColumn = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup rbRows = layout.createSequentialGroup();
        for (JRadioButton rb : jRbType) {
            rbColumn.addComponent(rb);
            rbRows.addComponent(rb);
        }
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLbChoose)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(rbColumn))
                    .addComponent(jBOk, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbChoose)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(rbRows)
                .addGap(18, 18, 18)
                .addComponent(jBOk)
                .addContainerGap())
        );

        pack();
    }
}
