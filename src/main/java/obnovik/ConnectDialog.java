/*
 * Lets the user pick the link to the board, USB/serial or the XCOM box, and reports it through two
 * boolean fields that only the button listeners write. OK copies the state of the two radio
 * buttons into the fields, Cancel clears both, and either one hides the dialog. Hiding makes a
 * modal setVisible(true) return to the caller, which then reads the getters.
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
 * Modal choice of how to reach the board: directly over USB/serial or through the XCOM radio box.
 * After it hides, exactly one of the two getters is true on Connect; both are false on Cancel or
 * when the window is closed.
 */
public class ConnectDialog extends JDialog {

    private ButtonGroup btnGrpConn;
    private JButton jBCancel;
    private JButton jBOk;
    private JLabel jLbConnType;
    private JRadioButton jRbUsb;
    private JRadioButton jRbXcomBox;

    private ResourceMap resourceMap;
    /**
     * Both start false, as Java booleans do. A title-bar close runs neither listener, so on a
     * fresh dialog they stay false.
     */
    private boolean isConnectionUsbRequested;
    private boolean isConnectionXcomboxRequested;

    public ConnectDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(ConnectDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
    }

    /**
     * Returns only the stored field, so the value comes from the last OK or Cancel, not from the
     * button selected now.
     */
    public boolean getIsConnectionUsbRequested() {
        return isConnectionUsbRequested;
    }

    public boolean getIsConnectionXcomboxRequested() {
        return isConnectionXcomboxRequested;
    }

    private void initComponents() {
        btnGrpConn = new ButtonGroup();
        jLbConnType = new JLabel();
        jRbUsb = new JRadioButton();
        jRbXcomBox = new JRadioButton();
        jBOk = new JButton();
        jBCancel = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("ConnectDialog.title")); // NOI18N
        setName("ConnectDialog"); // NOI18N
        setResizable(false);

        jLbConnType.setText(resourceMap.getString("jLbConnType.text")); // NOI18N
        jLbConnType.setName("jLbConnType"); // NOI18N

        btnGrpConn.add(jRbUsb);
        // USB is preselected and both buttons share one group, so exactly one button is selected
        // whenever OK runs. OK therefore never leaves both flags false.
        jRbUsb.setSelected(true);
        jRbUsb.setText(resourceMap.getString("jRbUsb.text")); // NOI18N
        jRbUsb.setName("jRbUsb"); // NOI18N

        btnGrpConn.add(jRbXcomBox);
        jRbXcomBox.setText(resourceMap.getString("jRbXcomBox.text")); // NOI18N
        jRbXcomBox.setName("jRbXcomBox"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Copied from the radio buttons at click time; for example, XCOM selected gives
                // usb=false and xcombox=true.
                isConnectionUsbRequested = jRbUsb.isSelected();
                isConnectionXcomboxRequested = jRbXcomBox.isSelected();
                setVisible(false);
            }
        });
        // Enter triggers OK, so it connects with the selected link, which is USB unless changed.
        getRootPane().setDefaultButton(jBOk);

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Both flags are cleared explicitly, so a Cancel after an earlier OK on the same
                // dialog still reports no connection.
                isConnectionUsbRequested = false;
                isConnectionXcomboxRequested = false;
                setVisible(false);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLbConnType)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRbUsb)
                            .addComponent(jRbXcomBox)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jBOk)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbConnType)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jRbUsb)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbXcomBox)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        // Gives OK and Cancel the same width, the wider of their two texts, so the buttons line up
        // whatever their translated labels.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        // Sizes the dialog to its preferred size before the constructor centres it on the parent,
        // so the centring uses the real size.
        pack();
    }
}
