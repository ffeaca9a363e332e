/*
 * A modal dialog that shows and edits one boolean of the board settings it is given, the flag read
 * by get07_LegalHour. The constructor loads the resource texts, builds the widgets, then copies
 * the flag into the checkbox. OK writes the checkbox back into that same settings object and
 * records success; Cancel only records failure; both just hide the dialog. After the dialog is
 * hidden, callers read isIsOk() to learn whether the settings were changed.
 */
package obnovik;

import FAAClib.FAAC_Settings;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal editor of the board settings the timer depends on: the automatic daylight-saving change
 * of the board clock (programming flag 07). OK writes it and sets isIsOk(); Cancel leaves it.
 */
public class TimerCfgDialog extends JDialog {

    private JButton jBCancel;
    private JButton jBOk;
    private JCheckBox jChBLegalHour;

    private ResourceMap resourceMap;
    private FAAC_Settings boardSettings;
    /**
     * Starts false and keeps the value set by the last OK or Cancel press; closing through the
     * window's title bar leaves it unchanged.
     */
    private boolean isOk;

    public TimerCfgDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings) {
        super(parent, modal);
        this.boardSettings = boardSettings;
        // Must be loaded before initComponents, which reads every title and label from it.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(TimerCfgDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
        // Runs after initComponents because the checkbox does not exist before it.
        jChBLegalHour.setSelected(boardSettings.getProgrammingFlag().get07_LegalHour());
    }

    private void initComponents() {
        jChBLegalHour = new JCheckBox();
        jBOk = new JButton();
        jBCancel = new JButton();

        // The window's close button disposes the dialog without writing the flag or touching isOk.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("TimerCfgDialog.title")); // NOI18N
        setName("TimerCfgDialog"); // NOI18N
        setResizable(false);

        jChBLegalHour.setText(resourceMap.getString("jChBLegalHour.text")); // NOI18N
        jChBLegalHour.setToolTipText(resourceMap.getString("jChBLegalHour.toolTipText")); // NOI18N
        jChBLegalHour.setName("jChBLegalHour"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Writes into the caller's own settings object, so the caller sees the change
                // without copying anything back.
                boardSettings.getProgrammingFlag().set07_LegalHour(jChBLegalHour.isSelected());
                isOk = true;
                // Hides rather than disposes, so the dialog stays usable and isIsOk() can still be
                // read.
                setVisible(false);
            }
        });

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The settings are left as they were.
                isOk = false;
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
                    .addComponent(jChBLegalHour, GroupLayout.Alignment.LEADING)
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
                .addComponent(jChBLegalHour)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        // Gives OK and Cancel the same width.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        pack();
    }

    public boolean isIsOk() {
        return isOk;
    }
}
