/*
 * Lets the user edit the settings of two locks held in an E145_Settings object and writes them
 * back when OK is pressed. The constructor builds the widgets, fills the lock-type and
 * reverse-stroke combos, and calls initLockDialog. initLockDialog copies the stored values into
 * the widgets while isAlreadyInit is false, so the presence handlers do not replace them with
 * defaults. Item and change listeners keep each widget's enabled state in line with the lock type,
 * the reverse-stroke choice, the presence checkbox and the motor count. btOkMethod converts the
 * widgets back into boardSettings (times stored as tenths of a second, shown in seconds), sets
 * isOk and hides the dialog; Cancel only clears isOk and hides it.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;
import FAACbeans.NoNcSelector;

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
 * A caller passes the settings to edit to the constructor, shows the dialog, and once it is hidden
 * reads isIsOk: true means btOkMethod has already written the widget values into that same
 * settings object.
 */
public class E145LockDialog extends javax.swing.JDialog {

    private javax.swing.JButton jBCancel;
    private javax.swing.JButton jBOk;
    private javax.swing.JComboBox jCBTipoReverseStroke1;
    private javax.swing.JComboBox jCBTipoReverseStroke2;
    private javax.swing.JComboBox jCbTypeLock1;
    private javax.swing.JComboBox jCbTypeLock2;
    private javax.swing.JCheckBox jChBLock1Present;
    private javax.swing.JCheckBox jChBLock2Present;
    private javax.swing.JCheckBox jChbCloseLock1;
    private javax.swing.JCheckBox jChbCloseLock2;
    private javax.swing.JCheckBox jChbOpenLock1;
    private javax.swing.JCheckBox jChbOpenLock2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLbLock1ReverseStrokeTime;
    private javax.swing.JLabel jLbLock1Type;
    private javax.swing.JLabel jLbLock1Type1;
    private javax.swing.JLabel jLbLock1Type2;
    private javax.swing.JLabel jLbLock2ReverseStrokeTime;
    private javax.swing.JLabel jLbLock2Type;
    private javax.swing.JPanel jPanelLock1;
    private javax.swing.JPanel jPanelLock2;
    private javax.swing.JSpinner jSpTimeLock1;
    private javax.swing.JSpinner jSpTimeLock2;
    private javax.swing.JSpinner jSpTimeReverseStrokeLock1;
    private javax.swing.JSpinner jSpTimeReverseStrokeLock2;
    private NoNcSelector noNcSelectorLock1;
    private NoNcSelector noNcSelectorLock2;
    /**
     * Resource map for this class, set in the constructor. Its lockFAAC and lockOther strings are
     * both the lock-type combo items and the values the selection is compared against, so the lock
     * type is recognised by its displayed text.
     */
    private ResourceMap resourceMap;
    
    /**
     * Snapshots of each panel's child widgets, taken with getComponents, so a whole lock panel can
     * be enabled or disabled in one loop; the presence handlers take a fresh snapshot each time
     * they run.
     */
    Component[] childrenPanelLock1;
    Component[] childrenPanelLock2;
    
    /**
     * Settings being edited: initLockDialog reads from it and btOkMethod is the only method here
     * that writes to it, so Cancel and the window-close button leave it untouched.
     */
    E145_Settings boardSettings;
    
    /**
     * Outcome read by the caller through isIsOk; it starts false and btOkMethod sets it true only
     * after every value has been written.
     */
    private boolean isOk;
    /**
     * False while initLockDialog pushes stored values into the widgets. The presence-checkbox
     * handlers test it so that the setSelected calls made during loading do not reset the lock
     * times to 0 or to the default-file values.
     */
    private boolean isAlreadyInit;

    /**
     * Creates new form E145LockDialog
     */
    public E145LockDialog(java.awt.Frame parent, boolean modal, E145_Settings boardSettings) {
        // With modal true, a caller's setVisible(true) blocks until OK or Cancel hides the dialog,
        // after which isIsOk tells which of the two it was.
        super(parent, modal);
        // Creates every widget field; all later constructor steps dereference those fields, so
        // this call must come first.
        initComponents();
        // Comes after initComponents because pack there gives the dialog the size that centring
        // over the parent relies on.
        setLocationRelativeTo(parent);
        this.isOk = false;
        // Keeps a reference to the caller's object, so the writes made on OK land directly in the
        // caller's settings.
        this.boardSettings = boardSettings;
        // Separate from the local map that initComponents uses, though both come from the same
        // application context for this class; this one serves the combo texts and the later
        // comparisons.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E145LockDialog.class);
        // Set icon for dialog 
        ImageIcon icon = resourceMap.getImageIcon("lockDialogIcon");
        this.setIconImage(icon.getImage());
        // Init jCbTypeLock1
        jCbTypeLock1.removeAllItems();
        // With the standard combo model, the first item added to an empty list becomes the
        // selection, so lockFAAC is selected after these two calls and
        // jCbTypeLock1ItemStateChanged has already run once.
        jCbTypeLock1.addItem(resourceMap.getString("lockFAAC"));
        jCbTypeLock1.addItem(resourceMap.getString("lockOther"));
        // Because of that selection, this test takes the lockFAAC branch here and disables the
        // NO/NC selector and lock time, which the dialog enables only for lockOther.
        String selected  = (String)jCbTypeLock1.getSelectedItem();
        if(selected.equals(resourceMap.getString("lockFAAC"))){
            noNcSelectorLock1.setEnabled(false);
            jSpTimeLock1.setEnabled(false);
        }
        else{
            noNcSelectorLock1.setEnabled(true);
            jSpTimeLock1.setEnabled(true);
        }
        // Init jCbTypeLock2
        jCbTypeLock2.removeAllItems();
        // Lock 2's combo starts with a single placeholder item from initComponents, which
        // removeAllItems has just discarded before the real lock types are added.
        jCbTypeLock2.addItem(resourceMap.getString("lockFAAC"));
        jCbTypeLock2.addItem(resourceMap.getString("lockOther"));
        selected = (String)jCbTypeLock2.getSelectedItem();
        if(selected.equals(resourceMap.getString("lockFAAC"))){
            noNcSelectorLock2.setEnabled(false);
            jSpTimeLock2.setEnabled(false);
        }
        else{
            noNcSelectorLock2.setEnabled(true);
            jSpTimeLock2.setEnabled(true);
        }
        // Init jCBTipoReverseStroke1 and jCBTipoReverseStroke2
        jCBTipoReverseStroke1.removeAllItems();
        jCBTipoReverseStroke2.removeAllItems();
        // Reverse-stroke choices are KeyValue pairs whose keys 0 to 3 are the codes stored in
        // boardSettings. Key 0 (tipoReverseStroke_None) is the one that disables the reverse
        // stroke time spinner, and each KeyValue object is added to both combos.
        KeyValue kvTmp = new KeyValue(0, resourceMap.getString("tipoReverseStroke_None"));
        // Adding to the empty combos selects this first item, key 0, which fires the
        // reverse-stroke handlers and disables both time spinners before any stored value is
        // loaded.
        jCBTipoReverseStroke1.addItem(kvTmp); jCBTipoReverseStroke2.addItem(kvTmp);
        kvTmp = new KeyValue(1, resourceMap.getString("tipoReverseStroke_Close"));
        jCBTipoReverseStroke1.addItem(kvTmp); jCBTipoReverseStroke2.addItem(kvTmp);
        kvTmp = new KeyValue(2, resourceMap.getString("tipoReverseStroke_Open"));
        jCBTipoReverseStroke1.addItem(kvTmp); jCBTipoReverseStroke2.addItem(kvTmp);
        kvTmp = new KeyValue(3, resourceMap.getString("tipoReverseStroke_Always"));
        jCBTipoReverseStroke1.addItem(kvTmp); jCBTipoReverseStroke2.addItem(kvTmp);
        
        // Init childrenPanelLock1
        childrenPanelLock1 = jPanelLock1.getComponents();
        // Enable/disable according to state of jChBLock1Present checkbox
        if(!jChBLock1Present.isSelected()){
            // A new JCheckBox starts unselected, so this branch runs and the whole panel starts
            // disabled; initLockDialog then selects the checkbox, and its change handler enables
            // the panel again.
            for(int i=0; i < childrenPanelLock1.length; i++){
                childrenPanelLock1[i].setEnabled(false);
            }
        }
        else{
            for(int i=0; i < childrenPanelLock1.length; i++){
                childrenPanelLock1[i].setEnabled(true);
            }
        }
        // Init childrenPanelLock2
        childrenPanelLock2 = jPanelLock2.getComponents();
        // Enable/disable according to state of jChBLock2Present checkbox
        if(!jChBLock2Present.isSelected()){
            // Same start state for lock 2. With a single motor, initLockDialog disables this panel
            // again after selecting its checkbox.
            for(int i=0; i < childrenPanelLock2.length; i++){
                childrenPanelLock2[i].setEnabled(false);
            }
        }
        else{
            for(int i=0; i < childrenPanelLock2.length; i++){
                childrenPanelLock2[i].setEnabled(true);
            }
        }
        //Feed jSpTimeLock1 with manual editing check and range check
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeLock1, ((SpinnerNumberModel)jSpTimeLock1.getModel()).getMinimum(), ((SpinnerNumberModel)jSpTimeLock1.getModel()).getMaximum());
        //Feed jSpTimeLock2 with manual editing check and range check
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeLock2, ((SpinnerNumberModel)jSpTimeLock2.getModel()).getMinimum(), ((SpinnerNumberModel)jSpTimeLock2.getModel()).getMaximum());
        //Feed jSpTimeReverseStrokeLock1 with manual editing check and range check
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeReverseStrokeLock1, ((SpinnerNumberModel)jSpTimeReverseStrokeLock1.getModel()).getMinimum(), ((SpinnerNumberModel)jSpTimeReverseStrokeLock1.getModel()).getMaximum());
        //Feed jSpTimeReverseStrokeLock2 with manual editing check and range check
        FAAC_Utilities.listenForManualEditDoubleSpinner(jSpTimeReverseStrokeLock2, ((SpinnerNumberModel)jSpTimeReverseStrokeLock2.getModel()).getMinimum(), ((SpinnerNumberModel)jSpTimeReverseStrokeLock2.getModel()).getMaximum());
        
        // Init dialog layout
        initLockDialog();
    }

    /**
     * Copies the stored lock settings into the widgets and sets each widget's enabled state. It
     * must run after the constructor has filled the combos, since it selects items in them. It
     * brackets its work with isAlreadyInit, so the listeners it triggers only adjust enabled
     * states and never overwrite the loaded times.
     */
    private void initLockDialog(){
        
        isAlreadyInit = false;
        
        // Both presence checkboxes are hidden, so the user cannot toggle them; the 'lock not
        // present' branches elsewhere are reached only if code in this class clears them.
        jChBLock1Present.setVisible(false); jChBLock2Present.setVisible(false);
        // Selecting them changes their state and fires the presence handlers, which with
        // isAlreadyInit still false only enable the panels and reverse-stroke spinners.
        jChBLock1Present.setSelected(true); jChBLock2Present.setSelected(true);
                
        // LOCK 2 takes into account of what motors number has been set
        if(boardSettings.getMotorsNb() == 1){
            // With one motor the second lock panel is disabled outright, checkbox included,
            // overriding whatever the presence handler just enabled.
            jChBLock2Present.setEnabled(false);
            for(int i=0; i<childrenPanelLock2.length; i++){childrenPanelLock2[i].setEnabled(false); }
        }else{
            jChBLock2Present.setEnabled(true);
            // jChBLock2Present was selected just above, so with two motors this goes to the
            // enabling loop.
            if(!jChBLock2Present.isSelected()){
                for(int i=0; i < childrenPanelLock2.length; i++){   childrenPanelLock2[i].setEnabled(false); }
            }else{
                for(int i=0; i < childrenPanelLock2.length; i++){   childrenPanelLock2[i].setEnabled(true); }
            }
        }
        
        // Load type Locks into dialog GUI's
        FAAC_Settings.TypeLock typeLock1 = boardSettings.getTypeLock1();
        // Open/Close
        jChbOpenLock1.setSelected(typeLock1.get1_BeforeOpen());
        // The four TypeLock flags drive the two open/close checkboxes, the lock-type combo and the
        // NO/NC selector; btOkMethod writes the same four flags back.
        jChbCloseLock1.setSelected(typeLock1.get0_BeforeClose());
        // FAAC/Other
        if(typeLock1.get7_0faac1other()){jCbTypeLock1.setSelectedItem(resourceMap.getString("lockOther"));}else{jCbTypeLock1.setSelectedItem(resourceMap.getString("lockFAAC"));}
        // NO/NC
        if(typeLock1.get6_0Na1Nc()){noNcSelectorLock1.setNC();}else{noNcSelectorLock1.setNO();}
        
        FAAC_Settings.TypeLock typeLock2 = boardSettings.getTypeLock2();
        jChbOpenLock2.setSelected(typeLock2.get1_BeforeOpen());
        jChbCloseLock2.setSelected(typeLock2.get0_BeforeClose());
        // Selecting lockOther fires jCbTypeLock2ItemStateChanged, which sets the enabled states
        // itself. lockFAAC is already the selection from the constructor, so no event fires, and
        // the two widgets are disabled explicitly here.
        if(typeLock2.get7_0faac1other()){jCbTypeLock2.setSelectedItem(resourceMap.getString("lockOther"));}else{jCbTypeLock2.setSelectedItem(resourceMap.getString("lockFAAC"));jSpTimeLock2.setEnabled(false);noNcSelectorLock2.setEnabled(false);}
        if(typeLock2.get6_0Na1Nc()){noNcSelectorLock2.setNC();}else{noNcSelectorLock2.setNO();}
        
        // Load times for lock 1 & lock 2
        jSpTimeLock1.setValue((double)((double)boardSettings.getTimeLock1_100msec()/(double)10));
        // Stored times are whole tenths of a second; dividing by 10 gives the spinner's seconds,
        // e.g. a stored 52 shows as 5.2.
        jSpTimeLock2.setValue((double)((double)boardSettings.getTimeLock2_100msec()/(double)10));
        
        // Set reverse stroke options
        KeyValue kvTmp = getjCBTipoReverseStroke1ItemFromKey(boardSettings.getTypeReverseStrokeAnta1());
        // A change of selection fires jCBTipoReverseStroke1ItemStateChanged; the block below then
        // sets the time spinner's enabled state again, this time also honouring the presence
        // checkbox.
        jCBTipoReverseStroke1.setSelectedItem(kvTmp);
        kvTmp = getjCBTipoReverseStroke2ItemFromKey(boardSettings.getTypeReverseStrokeAnta2());
        jCBTipoReverseStroke2.setSelectedItem(kvTmp);
        
        // Enable/disable fields according to reverse options. A stored type that none of the items
        // carries leaves the combo with no selection: the time stays disabled and OK keeps the type.
        if(jChBLock1Present.isSelected() && jCBTipoReverseStroke1.getSelectedItem() != null){
            // Keys are compared through their text form parsed as int. Any non-zero key (1, 2 or
            // 3) enables the reverse stroke time.
            if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke1.getSelectedItem()).getKey().toString()) != 0){
            jSpTimeReverseStrokeLock1.setEnabled(true);
            }
            else{
                jSpTimeReverseStrokeLock1.setEnabled(false);
            }
        }else{
            jSpTimeReverseStrokeLock1.setEnabled(false);
        }
        
        // Lock 2's reverse time additionally requires two motors, matching the panel disabling
        // done above.
        if(jChBLock2Present.isSelected() && boardSettings.getMotorsNb() == 2 && jCBTipoReverseStroke2.getSelectedItem() != null){
            if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke2.getSelectedItem()).getKey().toString()) != 0){
            jSpTimeReverseStrokeLock2.setEnabled(true);
            }
            else{
                jSpTimeReverseStrokeLock2.setEnabled(false);
            }
        }else{
            jSpTimeReverseStrokeLock2.setEnabled(false);
        }
        
        // Load reverse stroke times in locks
        jSpTimeReverseStrokeLock1.setValue((double)((double)boardSettings.getTimeReverseStrokeAnta1_100msec()/(double)10));
        // Loaded whatever the enabled state, so a spinner enabled later by a combo change already
        // shows the stored time; 25 tenths shows as 2.5.
        jSpTimeReverseStrokeLock2.setValue((double)((double)boardSettings.getTimeReverseStrokeAnta2_100msec()/(double)10));     
        
        // From here on, toggling a presence checkbox also resets that lock's time: to 0 when
        // cleared, or to the default-file value when selected.
        isAlreadyInit = true;
        
    }
    
    /**
     * Finds the combo item whose key equals the stored reverse-stroke code by a linear scan,
     * comparing parsed keys. Returning the combo's own item lets setSelectedItem find it in the
     * list; a code no item carries, e.g. 7, gives null.
     */
    private KeyValue getjCBTipoReverseStroke1ItemFromKey(int TRSA1){
        // This initial object is replaced on the first pass and is never returned: an empty combo
        // returns null.
        KeyValue kvTmp = new KeyValue();
        for (int i=0; i<jCBTipoReverseStroke1.getItemCount(); i++){
            kvTmp =(KeyValue)jCBTipoReverseStroke1.getItemAt(i);
            if(Integer.parseInt(kvTmp.getKey().toString()) == TRSA1){
                return kvTmp;
            }
        }
        return null;
    }
    
    /**
     * Same search over lock 2's combo; both combos hold the same KeyValue objects, so either
     * helper finds the same item for a given code.
     */
    private KeyValue getjCBTipoReverseStroke2ItemFromKey(int TRSA2){
        KeyValue kvTmp = new KeyValue();
        for (int i=0; i<jCBTipoReverseStroke2.getItemCount(); i++){
            kvTmp =(KeyValue)jCBTipoReverseStroke2.getItemAt(i);
            if(Integer.parseInt(kvTmp.getKey().toString()) == TRSA2){
                return kvTmp;
            }
        }
        return null;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builder-generated setup: creates each widget, sets texts from the resource map, wires
        // the listeners to the handler methods below and arranges both lock panels with
        // GroupLayout.
        jPanelLock1 = new javax.swing.JPanel();
        jLbLock1Type = new javax.swing.JLabel();
        jCbTypeLock1 = new javax.swing.JComboBox<Object>();
        jChbOpenLock1 = new javax.swing.JCheckBox();
        jChbCloseLock1 = new javax.swing.JCheckBox();
        jLbLock1Type1 = new javax.swing.JLabel();
        jSpTimeLock1 = new javax.swing.JSpinner();
        jLbLock1ReverseStrokeTime = new javax.swing.JLabel();
        jSpTimeReverseStrokeLock1 = new javax.swing.JSpinner();
        noNcSelectorLock1 = new NoNcSelector();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jCBTipoReverseStroke1 = new javax.swing.JComboBox<Object>();
        jLabel7 = new javax.swing.JLabel();
        jPanelLock2 = new javax.swing.JPanel();
        jLbLock2Type = new javax.swing.JLabel();
        jCbTypeLock2 = new javax.swing.JComboBox<Object>();
        jChbOpenLock2 = new javax.swing.JCheckBox();
        jChbCloseLock2 = new javax.swing.JCheckBox();
        jLbLock1Type2 = new javax.swing.JLabel();
        jSpTimeLock2 = new javax.swing.JSpinner();
        jLbLock2ReverseStrokeTime = new javax.swing.JLabel();
        jSpTimeReverseStrokeLock2 = new javax.swing.JSpinner();
        noNcSelectorLock2 = new NoNcSelector();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jCBTipoReverseStroke2 = new javax.swing.JComboBox<Object>();
        jLabel8 = new javax.swing.JLabel();
        jBOk = new javax.swing.JButton();
        jBCancel = new javax.swing.JButton();
        jChBLock1Present = new javax.swing.JCheckBox();
        jChBLock2Present = new javax.swing.JCheckBox();

        // Closing the window disposes the dialog without running either button handler, so isOk
        // keeps its current value and boardSettings is not written.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This local map shadows the field, which the constructor sets only after this method
        // returns.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(E145LockDialog.class);
        setTitle(resourceMap.getString("E145LockDialog.title")); // NOI18N
        setName("E145LockDialog"); // NOI18N

        jPanelLock1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelLock1.border.title"))); // NOI18N
        jPanelLock1.setName("jPanelLock1"); // NOI18N
        jPanelLock1.setPreferredSize(new java.awt.Dimension(380, 235));

        jLbLock1Type.setText(resourceMap.getString("jLbLock1Type.text")); // NOI18N
        jLbLock1Type.setName("jLbLock1Type"); // NOI18N

        jCbTypeLock1.setName("jCbTypeLock1"); // NOI18N
        jCbTypeLock1.addItemListener(new java.awt.event.ItemListener() {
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

        // Lock time spinner: seconds from 0.0 to 10.0 in 0.1 steps, i.e. up to 100 stored tenths;
        // the 5.2 start value is replaced by initLockDialog.
        jSpTimeLock1.setModel(new javax.swing.SpinnerNumberModel(5.2d, 0.0d, 10.0d, 0.1d));
        jSpTimeLock1.setToolTipText(resourceMap.getString("jSpTimeLock1.toolTipText")); // NOI18N
        jSpTimeLock1.setName("jSpTimeLock1"); // NOI18N

        jLbLock1ReverseStrokeTime.setText(resourceMap.getString("jLbLock1ReverseStrokeTime.text")); // NOI18N
        jLbLock1ReverseStrokeTime.setToolTipText(resourceMap.getString("jLbLock1ReverseStrokeTime.toolTipText")); // NOI18N
        jLbLock1ReverseStrokeTime.setName("jLbLock1ReverseStrokeTime"); // NOI18N

        // Reverse stroke time spinner: 0.0 to 5.0 seconds in 0.1 steps, i.e. up to 50 stored
        // tenths.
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
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBTipoReverseStroke1ItemStateChanged(evt);
            }
        });

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setToolTipText(resourceMap.getString("jLabel7.toolTipText")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        javax.swing.GroupLayout jPanelLock1Layout = new javax.swing.GroupLayout(jPanelLock1);
        jPanelLock1.setLayout(jPanelLock1Layout);
        jPanelLock1Layout.setHorizontalGroup(
            jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock1Layout.createSequentialGroup()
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
                        .addComponent(jLabel2))
                    .addComponent(jCBTipoReverseStroke1, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jChbCloseLock1)
                    .addGroup(jPanelLock1Layout.createSequentialGroup()
                        .addComponent(jSpTimeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3)
                        .addComponent(jLabel1)
                        .addGap(2, 2, 2)
                        .addComponent(noNcSelectorLock1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCbTypeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // linkSize gives the two combos, and in the next call the two spinners, the same width so
        // the right-hand column lines up.
        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jCBTipoReverseStroke1, jCbTypeLock1});

        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jSpTimeLock1, jSpTimeReverseStrokeLock1});

        jPanelLock1Layout.setVerticalGroup(
            jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock1Layout.createSequentialGroup()
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCbTypeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbLock1Type))
                .addGap(3, 3, 3)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(noNcSelectorLock1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSpTimeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbLock1Type1))
                .addGap(2, 2, 2)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jChbOpenLock1)
                    .addComponent(jChbCloseLock1))
                .addGap(2, 2, 2)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBTipoReverseStroke1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jSpTimeReverseStrokeLock1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jLbLock1ReverseStrokeTime))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jCBTipoReverseStroke1, jCbTypeLock1});

        jPanelLock1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jSpTimeLock1, jSpTimeReverseStrokeLock1});

        jPanelLock2.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelLock2.border.title"))); // NOI18N
        jPanelLock2.setName("jPanelLock2"); // NOI18N
        jPanelLock2.setPreferredSize(new java.awt.Dimension(380, 235));

        jLbLock2Type.setText(resourceMap.getString("jLbLock2Type.text")); // NOI18N
        jLbLock2Type.setName("jLbLock2Type"); // NOI18N

        // Placeholder single-item model; the constructor clears it and adds the real lock types.
        jCbTypeLock2.setModel(new javax.swing.DefaultComboBoxModel<Object>(new String[] { " " }));
        jCbTypeLock2.setName("jCbTypeLock2"); // NOI18N
        jCbTypeLock2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCbTypeLock2ItemStateChanged(evt);
            }
        });

        jChbOpenLock2.setText(resourceMap.getString("jChbOpenLock2.text")); // NOI18N
        jChbOpenLock2.setToolTipText(resourceMap.getString("jChbOpenLock2.toolTipText")); // NOI18N
        jChbOpenLock2.setName("jChbOpenLock2"); // NOI18N

        jChbCloseLock2.setText(resourceMap.getString("jChbCloseLock2.text")); // NOI18N
        jChbCloseLock2.setToolTipText(resourceMap.getString("jChbCloseLock2.toolTipText")); // NOI18N
        jChbCloseLock2.setName("jChbCloseLock2"); // NOI18N

        jLbLock1Type2.setText(resourceMap.getString("jLbLock1Type2.text")); // NOI18N
        jLbLock1Type2.setToolTipText(resourceMap.getString("jLbLock1Type2.toolTipText")); // NOI18N
        jLbLock1Type2.setName("jLbLock1Type2"); // NOI18N

        jSpTimeLock2.setModel(new javax.swing.SpinnerNumberModel(5.2d, 0.0d, 10.0d, 0.1d));
        jSpTimeLock2.setToolTipText(resourceMap.getString("jSpTimeLock2.toolTipText")); // NOI18N
        jSpTimeLock2.setName("jSpTimeLock2"); // NOI18N

        jLbLock2ReverseStrokeTime.setText(resourceMap.getString("jLbLock2ReverseStrokeTime.text")); // NOI18N
        jLbLock2ReverseStrokeTime.setToolTipText(resourceMap.getString("jLbLock2ReverseStrokeTime.toolTipText")); // NOI18N
        jLbLock2ReverseStrokeTime.setName("jLbLock2ReverseStrokeTime"); // NOI18N

        jSpTimeReverseStrokeLock2.setModel(new javax.swing.SpinnerNumberModel(2.5d, 0.0d, 5.0d, 0.1d));
        jSpTimeReverseStrokeLock2.setToolTipText(resourceMap.getString("jSpTimeReverseStrokeLock2.toolTipText")); // NOI18N
        jSpTimeReverseStrokeLock2.setName("jSpTimeReverseStrokeLock2"); // NOI18N

        noNcSelectorLock2.setName("noNcSelectorLock2"); // NOI18N

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jCBTipoReverseStroke2.setToolTipText(resourceMap.getString("jCBTipoReverseStroke2.toolTipText")); // NOI18N
        jCBTipoReverseStroke2.setName("jCBTipoReverseStroke2"); // NOI18N
        jCBTipoReverseStroke2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBTipoReverseStroke2ItemStateChanged(evt);
            }
        });

        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setToolTipText(resourceMap.getString("jLabel8.toolTipText")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        javax.swing.GroupLayout jPanelLock2Layout = new javax.swing.GroupLayout(jPanelLock2);
        jPanelLock2.setLayout(jPanelLock2Layout);
        jPanelLock2Layout.setHorizontalGroup(
            jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock2Layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbLock2Type, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbLock1Type2, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jChbOpenLock2, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel8, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbLock2ReverseStrokeTime, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jChbCloseLock2)
                    .addGroup(jPanelLock2Layout.createSequentialGroup()
                        .addComponent(jSpTimeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)
                        .addGap(2, 2, 2)
                        .addComponent(noNcSelectorLock2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCbTypeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBTipoReverseStroke2, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelLock2Layout.createSequentialGroup()
                        .addComponent(jSpTimeReverseStrokeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelLock2Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jCBTipoReverseStroke2, jCbTypeLock2});

        jPanelLock2Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jSpTimeLock2, jSpTimeReverseStrokeLock2});

        jPanelLock2Layout.setVerticalGroup(
            jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLock2Layout.createSequentialGroup()
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCbTypeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbLock2Type))
                .addGap(3, 3, 3)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jSpTimeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(noNcSelectorLock2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbLock1Type2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jChbCloseLock2)
                    .addComponent(jChbOpenLock2, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBTipoReverseStroke2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelLock2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(jSpTimeReverseStrokeLock2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jLbLock2ReverseStrokeTime))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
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

        jChBLock1Present.setText(resourceMap.getString("jChBLock1Present.text")); // NOI18N
        jChBLock1Present.setName("jChBLock1Present"); // NOI18N
        // A ChangeListener runs on any change of the checkbox's button model, including enabling
        // and selecting from code, not only on a click, so the handler must give the same result
        // when run repeatedly.
        jChBLock1Present.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jChBLock1PresentStateChanged(evt);
            }
        });

        jChBLock2Present.setText(resourceMap.getString("jChBLock2Present.text")); // NOI18N
        jChBLock2Present.setName("jChBLock2Present"); // NOI18N
        jChBLock2Present.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jChBLock2PresentStateChanged(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanelLock1, javax.swing.GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelLock2, javax.swing.GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jChBLock1Present)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jChBLock2Present)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 349, Short.MAX_VALUE)
                        .addComponent(jBOk)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancel)
                        .addGap(21, 21, 21)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanelLock1, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                    .addComponent(jPanelLock2, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel)
                    .addComponent(jChBLock1Present)
                    .addComponent(jChBLock2Present))
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("E145LockDialog.AccessibleContext.accessibleName")); // NOI18N

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs whenever lock 1's presence checkbox changes state. It first enables or disables the
     * whole panel, then re-derives the widgets that depend on the reverse-stroke choice and the
     * lock type, since the blanket loop overrides them. Once loading is over, it also sets the
     * lock time: 0 when the lock is marked absent, or the default-file value when it is marked
     * present.
     */
    private void jChBLock1PresentStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jChBLock1PresentStateChanged
        // Get children panel and enable/disable its fields according to jChBLock1Present check status
        childrenPanelLock1 = jPanelLock1.getComponents();
        if(!jChBLock1Present.isSelected()){
            for(int i=0; i < childrenPanelLock1.length; i++){   childrenPanelLock1[i].setEnabled(false); }
            if(isAlreadyInit){
                // setValue receives an Integer here; btOkMethod reads spinner values through
                // toString and parseDouble, so it converts just like 0.0.
                jSpTimeLock1.setValue(0);
            }
        }else{
            for(int i=0; i < childrenPanelLock1.length; i++){   childrenPanelLock1[i].setEnabled(true); }
            // A null selection, left by a stored code that no item carries, keeps the reverse time
            // spinner as the loop set it.
            if(jCBTipoReverseStroke1.getSelectedItem() != null){
                if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke1.getSelectedItem()).getKey().toString()) == 0){
                    jSpTimeReverseStrokeLock1.setEnabled(false); 
                }
                else{
                    jSpTimeReverseStrokeLock1.setEnabled(true);
                }
            }
            if(isAlreadyInit){
                // Set default value
                E145_Settings defCfg = new E145_Settings();
                String filename = E145_Settings.defFile;            // Constant : default file
                // Loads a fresh default settings object for board E145 from the file named by
                // E145_Settings.defFile on each call; only its lock-1 time is used.
                defCfg.loadDefaultPrgFileForBoard(new File(filename), "E145");             // Load default cfg file
                // Default tenths to seconds, e.g. 52 becomes 5.2.
                jSpTimeLock1.setValue(defCfg.getTimeLock1_100msec()/10.0);
            }
        }
        // NO/NC & open time parameters updating
        String selected  = (String)jCbTypeLock1.getSelectedItem();
        if(selected!=null){
            // Runs after the panel loop so that a FAAC lock keeps its NO/NC selector and time
            // disabled even though the loop just enabled every child.
            if(selected.equals(resourceMap.getString("lockFAAC"))){
                noNcSelectorLock1.setEnabled(false);
                jSpTimeLock1.setEnabled(false);
            }
            else{
                // When the lock is absent the loop has already disabled these, so only the present
                // case needs enabling.
                if(jChBLock1Present.isSelected()){
                    noNcSelectorLock1.setEnabled(true);
                    jSpTimeLock1.setEnabled(true);
                }
            }
        }
    }//GEN-LAST:event_jChBLock1PresentStateChanged

    /**
     * Lock 2 counterpart of jChBLock1PresentStateChanged; the whole panel is re-enabled only when
     * the board has two motors, and the time is reset from the default file's lock-2 value.
     */
    private void jChBLock2PresentStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jChBLock2PresentStateChanged
        // Get children panel and enable/disable its fields according to jChBLock2Present check status
        childrenPanelLock2 = jPanelLock2.getComponents();
        if(!jChBLock2Present.isSelected()){
            for(int i=0; i < childrenPanelLock2.length; i++){   childrenPanelLock2[i].setEnabled(false); }
            if(isAlreadyInit){
                jSpTimeLock2.setValue(0);
            }
        }else{
            // With one motor the panel stays disabled, but the reverse-stroke and lock-type checks
            // below still run and can enable individual widgets.
            if(boardSettings.getMotorsNb() == 2){
                for(int i=0; i < childrenPanelLock2.length; i++){   childrenPanelLock2[i].setEnabled(true); }
            }
            if(jCBTipoReverseStroke2.getSelectedItem() != null){
                if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke2.getSelectedItem()).getKey().toString()) == 0){
                    jSpTimeReverseStrokeLock2.setEnabled(false); 
                }
                else{
                    jSpTimeReverseStrokeLock2.setEnabled(true);
                }
            }
            if(isAlreadyInit){
                // Set default value
                E145_Settings defCfg = new E145_Settings();
                String filename = E145_Settings.defFile;            // Constant : default file
                defCfg.loadDefaultPrgFileForBoard(new File(filename), "E145");             // Load default cfg file
                jSpTimeLock2.setValue(defCfg.getTimeLock2_100msec()/10.0);
            }
        }
        // NO/NC & open time parameters updating
        String selected  = (String)jCbTypeLock2.getSelectedItem();
        if(selected!=null){
            if(selected.equals(resourceMap.getString("lockFAAC"))){
                noNcSelectorLock2.setEnabled(false);
                jSpTimeLock2.setEnabled(false);
            }
            else{
                if(jChBLock2Present.isSelected()){
                    noNcSelectorLock2.setEnabled(true);
                    jSpTimeLock2.setEnabled(true);
                }
            }
        }
    }//GEN-LAST:event_jChBLock2PresentStateChanged

    /**
     * Runs for both the deselect and the select event of a change; it reads the current selection
     * each time, so the second call gives the same result. The NO/NC selector and lock time are
     * enabled only for lockOther on a present lock.
     */
    private void jCbTypeLock1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCbTypeLock1ItemStateChanged
        // Enable NO/NC selector and opening time spinner according to selected lock type
        String selected  = (String)jCbTypeLock1.getSelectedItem();
        if(jChBLock1Present.isSelected()){
            // A null selection leaves the enabled states unchanged.
            if(selected!=null){
                if(selected.equals(resourceMap.getString("lockFAAC"))){
                    noNcSelectorLock1.setEnabled(false);
                    jSpTimeLock1.setEnabled(false);
                }
                else{
                    noNcSelectorLock1.setEnabled(true);
                    jSpTimeLock1.setEnabled(true);
                }
            }
        }
        else{
            noNcSelectorLock1.setEnabled(false);
            jSpTimeLock1.setEnabled(false);
        }   
    }//GEN-LAST:event_jCbTypeLock1ItemStateChanged

    private void jCbTypeLock2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCbTypeLock2ItemStateChanged
        // Enable NO/NC selector and opening time spinner according to selected lock type
        String selected  = (String)jCbTypeLock2.getSelectedItem();
        // Lock 2 also needs two motors; with one motor both widgets are disabled whatever the
        // type.
        if(jChBLock2Present.isSelected() && boardSettings.getMotorsNb() == 2){
            if(selected!=null){
                if(selected.equals(resourceMap.getString("lockFAAC"))){
                    noNcSelectorLock2.setEnabled(false);
                    jSpTimeLock2.setEnabled(false);
                }
                else{
                    noNcSelectorLock2.setEnabled(true);
                    jSpTimeLock2.setEnabled(true);
                }
            }
        }
        else{
            noNcSelectorLock2.setEnabled(false);
            jSpTimeLock2.setEnabled(false);
        }
    }//GEN-LAST:event_jCbTypeLock2ItemStateChanged

    /**
     * Keeps the reverse stroke time enabled only for a non-zero reverse type; unlike the lock-type
     * handlers it does not look at the presence checkbox.
     */
    private void jCBTipoReverseStroke1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCBTipoReverseStroke1ItemStateChanged
        if(jCBTipoReverseStroke1.getSelectedItem() != null){
            if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke1.getSelectedItem()).getKey().toString()) == 0){
                jSpTimeReverseStrokeLock1.setEnabled(false); 
            }
            else{
                jSpTimeReverseStrokeLock1.setEnabled(true);
            }
        }
    }//GEN-LAST:event_jCBTipoReverseStroke1ItemStateChanged

    /**
     * Lock 2 counterpart; it ignores the motor count, and initLockDialog applies that rule again
     * after loading.
     */
    private void jCBTipoReverseStroke2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCBTipoReverseStroke2ItemStateChanged
        if(jCBTipoReverseStroke2.getSelectedItem() != null){
            if(Integer.parseInt(((KeyValue)jCBTipoReverseStroke2.getSelectedItem()).getKey().toString()) == 0){
                jSpTimeReverseStrokeLock2.setEnabled(false); 
            }
            else{
                jSpTimeReverseStrokeLock2.setEnabled(true);
            }
        }
    }//GEN-LAST:event_jCBTipoReverseStroke2ItemStateChanged

    /**
     * Writes the widgets back into boardSettings, lock 1 then lock 2, then sets isOk and hides the
     * dialog. For an absent lock only its time is zeroed. Times go from seconds back to tenths by
     * rounding ten times the spinner value, the inverse of the division in initLockDialog.
     */
    private void btOkMethod(){
        // Save lock settings into board settings
        // Is lock present ?
        if(!jChBLock1Present.isSelected()){
            // Lock not present in installation
            int timelock1 = 0;
            // The type flags and reverse-stroke settings of an absent lock stay as they were.
            boardSettings.setTimeLock1_100msec(timelock1);
        }else{
            // Lock present in installation. Set parameters
            FAAC_Settings.TypeLock type1 = boardSettings.getTypeLock1();
            String typeLock1  = (String)jCbTypeLock1.getSelectedItem();
            // The lock type is decided by comparing the selected text with lockFAAC; any other
            // text counts as the other type.
            if(typeLock1.equals(resourceMap.getString("lockFAAC"))){
                type1.set7_0faac1other(false);      // Lock type : FAAC lock selected
            }else{
                type1.set7_0faac1other(true);       // Lock type : other lock selected
            }
            if(noNcSelectorLock1.isNC()){       // NC selected
                type1.set6_0Na1Nc(true);
            }else{
                type1.set6_0Na1Nc(false);       // NO selected
            }
            if(jChbOpenLock1.isSelected()){
                type1.set1_BeforeOpen(true);        // Open Closure before opening
            }else{
                type1.set1_BeforeOpen(false);
            }
            if(jChbCloseLock1.isSelected()){
                type1.set0_BeforeClose(true);       // Open closure before closing
            }else{
                type1.set0_BeforeClose(false);
            }
            // Update times for lock 1
            boardSettings.setTimeLock1_100msec((int)Math.round(10.0 *
                    Double.parseDouble(jSpTimeLock1.getValue().toString())));
            
            // Update anta 1 reverse stroke parameters
            // 1. Reverse stroke type
            if(jCBTipoReverseStroke1.getSelectedItem() != null){
                boardSettings.setTypeReverseStrokeAnta1(Integer.parseInt(((KeyValue)jCBTipoReverseStroke1.getSelectedItem()).getKey().toString()));
            }
            // 2. Reverse stroke time, only when reverse stroke is enabled
            if(boardSettings.getTypeReverseStrokeAnta1() != 0){
                // The time is written only for a non-zero type, checked after the type write
                // above, so choosing 'none' keeps the previous time. Math.round matters because
                // repeated 0.1 steps can leave a value just under a tenth: 0.0999… becomes 0.999…
                // after ×10, which rounds to 1 where a cast would give 0.
                boardSettings.setTimeReverseStrokeAnta1_100msec((int)Math.round(10.0 *
                    Double.parseDouble(jSpTimeReverseStrokeLock1.getValue().toString())));
            }
        }
        // Is lock 2 present ?
        if(!jChBLock2Present.isSelected()){
            // Lock 2 not present in installation
            int timelock2 = 0;
            // Lock 2's branch does not test the motor count. With one motor the hidden checkbox is
            // still selected, so the values loaded into its disabled widgets are written back,
            // e.g. a stored 52 shows as 5.2 and rounds back to 52.
            boardSettings.setTimeLock2_100msec(timelock2);
        }else{
            // Lock 2 present in installation. Set parameters
            FAAC_Settings.TypeLock type2 = boardSettings.getTypeLock2();
            String typeLock2  = (String)jCbTypeLock2.getSelectedItem();
            if(typeLock2.equals(resourceMap.getString("lockFAAC"))){
                type2.set7_0faac1other(false);      // Lock 2 type : FAAC lock selected
            }else{
                type2.set7_0faac1other(true);       // Lock 2 type : other lock selected
            }
            if(noNcSelectorLock2.isNC()){       // NC selected
                type2.set6_0Na1Nc(true);
            }else{
                type2.set6_0Na1Nc(false);       // NO selected
            }
            if(jChbOpenLock2.isSelected()){
                type2.set1_BeforeOpen(true);        // Open Closure before opening
            }else{
                type2.set1_BeforeOpen(false);
            }
            if(jChbCloseLock2.isSelected()){
                type2.set0_BeforeClose(true);       // Open closure before closing
            }else{
                type2.set0_BeforeClose(false);
            }
            // Update times for lock 2
            boardSettings.setTimeLock2_100msec((int)Math.round(10.0 *
                    Double.parseDouble(jSpTimeLock2.getValue().toString())));
            
            // Update anta 2 reverse stroke parameters
            // 1. Reverse stroke type
            if(jCBTipoReverseStroke2.getSelectedItem() != null){
                boardSettings.setTypeReverseStrokeAnta2(Integer.parseInt(((KeyValue)jCBTipoReverseStroke2.getSelectedItem()).getKey().toString()));
            }
            // 2. Reverse stroke time, only when reverse stroke is enabled
            if(boardSettings.getTypeReverseStrokeAnta2() != 0){
                boardSettings.setTimeReverseStrokeAnta2_100msec((int)Math.round(10.0 *
                    Double.parseDouble(jSpTimeReverseStrokeLock2.getValue().toString())));
            }
        }
        // Set flag
        this.setIsOk(true);
        // Close subordinate dialog
        this.setVisible(false);
    }
    
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOkActionPerformed
        btOkMethod();
    }//GEN-LAST:event_jBOkActionPerformed

    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCancelActionPerformed
        // Cancel writes nothing to boardSettings; it only clears the flag and hides the dialog
        // without disposing it.
        this.setIsOk(false);
        this.setVisible(false);
    }//GEN-LAST:event_jBCancelActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Stand-alone launcher: builds the dialog on the event dispatch thread with a
        // default-constructed E145_Settings and an unshown frame, and exits the process when the
        // window is closed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                E145LockDialog dialog = new E145LockDialog(new javax.swing.JFrame(), true, new E145_Settings());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Caller-facing result: true after OK has written the settings, false after Cancel; read it
     * once the dialog is hidden.
     */
    public boolean isIsOk() {
        return isOk;
    }

    /**
     * The button handlers use this setter to record the outcome.
     */
    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }
   
}
