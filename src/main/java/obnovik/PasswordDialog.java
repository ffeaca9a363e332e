/*
 * Builds a modal dialog with two password fields. On OK it checks, in this order, that the new
 * password is well formed by PasswordInsertDialog's rule, typed the same twice and different from
 * the stored one. The first failing check picks the warning text and the dialog stays open. Only a
 * full pass records newPsw, sets isPswChanged and hides. Enter triggers the same checks through
 * the root pane's default button.
 */
package obnovik;

import FAAClib.FAAC_Settings;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal change of the board password: the new password is typed twice. After it hides,
 * getIsPswChanged is true only on OK with a valid new password that differs from the current one
 * (boardSettings.getPassword()); getNewPsw returns it. The settings are not written here: the
 * caller sends the change to the board and stores the new password when the board acknowledges.
 */
public class PasswordDialog extends JDialog {

    private JButton jBCancel;
    private JButton jBOk;
    private JLabel jLbConfirmPsw;
    private JLabel jLbNewPsw;
    private JPasswordField jPswConfirm;
    private JPasswordField jPswNew;

    private ResourceMap resourceMap;
    private FAAC_Settings boardSettings;
    /**
     * Cancel resets it to false; closing the window leaves it unchanged.
     */
    private boolean isPswChanged;
    /**
     * Null until a successful OK. A later Cancel does not clear it, so callers check
     * getIsPswChanged first.
     */
    private String newPsw;

    public PasswordDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings) {
        super(parent, modal);
        this.boardSettings = boardSettings;
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(PasswordDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
    }

    public boolean getIsPswChanged() {
        return isPswChanged;
    }

    public String getNewPsw() {
        return newPsw;
    }

    private void initComponents() {
        jLbNewPsw = new JLabel();
        jPswNew = new JPasswordField();
        jLbConfirmPsw = new JLabel();
        jPswConfirm = new JPasswordField();
        jBOk = new JButton();
        jBCancel = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("PasswordDialog.title")); // NOI18N
        setName("PasswordDialog"); // NOI18N
        setResizable(false);

        jLbNewPsw.setText(resourceMap.getString("jLbNewPsw.text")); // NOI18N
        jLbNewPsw.setName("jLbNewPsw"); // NOI18N

        // Eight columns only size the field; the length rule is checked on OK.
        jPswNew.setColumns(8);
        jPswNew.setToolTipText(resourceMap.getString("jPswNew.toolTipText")); // NOI18N
        jPswNew.setName("jPswNew"); // NOI18N

        jLbConfirmPsw.setText(resourceMap.getString("jLbConfirmPsw.text")); // NOI18N
        jLbConfirmPsw.setName("jLbConfirmPsw"); // NOI18N

        jPswConfirm.setColumns(8);
        jPswConfirm.setName("jPswConfirm"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed();
            }
        });
        // Pressing Enter in the dialog presses OK and runs the same checks.
        getRootPane().setDefaultButton(jBOk);

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                isPswChanged = false;
                setVisible(false);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLbNewPsw)
                            .addComponent(jLbConfirmPsw))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPswNew, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPswConfirm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBOk)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbNewPsw)
                    .addComponent(jPswNew, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbConfirmPsw)
                    .addComponent(jPswConfirm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        // OK and Cancel both take the width of the wider button.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        pack();
    }

    /** A refused entry gives a message and the dialog stays open. */
    private void jBOkActionPerformed() {
        // JPasswordField returns a char array, which is turned into a String for the checks and
        // for getNewPsw.
        String psw = new String(jPswNew.getPassword());
        String msgKey = null;
        // Format is checked first, so "abc" shows the format warning even if the confirmation
        // differs.
        if (!PasswordInsertDialog.isValidPassword(psw)) {
            msgKey = "pswFormat_Msg";
        } else if (!psw.equals(new String(jPswConfirm.getPassword()))) {
            msgKey = "pswMismatch_Msg";
        } else if (psw.equals(boardSettings.getPassword())) {
            msgKey = "pswUnchanged_Msg";
        }
        if (msgKey != null) {
            // msgKey names the warning text in the bundle; the window title comes from the
            // Attention key.
            JOptionPane.showMessageDialog(this, resourceMap.getString(msgKey),
                    resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            // Returns without hiding or clearing the fields, so the user can correct the entry.
            return;
        }
        // Both fields are set before hiding, so they are ready when the caller's modal call
        // returns.
        newPsw = psw;
        isPswChanged = true;
        setVisible(false);
    }
}
