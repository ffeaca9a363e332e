/*
 * Shows a modal Swing dialog that edits the lock settings held in one E124_Settings object. These
 * settings are the lock kind, the NO/NC contact, the before-open and before-close flags, the lock
 * time, the reverse-stroke mode and time, and which leaf the lock acts on. The constructor first
 * builds the widgets through initComponents, then fills the two combos and hooks up the spinners,
 * and finally calls initLockDialog to copy the stored values into the widgets. Item and change
 * listeners keep the enabled state of the widgets consistent while the user edits. OK writes the
 * widgets back into the same settings object and sets isOk, while Cancel only clears isOk. Both
 * buttons merely hide the dialog, so the caller reads isIsOk once the modal setVisible(true) call
 * returns. Times are stored in tenths of a second and shown in seconds.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;
import FAACbeans.NoNcSelector;

import FAAClib.E124_Settings;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Settings;
import FAAClib.KeyValue;

import java.awt.Component;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.SpinnerNumberModel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * OK and Cancel hide the dialog instead of disposing it, so the caller can still query it
 * afterwards.
 */
public class E124LockDialog extends javax.swing.JDialog {

    private javax.swing.ButtonGroup btnGrpAnta;
    private javax.swing.JButton jBCancel;
    private javax.swing.JButton jBOk;
    /**
     * Holds KeyValue items with keys 0 to 3. Key 0 turns the reverse-stroke time spinner off, and
     * any other key turns it on while the lock is present.
     */
    private javax.swing.JComboBox jCBTipoReverseStroke1;
    /**
     * Holds the two resource strings lockFAAC and lockOther. Every check compares the selected
     * string with resourceMap.getString, so these entries must come from the same resource keys.
     */
    private javax.swing.JComboBox jCbTypeLock1;
    /**
     * The change listener on this checkbox drives the enabled state of the whole lock panel.
     * initLockDialog forces it selected and hides it.
     */
    private javax.swing.JCheckBox jChBLock1Present;
    private javax.swing.JCheckBox jChbCloseLock1;
    private javax.swing.JCheckBox jChbOpenLock1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLbLock1ReverseStrokeTime;
    private javax.swing.JLabel jLbLock1Type;
    private javax.swing.JLabel jLbLock1Type1;
    private javax.swing.JPanel jPanelLock1;
    /**
     * jRbAnta1, jRbAnta2 and jRbBoth share btnGrpAnta, so exactly one of them is the leaf choice
     * that btOkMethod turns into programming flags.
     */
    private javax.swing.JRadioButton jRbAnta1;
    private javax.swing.JRadioButton jRbAnta2;
    private javax.swing.JRadioButton jRbBoth;
    /**
     * Shows the lock time in seconds, from 0.0 to 10.0 in steps of 0.1. The settings store the
     * same value in tenths, so 5.2 s is stored as 52.
     */
    private javax.swing.JSpinner jSpTimeLock1;
    /**
     * Shows the reverse-stroke time in seconds, from 0.0 to 5.0 in steps of 0.1. It is converted
     * to and from tenths the same way as the lock time.
     */
    private javax.swing.JSpinner jSpTimeReverseStrokeLock1;
    private NoNcSelector noNcSelectorLock1;
    /**
     * Assigned in the constructor only after initComponents returns. The listeners and btOkMethod
     * use it to compare combo selections with the lock strings.
     */
    private ResourceMap resourceMap;
    /**
     * Snapshot of the components inside jPanelLock1. The presence checkbox sits outside that
     * panel, so enabling or disabling these children never affects the checkbox itself.
     */
    Component[] childrenPanelLock1;
    Component[] childrenPanelLock2;
    /**
     * Shared with the caller and changed in place by btOkMethod. No copy is taken, so OK alters
     * the caller's settings directly.
     */
    E124_Settings boardSettings;
    /**
     * True only after OK. It is reset to false by Cancel and at construction.
     */
    private boolean isOk;
    /**
     * Stays false while initLockDialog loads stored values. During that time the presence listener
     * neither zeroes the lock time nor reloads the default time.
     */
    private boolean isAlreadyInit;

    /**
     * Constructor
     *
     * @param parent
     * @param modal
     * @param inBoardSettings
     */
    public E124LockDialog(java.awt.Frame parent, boolean modal, E124_Settings inBoardSettings) {
        super(parent, modal);

        // All widget fields are created here, so every later step that touches a widget must come
        // after this call.
        initComponents();
        setLocationRelativeTo(parent);
        // Closing the window through its frame button (DISPOSE_ON_CLOSE) never reaches OK or
        // Cancel, so the result stays false.
        isOk = false;

        boardSettings = inBoardSettings;

        // The field must be set before the lock-type combo is filled and before any listener
        // compares selections against these strings.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124LockDialog.class);
        ImageIcon icon = resourceMap.getImageIcon("lockDialogIcon");
        setIconImage(icon.getImage());

        // Clears the combo before filling it. Adding to an empty default model selects the first
        // element, so lockFAAC becomes the selection.
        jCbTypeLock1.removeAllItems();
        jCbTypeLock1.addItem(resourceMap.getString("lockFAAC"));
        jCbTypeLock1.addItem(resourceMap.getString("lockOther"));
        // Because of that automatic selection, this check always sees lockFAAC at this point and
        // so disables NO/NC and the time. initLockDialog later selects the stored kind again.
        String selected = (String) jCbTypeLock1.getSelectedItem();
        if (selected.equals(resourceMap.getString("lockFAAC"))) {
            noNcSelectorLock1.setEnabled(false);
            jSpTimeLock1.setEnabled(false);
        } else {
            noNcSelectorLock1.setEnabled(true);
            jSpTimeLock1.setEnabled(true);
        }

        // Adding the first item selects key 0 and fires jCBTipoReverseStroke1ItemStateChanged.
        // That disables the reverse-stroke spinner until initLockDialog selects the stored mode.
        jCBTipoReverseStroke1.removeAllItems();
        // Keys are boxed Integers. Every reader gets them back through getKey().toString() and
        // Integer.parseInt, so a key must print as a plain integer.
        KeyValue kvTmp = new KeyValue((Integer) (0), resourceMap.getString("tipoReverseStroke_None"));
        jCBTipoReverseStroke1.addItem(kvTmp);
        kvTmp = new KeyValue((Integer) (1), resourceMap.getString("tipoReverseStroke_Close"));
        jCBTipoReverseStroke1.addItem(kvTmp);
        kvTmp = new KeyValue((Integer) (2), resourceMap.getString("tipoReverseStroke_Open"));
        jCBTipoReverseStroke1.addItem(kvTmp);
        kvTmp = new KeyValue((Integer) (3), resourceMap.getString("tipoReverseStroke_Always"));
        jCBTipoReverseStroke1.addItem(kvTmp);

        // The checkbox has not been selected yet, so the branch below disables every panel child.
        // The setSelected(true) call in initLockDialog enables them again through the listener.
        childrenPanelLock1 = jPanelLock1.getComponents();

        if (!jChBLock1Present.isSelected()) {
            for (int i = 0; i < childrenPanelLock1.length; i++) {
                childrenPanelLock1[i].setEnabled(false);
            }
        } else {
            for (int i = 0; i < childrenPanelLock1.length; i++) {
                childrenPanelLock1[i].setEnabled(true);
            }

        }

        // Passes the helper the bounds read from the spinner's own model, 0.0 and 10.0 here, so
        // the range is defined only in initComponents.
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeLock1,
                ((SpinnerNumberModel) jSpTimeLock1.getModel()).getMinimum(),
                ((SpinnerNumberModel) jSpTimeLock1.getModel()).getMaximum());

        // Same as above for the reverse-stroke spinner, whose bounds are 0.0 and 5.0.
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeReverseStrokeLock1,
                ((SpinnerNumberModel) jSpTimeReverseStrokeLock1.getModel()).getMinimum(),
                ((SpinnerNumberModel) jSpTimeReverseStrokeLock1.getModel()).getMaximum());

        // Must run last, because it picks entries from combos that are filled above and relies on
        // isAlreadyInit to hold back the presence listener.
        initLockDialog();
    }

    /**
     * Copies boardSettings into the widgets. isAlreadyInit is false from the start to the end of
     * this method, which keeps the presence listener from resetting the lock time while values
     * load.
     */
    private void initLockDialog() {
        isAlreadyInit = false;
        // Selecting the checkbox fires jChBLock1PresentStateChanged, which re-enables the panel
        // children, so it comes before the single-motor block below. Because isAlreadyInit is
        // still false, that listener neither clears nor reloads the lock time. The checkbox is
        // then hidden, so the lock is treated as present.
        jChBLock1Present.setSelected(true);
        jChBLock1Present.setVisible(false);

        // With one motor, only leaf 1 can be chosen. It is selected whatever the stored flags 13
        // and 14 say.
        if (boardSettings.getMotorsNb() == 1) {
            if (jChBLock1Present.isSelected()) {
                jRbAnta2.setEnabled(false);
                jRbBoth.setEnabled(false);
                jRbAnta1.setEnabled(true);
            }
            jRbAnta1.setSelected(true);
        } else {
            if (jChBLock1Present.isSelected()) {
                jRbAnta2.setEnabled(true);
                jRbBoth.setEnabled(true);
                jRbAnta1.setEnabled(true);
            }
            // Maps the flags to a radio button. Flags 13 and 14 both set select leaf 2, flag 13
            // set with 14 clear selects leaf 1, and flag 13 clear selects both. btOkMethod writes
            // the same mapping back.
            if (boardSettings.getProgrammingFlag().get13_LockSingleLeaf()) {
                // Within btnGrpAnta, it is the setSelected(true) call in each branch that fixes
                // the choice. Selecting one radio clears the other two.
                jRbBoth.setSelected(false);
                if (boardSettings.getProgrammingFlag().get14_Leaf2()) {
                    jRbAnta2.setSelected(true);
                    jRbAnta1.setSelected(false);
                } else {
                    jRbAnta1.setSelected(true);
                    jRbAnta2.setSelected(false);
                }
            } else {
                jRbBoth.setSelected(true);
                jRbAnta1.setSelected(false);
                jRbAnta2.setSelected(false);
            }
        }

        // Loads the before-open and before-close flags, the lock kind and the contact type from
        // the TypeLock returned by the settings.
        FAAC_Settings.TypeLock typeLock1 = boardSettings.getTypeLock1();
        jChbOpenLock1.setSelected(typeLock1.get1_BeforeOpen());
        jChbCloseLock1.setSelected(typeLock1.get0_BeforeClose());
        // setSelectedItem matches by equals against the resource strings. Its item event reaches
        // jCbTypeLock1ItemStateChanged, which now sees the lock present and enables NO/NC and the
        // time only for lockOther.
        if (typeLock1.get7_0faac1other()) {
            jCbTypeLock1.setSelectedItem(resourceMap.getString("lockOther"));
        } else {
            jCbTypeLock1.setSelectedItem(resourceMap.getString("lockFAAC"));
        }
        if (typeLock1.get6_0Na1Nc()) {
            noNcSelectorLock1.setNC();
        } else {
            noNcSelectorLock1.setNO();
        }

        // Converts tenths to seconds using floating division, so a stored 52 shows as 5.2 instead
        // of being truncated to 5.
        jSpTimeLock1.setValue(boardSettings.getTimeLock1_100msec() / 10.0);
        // The result is null if the stored code matches none of keys 0 to 3. The combo then has no
        // selection, the time stays disabled and OK keeps the stored code.
        KeyValue kvTmp = getjCBTipoReverseStroke1ItemFromKey(boardSettings.getTypeReverseStrokeAnta1());
        jCBTipoReverseStroke1.setSelectedItem(kvTmp);

        // Example: a stored mode of 2 finds the third entry, whose key is not 0, so the
        // reverse-stroke spinner is enabled. A stored mode of 0 leaves it disabled.
        if (jChBLock1Present.isSelected() && jCBTipoReverseStroke1.getSelectedItem() != null) {
            if (Integer.parseInt((((KeyValue) jCBTipoReverseStroke1.getSelectedItem()).getKey()).toString()) == 0) {
                jSpTimeReverseStrokeLock1.setEnabled(false);
            } else {
                if (jChBLock1Present.isSelected()) {
                    jSpTimeReverseStrokeLock1.setEnabled(true);
                }
            }
        } else {
            jSpTimeReverseStrokeLock1.setEnabled(false);
        }
        // The stored time is shown even when the spinner is disabled. btOkMethod writes it back
        // only when the mode is not 0.
        jSpTimeReverseStrokeLock1.setValue(boardSettings.getTimeReverseStrokeAnta1_100msec() / 10.0);

        // From here on, toggling the presence checkbox zeroes or reloads the lock time.
        isAlreadyInit = true;
    }

    /**
     * Scans the combo in order and compares each parsed key with the argument. It returns the
     * first match, or null when none matches. For example, key 3 returns the fourth entry.
     */
    private KeyValue getjCBTipoReverseStroke1ItemFromKey(int key) {
        KeyValue kvTmp = new KeyValue();
        for (int i = 0; i < jCBTipoReverseStroke1.getItemCount(); i++) {
            kvTmp = (KeyValue) (jCBTipoReverseStroke1.getItemAt(i));
            if (Integer.parseInt(kvTmp.getKey().toString()) == key) {
                return kvTmp;
            }
        }
        return null;
    }

    /**
     * Creates the widgets, sets names, texts and tooltips from the resource map, attaches the
     * listeners and lays out the panel and the button row. It must run before any other use of the
     * widget fields.
     */
    private void initComponents() {

        btnGrpAnta = new javax.swing.ButtonGroup();
        jPanelLock1 = new javax.swing.JPanel();
        jLbLock1Type = new javax.swing.JLabel();
        jCbTypeLock1 = new javax.swing.JComboBox<>();
        jChbOpenLock1 = new javax.swing.JCheckBox();
        jChbCloseLock1 = new javax.swing.JCheckBox();
        jLbLock1Type1 = new javax.swing.JLabel();
        jSpTimeLock1 = new javax.swing.JSpinner();
        jLbLock1ReverseStrokeTime = new javax.swing.JLabel();
        jSpTimeReverseStrokeLock1 = new javax.swing.JSpinner();
        noNcSelectorLock1 = new NoNcSelector();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jCBTipoReverseStroke1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jRbAnta1 = new javax.swing.JRadioButton();
        jRbAnta2 = new javax.swing.JRadioButton();
        jRbBoth = new javax.swing.JRadioButton();
        jBOk = new javax.swing.JButton();
        jBCancel = new javax.swing.JButton();
        jChBLock1Present = new javax.swing.JCheckBox();

        // Closing through the frame button disposes the dialog without calling either button
        // handler.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // A local resource map is used because the field of the same name is assigned only after
        // this method returns.
        ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(E124LockDialog.class);
        setTitle(resourceMap.getString("E124LockDialog.title")); // NOI18N
        setName("E124LockDialog"); // NOI18N
        setResizable(false);

        jPanelLock1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelLock1.border.title"))); // NOI18N
        jPanelLock1.setName("jPanelLock1"); // NOI18N
        jPanelLock1.setPreferredSize(new java.awt.Dimension(401, 225));

        jLbLock1Type.setText(resourceMap.getString("jLbLock1Type.text")); // NOI18N
        jLbLock1Type.setName("jLbLock1Type"); // NOI18N

        jCbTypeLock1.setName("jCbTypeLock1"); // NOI18N
        // An item listener runs for both the deselect and the select event of each change. The
        // handler ignores the event and reads the current selection, so both runs give the same
        // result.
        jCbTypeLock1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCbTypeLock1ItemStateChanged(evt);
            }
        });

        jChbOpenLock1.setText(resourceMap.getString("jChbOpenLock1.text")); // NOI18N
        jChbOpenLock1.setToolTipText(resourceMap.getString("jChbOpenLock1.toolTipText")); // NOI18N
        jChbOpenLock1.setName("jChbOpenLock1"); // NOI18N

        jChbCloseLock1.setText(resourceMap.getString("jChbCloseLock1.text")); // NOI18N
        jChbCloseLock1.setToolTipText(resourceMap.getString("jChbCloseLock1.toolTipText")); // NOI18N
        jChbCloseLock1.setName("jChbCloseLock1"); // NOI18N

        jLbLock1Type1.setText(resourceMap.getString("jLbLock1Type1.text")); // NOI18N
        jLbLock1Type1.setToolTipText(resourceMap.getString("jLbLock1Type1.toolTipText")); // NOI18N
        jLbLock1Type1.setName("jLbLock1Type1"); // NOI18N

        // The initial 5.2 is a placeholder. initLockDialog overwrites it with the stored lock
        // time.
        jSpTimeLock1.setModel(new javax.swing.SpinnerNumberModel(5.2d, 0.0d, 10.0d, 0.1d));
        jSpTimeLock1.setToolTipText(resourceMap.getString("jSpTimeLock1.toolTipText")); // NOI18N
        jSpTimeLock1.setName("jSpTimeLock1"); // NOI18N

        jLbLock1ReverseStrokeTime.setText(resourceMap.getString("jLbLock1ReverseStrokeTime.text")); // NOI18N
        jLbLock1ReverseStrokeTime.setToolTipText(resourceMap.getString("jLbLock1ReverseStrokeTime.toolTipText")); // NOI18N
        jLbLock1ReverseStrokeTime.setName("jLbLock1ReverseStrokeTime"); // NOI18N

        // The initial 2.5 is replaced by the stored reverse-stroke time in initLockDialog.
        jSpTimeReverseStrokeLock1.setModel(new javax.swing.SpinnerNumberModel(2.5d, 0.0d, 5.0d, 0.1d));
        jSpTimeReverseStrokeLock1.setToolTipText(resourceMap.getString("jSpTimeReverseStrokeLock1.toolTipText")); // NOI18N
        jSpTimeReverseStrokeLock1.setName("jSpTimeReverseStrokeLock1"); // NOI18N

        noNcSelectorLock1.setName("noNcSelectorLock1"); // NOI18N

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jCBTipoReverseStroke1.setToolTipText(resourceMap.getString("jCBTipoReverseStroke1.toolTipText")); // NOI18N
        jCBTipoReverseStroke1.setName("jCBTipoReverseStroke1"); // NOI18N
        jCBTipoReverseStroke1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBTipoReverseStroke1ItemStateChanged(evt);
            }
        });

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setToolTipText(resourceMap.getString("jLabel7.toolTipText")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        // Adding all three radios to one group makes the leaf choice mutually exclusive.
        btnGrpAnta.add(jRbAnta1);
        jRbAnta1.setText(resourceMap.getString("jRbAnta1.text")); // NOI18N
        jRbAnta1.setName("jRbAnta1"); // NOI18N

        btnGrpAnta.add(jRbAnta2);
        jRbAnta2.setText(resourceMap.getString("jRbAnta2.text")); // NOI18N
        jRbAnta2.setName("jRbAnta2"); // NOI18N

        btnGrpAnta.add(jRbBoth);
        jRbBoth.setText(resourceMap.getString("jRbBoth.text")); // NOI18N
        jRbBoth.setName("jRbBoth"); // NOI18N

        javax.swing.GroupLayout jPanelLock1Layout = new javax.swing.GroupLayout(jPanelLock1);
        jPanelLock1.setLayout(jPanelLock1Layout);
        jPanelLock1Layout.setHorizontalGroup(
            jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jRbAnta1)
                    .addComponent(jRbAnta2)
                    .addComponent(jRbBoth))
                .addContainerGap())
            .addGroup(jPanelLock1Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbLock1Type, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbLock1Type1, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jChbOpenLock1, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel7, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbLock1ReverseStrokeTime, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelLock1Layout.createSequentialGroup()
                        .addComponent(jSpTimeReverseStrokeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel2)
                        .addGap(108, 108, 108))
                    .addComponent(jCBTipoReverseStroke1, 0, 190, Short.MAX_VALUE)
                    .addComponent(jChbCloseLock1)
                    .addGroup(jPanelLock1Layout.createSequentialGroup()
                        .addComponent(jSpTimeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(noNcSelectorLock1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCbTypeLock1, 0, 190, Short.MAX_VALUE)))
        );
        // Gives both combos the same width, and both spinners the same width, so the label and
        // value columns line up.
        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jCBTipoReverseStroke1, jCbTypeLock1});

        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jSpTimeLock1, jSpTimeReverseStrokeLock1});

        jPanelLock1Layout.setVerticalGroup(
            jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock1Layout.createSequentialGroup()
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLbLock1Type)
                    .addComponent(jCbTypeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLbLock1Type1)
                    .addComponent(jSpTimeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(noNcSelectorLock1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jChbOpenLock1)
                    .addComponent(jChbCloseLock1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jCBTipoReverseStroke1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLbLock1ReverseStrokeTime)
                    .addComponent(jSpTimeReverseStrokeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbAnta1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbAnta2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jRbBoth))
        );
        // Matches the heights of the paired combos and of the paired spinners.
        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jCBTipoReverseStroke1, jCbTypeLock1});

        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jSpTimeLock1, jSpTimeReverseStrokeLock1});

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        // These handlers react to button actions, so both mouse clicks and keyboard activation
        // trigger OK or Cancel here.
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed(evt);
            }
        });

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBCancelActionPerformed(evt);
            }
        });

        jChBLock1Present.setText(resourceMap.getString("jChBLock1Present.text")); // NOI18N
        jChBLock1Present.setName("jChBLock1Present"); // NOI18N
        // A ChangeListener runs on every change of the button model, including press and rollover,
        // not only on selection. The handler therefore has to give the same outcome when it runs
        // repeatedly for one state.
        jChBLock1Present.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jChBLock1PresentStateChanged(evt);
            }
        });

        // The content pane stacks the lock panel above a row holding the presence checkbox, OK and
        // Cancel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelLock1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jChBLock1Present)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 132, Short.MAX_VALUE)
                        .addComponent(jBOk)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jBCancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelLock1, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBCancel)
                    .addComponent(jBOk)
                    .addComponent(jChBLock1Present))
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("E124LockDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the dialog to the preferred sizes of the layout before the constructor centres it
        // on the parent.
        pack();
    }

    /**
     * Enables or disables the lock panel to match the presence checkbox. After initialisation, it
     * also zeroes or reloads the lock time, then applies the lock-type rule again.
     */
    private void jChBLock1PresentStateChanged(javax.swing.event.ChangeEvent evt) {

        // Takes a fresh snapshot of the panel's children before enabling or disabling them.
        childrenPanelLock1 = jPanelLock1.getComponents();
        if (!jChBLock1Present.isSelected()) {
            for (int i = 0; i < childrenPanelLock1.length; i++) {
                childrenPanelLock1[i].setEnabled(false);
            }
            // Only after initialisation does unchecking set the lock time to 0, so the stored
            // value survives the first setSelected call.
            if (isAlreadyInit) {
                jSpTimeLock1.setValue(0);
            }
        } else {
            for (int i = 0; i < childrenPanelLock1.length; i++) {
                childrenPanelLock1[i].setEnabled(true);
            }
            // The loop above enabled every child, so the reverse-stroke spinner is switched off
            // again when the mode key is 0. It stays untouched if nothing is selected.
            if (jCBTipoReverseStroke1.getSelectedItem() != null) {
                if (Integer.parseInt((((KeyValue) jCBTipoReverseStroke1.getSelectedItem()).getKey()).toString()) == 0) {
                    jSpTimeReverseStrokeLock1.setEnabled(false);
                } else {
                    if (jChBLock1Present.isSelected()) {
                        jSpTimeReverseStrokeLock1.setEnabled(true);
                    }
                }
            }
            if (isAlreadyInit) {
                // Once initialisation is done, re-checking the box restores the lock time from the
                // default program file chosen by motor 1's type for board "E124".
                E124_Settings defCfg = new E124_Settings();
                String filename = E124_Settings.getDefFileForMotor(boardSettings.getMotor1Type());
                defCfg.loadDefaultPrgFileForBoard(new File(filename), "E124");
                jSpTimeLock1.setValue(defCfg.getTimeLock1_100msec() / 10);
            }

        }

        // Applied last because the enabling loop above also switched on NO/NC and the time, which
        // lockFAAC must keep disabled.
        String selected = (String) jCbTypeLock1.getSelectedItem();
        if (selected != null) {
            if (selected.equals(resourceMap.getString("lockFAAC"))) {
                noNcSelectorLock1.setEnabled(false);
                jSpTimeLock1.setEnabled(false);
            } else {
                // lockOther re-enables NO/NC and the time only while the lock is present.
                if (jChBLock1Present.isSelected()) {
                    noNcSelectorLock1.setEnabled(true);
                    jSpTimeLock1.setEnabled(true);
                }
            }
        }
    }

    /**
     * With the lock present, lockFAAC disables NO/NC and the time, and lockOther enables them.
     * With the lock absent, both stay disabled.
     */
    private void jCbTypeLock1ItemStateChanged(java.awt.event.ItemEvent evt) {

        String selected = (String) jCbTypeLock1.getSelectedItem();
        if (jChBLock1Present.isSelected()) {
            // removeAllItems clears the selection and can fire this handler with nothing selected,
            // so a null selection changes nothing.
            if (selected != null) {
                if (selected.equals(resourceMap.getString("lockFAAC"))) {
                    noNcSelectorLock1.setEnabled(false);
                    jSpTimeLock1.setEnabled(false);
                } else {
                    noNcSelectorLock1.setEnabled(true);
                    jSpTimeLock1.setEnabled(true);
                }
            }
        } else {
            noNcSelectorLock1.setEnabled(false);
            jSpTimeLock1.setEnabled(false);
        }
    }

    /**
     * Disables the reverse-stroke spinner for mode key 0. For other keys it enables the spinner
     * only while the lock is present. A null selection, as after removeAllItems, is ignored.
     */
    private void jCBTipoReverseStroke1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (jCBTipoReverseStroke1.getSelectedItem() != null) {
            if (Integer.parseInt((((KeyValue) jCBTipoReverseStroke1.getSelectedItem()).getKey()).toString()) == 0) {
                jSpTimeReverseStrokeLock1.setEnabled(false);
            } else {
                if (jChBLock1Present.isSelected()) {
                    jSpTimeReverseStrokeLock1.setEnabled(true);
                }
            }
        }
    }

    /**
     * Writes the widgets back into boardSettings, then reports success and hides the dialog. With
     * the lock absent, only the lock time is written, as 0, and every other setting keeps its
     * stored value.
     */
    private void btOkMethod() {
        int timelock1;
        if (!jChBLock1Present.isSelected()) {
            timelock1 = 0;
            boardSettings.setTimeLock1_100msec(timelock1);
        } else {
            // The lock kind, contact type and before-open/before-close flags are set on the
            // TypeLock returned by getTypeLock1.
            FAAC_Settings.TypeLock type1 = boardSettings.getTypeLock1();

            String typeLock1 = (String) jCbTypeLock1.getSelectedItem();
            if (typeLock1.equals(resourceMap.getString("lockFAAC"))) {
                type1.set7_0faac1other(false);
            } else {
                type1.set7_0faac1other(true);
            }
            if (noNcSelectorLock1.isNC()) {
                type1.set6_0Na1Nc(true);
            } else {
                type1.set6_0Na1Nc(false);
            }
            if (jChbOpenLock1.isSelected()) {
                type1.set1_BeforeOpen(true);
            } else {
                type1.set1_BeforeOpen(false);
            }
            if (jChbCloseLock1.isSelected()) {
                type1.set0_BeforeClose(true);
            } else {
                type1.set0_BeforeClose(false);
            }
            // Converts seconds to tenths. A spinner value of 5.2 becomes 52. Math.round, rather
            // than a cast, keeps a product that lands just below a whole number from losing a
            // tenth.
            boardSettings.setTimeLock1_100msec(((int) Math.round(10 * Double.parseDouble(jSpTimeLock1.getValue().toString()))));
            // The single combo sets the mode for both leaves. With no selection, both stored modes
            // stay as they were.
            if (jCBTipoReverseStroke1.getSelectedItem() != null) {
                boardSettings.setTypeReverseStrokeAnta1(Integer.parseInt((((KeyValue) jCBTipoReverseStroke1.getSelectedItem()).getKey()).toString()));
                boardSettings.setTypeReverseStrokeAnta2(Integer.parseInt((((KeyValue) jCBTipoReverseStroke1.getSelectedItem()).getKey()).toString()));
            }
            // Checks the mode just stored. With mode 0 the stored reverse-stroke times are left
            // alone. Otherwise, for example, 2.5 s is written as 25 for both leaves.
            if (boardSettings.getTypeReverseStrokeAnta1() != 0) {
                boardSettings.setTimeReverseStrokeAnta1_100msec(((int) Math.round(10 * Double.parseDouble(jSpTimeReverseStrokeLock1.getValue().toString()))));
                boardSettings.setTimeReverseStrokeAnta2_100msec(((int) Math.round(10 * Double.parseDouble(jSpTimeReverseStrokeLock1.getValue().toString()))));
            }
            // Inverse of the mapping in initLockDialog. Choosing both clears only flag 13 and
            // leaves flag 14 as it was.
            if (jRbAnta1.isSelected()) {
                boardSettings.getProgrammingFlag().set13_LockSingleLeaf(true);
                boardSettings.getProgrammingFlag().set14_Leaf2(false);
            } else {
                if (jRbAnta2.isSelected()) {
                    boardSettings.getProgrammingFlag().set13_LockSingleLeaf(true);
                    boardSettings.getProgrammingFlag().set14_Leaf2(true);

                } else {

                    boardSettings.getProgrammingFlag().set13_LockSingleLeaf(false);
                }
            }
        }
        // Hiding a modal dialog returns control to the caller's setVisible(true), where isIsOk now
        // reports true.
        setIsOk(true);
        setVisible(false);
    }

    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {
        btOkMethod();
    }

    /**
     * Only the OK path writes boardSettings, so Cancel leaves every setting exactly as it was
     * loaded.
     */
    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {
        setIsOk(false);
        setVisible(false);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Standalone launch with a fresh E124_Settings object and a throwaway parent
                // frame.
                E124LockDialog dialog = new E124LockDialog(new javax.swing.JFrame(), true, new E124_Settings());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Only closing through the frame button ends the program. OK and Cancel
                        // just hide the dialog.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Meaningful once the dialog is hidden. It is true only when OK was pressed.
     */
    public boolean isIsOk() {
        return isOk;
    }

    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }

}
