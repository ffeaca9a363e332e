/*
 * Asks modally which board model the session works with, and returns the answer as a model string
 * read straight from the radio buttons. The constructor builds and packs the components; showing
 * and placing the dialog are left to the caller, which calls getBoardModel once the dialog has
 * hidden.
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
 * Modal start-up choice of the board model for the session. getBoardModel returns exactly "E145"
 * or "E124" whatever way the dialog is closed (E145 is preselected), never null. The dialog is
 * packed in the constructor because the caller centres it from its size.
 */
public class BoardSelectionDialog extends JDialog {

    /**
     * Puts the two model buttons in one group, so selecting one clears the other; that is why
     * getBoardModel can test a single button.
     */
    private ButtonGroup btnGrpBoard;
    private JButton jBOk;
    private JLabel jLbChoose;
    private JRadioButton jRbE124;
    private JRadioButton jRbE145;

    private ResourceMap resourceMap;

    /**
     * Unlike the other dialogs here, this constructor does not call setLocationRelativeTo.
     */
    public BoardSelectionDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(BoardSelectionDialog.class);
        initComponents();
    }

    /**
     * @return "E124" if that model is selected, otherwise "E145"
     */
    public String getBoardModel() {
        // The answer is read from the button state at call time, not stored by OK, so closing the
        // window counts too. For example, select E124 and close with the title-bar button, and
        // this still gives "E124". Any state other than E124 selected maps to "E145".
        return jRbE124.isSelected() ? "E124" : "E145";
    }

    private void initComponents() {
        btnGrpBoard = new ButtonGroup();
        jLbChoose = new JLabel();
        jRbE145 = new JRadioButton();
        jRbE124 = new JRadioButton();
        jBOk = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("BoardSelectionDialog.title")); // NOI18N
        setName("BoardSelectionDialog"); // NOI18N
        setResizable(false);

        jLbChoose.setText(resourceMap.getString("jLbChoose.text")); // NOI18N
        jLbChoose.setName("jLbChoose"); // NOI18N

        btnGrpBoard.add(jRbE145);
        // This preselection makes E145 the result when the user just presses OK or Enter.
        jRbE145.setSelected(true);
        jRbE145.setText(resourceMap.getString("jRbE145.text")); // NOI18N
        jRbE145.setName("jRbE145"); // NOI18N

        btnGrpBoard.add(jRbE124);
        jRbE124.setText(resourceMap.getString("jRbE124.text")); // NOI18N
        jRbE124.setName("jRbE124"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Only hides the dialog, which ends a modal setVisible(true) call so the caller
                // can read the model; the choice needs no saving because it stays in the buttons.
                setVisible(false);
            }
        });
        // Enter anywhere in the dialog presses OK.
        getRootPane().setDefaultButton(jBOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLbChoose)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRbE145)
                            .addComponent(jRbE124)))
                    .addComponent(jBOk, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbChoose)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jRbE145)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbE124)
                .addGap(18, 18, 18)
                .addComponent(jBOk)
                .addContainerGap())
        );

        pack();
    }
}
