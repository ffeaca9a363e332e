/*
 * Edits the settings of one of two accessories, held in a FAAC_GCOM and a FAAC_NETCOM object that
 * are passed to the constructor. The constructor builds the widgets, and init then copies both
 * objects' current values into them, stripping the '\0' padding from the stored names. Two radio
 * buttons choose which accessory is being edited. Their handlers enable one panel's widgets and
 * disable the other's, and the DHCP check box further controls whether the address spinners can be
 * edited. OK checks only the selected accessory's fields, writes them back into the same object
 * with the names padded again to a fixed width, sets isOk and hides the dialog; Cancel clears isOk
 * and hides it, so the caller reads isIsOk once setVisible returns.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;

import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Protocol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 *
 * AccessoryDialog
 *
 * Dialog Box used to edit the GCOM or NETCOM accessory parameters
 *
 * Description:
 * Phone numbers and device name of the GCOM can be edited, and each single
 * SMS item (such as 01_FailGCOM) can be enabled.
 * For the NETCOM the host name, DHCP flag, IP and net mask can be edited.
 *
 * The dialog box shows the parameters stored in the associated instances of
 * FAAC_GCOM and FAAC_NETCOM.
 *
 * When OK is pressed the parameters are updated in the associated instance of
 * FAAC_GCOM or FAAC_NETCOM
 *
 */
public class AccessoryDialog extends javax.swing.JDialog {

    /**
     * Holds the strings for the error dialogs that btnOkMethod shows. The constructor looks it up,
     * and it is separate from the local variable of the same name that initComponents uses for
     * labels.
     */
    private ResourceMap resourceMap;
    /**
     * The GCOM settings shown and edited here. init reads from this object, and btnOkMethod writes
     * to it in place only when the GCOM radio button is selected, so the caller sees the changes
     * through its own reference.
     */
    private FAAC_GCOM gcom;
    /**
     * The NETCOM settings. init reads from this object, and btnOkMethod writes to it in place only
     * when the NETCOM radio button is selected.
     */
    private FAAC_NETCOM netcom;
    // is true when OK button is pressed
    private boolean isOk;

    /** Creates new form AccessoryDialog */
    public AccessoryDialog(java.awt.Frame parent, boolean modal, FAAC_GCOM gcom, FAAC_NETCOM netcom) {
        // initComponents must run first, because every widget field used below, including the
        // spinners handed to FAAC_Utilities, is created there and is null until then.
        super(parent, modal);
        initComponents();

        // The dialog is positioned only after initComponents has called pack, so its final size is
        // known when it is centred on the parent.
        this.setLocationRelativeTo(parent);
        this.isOk = false;

        // Both objects must be stored before init runs at the end of the constructor, because init
        // dereferences both of them; passing null for either makes init throw a
        // NullPointerException.
        this.gcom = gcom;
        this.netcom = netcom;
        
        // This repeats the resource lookup done in initComponents and keeps the result in the
        // field, so btnOkMethod can fetch its message and title strings.
        resourceMap = ((ObnoVikApp)Application.getInstance(
                ObnoVikApp.class)).getContext().getResourceMap(AccessoryDialog.class);

        //Initialize the task panes' design.
        UIManager.put("TaskPaneContainer.useGradient", Boolean.TRUE);
        // UIManager.put changes process-wide look-and-feel defaults, so these keys are not limited
        // to this dialog.
        UIManager.put("TaskPaneContainer.background", SystemColor.control);
        UIManager.put("TaskPaneContainer.backgroundGradientStart", Color.WHITE);
        UIManager.put("TaskPaneContainer.backgroundGradientEnd", SystemColor.control);
        // Each task pane's content area takes the background colour of the panel placed inside it,
        // so the pane and the panel match. The title text uses the system control text colour.
        Color bcolor = jPanelGcom.getBackground();
        jXTaskPaneGcom.getContentPane().setBackground(bcolor);
        jXTaskPaneGcom.setForeground(SystemColor.controlText);

        bcolor = jPanelNetcom.getBackground();
        jXTaskPaneNetcom.getContentPane().setBackground(bcolor);
        jXTaskPaneNetcom.setForeground(SystemColor.controlText);
        
        // With no background painter and no opacity, the container paints nothing of its own and
        // the dialog's background shows through.
        jXTaskPaneContainerAcc.setBackgroundPainter(null);
        jXTaskPaneContainerAcc.setOpaque(false);
        
        // when operator tries to write by hand unexistent numbers rollback to allowed numbers
        FAAC_Utilities.listenForManualEditIntSpinner(jSpResendTime, ((javax.swing.SpinnerNumberModel)jSpResendTime.getModel()).getMinimum(),
                                                                    ((javax.swing.SpinnerNumberModel)jSpResendTime.getModel()).getMaximum());
        
        // Each IP and mask spinner gets the same treatment with its own bounds, 0 to 255 as set in
        // initComponents. The minimum and maximum are read back from each model, so the limits are
        // defined only where the models are built.
        FAAC_Utilities.listenForManualEditIntSpinner(jSpIp1, ((javax.swing.SpinnerNumberModel)jSpIp1.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpIp1.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpIp2, ((javax.swing.SpinnerNumberModel)jSpIp2.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpIp2.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpIp3, ((javax.swing.SpinnerNumberModel)jSpIp3.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpIp3.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpIp4, ((javax.swing.SpinnerNumberModel)jSpIp4.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpIp4.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpMask1, ((javax.swing.SpinnerNumberModel)jSpMask1.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpMask1.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpMask2, ((javax.swing.SpinnerNumberModel)jSpMask2.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpMask2.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpMask3, ((javax.swing.SpinnerNumberModel)jSpMask3.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpMask3.getModel()).getMaximum());

        FAAC_Utilities.listenForManualEditIntSpinner(jSpMask4, ((javax.swing.SpinnerNumberModel)jSpMask4.getModel()).getMinimum(),
                                                             ((javax.swing.SpinnerNumberModel)jSpMask4.getModel()).getMaximum());

        // This must be the last step: it fills every widget from gcom and netcom, so it needs the
        // widgets built and both fields assigned.
        this.init();
    }
    
    /**
     * This methos is used to show the parameters already set in the GCOM/NETCOM device
     * parameters are read from gcom and netcom filed
     */
    private void init() {
        // enable only the panel of the selected accessory
        this.gcomSetEnabled(jRbGcom.isSelected());
        
        // GCOM is selected by default, so this call disables every NETCOM widget, and the DHCP
        // step inside it keeps all eight address spinners disabled as well.
        this.netcomSetEnabled(jRbNetcom.isSelected());

        // the device name is padded with "null" characters:
        // show only the characters before the first "null"
        String gcomName = gcom.getDeviceName();
        // The stored name must hold at most 24 characters, or getChars throws
        // IndexOutOfBoundsException. Any slots the name does not fill stay '\0', the default value
        // in a new char array.
        char[] chTmpWTerm = new char[24];
        int counterCharNoTerm = 0;
        gcomName.getChars(0, gcomName.length(), chTmpWTerm, 0);
        // Counts the characters before the first '\0'. For example, "GATE" followed by twenty '\0'
        // gives a count of 4, a 24-character name with no '\0' gives 24, and a name that starts
        // with '\0' gives 0 and an empty text field.
        for (int i=0; i<24; i++) {
            if (chTmpWTerm[i] != '\0') {
                counterCharNoTerm++;
            } else {
                break;
            }
        }
        // Only the counted prefix is copied, so the text field never shows the padding characters.
        char[] chTmpNoTerm = new char[counterCharNoTerm];
        System.arraycopy(chTmpWTerm, 0, chTmpNoTerm, 0, counterCharNoTerm);
        jTfGCOMname.setText(new String(chTmpNoTerm));

        // The GCOM number and the four phone numbers are shown exactly as stored. btnOkMethod
        // stores "-" for an empty entry, so a number saved blank shows up here as "-".
        jTfGCOMnum.setText(gcom.getNumGcom());
        
        // The resend period goes into a spinner whose model was built with a range of 0 to 240 and
        // a step of 1.
        jSpResendTime.setValue(gcom.getResendPeriod_hours());
        jTfGCOMnum1.setText(gcom.getNum1());
        jTfGCOMnum2.setText(gcom.getNum2());
        jTfGCOMnum3.setText(gcom.getNum3());
        jTfGCOMnum4.setText(gcom.getNum4());
        // Each SMS check box mirrors one flag of the object returned by getSmsEnableFlag. The
        // flags are numbered 01 to 13 and 15, fourteen in all, and btnOkMethod writes them back
        // using the same box-to-flag pairing.
        jCBgsmcom01_FailGCOM.setSelected(gcom.getSmsEnableFlag().get01_FailGCOM());
        jCBgsmcom02_FailBoard.setSelected(gcom.getSmsEnableFlag().get02_FailBoard());
        jCBgsmcom03_Setup.setSelected(gcom.getSmsEnableFlag().get03_Setup());
        jCBgsmcom04_Bus.setSelected(gcom.getSmsEnableFlag().get04_Bus2Easy());
        jCBgsmcom05_Failsafe2easy.setSelected(gcom.getSmsEnableFlag().get05_Failsafe2Easy());
        jCBgsmcom06_Fc1.setSelected(gcom.getSmsEnableFlag().get06_Finecorsa1());
        jCBgsmcom07_Fc2.setSelected(gcom.getSmsEnableFlag().get07_Finecorsa2());
        jCBgsmcom08_FailsafeTrad.setSelected(gcom.getSmsEnableFlag().get08_FailsafeTrad());
        jCBgsmcom09_MemCorr.setSelected(gcom.getSmsEnableFlag().get09_MemCorrup());
        jCBgsmcom10_Mot1.setSelected(gcom.getSmsEnableFlag().get10_FailMot1());
        jCBgsmcom11_Mot2.setSelected(gcom.getSmsEnableFlag().get11_FailMot2());
        jCBgsmcom12_Ass.setSelected(gcom.getSmsEnableFlag().get12_ReqAss());
        jCBgsmcom13_Lock.setSelected(gcom.getSmsEnableFlag().get13_CcLock());
        jCBgsmcom15_Comm.setSelected(gcom.getSmsEnableFlag().get15_ErrComm());
        

        // the host name is padded with "null" characters too
        String netcomName = netcom.getHostName();
        // Uses the same prefix extraction as the GCOM name, but with a width of 16: the stored
        // host name must not be longer than 16 characters, and the shown text stops at the first
        // '\0'.
        char[] chTmpWTermNetcom = new char[16];
        int counterCharNoTermNetcom = 0;
        netcomName.getChars(0, netcomName.length(), chTmpWTermNetcom, 0);
        for (int i=0; i<16; i++) {
            if (chTmpWTermNetcom[i] != '\0') {
                counterCharNoTermNetcom++;
            } else {
                break;
            }
        }
        char[] chTmpNoTermNetcom = new char[counterCharNoTermNetcom];
        System.arraycopy(chTmpWTermNetcom, 0, chTmpNoTermNetcom, 0, counterCharNoTermNetcom);
        jTfNetcomHostame.setText(new String(chTmpNoTermNetcom));

        // If this changes the check box state, jChBdhcpStateChanged fires and sets the spinners'
        // enabled state to match.
        jChBdhcp.setSelected(netcom.isIsDHCPset());

        // The spinner values are set even while the spinners are disabled, so switching to NETCOM
        // with DHCP off shows the stored address straight away.
        jSpIp1.setValue(netcom.getIP1());
        jSpIp2.setValue(netcom.getIP2());
        jSpIp3.setValue(netcom.getIP3());
        jSpIp4.setValue(netcom.getIP4());

        // The mask octets use spinners with the same 0 to 255 range as the IP octets.
        jSpMask1.setValue(netcom.getMASK1());
        jSpMask2.setValue(netcom.getMASK2());
        jSpMask3.setValue(netcom.getMASK3());
        jSpMask4.setValue(netcom.getMASK4());
    }
    
    
    
    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All widgets are created before any of them is configured, because the layout code
        // further down refers to every one of them.
        buttonGroupAcc = new javax.swing.ButtonGroup();
        jBOk = new javax.swing.JButton();
        jBCancel = new javax.swing.JButton();
        jXTaskPaneContainerAcc = new org.jdesktop.swingx.JXTaskPaneContainer();
        jXTaskPaneGcom = new org.jdesktop.swingx.JXTaskPane();
        jPanelGcom = new javax.swing.JPanel();
        jLbGCOMname = new javax.swing.JLabel();
        jTfGCOMname = new javax.swing.JTextField();
        jLbGCOMname1 = new javax.swing.JLabel();
        jSpResendTime = new javax.swing.JSpinner();
        jPanelGcomSMS = new javax.swing.JPanel();
        jCBall = new javax.swing.JCheckBox();
        jCBgsmcom01_FailGCOM = new javax.swing.JCheckBox();
        jCBgsmcom02_FailBoard = new javax.swing.JCheckBox();
        jCBgsmcom03_Setup = new javax.swing.JCheckBox();
        jCBgsmcom04_Bus = new javax.swing.JCheckBox();
        jCBgsmcom05_Failsafe2easy = new javax.swing.JCheckBox();
        jCBgsmcom06_Fc1 = new javax.swing.JCheckBox();
        jCBgsmcom07_Fc2 = new javax.swing.JCheckBox();
        jCBgsmcom08_FailsafeTrad = new javax.swing.JCheckBox();
        jCBgsmcom09_MemCorr = new javax.swing.JCheckBox();
        jCBgsmcom10_Mot1 = new javax.swing.JCheckBox();
        jCBgsmcom11_Mot2 = new javax.swing.JCheckBox();
        jCBgsmcom12_Ass = new javax.swing.JCheckBox();
        jCBgsmcom13_Lock = new javax.swing.JCheckBox();
        jCBgsmcom15_Comm = new javax.swing.JCheckBox();
        jPanelGcomPhone = new javax.swing.JPanel();
        jLbGCOMnb1 = new javax.swing.JLabel();
        jTfGCOMnum1 = new javax.swing.JTextField();
        jLbGCOMnb2 = new javax.swing.JLabel();
        jTfGCOMnum2 = new javax.swing.JTextField();
        jLbGCOMnb3 = new javax.swing.JLabel();
        jTfGCOMnum3 = new javax.swing.JTextField();
        jLbGCOMnb4 = new javax.swing.JLabel();
        jTfGCOMnum4 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jTfGCOMnum = new javax.swing.JTextField();
        jLbGCOMnb5 = new javax.swing.JLabel();
        jXTaskPaneNetcom = new org.jdesktop.swingx.JXTaskPane();
        jPanelNetcom = new javax.swing.JPanel();
        jLbNetCOMip = new javax.swing.JLabel();
        jChBdhcp = new javax.swing.JCheckBox();
        jLbNetCOMnetMask = new javax.swing.JLabel();
        jLbNetCOMsecondaryDNS1 = new javax.swing.JLabel();
        jTfNetcomHostame = new javax.swing.JTextField();
        jSpIp1 = new javax.swing.JSpinner();
        jLabel2 = new javax.swing.JLabel();
        jSpIp2 = new javax.swing.JSpinner();
        jSpIp3 = new javax.swing.JSpinner();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jSpIp4 = new javax.swing.JSpinner();
        jSpMask1 = new javax.swing.JSpinner();
        jLabel5 = new javax.swing.JLabel();
        jSpMask2 = new javax.swing.JSpinner();
        jLabel6 = new javax.swing.JLabel();
        jSpMask3 = new javax.swing.JSpinner();
        jLabel7 = new javax.swing.JLabel();
        jSpMask4 = new javax.swing.JSpinner();
        jRbGcom = new javax.swing.JRadioButton();
        jRbNetcom = new javax.swing.JRadioButton();

        // Closing the window from its frame disposes it without touching isOk, so the flag keeps
        // its last value: false unless OK succeeded earlier.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // This local variable shadows the field of the same name. The field is still null at this
        // point, because the constructor assigns it only after initComponents returns.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(AccessoryDialog.class);
        setTitle(resourceMap.getString("AccessoryDialog.title")); // NOI18N
        setIconImage(null);
        setIconImages(null);
        setName("AccessoryDialog"); // NOI18N
        // The dialog is not resizable by the user; its height is set instead by
        // jXTaskPaneContainerAccComponentResized from the container's height.
        setResizable(false);

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        // OK goes through btnOkMethod, which keeps the dialog open when a check fails.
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

        jXTaskPaneContainerAcc.setInheritAlpha(false);
        jXTaskPaneContainerAcc.setName("jXTaskPaneContainerAcc"); // NOI18N
        // Each time the container changes size, the handler recomputes the dialog height from it.
        jXTaskPaneContainerAcc.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                jXTaskPaneContainerAccComponentResized(evt);
            }
        });

        jXTaskPaneGcom.setTitle(resourceMap.getString("jXTaskPaneGcom.title")); // NOI18N
        jXTaskPaneGcom.setFont(resourceMap.getFont("jXTaskPaneGcom.font")); // NOI18N
        jXTaskPaneGcom.setName("jXTaskPaneGcom"); // NOI18N

        jPanelGcom.setName("jPanelGcom"); // NOI18N
        jPanelGcom.setPreferredSize(new java.awt.Dimension(627, 342));

        jLbGCOMname.setText(resourceMap.getString("jLbGCOMname.text")); // NOI18N
        jLbGCOMname.setName("jLbGCOMname"); // NOI18N

        jTfGCOMname.setText(resourceMap.getString("jTfGCOMname.text")); // NOI18N
        jTfGCOMname.setName("jTfGCOMname"); // NOI18N

        jLbGCOMname1.setText(resourceMap.getString("jLbGCOMname1.text")); // NOI18N
        jLbGCOMname1.setToolTipText(resourceMap.getString("jLbGCOMname1.toolTipText")); // NOI18N
        jLbGCOMname1.setName("jLbGCOMname1"); // NOI18N

        // The resend period starts at 2 and is limited to 0 to 240 in steps of 1. These are the
        // bounds the constructor passes to listenForManualEditIntSpinner.
        jSpResendTime.setModel(new SpinnerNumberModel(2, 0, 240, 1));
        jSpResendTime.setToolTipText(resourceMap.getString("jSpResendTime.toolTipText")); // NOI18N
        jSpResendTime.setName("jSpResendTime"); // NOI18N

        jPanelGcomSMS.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelGcomSMS.border.title"))); // NOI18N
        jPanelGcomSMS.setName("jPanelGcomSMS"); // NOI18N

        jCBall.setText(resourceMap.getString("jCBall.text")); // NOI18N
        jCBall.setName("jCBall"); // NOI18N
        // An ItemListener fires only when the box's selected state changes, not on rollover or
        // press, so the select-all copy runs once per click.
        jCBall.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCBallItemStateChanged(evt);
            }
        });

        jCBgsmcom01_FailGCOM.setText(resourceMap.getString("jCBgsmcom01_FailGCOM.text")); // NOI18N
        jCBgsmcom01_FailGCOM.setName("jCBgsmcom01_FailGCOM"); // NOI18N

        jCBgsmcom02_FailBoard.setText(resourceMap.getString("jCBgsmcom02_FailBoard.text")); // NOI18N
        jCBgsmcom02_FailBoard.setName("jCBgsmcom02_FailBoard"); // NOI18N

        jCBgsmcom03_Setup.setText(resourceMap.getString("jCBgsmcom03_Setup.text")); // NOI18N
        jCBgsmcom03_Setup.setName("jCBgsmcom03_Setup"); // NOI18N

        jCBgsmcom04_Bus.setText(resourceMap.getString("jCBgsmcom04_Bus.text")); // NOI18N
        jCBgsmcom04_Bus.setName("jCBgsmcom04_Bus"); // NOI18N

        jCBgsmcom05_Failsafe2easy.setText(resourceMap.getString("jCBgsmcom05_Failsafe2easy.text")); // NOI18N
        jCBgsmcom05_Failsafe2easy.setName("jCBgsmcom05_Failsafe2easy"); // NOI18N

        jCBgsmcom06_Fc1.setText(resourceMap.getString("jCBgsmcom06_Fc1.text")); // NOI18N
        jCBgsmcom06_Fc1.setName("jCBgsmcom06_Fc1"); // NOI18N

        jCBgsmcom07_Fc2.setText(resourceMap.getString("jCBgsmcom07_Fc2.text")); // NOI18N
        jCBgsmcom07_Fc2.setName("jCBgsmcom07_Fc2"); // NOI18N

        jCBgsmcom08_FailsafeTrad.setText(resourceMap.getString("jCBgsmcom08_FailsafeTrad.text")); // NOI18N
        jCBgsmcom08_FailsafeTrad.setName("jCBgsmcom08_FailsafeTrad"); // NOI18N

        jCBgsmcom09_MemCorr.setText(resourceMap.getString("jCBgsmcom09_MemCorr.text")); // NOI18N
        jCBgsmcom09_MemCorr.setName("jCBgsmcom09_MemCorr"); // NOI18N

        jCBgsmcom10_Mot1.setText(resourceMap.getString("jCBgsmcom10_Mot1.text")); // NOI18N
        jCBgsmcom10_Mot1.setName("jCBgsmcom10_Mot1"); // NOI18N

        jCBgsmcom11_Mot2.setText(resourceMap.getString("jCBgsmcom11_Mot2.text")); // NOI18N
        jCBgsmcom11_Mot2.setName("jCBgsmcom11_Mot2"); // NOI18N

        jCBgsmcom12_Ass.setText(resourceMap.getString("jCBgsmcom12_Ass.text")); // NOI18N
        jCBgsmcom12_Ass.setName("jCBgsmcom12_Ass"); // NOI18N

        jCBgsmcom13_Lock.setText(resourceMap.getString("jCBgsmcom13_Lock.text")); // NOI18N
        jCBgsmcom13_Lock.setName("jCBgsmcom13_Lock"); // NOI18N

        jCBgsmcom15_Comm.setText(resourceMap.getString("jCBgsmcom15_Comm.text")); // NOI18N
        jCBgsmcom15_Comm.setName("jCBgsmcom15_Comm"); // NOI18N

        // The SMS boxes are laid out in three columns, separated by fixed 43-pixel gaps: jCBall
        // with flags 01 to 04, then 05 to 09, then 10 to 13 and 15.
        GroupLayout jPanelGcomSMSLayout = new GroupLayout(jPanelGcomSMS);
        jPanelGcomSMS.setLayout(jPanelGcomSMSLayout);
        jPanelGcomSMSLayout.setHorizontalGroup(
            jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGcomSMSLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCBgsmcom04_Bus)
                    .addComponent(jCBgsmcom03_Setup)
                    .addComponent(jCBgsmcom02_FailBoard)
                    .addComponent(jCBgsmcom01_FailGCOM)
                    .addComponent(jCBall))
                .addGap(43, 43, 43)
                .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCBgsmcom08_FailsafeTrad)
                    .addComponent(jCBgsmcom09_MemCorr)
                    .addComponent(jCBgsmcom07_Fc2)
                    .addComponent(jCBgsmcom06_Fc1)
                    .addComponent(jCBgsmcom05_Failsafe2easy))
                .addGap(43, 43, 43)
                .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCBgsmcom10_Mot1)
                    .addComponent(jCBgsmcom11_Mot2)
                    .addComponent(jCBgsmcom13_Lock)
                    .addComponent(jCBgsmcom15_Comm)
                    .addComponent(jCBgsmcom12_Ass))
                .addContainerGap(90, Short.MAX_VALUE))
        );
        // Vertically, the first column stacks on its own, while the second and third columns are
        // paired row by row and centred, so 05 lines up with 10, 06 with 11, and so on down to 09
        // with 15.
        jPanelGcomSMSLayout.setVerticalGroup(
            jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGcomSMSLayout.createSequentialGroup()
                .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelGcomSMSLayout.createSequentialGroup()
                        .addComponent(jCBall)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBgsmcom01_FailGCOM)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBgsmcom02_FailBoard)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBgsmcom03_Setup)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBgsmcom04_Bus))
                    .addGroup(jPanelGcomSMSLayout.createSequentialGroup()
                        .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jCBgsmcom05_Failsafe2easy)
                            .addComponent(jCBgsmcom10_Mot1))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jCBgsmcom06_Fc1)
                            .addComponent(jCBgsmcom11_Mot2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jCBgsmcom07_Fc2)
                            .addComponent(jCBgsmcom12_Ass, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jCBgsmcom08_FailsafeTrad)
                            .addComponent(jCBgsmcom13_Lock))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelGcomSMSLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jCBgsmcom09_MemCorr)
                            .addComponent(jCBgsmcom15_Comm))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The phone panel holds the four numbers in a two-by-two grid: num1 and num2 on the first
        // row, num3 and num4 on the second.
        jPanelGcomPhone.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelGcomPhone.border.title"))); // NOI18N
        jPanelGcomPhone.setName("jPanelGcomPhone"); // NOI18N
        jPanelGcomPhone.setPreferredSize(new java.awt.Dimension(621, 100));

        jLbGCOMnb1.setText(resourceMap.getString("jLbGCOMnb1.text")); // NOI18N
        jLbGCOMnb1.setName("jLbGCOMnb1"); // NOI18N

        jTfGCOMnum1.setText(resourceMap.getString("jTfGCOMnum1.text")); // NOI18N
        jTfGCOMnum1.setName("jTfGCOMnum1"); // NOI18N

        jLbGCOMnb2.setText(resourceMap.getString("jLbGCOMnb2.text")); // NOI18N
        jLbGCOMnb2.setName("jLbGCOMnb2"); // NOI18N

        jTfGCOMnum2.setName("jTfGCOMnum2"); // NOI18N

        jLbGCOMnb3.setText(resourceMap.getString("jLbGCOMnb3.text")); // NOI18N
        jLbGCOMnb3.setName("jLbGCOMnb3"); // NOI18N

        jTfGCOMnum3.setName("jTfGCOMnum3"); // NOI18N

        jLbGCOMnb4.setText(resourceMap.getString("jLbGCOMnb4.text")); // NOI18N
        jLbGCOMnb4.setName("jLbGCOMnb4"); // NOI18N

        jTfGCOMnum4.setName("jTfGCOMnum4"); // NOI18N

        GroupLayout jPanelGcomPhoneLayout = new GroupLayout(jPanelGcomPhone);
        jPanelGcomPhone.setLayout(jPanelGcomPhoneLayout);
        jPanelGcomPhoneLayout.setHorizontalGroup(
            jPanelGcomPhoneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGcomPhoneLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelGcomPhoneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelGcomPhoneLayout.createSequentialGroup()
                        .addComponent(jLbGCOMnb1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTfGCOMnum1, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                        .addComponent(jLbGCOMnb2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTfGCOMnum2, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelGcomPhoneLayout.createSequentialGroup()
                        .addComponent(jLbGCOMnb3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTfGCOMnum3, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                        .addComponent(jLbGCOMnb4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTfGCOMnum4, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)))
                .addGap(83, 83, 83))
        );

        // Linking the four phone fields gives them one common width, so the 110-pixel fields match
        // the wider first field.
        jPanelGcomPhoneLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jTfGCOMnum1, jTfGCOMnum2, jTfGCOMnum3, jTfGCOMnum4});

        jPanelGcomPhoneLayout.setVerticalGroup(
            jPanelGcomPhoneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGcomPhoneLayout.createSequentialGroup()
                .addGroup(jPanelGcomPhoneLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbGCOMnb1)
                    .addComponent(jTfGCOMnum1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbGCOMnb2)
                    .addComponent(jTfGCOMnum2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelGcomPhoneLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbGCOMnb3)
                    .addComponent(jTfGCOMnum3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbGCOMnb4)
                    .addComponent(jTfGCOMnum4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        // The same link in the vertical direction keeps all four phone fields the same height.
        jPanelGcomPhoneLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jTfGCOMnum1, jTfGCOMnum2, jTfGCOMnum3, jTfGCOMnum4});

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jTfGCOMnum.setText(resourceMap.getString("jTfGCOMnum.text")); // NOI18N
        jTfGCOMnum.setToolTipText(resourceMap.getString("jTfGCOMnum.toolTipText")); // NOI18N
        jTfGCOMnum.setName("jTfGCOMnum"); // NOI18N

        jLbGCOMnb5.setText(resourceMap.getString("jLbGCOMnb5.text")); // NOI18N
        jLbGCOMnb5.setName("jLbGCOMnb5"); // NOI18N

        // From top to bottom: the name field with the resend spinner and jLabel1 on one row, the
        // GCOM number below them, then the SMS panel, then the phone panel.
        GroupLayout jPanelGcomLayout = new GroupLayout(jPanelGcom);
        jPanelGcom.setLayout(jPanelGcomLayout);
        jPanelGcomLayout.setHorizontalGroup(
            jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelGcomLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanelGcomPhone, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelGcomSMS, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanelGcomLayout.createSequentialGroup()
                        .addGroup(jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLbGCOMname)
                            .addComponent(jLbGCOMnb5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanelGcomLayout.createSequentialGroup()
                                .addComponent(jTfGCOMname, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE)
                                .addGap(33, 33, 33)
                                .addComponent(jLbGCOMname1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jSpResendTime, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel1))
                            .addComponent(jTfGCOMnum, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanelGcomLayout.setVerticalGroup(
            jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGcomLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jSpResendTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbGCOMname1)
                    .addComponent(jTfGCOMname, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbGCOMname))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelGcomLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTfGCOMnum, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbGCOMnb5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelGcomSMS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelGcomPhone, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );

        // Each accessory panel sits inside its own task pane, and both panes go into a single
        // container.
        jXTaskPaneGcom.getContentPane().add(jPanelGcom);

        jXTaskPaneContainerAcc.add(jXTaskPaneGcom);

        jXTaskPaneNetcom.setTitle(resourceMap.getString("jXTaskPaneNetcom.title")); // NOI18N
        jXTaskPaneNetcom.setFont(resourceMap.getFont("jXTaskPaneNetcom.font")); // NOI18N
        jXTaskPaneNetcom.setName("jXTaskPaneNetcom"); // NOI18N

        jPanelNetcom.setName("jPanelNetcom"); // NOI18N
        // This panel prefers the same 627-pixel width as jPanelGcom.
        jPanelNetcom.setPreferredSize(new java.awt.Dimension(627, 80));

        jLbNetCOMip.setText(resourceMap.getString("jLbNetCOMip.text")); // NOI18N
        jLbNetCOMip.setName("jLbNetCOMip"); // NOI18N

        // The DHCP box starts selected and disabled, and the address spinners below start disabled
        // as well. init and the radio handlers decide their real enabled state afterwards.
        jChBdhcp.setSelected(true);
        jChBdhcp.setText(resourceMap.getString("jChBdhcp.text")); // NOI18N
        jChBdhcp.setEnabled(false);
        jChBdhcp.setName("jChBdhcp"); // NOI18N
        // A ChangeListener fires on any model change, including rollover and press, so
        // jChBdhcpStateChanged can run several times per click. It only recomputes enabled flags,
        // so the repeated runs change nothing further.
        jChBdhcp.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jChBdhcpStateChanged(evt);
            }
        });

        jLbNetCOMnetMask.setText(resourceMap.getString("jLbNetCOMnetMask.text")); // NOI18N
        jLbNetCOMnetMask.setName("jLbNetCOMnetMask"); // NOI18N

        jLbNetCOMsecondaryDNS1.setText(resourceMap.getString("jLbNetCOMsecondaryDNS1.text")); // NOI18N
        jLbNetCOMsecondaryDNS1.setName("jLbNetCOMsecondaryDNS1"); // NOI18N

        // The host name field starts disabled and is enabled only when NETCOM is chosen.
        jTfNetcomHostame.setEnabled(false);
        jTfNetcomHostame.setName("jTfNetcomHostame"); // NOI18N

        // Each IP and mask octet spinner allows 0 to 255 in steps of 1 and starts at 0.
        jSpIp1.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpIp1.setEnabled(false);
        jSpIp1.setName("jSpIp1"); // NOI18N

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jSpIp2.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpIp2.setEnabled(false);
        jSpIp2.setName("jSpIp2"); // NOI18N

        jSpIp3.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpIp3.setEnabled(false);
        jSpIp3.setName("jSpIp3"); // NOI18N

        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jSpIp4.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpIp4.setEnabled(false);
        jSpIp4.setName("jSpIp4"); // NOI18N

        jSpMask1.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpMask1.setEnabled(false);
        jSpMask1.setName("jSpMask1"); // NOI18N

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jSpMask2.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpMask2.setEnabled(false);
        jSpMask2.setName("jSpMask2"); // NOI18N

        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jSpMask3.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpMask3.setEnabled(false);
        jSpMask3.setName("jSpMask3"); // NOI18N

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        jSpMask4.setModel(new SpinnerNumberModel(0, 0, 255, 1));
        jSpMask4.setEnabled(false);
        jSpMask4.setName("jSpMask4"); // NOI18N

        // Left side: the DHCP box above the host name field. Right side: the IP row above the mask
        // row, with the fourth octet of each in a final column.
        GroupLayout jPanelNetcomLayout = new GroupLayout(jPanelNetcom);
        jPanelNetcom.setLayout(jPanelNetcomLayout);
        jPanelNetcomLayout.setHorizontalGroup(
            jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelNetcomLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbNetCOMsecondaryDNS1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jChBdhcp)
                    .addComponent(jTfNetcomHostame, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLbNetCOMip)
                    .addComponent(jLbNetCOMnetMask))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelNetcomLayout.createSequentialGroup()
                        .addComponent(jSpIp1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpIp2, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpIp3, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanelNetcomLayout.createSequentialGroup()
                        .addComponent(jSpMask1, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpMask2, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel6)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpMask3, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jLabel7))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jSpIp4, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSpMask4, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
                .addGap(48, 48, 48))
        );

        // All eight octet spinners share one width here and, further down, one height.
        jPanelNetcomLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jSpIp1, jSpIp2, jSpIp3, jSpIp4, jSpMask1, jSpMask2, jSpMask3, jSpMask4});

        jPanelNetcomLayout.setVerticalGroup(
            jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelNetcomLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelNetcomLayout.createSequentialGroup()
                        .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jLabel4)
                            .addComponent(jSpIp4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jSpIp3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3)
                            .addComponent(jLbNetCOMip)
                            .addComponent(jLabel2)
                            .addComponent(jSpIp2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jSpIp1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jSpMask3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7)
                            .addComponent(jSpMask4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6)
                            .addComponent(jLabel5)
                            .addComponent(jSpMask1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jSpMask2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLbNetCOMnetMask)))
                    .addGroup(jPanelNetcomLayout.createSequentialGroup()
                        .addComponent(jChBdhcp)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanelNetcomLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jTfNetcomHostame, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLbNetCOMsecondaryDNS1))))
                .addContainerGap(18, Short.MAX_VALUE))
        );

        jPanelNetcomLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jSpIp1, jSpIp2, jSpIp3, jSpIp4, jSpMask1, jSpMask2, jSpMask3, jSpMask4});

        jXTaskPaneNetcom.getContentPane().add(jPanelNetcom);

        jXTaskPaneContainerAcc.add(jXTaskPaneNetcom);

        // Both radio buttons belong to one ButtonGroup, so selecting one deselects the other. GCOM
        // is the initial choice, and init relies on that choice.
        buttonGroupAcc.add(jRbGcom);
        jRbGcom.setSelected(true);
        jRbGcom.setText(resourceMap.getString("jRbGcom.text")); // NOI18N
        jRbGcom.setName("jRbGcom"); // NOI18N
        // This ChangeListener also fires on rollover and arming, not only on selection, which is
        // why each radio handler checks isSelected before it acts.
        jRbGcom.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jRbGcomStateChanged(evt);
            }
        });

        buttonGroupAcc.add(jRbNetcom);
        jRbNetcom.setText(resourceMap.getString("jRbNetcom.text")); // NOI18N
        jRbNetcom.setName("jRbNetcom"); // NOI18N
        jRbNetcom.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jRbNetcomStateChanged(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jRbGcom)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jRbNetcom)
                    .addContainerGap(545, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jBOk)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jBCancel)
                    .addContainerGap())
                .addComponent(jXTaskPaneContainerAcc, GroupLayout.DEFAULT_SIZE, 683, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jRbGcom)
                    .addComponent(jRbNetcom))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jXTaskPaneContainerAcc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("AccessoryDialog.AccessibleContext.accessibleName")); // NOI18N
        // pack sizes the dialog from the preferred sizes set above; the constructor relies on that
        // size when it centres the dialog.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The IP and mask spinners are editable only while NETCOM is chosen and this check box, which
     * asks for an automatic address, is not selected.
     */
    private void jChBdhcpStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jChBdhcpStateChanged
        // For example, NETCOM selected with DHCP unchecked gives true, and all eight spinners
        // become editable; DHCP checked, or GCOM selected, gives false. The event is never read,
        // which is what allows netcomSetEnabled to call this method with null.
        boolean bSel = jRbNetcom.isSelected() && !jChBdhcp.isSelected();

        jSpIp1.setEnabled(bSel);
        jSpIp2.setEnabled(bSel);
        jSpIp3.setEnabled(bSel);
        jSpIp4.setEnabled(bSel);

        jSpMask1.setEnabled(bSel);
        jSpMask2.setEnabled(bSel);
        jSpMask3.setEnabled(bSel);
        jSpMask4.setEnabled(bSel);
    }//GEN-LAST:event_jChBdhcpStateChanged

    /**
     * Turning this box off also clears every other SMS box. Nothing copies state back from the
     * individual boxes to this one, so it can stay checked while some flags are cleared by hand.
     */
    private void jCBallItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCBallItemStateChanged
        // propagate selection/deselection to other child components

        Component[] components = jPanelGcomSMS.getComponents();

        // Compares against the name given with setName("jCBall"). Every check box in the SMS panel
        // must therefore have a name, because getName() is called on each one. Runs only when
        // jCBall's selection changes (not on enable or rollover changes) and copies its new state
        // to all other check boxes in the panel.
        for(int i = 0; i < components.length; i++) {
            // setSelected on another box fires that box's own listeners. No listeners are added to
            // the flag boxes in this class, so the loop starts no further handlers here.
            if (components[i] instanceof JCheckBox
                    && !components[i].getName().equals("jCBall")) {
                ((JCheckBox) components[i]).setSelected(jCBall.isSelected());
            }
        }
    }//GEN-LAST:event_jCBallItemStateChanged

    /**
     * Keeps the dialog's current width and sets its height to the container height plus 110
     * pixels. For example, a container 420 pixels high makes the dialog 530 pixels high.
     */
    private void jXTaskPaneContainerAccComponentResized(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jXTaskPaneContainerAccComponentResized
        this.setSize(this.getWidth(), jXTaskPaneContainerAcc.getHeight()+110);
    }//GEN-LAST:event_jXTaskPaneContainerAccComponentResized


    /**
     * Enables or disables every GCOM widget. In Swing, setEnabled on a JPanel does not reach the
     * panel's children, so the SMS and phone panels, which are children of jPanelGcom, each need
     * their own loop below.
     */
    private void gcomSetEnabled(boolean bool) {
        // set enabled all the components of the gcom panel
        Component[] childrenPanelGcom = jPanelGcom.getComponents();
        // This loop covers the name, resend and GCOM number widgets, and also the two nested
        // panels themselves.
        for (int i=0; i<childrenPanelGcom.length; i++) {
            childrenPanelGcom[i].setEnabled(bool);
        }

        // set enabled all the checkboxes of the sms panel
        Component[] childrenPanelGcomSMS = jPanelGcomSMS.getComponents();
        // This loop includes jCBall, so the select-all box is disabled together with the flag
        // boxes.
        for (int i=0; i<childrenPanelGcomSMS.length; i++) {
            childrenPanelGcomSMS[i].setEnabled(bool);
        }
        
        // set enabled all the gsm numbers
        Component[] childrenPanelGcomPhone = jPanelGcomPhone.getComponents();
        // This loop reaches the four phone fields and their labels, which the first loop cannot
        // reach through the nested panel.
        for (int i=0; i<childrenPanelGcomPhone.length; i++) {
            childrenPanelGcomPhone[i].setEnabled(bool);
        }
    }

    /**
     * Enables or disables every widget placed directly in the NETCOM panel, including the DHCP box
     * and the host name field, and then lets the DHCP rule decide the state of the address
     * spinners.
     */
    private void netcomSetEnabled(boolean bool) {
        // set enabled all the components of the netcom panel
        Component[] childrenPanelNetcom = jPanelNetcom.getComponents();
        for (int i=0; i<childrenPanelNetcom.length; i++) {
            // At this point the spinners briefly take the same flag as everything else; the
            // jChBdhcpStateChanged call that follows corrects them.
            childrenPanelNetcom[i].setEnabled(bool);
        }
        // the IP and mask follow the DHCP check box
        jChBdhcpStateChanged(null);
    }
    
    
    /**
     * Runs on every change to the GCOM button's model, but only a change that leaves the button
     * selected switches the panels.
     */
    private void jRbGcomStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jRbGcomStateChanged
        if (jRbGcom.isSelected()) {
            // netcomSetEnabled(false) also applies the DHCP rule, which now sees NETCOM unselected
            // and so disables all eight spinners.
            this.netcomSetEnabled(false);
            
            this.gcomSetEnabled(true);
        }
    }//GEN-LAST:event_jRbGcomStateChanged

    /**
     * Works the same way as jRbGcomStateChanged, but for the NETCOM button.
     */
    private void jRbNetcomStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jRbNetcomStateChanged
        if (jRbNetcom.isSelected()) {
            // The ButtonGroup has already deselected GCOM, so the DHCP rule inside this call sees
            // NETCOM selected and enables the spinners only if DHCP is unchecked.
            this.netcomSetEnabled(true);
            
            this.gcomSetEnabled(false);
        }
    }//GEN-LAST:event_jRbNetcomStateChanged

    /**
     * Checks and saves only the accessory whose radio button is selected, and leaves the other
     * object untouched. On the first failed check it shows an error dialog, moves focus to the
     * field at fault and returns with isOk unchanged and the dialog still visible, so the user can
     * correct the entry and press OK again.
     */
    private void btnOkMethod() {
        // update GCOM/NETCOM parameters and exit dialog
        
        if (jRbGcom.isSelected()) {
            String name = jTfGCOMname.getText();
            int length = name.length();
            // The name may have at most 23 characters, which leaves at least one '\0' in the
            // 24-character buffer filled below. For example, 23 characters pass and 24 are
            // rejected.
            if (name.equals("") || length <= 23) {
                // ok
            } else {
                // The title and message text come from the resourceMap field, which the
                // constructor sets after initComponents.
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("GcomNameLength_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMname.requestFocusInWindow();
                
                // Returning here leaves gcom unchanged, because every write to it happens only
                // after all the checks below have passed.
                return; //don't allow acceptance of the dialog
            }

            // check if a "wrong" number is inserted and send message back to user
            
            String numGcom = jTfGCOMnum.getText();

             // numGcom is accepted when it is:
             //  - empty or
             //  - "-" or
             //  - starting with "+"
            if (numGcom.equals("-") || numGcom.equals("") || numGcom.startsWith("+")) {
                // ok
            } else {
                // Any other first character is rejected here, before the numeric check runs; for
                // example, "0123" fails because it neither starts with "+" nor equals "-".
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTel_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // check numGcom is numeric
            if (numGcom.equals("") || FAAC_Protocol.isStringNumeric(numGcom.substring(1))) {
                // ok
            } else {
                // Reached when the text after the first character fails
                // FAAC_Protocol.isStringNumeric; for example, "+39 12" is checked as "39 12". An
                // empty string skips this check, and "-" is checked as an empty remainder.
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTelNotNumeric_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // Each of the four phone numbers goes through the same two checks as the GCOM number,
            // in order from num1 to num4, and the first failure stops the method.
            String num1 = jTfGCOMnum1.getText();

            if (num1.equals("-") || num1.equals("") || num1.startsWith("+")) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTel_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum1.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // check num1 is numeric
            if (num1.equals("") || FAAC_Protocol.isStringNumeric(num1.substring(1))) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTelNotNumeric_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum1.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            String num2 = jTfGCOMnum2.getText();

            if (num2.equals("-") || num2.equals("") || num2.startsWith("+")) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTel_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum2.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // check num2 is numeric
            if (num2.equals("") || FAAC_Protocol.isStringNumeric(num2.substring(1))) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTelNotNumeric_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum2.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            String num3 = jTfGCOMnum3.getText();

            if (num3.equals("-") || num3.equals("") || num3.startsWith("+")) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTel_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum3.requestFocusInWindow();
                return; //don't allow acceptance of the dialog
            }

            // check num3 is numeric
            if (num3.equals("") || FAAC_Protocol.isStringNumeric(num3.substring(1))) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTelNotNumeric_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum3.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            String num4 = jTfGCOMnum4.getText();

            if (num4.equals("-") || num4.equals("") || num4.startsWith("+")) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTel_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum4.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // check num4 is numeric
            if (num4.equals("") || FAAC_Protocol.isStringNumeric(num4.substring(1))) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NumTelNotNumeric_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfGCOMnum4.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            // fill the string with "null" characters
            char[] chTmp = new char[24];
            // at first copy gcom name
            name.getChars(0, length, chTmp, 0);

            // Pads the rest of the buffer with '\0'. For example, "GATE" fills indices 0 to 3 and
            // indices 4 to 23 get '\0', giving a 24-character string; an empty name gives 24 '\0'
            // characters.
            for (int i=length; i<24; i++) {
                chTmp[i] = '\0';
            }

            // The stored device name is always exactly 24 characters long, the width that init
            // expects when it strips the padding.
            gcom.setDeviceName(new String(chTmp));

            // An empty entry and "-" are both stored as "-". Any other value that passed the
            // checks starts with "+" and is stored exactly as typed.
            if (numGcom.equals("")) {
                gcom.setNumGcom("-");
            } else if (numGcom.equals("-")) {
                gcom.setNumGcom("-");
            } else {
                gcom.setNumGcom(numGcom);
            }

            // The four phone numbers are normalised the same way, so the stored value is never an
            // empty string.
            if (num1.equals("")) {
                gcom.setNum1("-");
            } else if (num1.equals("-")) {
                gcom.setNum1("-");
            } else {
                gcom.setNum1(num1);
            }

            if (num2.equals("")) {
                gcom.setNum2("-");
            } else if (num2.equals("-")) {
                gcom.setNum2("-");
            } else {
                gcom.setNum2(num2);
            }

            if (num3.equals("")) {
                gcom.setNum3("-");
            } else if (num3.equals("-")) {
                gcom.setNum3("-");
            } else {
                gcom.setNum3(num3);
            }

            if (num4.equals("")) {
                gcom.setNum4("-");
            } else if (num4.equals("-")) {
                gcom.setNum4("-");
            } else {
                gcom.setNum4(num4);
            }

            // The spinner value is turned into text and parsed back to an int. For a
            // SpinnerNumberModel built from ints this gives the same number, so a value of 2 is
            // stored as 2.
            gcom.setResendPeriod_hours(
                    Integer.parseInt(jSpResendTime.getValue().toString()));

            // The fourteen flags are written back using the same box-to-flag pairing that init
            // used to read them.
            gcom.getSmsEnableFlag().set01_FailGCOM(jCBgsmcom01_FailGCOM.isSelected());
            gcom.getSmsEnableFlag().set02_FailBoard(jCBgsmcom02_FailBoard.isSelected());
            gcom.getSmsEnableFlag().set03_Setup(jCBgsmcom03_Setup.isSelected());
            gcom.getSmsEnableFlag().set04_Bus2Easy(jCBgsmcom04_Bus.isSelected());
            gcom.getSmsEnableFlag().set05_Failsafe2Easy(jCBgsmcom05_Failsafe2easy.isSelected());
            gcom.getSmsEnableFlag().set06_Finecorsa1(jCBgsmcom06_Fc1.isSelected());
            gcom.getSmsEnableFlag().set07_Finecorsa2(jCBgsmcom07_Fc2.isSelected());
            gcom.getSmsEnableFlag().set08_FailsafeTrad(jCBgsmcom08_FailsafeTrad.isSelected());
            gcom.getSmsEnableFlag().set09_MemCorrup(jCBgsmcom09_MemCorr.isSelected());
            gcom.getSmsEnableFlag().set10_FailMot1(jCBgsmcom10_Mot1.isSelected());
            gcom.getSmsEnableFlag().set11_FailMot2(jCBgsmcom11_Mot2.isSelected());
            gcom.getSmsEnableFlag().set12_ReqAss(jCBgsmcom12_Ass.isSelected());
            gcom.getSmsEnableFlag().set13_CcLock(jCBgsmcom13_Lock.isSelected());
            gcom.getSmsEnableFlag().set15_ErrComm(jCBgsmcom15_Comm.isSelected());
        } else {
            // This branch runs whenever the GCOM button is not selected, which under the
            // ButtonGroup means NETCOM is selected.
            String name = jTfNetcomHostame.getText();
            int length = name.length();

            // The host name may have at most 15 characters, which leaves at least one '\0' in the
            // 16-character buffer.
            if (name.equals("") || length <= 15) {
                // ok
            } else {
                JOptionPane.showMessageDialog(
                    this,
                    resourceMap.getString("NetcomNameLength_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.ERROR_MESSAGE);
                jTfNetcomHostame.requestFocusInWindow();

                return; //don't allow acceptance of the dialog
            }

            char[] chTmp = new char[16];
            name.getChars(0, length, chTmp, 0);

            // For example, "netcom1" fills indices 0 to 6 and indices 7 to 15 get '\0', so the
            // stored host name is always 16 characters long.
            for (int i=length; i<16; i++) {
                chTmp[i] = '\0';
            }

            netcom.setHostName(new String(chTmp));

            // Both the DHCP flag and the address are saved. The IP and mask octets are written
            // even when DHCP is selected and their spinners are disabled.
            netcom.setIsDHCPset(jChBdhcp.isSelected());
            
            // Each octet comes from a spinner limited to 0 to 255.
            netcom.setIP1(Integer.parseInt(jSpIp1.getValue().toString()));
            netcom.setIP2(Integer.parseInt(jSpIp2.getValue().toString()));
            netcom.setIP3(Integer.parseInt(jSpIp3.getValue().toString()));
            netcom.setIP4(Integer.parseInt(jSpIp4.getValue().toString()));

            netcom.setMASK1(Integer.parseInt(jSpMask1.getValue().toString()));
            netcom.setMASK2(Integer.parseInt(jSpMask2.getValue().toString()));
            netcom.setMASK3(Integer.parseInt(jSpMask3.getValue().toString()));
            netcom.setMASK4(Integer.parseInt(jSpMask4.getValue().toString()));

            // automatically set the GW/netDNS to the same IP set
            netcom.setGW1(netcom.getIP1());
            netcom.setGW2(netcom.getIP2());
            netcom.setGW3(netcom.getIP3());
            netcom.setGW4(netcom.getIP4());

            netcom.setPrimDNS1(netcom.getIP1());
            netcom.setPrimDNS2(netcom.getIP2());
            netcom.setPrimDNS3(netcom.getIP3());
            netcom.setPrimDNS4(netcom.getIP4());

            netcom.setSecDNS1(netcom.getIP1());
            netcom.setSecDNS2(netcom.getIP2());
            netcom.setSecDNS3(netcom.getIP3());
            netcom.setSecDNS4(netcom.getIP4());      
        }

        // Reached only when every check has passed. Hiding the dialog rather than disposing it
        // returns control to a caller blocked in setVisible(true) on a modal dialog, and leaves
        // the widgets ready if the dialog is shown again.
        this.isOk = true;
        this.setVisible(false);
    }
    
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOkActionPerformed
        // This is the only path that can set isOk to true.
        this.btnOkMethod();
    }//GEN-LAST:event_jBOkActionPerformed

    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBCancelActionPerformed
        // Cancel writes nothing to gcom or netcom; any values typed in stay only in the widgets.
        this.isOk = false;
        this.setVisible(false);
    }//GEN-LAST:event_jBCancelActionPerformed

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // A standalone launch for trying out the dialog. It builds the dialog on the event
        // dispatch thread, with a parent frame that is never shown and newly constructed accessory
        // objects.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                AccessoryDialog dialog = new AccessoryDialog(new javax.swing.JFrame(), true,
                                                            new FAAC_GCOM(), new FAAC_NETCOM());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing this test dialog from its frame ends the whole JVM.
                        System.exit(0);
                    }
                });
                // The dialog is modal, so setVisible blocks inside this Runnable until the dialog
                // is hidden or disposed.
                dialog.setVisible(true);
            }
        });
    }

    /**
     * @return the isOk
     */
    public boolean isIsOk() {
        // True only after an OK that passed every check, until Cancel or setIsOk changes it.
        return isOk;
    }

    /**
     * @param isOk the isOk to set
     */
    public void setIsOk(boolean isOk) {
        // A caller can clear the flag here before showing the same dialog again; nothing in this
        // class calls this method.
        this.isOk = isOk;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroupAcc;
    private javax.swing.JButton jBCancel;
    private javax.swing.JButton jBOk;
    /**
     * The select-all box inside jPanelGcomSMS. jCBallItemStateChanged uses its name "jCBall" to
     * skip it when copying the state.
     */
    private javax.swing.JCheckBox jCBall;
    private javax.swing.JCheckBox jCBgsmcom01_FailGCOM;
    private javax.swing.JCheckBox jCBgsmcom02_FailBoard;
    private javax.swing.JCheckBox jCBgsmcom03_Setup;
    private javax.swing.JCheckBox jCBgsmcom04_Bus;
    private javax.swing.JCheckBox jCBgsmcom05_Failsafe2easy;
    private javax.swing.JCheckBox jCBgsmcom06_Fc1;
    private javax.swing.JCheckBox jCBgsmcom07_Fc2;
    private javax.swing.JCheckBox jCBgsmcom08_FailsafeTrad;
    private javax.swing.JCheckBox jCBgsmcom09_MemCorr;
    private javax.swing.JCheckBox jCBgsmcom10_Mot1;
    private javax.swing.JCheckBox jCBgsmcom11_Mot2;
    private javax.swing.JCheckBox jCBgsmcom12_Ass;
    private javax.swing.JCheckBox jCBgsmcom13_Lock;
    private javax.swing.JCheckBox jCBgsmcom15_Comm;
    /**
     * When this box is selected, or while GCOM is chosen, the eight address spinners stay
     * disabled.
     */
    private javax.swing.JCheckBox jChBdhcp;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLbGCOMname;
    private javax.swing.JLabel jLbGCOMname1;
    private javax.swing.JLabel jLbGCOMnb1;
    private javax.swing.JLabel jLbGCOMnb2;
    private javax.swing.JLabel jLbGCOMnb3;
    private javax.swing.JLabel jLbGCOMnb4;
    private javax.swing.JLabel jLbGCOMnb5;
    private javax.swing.JLabel jLbNetCOMip;
    private javax.swing.JLabel jLbNetCOMnetMask;
    private javax.swing.JLabel jLbNetCOMsecondaryDNS1;
    private javax.swing.JPanel jPanelGcom;
    private javax.swing.JPanel jPanelGcomPhone;
    /**
     * The parent of jCBall and the fourteen flag boxes; jCBallItemStateChanged walks through its
     * children.
     */
    private javax.swing.JPanel jPanelGcomSMS;
    private javax.swing.JPanel jPanelNetcom;
    private javax.swing.JRadioButton jRbGcom;
    private javax.swing.JRadioButton jRbNetcom;
    private javax.swing.JSpinner jSpIp1;
    private javax.swing.JSpinner jSpIp2;
    private javax.swing.JSpinner jSpIp3;
    private javax.swing.JSpinner jSpIp4;
    private javax.swing.JSpinner jSpMask1;
    private javax.swing.JSpinner jSpMask2;
    private javax.swing.JSpinner jSpMask3;
    private javax.swing.JSpinner jSpMask4;
    /**
     * The resend period spinner, 0 to 240, whose value is written with setResendPeriod_hours.
     */
    private javax.swing.JSpinner jSpResendTime;
    /**
     * Accepts text of any length, but btnOkMethod rejects more than 23 characters.
     */
    private javax.swing.JTextField jTfGCOMname;
    private javax.swing.JTextField jTfGCOMnum;
    private javax.swing.JTextField jTfGCOMnum1;
    private javax.swing.JTextField jTfGCOMnum2;
    private javax.swing.JTextField jTfGCOMnum3;
    private javax.swing.JTextField jTfGCOMnum4;
    /**
     * Accepts text of any length, but btnOkMethod rejects more than 15 characters.
     */
    private javax.swing.JTextField jTfNetcomHostame;
    /**
     * Its size sets the dialog height through jXTaskPaneContainerAccComponentResized.
     */
    private org.jdesktop.swingx.JXTaskPaneContainer jXTaskPaneContainerAcc;
    private org.jdesktop.swingx.JXTaskPane jXTaskPaneGcom;
    private org.jdesktop.swingx.JXTaskPane jXTaskPaneNetcom;
    // End of variables declaration//GEN-END:variables

}
