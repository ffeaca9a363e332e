/*
 * Edits a few board settings in a dialog: the assistance-request flag, its cycle count, and the
 * legal-hour flag. It can also start a cycle-zeroing command on the connected board. The
 * constructor builds the widgets, stores the settings, the command object and the connection
 * state, then copies the settings into the controls. Values go back into the settings only when OK
 * is pressed, through btOkMethod(). isOk records whether that happened, so a caller that showed
 * the dialog modally reads isIsOk() once setVisible(true) returns. Cancel and the window-close
 * button leave the settings untouched.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;
import FAACbeans.WarningMessageNoMovCmd;

import FAAClib.E145_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Settings;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * One instance edits one settings object; nothing is written to the board from this class, and
 * zeroing is passed on to a separate warning dialog.
 */
public class OtherDialog extends JDialog {
    
    private JButton jBOk;
    private JButton jBCancel;
    private JButton jBtZeroPartial;
    private JCheckBox jChBAssistance;
    private JCheckBox jChBLegalHour;
    private JLabel jLbSleepTime1;
    private JSpinner jSpinnerCycleNb;
    
    private ResourceMap resourceMap;
    /**
     * Read in initOtherDialog() and written only in btOkMethod().
     */
    private FAAC_Settings boardSettings;
    private FAAC_Commands boardCommand;
    /**
     * Fixed at construction; it both enables the zero button and picks the branch in the zero
     * handler.
     */
    private boolean isBoardConnected;
    /**
     * False from construction until OK is pressed; Cancel sets it false again, and closing from
     * the frame leaves its last value.
     */
    private boolean isOk;
    
    // To get the parent frame and show modal dialogs
    Frame parentForDlgs;
    
    /**
     * initComponents() must run first because every later step touches the widgets; the settings
     * must be stored before initOtherDialog() reads them.
     */
    public OtherDialog(Frame parent, boolean modal, FAAC_Settings boardSettings, FAAC_Commands boardCommand, boolean isBoardConnected) {
        super(parent, modal);
        initComponents();
        parentForDlgs = parent;
        setLocationRelativeTo(parent);
        isOk = false;
        this.boardSettings = boardSettings;
        this.boardCommand = boardCommand;
        this.isBoardConnected = isBoardConnected;
        resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(OtherDialog.class);
        // Unlike the generated code, which clears the icon, this loads an image named in the
        // resource bundle for this class.
        setIconImage(resourceMap.getImageIcon("otherSettingsIco").getImage());
        
        // Passes the spinner's own model bounds, 0 and 65000, so typed edits are checked against
        // the same range as the arrows.
        FAAC_Utilities.listenForManualEditIntSpinner(
                jSpinnerCycleNb,
                ((SpinnerNumberModel) jSpinnerCycleNb.getModel()).getMinimum(),
                ((SpinnerNumberModel) jSpinnerCycleNb.getModel()).getMaximum());
        
        initOtherDialog();
    }
    
    public void setParentForDialogs(Frame parent) {
        this.parentForDlgs = parent;
    }
    
    /**
     * Copies the stored settings into the controls. The zero button is enabled only while a board
     * is connected, and the cycle spinner is enabled only while assistance is requested.
     */
    private void initOtherDialog() {
        jBtZeroPartial.setEnabled(isBoardConnected);
        FAAC_Settings.ProgrammingFlag prog = boardSettings.getProgrammingFlag();
        jChBAssistance.setSelected(prog.get04_AssistanceReq());
        // Loaded even when assistance is off, so the stored count survives and is written back
        // unchanged on OK.
        jSpinnerCycleNb.setValue(boardSettings.getNbcycleAssistance());
        // Setting the checkbox above already fires the change listener, which enables the spinner
        // the same way; this repeats the rule explicitly for the initial state.
        if (jChBAssistance.isSelected()) {
            jSpinnerCycleNb.setEnabled(true);
        } else {
            jSpinnerCycleNb.setEnabled(false);
        }
        
        jChBLegalHour.setSelected(boardSettings.getProgrammingFlag().get07_LegalHour());
    }
    
    /**
     * Generated widget setup: it loads texts and tooltips from the resource bundle and wires the
     * checkbox, button and mouse listeners. Its layout stacks two checkboxes, then a row with the
     * label, spinner and zero button, then OK and Cancel.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jChBAssistance = new JCheckBox();
        jSpinnerCycleNb = new JSpinner();
        jLbSleepTime1 = new JLabel();
        jBtZeroPartial = new JButton();
        jBOk = new JButton();
        jBCancel = new JButton();
        jChBLegalHour = new JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(OtherDialog.class);
        setTitle(resourceMap.getString("E145OtherDialog.title")); // NOI18N
        setIconImage(null);
        setName("E145OtherDialog"); // NOI18N
        setResizable(false);

        jChBAssistance.setText(resourceMap.getString("jChBAssistance.text")); // NOI18N
        jChBAssistance.setToolTipText(resourceMap.getString("jChBAssistance.toolTipText")); // NOI18N
        jChBAssistance.setName("jChBAssistance"); // NOI18N
        jChBAssistance.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jChBAssistanceStateChanged(evt);
            }
        });

        // The spinner starts at 30000 and allows 0 to 65000 in steps of 1. These placeholders hold
        // until initOtherDialog() loads the stored count.
        jSpinnerCycleNb.setModel(new SpinnerNumberModel(30000, 0, 65000, 1));
        jSpinnerCycleNb.setEnabled(false);
        jSpinnerCycleNb.setName("jSpinnerCycleNb"); // NOI18N

        jLbSleepTime1.setText(resourceMap.getString("jLbSleepTime1.text")); // NOI18N
        jLbSleepTime1.setName("jLbSleepTime1"); // NOI18N

        jBtZeroPartial.setText(resourceMap.getString("jBtZeroPartial.text")); // NOI18N
        jBtZeroPartial.setName("jBtZeroPartial"); // NOI18N
        // A mouse-press listener rather than an action listener; it fires even on a disabled
        // button, which is why the handler checks isEnabled() itself.
        jBtZeroPartial.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtZeroPartialMousePressed(evt);
            }
        });

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed(evt);
            }
        });

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCancelActionPerformed(evt);
            }
        });

        jChBLegalHour.setText(resourceMap.getString("jChBLegalHour.text")); // NOI18N
        jChBLegalHour.setName("jChBLegalHour"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jChBLegalHour)
                        .addComponent(jChBAssistance)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jBOk)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBCancel))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLbSleepTime1)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jSpinnerCycleNb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jBtZeroPartial))))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // A gap of 18 pixels separates the spinner row from the buttons, and Cancel is fixed at a
        // height of 23 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jChBLegalHour, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jChBAssistance)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLbSleepTime1)
                        .addComponent(jSpinnerCycleNb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBtZeroPartial))
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jBCancel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBOk))
                    .addGap(12, 12, 12))
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("E145OtherDialog.AccessibleContext.accessibleName")); // NOI18N

        pack();
    }// </editor-fold>//GEN-END:initComponents
    
    /**
     * Writes the three controls into the flag object and settings, then marks the result accepted
     * and hides the dialog. A modal caller's setVisible(true) returns only after this.
     */
    private void btOkMethod() {
        // Write local value in ProgrammingFlag object
        FAAC_Settings.ProgrammingFlag prog = boardSettings.getProgrammingFlag();
        prog.set04_AssistanceReq(jChBAssistance.isSelected());
        // Nb of cycles
        boardSettings.setNbcycleAssistance(Integer.parseInt(jSpinnerCycleNb.getValue().toString()));
        // Legal Hour
        prog.set07_LegalHour(jChBLegalHour.isSelected());
        isOk = true;
        setVisible(false);
    }
    
    /**
     * Keeps the count editable only while assistance is requested; the count is still saved on OK
     * when disabled.
     */
    private void jChBAssistanceStateChanged(ChangeEvent evt) {//GEN-FIRST:event_jChBAssistanceStateChanged
        if (jChBAssistance.isSelected()) {
            jSpinnerCycleNb.setEnabled(true);
        } else {
            jSpinnerCycleNb.setEnabled(false);
        }
    }//GEN-LAST:event_jChBAssistanceStateChanged
    
    /**
     * Ignores presses on a disabled button. When a board is connected, it opens a modal warning
     * dialog owned by parentForDlgs, handing it the message from the resource bundle, the
     * "ZeroCycles" key and the command object.
     */
    private void jBtZeroPartialMousePressed(MouseEvent evt) {//GEN-FIRST:event_jBtZeroPartialMousePressed
        if (jBtZeroPartial.isEnabled()) {
            if (isBoardConnected) {
                // Create and display the dialog with specific warning message
                WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(
                        parentForDlgs, true,
                        resourceMap.getString("zeroPartialWarningMsg"),
                        "ZeroCycles",
                        boardCommand);
                
                optionPane.setVisible(true);
            } else {
                // The error message is owned by this dialog rather than parentForDlgs, so it
                // appears over the settings dialog.
                JOptionPane.showMessageDialog(
                        this,
                        resourceMap.getString("boardNotConnected"),
                        resourceMap.getString("attention"),
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_jBtZeroPartialMousePressed
    
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOkActionPerformed
        btOkMethod();
    }//GEN-LAST:event_jBOkActionPerformed
    
    /**
     * Leaves the settings untouched, so any edits made in the controls are dropped.
     */
    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCancelActionPerformed
        // Do nothing but exit dialog
        isOk = false;
        setVisible(false);
    }//GEN-LAST:event_jBCancelActionPerformed
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone preview with default E145 settings, a new command object and no board
        // connected, so the zero button starts disabled.
        EventQueue.invokeLater(new Runnable() {
            
            public void run() {
                OtherDialog dialog = new OtherDialog(new JFrame(), true, new E145_Settings(), new FAAC_Commands(), false);
                dialog.addWindowListener(new WindowAdapter() {
                    
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Meaningful after a modal setVisible(true) has returned: true only if OK was the last button
     * used.
     */
    public boolean isIsOk() {
        return isOk;
    }
    
    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }
    
}
