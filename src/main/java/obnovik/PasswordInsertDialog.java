/*
 * Builds a modal one-field dialog that checks the typed password on OK and hides only when it
 * passes; Cancel hides at once with the flag false. isValidPassword is package-visible and
 * PasswordDialog uses it too, so changing it changes the rule in both dialogs. After the modal
 * call returns, the caller reads getIsPswInserted and then getPassword.
 */
package obnovik;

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
 * Modal entry of the board password (on connection and after the board refused a password).
 * After it hides, getIsPswInserted is true only if OK was pressed with a valid password, which
 * getPassword then returns. The caller stores it and has it verified by the board.
 */
public class PasswordInsertDialog extends JDialog {

    /** Frames carry the password as 4 ASCII characters. */
    static final int PSW_LENGTH = 4;

    private JButton jBCancel;
    private JButton jBOk;
    private JLabel jLbPsw;
    private JPasswordField jPswField;

    private ResourceMap resourceMap;
    /**
     * Only a valid OK sets it true. Cancel clears it, and closing the window leaves it unchanged.
     */
    private boolean isPswInserted;
    /**
     * Holds the last accepted password; Cancel does not clear it.
     */
    private String password;

    public PasswordInsertDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(PasswordInsertDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
    }

    public boolean getIsPswInserted() {
        return isPswInserted;
    }

    public String getPassword() {
        return password;
    }

    /**
     * True for exactly PSW_LENGTH printable ASCII characters without blanks, which is what a
     * frame can carry (a shorter one would be padded with 0x00, a longer one cut).
     */
    static boolean isValidPassword(String psw) {
        // length() counts UTF-16 chars, so "ab1" (3) and "ab123" (5) both fail here.
        if (psw.length() != PSW_LENGTH) {
            return false;
        }
        for (int i = 0; i < psw.length(); i++) {
            char c = psw.charAt(i);
            // The range 0x21 to 0x7E is printable ASCII without the space. So "a b1" or any
            // accented letter fails, while "Ab1!" passes.
            if (c < 0x21 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    private void initComponents() {
        jLbPsw = new JLabel();
        jPswField = new JPasswordField();
        jBOk = new JButton();
        jBCancel = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("PasswordInsertDialog.title")); // NOI18N
        setName("PasswordInsertDialog"); // NOI18N
        setResizable(false);

        jLbPsw.setText(resourceMap.getString("jLbPsw.text")); // NOI18N
        jLbPsw.setName("jLbPsw"); // NOI18N

        // Eight columns only size the field; the length rule is checked on OK.
        jPswField.setColumns(8);
        jPswField.setToolTipText(resourceMap.getString("jPswField.toolTipText")); // NOI18N
        jPswField.setName("jPswField"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed();
            }
        });
        // Pressing Enter in the dialog presses OK and runs the same check.
        getRootPane().setDefaultButton(jBOk);

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                isPswInserted = false;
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
                        .addComponent(jLbPsw)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPswField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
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
                    .addComponent(jLbPsw)
                    .addComponent(jPswField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        pack();
    }

    /** An invalid password is refused with a message and the dialog stays open. */
    private void jBOkActionPerformed() {
        // JPasswordField returns a char array, which is turned into a String for the check and for
        // getPassword.
        String psw = new String(jPswField.getPassword());
        if (!isValidPassword(psw)) {
            JOptionPane.showMessageDialog(this, resourceMap.getString("pswFormat_Msg"),
                    resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            // Focus returns to the field so the user can retype at once; the refused text stays in
            // it.
            jPswField.requestFocusInWindow();
            return;
        }
        // Stored before the flag and before hiding, so the caller's modal call returns with both
        // set.
        password = psw;
        isPswInserted = true;
        setVisible(false);
    }
}
