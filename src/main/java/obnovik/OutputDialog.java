/*
 * Builds a modal dialog that edits the type, NO/NC contact mode and time of a board's two outputs,
 * reading from and writing back into a shared FAAC_Settings object. The constructor fills both
 * type combos with the same KeyValue entries, then initOutputDialog copies the stored settings
 * into the widgets. Each combo selection change runs updateTimeOutXunit, which swaps the matching
 * spinner between a plain seconds model and a mm:ss model with half-minute steps. OK writes the
 * widgets back into the settings and sets isOk, while Cancel leaves the settings alone. In both
 * cases the dialog is only hidden, so the caller reads isIsOk afterwards.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;
import FAACbeans.NoNcSelector;

import FAAClib.E145_Settings;
import FAAClib.FAAC_Settings;
import FAAClib.KeyValue;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class OutputDialog extends JDialog{

    /**
     * Resource bundle for this dialog, used for the combo labels, the icon and the XF warning
     * text.
     */
    private ResourceMap resourceMap;

    /**
     * Settings object passed in by the caller; btOkMethod changes it in place, through the output
     * objects returned by getOutType and the two time setters.
     */
    private FAAC_Settings boardSettings;

    /**
     * isOut1enabled and isOut2enabled decide which outputs btOkMethod writes back; bMsgXf2 makes
     * the XF warning appear at most once; isInitialized blocks that warning while initOutputDialog
     * is still loading values.
     */
    private boolean isOk, isOut1enabled, isOut2enabled, bMsgXf2, isInitialized;
    /**
     * Model string from the caller; the constructor compares it to "E124" to decide whether type
     * 19 is offered.
     */
    private String boardModel;

    /**
     * Variant that lets only one output be edited. An iOutIndex of 0 keeps output 1 and any other
     * value keeps output 2; the other panel's direct child components are disabled and its flag is
     * cleared.
     */
    public OutputDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings, String boardModel, int iOutIndex){
        // Must run first, because the delegated constructor ends by setting both enabled flags to
        // true, which this body then partly overrides.
        this(parent, modal, boardSettings, boardModel);
        if (iOutIndex == 0){
            Component [] childrenPanel2 = jPanelOut2.getComponents();

            for (int i = 0; i < childrenPanel2.length; i++) {
                childrenPanel2[i].setEnabled(false);
            }
            // With the flag false, btOkMethod skips output 2 entirely, so its stored type, NC mode
            // and time stay as they were.
            isOut2enabled = false;
        }else{
            Component [] childrenPanel1 = jPanelOut1.getComponents();

            for (int i = 0; i < childrenPanel1.length; i++) {
                childrenPanel1[i].setEnabled(false);
            }
            // Same as above for output 1: OK will not write its type, NC mode or time.
            isOut1enabled = false;
        }
    }

    public OutputDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings, String boardModel){
        // initComponents must run before anything else here, because every widget field it creates
        // is still null until then.
        super(parent, modal);
        initComponents();
        bMsgXf2 = false;
        // Keeps the XF warning from showing while the combos are filled below, since adding items
        // can fire selection events.
        isInitialized = false;
        setLocationRelativeTo(parent);
        isOk = false;
        this.boardSettings = boardSettings;
        // Fetches the same resource map that initComponents uses locally, and stores it in the
        // field for the labels and warnings below.
        resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(OutputDialog.class);
        setIconImage(resourceMap.getImageIcon("outIco").getImage());
        this.boardModel = boardModel;

        // Clears both combos so the two lists hold exactly the entries added below, in key order.
        jCbTypeOut1.removeAllItems();
        jCbTypeOut2.removeAllItems();

        // The same KeyValue instance goes into both combos; each key is the number stored in the
        // settings as the output type without the NC bit.
        KeyValue outTypeTmp = new KeyValue(0, resourceMap.getString("out00_AlwaysActive"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(1, resourceMap.getString("out01_FailSafe"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(2, resourceMap.getString("out02_LampadaSpia"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(3, resourceMap.getString("out03_LuceCortesia"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(4, resourceMap.getString("out04_Error"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(5, resourceMap.getString("out05_AlarmOpen"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(6, resourceMap.getString("out06_AlarmClose"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(7, resourceMap.getString("out07_AlarmMotion"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(8, resourceMap.getString("out08_AlarmEmergency"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(9, resourceMap.getString("out09_AlarmOpening"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(10, resourceMap.getString("out10_AlarmClosing"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(11, resourceMap.getString("out11_Lock"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(12, resourceMap.getString("out12_AlarmSecurity"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(13, resourceMap.getString("out13_Semaphore"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(14, resourceMap.getString("out14_XFtime"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(15, resourceMap.getString("out15_XFimpulse"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(16, resourceMap.getString("out16_anta1Mov"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        outTypeTmp = new KeyValue(17, resourceMap.getString("out17_anta2Mov"));
        jCbTypeOut1.addItem(outTypeTmp);
        jCbTypeOut2.addItem(outTypeTmp);

        // Type 18 is offered only when the settings report at least one encoder, so on a board
        // without one the lookup for a stored 18 finds no entry.
        if (boardSettings.getEncoderNb() > 0) {
            outTypeTmp = new KeyValue(18, resourceMap.getString("out18_intrusion"));
            jCbTypeOut1.addItem(outTypeTmp);
            jCbTypeOut2.addItem(outTypeTmp);
        }

        // Type 19 is offered only when the model string equals "E124" exactly, with case counting.
        if (boardModel.compareTo("E124") == 0) {
            outTypeTmp = new KeyValue(19, resourceMap.getString("out19_battery"));
            jCbTypeOut1.addItem(outTypeTmp);
            jCbTypeOut2.addItem(outTypeTmp);
        }

        // Hooks manual text entry on each spinner, passing the current model's minimum and maximum
        // as the allowed bounds.
        FAAC_Utilities.listenForManualEditIntSpinner(jSpinnerOut1, 
                ((SpinnerNumberModel) jSpinnerOut1.getModel()).getMinimum(),
                ((SpinnerNumberModel) jSpinnerOut1.getModel()).getMaximum());
        FAAC_Utilities.listenForManualEditIntSpinner(jSpinnerOut2,
                ((SpinnerNumberModel) jSpinnerOut2.getModel()).getMinimum(),
                ((SpinnerNumberModel) jSpinnerOut2.getModel()).getMaximum());

        // Loads the stored settings into the widgets; the enabled flags are set only after this.
        initOutputDialog();
        isOut1enabled = true;
        isOut2enabled = true;
    }

    /**
     * Copies both outputs from boardSettings into the widgets. For each output it selects the type
     * entry, sets NO or NC, prepares the spinner model for that type and then fills in the stored
     * time.
     */
    private void initOutputDialog(){
        bMsgXf2 = false;
        // Cleared again so that the selection changes caused below do not raise the XF warning.
        isInitialized = false;
        FAAC_Settings.output out1Type = boardSettings.getOutType(0);
        // Looks up the entry by its numeric key. If there is no entry for the stored type, this
        // returns null, and the later null checks then skip this output's time.
        KeyValue kvTmp = getjCbTypeOut1ItemFromKey(out1Type.getOutTypeWithoutNc());
        jCbTypeOut1.setSelectedItem(kvTmp);
        if (out1Type.isOutNc())
            noNcSelectorOut1.setNC();
        else
            noNcSelectorOut1.setNO();

        FAAC_Settings.output out2Type = boardSettings.getOutType(1);
        kvTmp = getjCbTypeOut2ItemFromKey(out2Type.getOutTypeWithoutNc());
        jCbTypeOut2.setSelectedItem(kvTmp);
        if (out2Type.isOutNc())
            noNcSelectorOut2.setNC();
        else
            noNcSelectorOut2.setNO();

        // Called directly so the spinner model and unit label match the selected type even when
        // setSelectedItem fired no change event, as when that item was already selected.
        updateTimeOut1unit();
        updateTimeOut2unit();

        Calendar dateTmp = GregorianCalendar.getInstance();
        // Clearing every field leaves an instant that carries only the minutes and seconds added
        // later; the time display and the read-back in btOkMethod use only those fields.
        dateTmp.clear();
        
        // Courtesy light (3) and XF time (14) store the time in half minutes
        KeyValue kvSel = (KeyValue) jCbTypeOut1.getSelectedItem();
        // Key 11 stores plain seconds, keys 3 and 14 store half minutes, and any other key just
        // shows the stored number in the disabled spinner.
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            int outTime1 = boardSettings.getTimeOut1_secOrMin();
            if(iKey == 11) {
                jSpinnerOut1.setValue(outTime1);
            } else if (iKey == 3 || iKey == 14) {
                // Worked example: a stored value of 5 gives 5/2 = 2 minutes, and since 5 is odd,
                // 30 seconds, so the spinner shows 02:30.
                int minutes = outTime1 / 2;
                int seconds = (outTime1 % 2 != 0) ? 30 : 0;

                // Cleared again before adding, because add() works relative to whatever the
                // calendar already holds.
                dateTmp.clear();
                dateTmp.add(Calendar.MINUTE, minutes);
                dateTmp.add(Calendar.SECOND, seconds);
                jSpinnerOut1.setValue(dateTmp.getTime());
            } else {
                jSpinnerOut1.setValue(outTime1);
            }
        }
        // Same decoding for output 2, reusing dateTmp after the clear below.
        kvSel = (KeyValue) jCbTypeOut2.getSelectedItem();
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            int outTime2 = boardSettings.getTimeOut2_secOrMin();
            if(iKey == 11) {
                jSpinnerOut2.setValue(outTime2);
            } else if (iKey == 3 || iKey == 14) {
                int minutes = outTime2 / 2;
                int seconds = (outTime2 % 2 != 0) ? 30 : 0;

                dateTmp.clear();
                dateTmp.add(Calendar.MINUTE, minutes);
                dateTmp.add(Calendar.SECOND, seconds);
                jSpinnerOut2.setValue(dateTmp.getTime());
            } else {
                jSpinnerOut2.setValue(outTime2);
            }
        }

        // From here on, a user change of type to 14 or 15 can raise the XF warning.
        isInitialized = true;
        
    }

    /**
     * Linear search of combo 1 for the entry whose key, read through toString and parsed, equals
     * key. It returns null when nothing matches, and a non-numeric key would make parseInt throw.
     */
    private KeyValue getjCbTypeOut1ItemFromKey(int key){
        KeyValue kvTmp = new KeyValue();
        for (int i = 0; i < jCbTypeOut1.getItemCount(); i++){
            kvTmp = (KeyValue)jCbTypeOut1.getItemAt(i);   
            if (Integer.parseInt(kvTmp.getKey().toString()) == key){
                return kvTmp;
            }
        }
        return null;
    }

    /**
     * Same search over combo 2. The two combos hold the same entries, but each is searched on its
     * own.
     */
    private KeyValue getjCbTypeOut2ItemFromKey(int key){
        KeyValue kvTmp = new KeyValue();
        for (int i = 0; i < jCbTypeOut2.getItemCount(); i++){
            kvTmp = (KeyValue)jCbTypeOut2.getItemAt(i);
            if (Integer.parseInt(kvTmp.getKey().toString()) == key){
                return kvTmp;
            }
        }
        return null;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Creates every widget before any layout or listener refers to it.
        jPanelOut1 = new javax.swing.JPanel();
        jLbTypeOut1 = new javax.swing.JLabel();
        // The combo listeners are attached here, before the constructor fills the combos, so each
        // item added can already reach jCbTypeOutXItemStateChanged.
        jCbTypeOut1 = new javax.swing.JComboBox<KeyValue>();
        jLbTimeOut1 = new javax.swing.JLabel();
        jSpinnerOut1 = new javax.swing.JSpinner();
        jLbOut1TimeMeasure = new javax.swing.JLabel();
        noNcSelectorOut1 = new NoNcSelector();
        jPanelOut2 = new javax.swing.JPanel();
        jLbTypeOut2 = new javax.swing.JLabel();
        jCbTypeOut2 = new javax.swing.JComboBox<KeyValue>();
        jLbTimeOut2 = new javax.swing.JLabel();
        jSpinnerOut2 = new javax.swing.JSpinner();
        jLbOut2TimeMeasure = new javax.swing.JLabel();
        noNcSelectorOut2 = new NoNcSelector();
        jBOk = new javax.swing.JButton();
        jBCancel = new javax.swing.JButton();

        // Closing from the window frame disposes the dialog without touching isOk, so it keeps the
        // false set in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // A local resource map that shadows the field, which is not yet assigned while
        // initComponents runs.
        org.jdesktop.application.ResourceMap resourceMap = ((obnovik.ObnoVikApp)org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class)).getContext().getResourceMap(OutputDialog.class);
        setTitle(resourceMap.getString("OutputDialog.title")); // NOI18N
        setName("OutputDialog"); // NOI18N
        setResizable(false);

        jPanelOut1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelOut1.border.title"))); // NOI18N
        jPanelOut1.setName("jPanelOut1"); // NOI18N

        jLbTypeOut1.setText(resourceMap.getString("jLbTypeOut1.text")); // NOI18N
        jLbTypeOut1.setName("jLbTypeOut1"); // NOI18N

        jCbTypeOut1.setName("jCbTypeOut1"); // NOI18N
        jCbTypeOut1.setPreferredSize(new java.awt.Dimension(280, 20));
        jCbTypeOut1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCbTypeOut1ItemStateChanged(evt);
            }
        });

        jLbTimeOut1.setText(resourceMap.getString("jLbTimeOut1.text")); // NOI18N
        jLbTimeOut1.setName("jLbTimeOut1"); // NOI18N

        // This starting 1..200 model is replaced by updateTimeOut1unit once a type is selected.
        jSpinnerOut1.setModel(new javax.swing.SpinnerNumberModel(1, 1, 200, 1));
        // Disabled at first; updateTimeOut1unit enables it only for types that take a time.
        jSpinnerOut1.setEnabled(false);
        jSpinnerOut1.setName("jSpinnerOut1"); // NOI18N
        jSpinnerOut1.setPreferredSize(new java.awt.Dimension(65, 20));

        jLbOut1TimeMeasure.setText(resourceMap.getString("jLbOut1TimeMeasure.text")); // NOI18N
        jLbOut1TimeMeasure.setName("jLbOut1TimeMeasure"); // NOI18N

        noNcSelectorOut1.setName("noNcSelectorOut1"); // NOI18N

        // Panel 1 layout: labels in a right-aligned column, then the spinner, unit label and NO/NC
        // selector on one row, with the type combo stretching below its label.
        GroupLayout jPanelOut1Layout = new GroupLayout(jPanelOut1);
        jPanelOut1.setLayout(jPanelOut1Layout);
        jPanelOut1Layout.setHorizontalGroup(
            jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOut1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbTimeOut1)
                    .addComponent(jLbTypeOut1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOut1Layout.createSequentialGroup()
                        .addComponent(jSpinnerOut1, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLbOut1TimeMeasure)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 120, Short.MAX_VALUE)
                        .addComponent(noNcSelectorOut1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCbTypeOut1, 0, 298, Short.MAX_VALUE))
                .addContainerGap())
        );

        jPanelOut1Layout.setVerticalGroup(
            jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOut1Layout.createSequentialGroup()
                .addGroup(jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbTypeOut1)
                    .addComponent(jCbTypeOut1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelOut1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbTimeOut1)
                    .addComponent(jSpinnerOut1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbOut1TimeMeasure)
                    .addComponent(noNcSelectorOut1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanelOut2.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelOut2.border.title"))); // NOI18N
        jPanelOut2.setName("jPanelOut2"); // NOI18N

        jLbTypeOut2.setText(resourceMap.getString("jLbTypeOut2.text")); // NOI18N
        jLbTypeOut2.setName("jLbTypeOut2"); // NOI18N

        jCbTypeOut2.setName("jCbTypeOut2"); // NOI18N
        jCbTypeOut2.setPreferredSize(new java.awt.Dimension(280, 20));
        jCbTypeOut2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCbTypeOut2ItemStateChanged(evt);
            }
        });

        jLbTimeOut2.setText(resourceMap.getString("jLbTimeOut2.text")); // NOI18N
        jLbTimeOut2.setName("jLbTimeOut2"); // NOI18N

        // Same starting model and disabled state as the output 1 spinner.
        jSpinnerOut2.setModel(new javax.swing.SpinnerNumberModel(1, 1, 200, 1));
        jSpinnerOut2.setEnabled(false);
        jSpinnerOut2.setName("jSpinnerOut2"); // NOI18N
        jSpinnerOut2.setPreferredSize(new java.awt.Dimension(65, 20));

        jLbOut2TimeMeasure.setText(resourceMap.getString("jLbOut2TimeMeasure.text")); // NOI18N
        jLbOut2TimeMeasure.setName("jLbOut2TimeMeasure"); // NOI18N

        noNcSelectorOut2.setName("noNcSelectorOut2"); // NOI18N

        // Panel 2 layout repeats the panel 1 arrangement with the output 2 widgets.
        GroupLayout jPanelOut2Layout = new GroupLayout(jPanelOut2);
        jPanelOut2.setLayout(jPanelOut2Layout);
        jPanelOut2Layout.setHorizontalGroup(
            jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOut2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbTimeOut2)
                    .addComponent(jLbTypeOut2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOut2Layout.createSequentialGroup()
                        .addComponent(jSpinnerOut2, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLbOut2TimeMeasure)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 120, Short.MAX_VALUE)
                        .addComponent(noNcSelectorOut2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCbTypeOut2, 0, 298, Short.MAX_VALUE))
                .addContainerGap())
        );

        jPanelOut2Layout.setVerticalGroup(
            jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOut2Layout.createSequentialGroup()
                .addGroup(jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbTypeOut2)
                    .addComponent(jCbTypeOut2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelOut2Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbTimeOut2)
                    .addComponent(jSpinnerOut2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbOut2TimeMeasure)
                    .addComponent(noNcSelectorOut2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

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

        // The dialog stacks panel 1, panel 2 and the button row; the fixed 246-pixel gap pushes OK
        // and Cancel toward the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelOut1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(246, 246, 246)
                        .addComponent(jBOk)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jBCancel))
                    .addComponent(jPanelOut2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelOut1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOut2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBCancel)
                    .addComponent(jBOk))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("OutputDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the dialog to the preferred sizes from the layouts; the dialog is not resizable,
        // so this size stays.
        pack();
    }

    /**
     * Sets up the output 1 spinner for the selected type. Types other than 3, 11 and 14 get a
     * disabled 1..59 seconds spinner reset to the default. Type 11 gets an enabled 1..59 seconds
     * spinner. Types 3 and 14 get an mm:ss spinner that moves in 30-second steps.
     */
    private void updateTimeOut1unit() {
        KeyValue kvSel = (KeyValue) jCbTypeOut1.getSelectedItem();
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            if(iKey != 3 && iKey != 14 && iKey != 11){
                jSpinnerOut1.setEnabled(false);
                SpinnerNumberModel nmod = new SpinnerNumberModel(1, 1, 59, 1);
                // The NumberEditor is built around a temporary spinner that shares the new model,
                // and then the same model is installed on the real spinner, so the editor and the
                // spinner show one model.
                JSpinner tmpSpinner = new JSpinner(nmod);
                jSpinnerOut1.setEditor(new JSpinner.NumberEditor(tmpSpinner));
                jSpinnerOut1.setModel(nmod);
                jSpinnerOut1.setValue(E145_Settings.defaultOutTime_MinOrSec);
                jLbOut1TimeMeasure.setText("[s]");
            } else {
                jSpinnerOut1.setEnabled(true);
                if(iKey == 11) {
                    SpinnerNumberModel nmod = new SpinnerNumberModel(1, 1, 59, 1);
                    JSpinner tmpSpinner = new JSpinner(nmod);
                    jSpinnerOut1.setEditor(new JSpinner.NumberEditor(tmpSpinner));
                    jSpinnerOut1.setModel(nmod);
                    // The model was just replaced, so the manual-edit hook is added again with the
                    // new 1..59 bounds.
                    FAAC_Utilities.listenForManualEditIntSpinner(jSpinnerOut1, 
                            ((SpinnerNumberModel) jSpinnerOut1.getModel()).getMinimum(),
                            ((SpinnerNumberModel) jSpinnerOut1.getModel()).getMaximum());

                    jLbOut1TimeMeasure.setText("[s]");
                    jSpinnerOut1.setValue(E145_Settings.defaultOutTime_MinOrSec);
                } else {
                    jLbOut1TimeMeasure.setText("[mm:ss]");
                    // Installs the minute/half-minute model through the utility. The casts below
                    // expect its editor to be a JSpinner.DefaultEditor.
                    FAAC_Utilities.setSpinnerMin30SecModel(jSpinnerOut1, 59, 30);
                    JFormattedTextField ftfTmp = ((JSpinner.DefaultEditor)jSpinnerOut1.getEditor()).getTextField();
                    // The text field is made read-only so the time changes only through the arrow
                    // steps, and its background is reset to the normal text colour so the field
                    // does not look disabled.
                    ftfTmp.setEditable(false);
                    ftfTmp.setBackground(SystemColor.text);
                    Calendar dateTmp = GregorianCalendar.getInstance();
                    dateTmp.clear();
                    // The default is added as whole minutes here, while the seconds branches use
                    // it as a count of seconds.
                    dateTmp.add(Calendar.MINUTE, E145_Settings.defaultOutTime_MinOrSec);
                    jSpinnerOut1.setValue(dateTmp.getTime());
                }
            }
        }
    }
    /**
     * Reconfigures the spinner for the new type, then shows the XF warning if the type is 14 or
     * 15. The warning comes only after initialization, and since bMsgXf2 is shared by both
     * outputs, it appears at most once per dialog.
     */
    private void updateTimeOut1 () {
        updateTimeOut1unit();

        KeyValue kvSel = (KeyValue) jCbTypeOut1.getSelectedItem();
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            if (!bMsgXf2 && isInitialized && (iKey == 14 || iKey == 15)) {
                JOptionPane.showMessageDialog(this,
                    resourceMap.getString("warning_xf2"),
                    resourceMap.getString("Attention"),
                    JOptionPane.WARNING_MESSAGE);
                bMsgXf2 = true;
            }
        }
    }

    private void jCbTypeOut1ItemStateChanged(java.awt.event.ItemEvent evt) {
        // A combo fires DESELECTED for the old item and SELECTED for the new one, so filtering on
        // SELECTED runs the update once per change.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            updateTimeOut1();
        }
    }

    /**
     * Output 2 copy of updateTimeOut1unit with the same three cases. The unit text and the default
     * value are set in the opposite order, which gives the same end state.
     */
    private void updateTimeOut2unit() {
        KeyValue kvSel = (KeyValue) jCbTypeOut2.getSelectedItem();
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            if(iKey != 3 && iKey != 14 && iKey != 11){
                jSpinnerOut2.setEnabled(false);
                SpinnerNumberModel nmod = new SpinnerNumberModel(1, 1, 59, 1);
                JSpinner tmpSpinner = new JSpinner(nmod);
                jSpinnerOut2.setEditor(new JSpinner.NumberEditor(tmpSpinner));
                jSpinnerOut2.setModel(nmod);
                jLbOut2TimeMeasure.setText("[s]");
                jSpinnerOut2.setValue(E145_Settings.defaultOutTime_MinOrSec);
            } else {
                jSpinnerOut2.setEnabled(true);
                if(iKey == 11) {
                    SpinnerNumberModel nmod = new SpinnerNumberModel(1, 1, 59, 1);
                    JSpinner tmpSpinner = new JSpinner(nmod);
                    jSpinnerOut2.setEditor(new JSpinner.NumberEditor(tmpSpinner));
                    jSpinnerOut2.setModel(nmod);
                    // Bounds are hooked again because the model was just replaced.
                    FAAC_Utilities.listenForManualEditIntSpinner(jSpinnerOut2, 
                            ((SpinnerNumberModel) jSpinnerOut2.getModel()).getMinimum(),
                            ((SpinnerNumberModel) jSpinnerOut2.getModel()).getMaximum());
                    
                    jLbOut2TimeMeasure.setText("[s]");
                    jSpinnerOut2.setValue(E145_Settings.defaultOutTime_MinOrSec);
                } else {
                    jLbOut2TimeMeasure.setText("[mm:ss]");
                    // Same half-minute setup and read-only text field as for output 1.
                    FAAC_Utilities.setSpinnerMin30SecModel(jSpinnerOut2, 59, 30);
                    JFormattedTextField ftfTmp = ((JSpinner.DefaultEditor)jSpinnerOut2.getEditor()).getTextField();
                    ftfTmp.setEditable(false);
                    ftfTmp.setBackground(SystemColor.text);
                    Calendar dateTmp = GregorianCalendar.getInstance();
                    dateTmp.clear();
                    dateTmp.add(Calendar.MINUTE, E145_Settings.defaultOutTime_MinOrSec);
                    jSpinnerOut2.setValue(dateTmp.getTime());
                }
            }
        }
    }
    /**
     * Same as updateTimeOut1 but for combo 2, sharing the one-time warning flag with output 1.
     */
    private void updateTimeOut2() {
        updateTimeOut2unit();

        KeyValue kvSel = (KeyValue) jCbTypeOut2.getSelectedItem();
        if (kvSel != null) {
            int iKey = Integer.parseInt(kvSel.getKey().toString());
            if (!bMsgXf2 && isInitialized  && (iKey == 14 || iKey == 15)) {
                JOptionPane.showMessageDialog(this,
                    resourceMap.getString("warning_xf2"),
                    resourceMap.getString("Attention"),
                    JOptionPane.WARNING_MESSAGE);
                bMsgXf2 = true;
            }
        }
    }
    /**
     * Reacts only to the SELECTED half of a selection change.
     */
    private void jCbTypeOut2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            updateTimeOut2();
        }
}

    /**
     * Writes the widgets back into boardSettings for each output whose flag is still set. For each
     * one it stores the type key as a byte, sets the NC flag from the selector and encodes the
     * time: seconds for type 11, half minutes for types 3 and 14. For any other type the stored
     * time is left unchanged.
     */
    private void btOkMethod(){
        if (isOut1enabled){
            FAAC_Settings.output outTmp = boardSettings.getOutType(0);

            KeyValue kvSel = (KeyValue) jCbTypeOut1.getSelectedItem();
            if (kvSel != null)
                outTmp.setOutTypeWithoutNc((byte)(Integer.parseInt(kvSel.getKey().toString())));

            // The NC flag is written even when no type is selected, because this step does not
            // depend on kvSel.
            if (noNcSelectorOut1.isNC())
                outTmp.setOutNc(true);
            else
                outTmp.setOutNc(false);

            if (kvSel != null) {
                int iKey = Integer.parseInt(kvSel.getKey().toString());
                if(iKey == 11) {
                    boardSettings.setTimeOut1_secOrMin((int) Integer.parseInt(jSpinnerOut1.getValue().toString()));
                } else if (iKey == 3 || iKey == 14) {
                    Calendar cal = Calendar.getInstance();
                    // For types 3 and 14, updateTimeOut1unit installed the minute/half-minute
                    // model, so the value is cast to Date here.
                    Date date = (Date)jSpinnerOut1.getValue();
                    cal.setTime(date);
                    int iMinutes = cal.get(Calendar.MINUTE);
                    int iSeconds = cal.get(Calendar.SECOND);
                    // Worked example: 02:30 gives 2*2 + 30/30 = 5 half minutes, which
                    // initOutputDialog decodes back to 02:30; 02:00 gives 4.
                    int halfMinToSet = 2*iMinutes + iSeconds/30;
                    boardSettings.setTimeOut1_secOrMin(halfMinToSet);
                }
            }
        }

        if(isOut2enabled){
            FAAC_Settings.output outTmp = boardSettings.getOutType(1);

                // Output 2 write-back, following the same steps as output 1.
                KeyValue kvSel = (KeyValue) jCbTypeOut2.getSelectedItem();
                if (kvSel != null)
                    outTmp.setOutTypeWithoutNc((byte)(Integer.parseInt(kvSel.getKey().toString())));

            if (noNcSelectorOut2.isNC())
                outTmp.setOutNc(true);
            else
                outTmp.setOutNc(false);

            if (kvSel != null) {
                int iKey = Integer.parseInt(kvSel.getKey().toString());
                if(iKey == 11) {
                    boardSettings.setTimeOut2_secOrMin((int) Integer.parseInt(jSpinnerOut2.getValue().toString()));
                } else if (iKey == 3 || iKey == 14) {
                    Calendar cal = Calendar.getInstance();
                    Date date = (Date)jSpinnerOut2.getValue();
                    cal.setTime(date);
                    int iMinutes = cal.get(Calendar.MINUTE);
                    int iSeconds = cal.get(Calendar.SECOND);
                    // Same half-minute encoding: MINUTE times two, plus one when SECOND is 30.
                    int halfMinToSet = 2*iMinutes + iSeconds/30;
                    boardSettings.setTimeOut2_secOrMin(halfMinToSet);
                }
            }
        }
        // isOk is set before hiding, so a caller blocked in a modal setVisible(true) sees true
        // once that call returns.
        this.setIsOk(true);
        this.setVisible(false);
    }

    /**
     * The OK button delegates all work to btOkMethod.
     */
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {
        btOkMethod();
}

    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {
        // Hides without touching boardSettings, so the caller sees isOk false and the settings
        // unchanged.
        this.setIsOk(false);
        this.setVisible(false);
}

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {

        // Standalone launch: shows the dialog on the event thread with fresh E145_Settings and the
        // "E145" model, and ends the process when the window is closed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The four-argument constructor leaves both outputs editable.
                OutputDialog dialog = new OutputDialog(new javax.swing.JFrame(), true, new E145_Settings(), "E145");
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    // Variables declaration
    private javax.swing.JButton jBCancel;
    private javax.swing.JButton jBOk;
    private javax.swing.JComboBox<KeyValue> jCbTypeOut1;
    private javax.swing.JComboBox<KeyValue> jCbTypeOut2;
    private javax.swing.JLabel jLbOut1TimeMeasure;
    private javax.swing.JLabel jLbOut2TimeMeasure;
    private javax.swing.JLabel jLbTimeOut1;
    private javax.swing.JLabel jLbTimeOut2;
    private javax.swing.JLabel jLbTypeOut1;
    private javax.swing.JLabel jLbTypeOut2;
    private javax.swing.JPanel jPanelOut1;
    private javax.swing.JPanel jPanelOut2;
    private javax.swing.JSpinner jSpinnerOut1;
    private javax.swing.JSpinner jSpinnerOut2;
    private NoNcSelector noNcSelectorOut1;
    private NoNcSelector noNcSelectorOut2;
    // End of variables declaration

    public boolean isIsOk() {
        // The caller reads this after the dialog is hidden: true only if OK was pressed last.
        return isOk;
    }

    /**
     * Public so callers can reset the flag; the dialog itself sets it from the OK and Cancel
     * handlers.
     */
    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }
}
