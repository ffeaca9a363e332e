package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.CfgWizardPanel1Descriptor;
import FAACbeans.CfgWizardPanel2Descriptor;
import FAACbeans.CfgWizardPanel3Descriptor;
import FAACbeans.CfgWizardPanel4Descriptor;
import FAACbeans.CfgWizardPanel5Descriptor;

import FAAClib.Debug;
import FAAClib.E124_Monitor;
import FAAClib.E124_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_frames;

import com.nexes.wizard.Wizard;
import com.nexes.wizard.WizardPanelDescriptor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/*
 * *****************************************************************************
 * *** CONFIGURATION PANEL ****
 * *****************************************************************************
 */
/**
 * Pannello principale per la configurazione della centrale e per la
 * visualizzazione e selezione delle funzioni del radiocomando e delle ricevitore.
 * Pannello dedicato alla scheda E124.
 */
public class E124ConfigurationGUI extends FAACConfigurationGUI {

    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLb2easy;
    private javax.swing.JLabel jLbAccessories;
    private javax.swing.JLabel jLbBattery;
    private javax.swing.JLabel jLbConnInput_1;
    private javax.swing.JLabel jLbConnInput_2;
    private javax.swing.JLabel jLbConnInput_3;
    private javax.swing.JLabel jLbConnInput_4;
    private javax.swing.JLabel jLbConnInput_5;
    private javax.swing.JLabel jLbConnInput_Grey;
    private javax.swing.JLabel jLbConnInput_Grey1;
    private javax.swing.JLabel jLbConnLamp;
    private javax.swing.JLabel jLbConnLock;
    private javax.swing.JLabel jLbConnOutput;
    private javax.swing.JLabel jLbConnOutput1;
    private javax.swing.JLabel jLbEncoderNb;
    private javax.swing.JLabel jLbFinecorsaConn;
    private javax.swing.JLabel jLbFinecorsaString;
    private javax.swing.JLabel jLbInput_1;
    private javax.swing.JLabel jLbInput_2;
    private javax.swing.JLabel jLbInput_3;
    private javax.swing.JLabel jLbInput_4;
    private javax.swing.JLabel jLbInput_5;
    private javax.swing.JLabel jLbLamp;
    private javax.swing.JLabel jLbLock;
    private javax.swing.JLabel jLbMicro;
    private javax.swing.JLabel jLbMicroTxt;
    private javax.swing.JLabel jLbMotor;
    private javax.swing.JLabel jLbOther;
    private javax.swing.JLabel jLbOutput;
    private javax.swing.JLabel jLbOutput1;
    private javax.swing.JLabel jLbPowerSupply;
    private javax.swing.JLabel jLbRadioDec_1;
    private javax.swing.JLabel jLbRadioDec_2;
    private javax.swing.JLabel jLbRadioXF_1;
    private javax.swing.JLabel jLbRadioXF_2;
    private javax.swing.JLabel jLbTravelLimit;
    private javax.swing.JLabel jLbE145;

    /**
     * This label is visible exactly when bModCfg is true. It is changed only by the constructor,
     * setModCfg and generatePrgFile.
     */
    private javax.swing.JLabel jLBModCfg;
    private javax.swing.JLayeredPane jLayeredPaneBoard;


    private javax.swing.JButton jBtConnectBoard;
    private javax.swing.JButton jBtReadCfgFromBoard;
    private javax.swing.JButton jBtImportCfgFromFile;
    private javax.swing.JButton jBtNewCfgFromWizard;
    private javax.swing.JButton jBtResetToDefault;
    private javax.swing.JButton jBWriteOnBoard;
    private javax.swing.JButton jBtExportCfgOnFile;
    private javax.swing.JButton jBtPrintCfg;

    private javax.swing.JPanel jPanelButtons;
    private javax.swing.JPanel jPanelCfgRead;
    private javax.swing.JPanel jPanelCfgWrite;

    private javax.swing.JFileChooser jFileChooserOpenCfgFile;
    private javax.swing.JFileChooser jFileChooserSaveCfgFile;
    private javax.swing.JFileChooser jFileChooserPrintCfgPdf;

    // End of variables declaration
    private ResourceMap resourceMap;

    /**
     * This is the owner for every dialog this panel opens. It is null until setParentForDialogs is
     * called.
     */
    Frame parentForDlgs;

    /**
     * Costruttore classe.
     *
     */
    @SuppressWarnings("LeakingThisInConstructor")
    public E124ConfigurationGUI() {

        // The four listener lists are created once. This class never reassigns them, so listeners
        // added by the owner stay registered for the life of the panel.
        listenersNewWizard = new EventListenerList();
        listenersFromBoard = new EventListenerList();
        listenersToBoard = new EventListenerList();
        listenersConnectBoard = new EventListenerList();

        // per la lettura delle configurazioni dalla scheda
        isCfgProg1ToBeReadOnBoard = false;
        isCfgProg2ToBeReadOnBoard = false;
        isCfgProg3ToBeReadOnBoard = false;
        isCfgProg4ToBeReadOnBoard = false;
        isCfgProg5ToBeReadOnBoard = false;
        isNetcomToBeReadFromBoard = false;
        isGcomCfgToBeReadFromBoard = false;
        isGcomNumsToBeReadFromBoard = false;
        isGcomSimNumToBeReadFromBoard = false;

        // per la scrittura delle configurazioni dalla scheda
        isCfgProg1ToBeWrittenOnBoard = false;
        isCfgProg2ToBeWrittenOnBoard = false;
        isCfgProg3ToBeWrittenOnBoard = false;
        isCfgProg4ToBeWrittenOnBoard = false;
        isCfgProg4ToBeWrittenOnBoard = false;
        isNetcomToBeWrittenOnBoard = false;
        isGcomCfgToBeWrittenOnBoard = false;
        isGcomNumsToBeWrittenOnBoard = false;
        isGcomSimNumToBeWrittenOnBoard = false;

        parentForDlgs = null;

        // inizializza tutti i componenti
        initComponents();

        // The field is filled only after initComponents, which uses its own local map. Every
        // method that reads the field depends on this line having run.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124ConfigurationGUI.class);

        // The flag is set directly rather than through setModCfg. The next line hides the label to
        // match, so the panel starts in the unmodified state.
        this.bModCfg = false;
        jLBModCfg.setVisible(false);

        // definisco il FileChooser solo una volta
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("exportPrgOnFile"));
        // The choosers are built once and reused. They open in the working directory the first
        // time, then start wherever the user last browsed.
        jFileChooserSaveCfgFile.setCurrentDirectory(new File("./"));
        jFileChooserSaveCfgFile.setDialogType(JFileChooser.SAVE_DIALOG);
        // The filter only limits what the chooser lists. Import and export still check the name
        // against FILE_EXT_PRG themselves, because the user can type any name.
        jFileChooserSaveCfgFile.setFileFilter(new FileNameExtensionFilter("prg files", "prg"));
        // definisco il FileChooser solo una volta
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("openPrgFile"));
        jFileChooserOpenCfgFile.setCurrentDirectory(new File("./"));
        jFileChooserOpenCfgFile.setDialogType(JFileChooser.OPEN_DIALOG);
        jFileChooserOpenCfgFile.setFileFilter(new FileNameExtensionFilter("prg files", "prg"));
        // definisco il FileChooser solo una volta
        jFileChooserPrintCfgPdf.setDialogTitle(resourceMap.getString("exportCfgPdf"));
        jFileChooserPrintCfgPdf.setCurrentDirectory(new File("./"));
        jFileChooserPrintCfgPdf.setDialogType(JFileChooser.SAVE_DIALOG);
        jFileChooserPrintCfgPdf.setFileFilter(new FileNameExtensionFilter("pdf files", "pdf"));
    }

    /**
     * Chiamata da Main per passare alla classe i riferimenti principali per la
     * gestione della configurazione
     *
     * @param boardSettings
     * @param boardCommands
     * @param boardMonitor
     * @param isBoardConnected
     * @param isBoardConnectedXcom
     * @param gcom
     * @param netcom
     * @param backgroundWorkDialog
     */
    @Override
    public void setConfigurationInfo(FAAC_Settings boardSettings, FAAC_Commands boardCommands,
            FAAC_Monitor boardMonitor, boolean isBoardConnected, boolean isBoardConnectedXcom,
            FAAC_GCOM gcom, FAAC_NETCOM netcom, BackgroundWorkDialog backgroundWorkDialog) {
        // The casts make this panel accept only the E124 settings and monitor types. A wrong
        // settings type throws ClassCastException before any field changes. A wrong monitor type
        // throws after settings and commands are already stored. This must run before
        // initPanelSettings or any dialog, since all of them read boardSettings.
        this.boardSettings = (E124_Settings) boardSettings;
        this.boardCommands = boardCommands;
        this.boardMonitor = (E124_Monitor) boardMonitor;
        this.isBoardConnected = isBoardConnected;
        // The Xcom flag is only stored here. It is read by handleAccessories to refuse the
        // accessory dialog.
        this.isBoardConnectedXcom = isBoardConnectedXcom;
        this.gcom = gcom;
        this.netcom = netcom;
        // The same progress dialog serves both reading and writing. Each prepare method sets its
        // maximum, title and message and resets it before use.
        this.backgroundWorkDialog = backgroundWorkDialog;
    }

    /**
     * Impostazione riferimento ad un frame con il quale visualizzare eventuali
     * dialog
     *
     * @param parent
     */
    public void setParentForDialogs(Frame parent) {
        // Until this is called, every dialog, chooser and wizard opened by this panel gets a null
        // owner.
        this.parentForDlgs = parent;
    }

    /**
     * Aggiornamento delle icone colorate dei settings E124: - motore - finecorsa
     * - encoder - ingressi - logica
     *
     */
    @Override
    public void initPanelSettings() {
        // This reads boardSettings, so setConfigurationInfo must have run first. It is called
        // again after output changes, file import and default loading to redraw every icon from
        // the settings.
        boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
        Icon tmpIco;
        if (bSingleMotor) {
            tmpIco = resourceMap.getIcon("motor1Icon");
        } else {
            tmpIco = resourceMap.getIcon("motor2Icon");
        }
        jLbMotor.setIcon(tmpIco);

        // initPanelSettings dei FAAC_Settings
        for (int i = 0; i < 5; i++) {
            // The five inputs map to jLbInput_1 to jLbInput_5. The settings input array must hold
            // at least five entries, or this throws.
            setInputIconNotSelected(i);
        }

        int finecorsaNb = boardSettings.getFinecorsaNb();
        // The counts replace the localized text that initComponents put on these labels.
        // updateLocale sets them again after its own pass puts that text back.
        jLbTravelLimit.setText(String.valueOf(finecorsaNb));

        int encoderNb = boardSettings.getEncoderNb();
        jLbEncoderNb.setText(String.valueOf(encoderNb));

        // The logic caption is rebuilt here because initComponentsForLocalization resets it to its
        // resource text.
        updateLogicInfo();

        // inizializzo gli ingressi radio
        for (int i = 0; i < 2; i++) {
            // There are two link-free and two decoding radio entries. Each radio array must hold
            // at least two entries.
            setRadioXfIconNotSelected(i);
        }
        // inizializzo le decodifiche
        for (int i = 0; i < 2; i++) {
            setRadioDecIconNotSelected(i);
        }

        // Disabilito il secondo ingresso radio link-free se una delle due uscite
        // e' configurata con tipo 14 o 15
        if ((boardSettings.getOutType(0).getOutTypeWithoutNc() == 14)
                || (boardSettings.getOutType(0).getOutTypeWithoutNc() == 15)
                || (boardSettings.getOutType(1).getOutTypeWithoutNc() == 14)
                || (boardSettings.getOutType(1).getOutTypeWithoutNc() == 15)) {
            // Type 14 or 15 on output index 0 or 1 disables the second link-free radio label, and
            // its press handler then ignores clicks. The values compared come from
            // getOutTypeWithoutNc, not the raw output type.
            jLbRadioXF_2.setEnabled(false);
        } else {
            jLbRadioXF_2.setEnabled(true);
        }

    }

    /**
     * Aggiornamento delle traduzioni per la corretta localizzazione del pannello
     */
    @Override
    public void updateLocale() {
        // initComponentsForLocalization reloads resourceMap and sets the chooser titles back to
        // the form's dialogTitle keys. The three setDialogTitle calls must stay after it so the
        // titles chosen in the constructor apply again in the new language.
        initComponentsForLocalization();
        updateEnginInfo();
        updateLogicInfo();
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("exportPrgOnFile"));
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("openPrgFile"));
        jFileChooserPrintCfgPdf.setDialogTitle(resourceMap.getString("exportCfgPdf"));
        repaint();
    }


    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jFileChooserSaveCfgFile = new JFileChooser();
        jFileChooserOpenCfgFile = new JFileChooser();
        jFileChooserPrintCfgPdf = new JFileChooser();
        jLayeredPaneBoard = new JLayeredPane();
        jLbRadioXF_2 = new JLabel();
        jLbRadioXF_1 = new JLabel();
        jLbRadioDec_1 = new JLabel();
        jLbRadioDec_2 = new JLabel();
        jLbAccessories = new JLabel();
        jLb2easy = new JLabel();
        jLbTravelLimit = new JLabel();
        jLbMicro = new JLabel();
        jLbConnLock = new JLabel();
        jLbLock = new JLabel();
        jLbConnOutput = new JLabel();
        jLbOutput = new JLabel();
        jLbConnInput_5 = new JLabel();
        jLbInput_5 = new JLabel();
        jLbConnInput_4 = new JLabel();
        jLbInput_4 = new JLabel();
        jLbConnInput_3 = new JLabel();
        jLbInput_3 = new JLabel();
        jLbConnInput_2 = new JLabel();
        jLbInput_2 = new JLabel();
        jLbInput_1 = new JLabel();
        jLbConnInput_1 = new JLabel();
        jLbLamp = new JLabel();
        jLbMotor = new JLabel();
        jLbConnLamp = new JLabel();
        jLbE145 = new JLabel();
        jLbOther = new JLabel();
        jLbEncoderNb = new JLabel();
        jLbOutput1 = new JLabel();
        jLbConnOutput1 = new JLabel();
        jLbConnInput_Grey = new JLabel();
        jLbConnInput_Grey1 = new JLabel();
        jLbMicroTxt = new JLabel();
        jLbFinecorsaConn = new JLabel();
        jLbFinecorsaString = new JLabel();
        jLbBattery = new JLabel();
        jLbPowerSupply = new JLabel();
        jPanelButtons = new JPanel();
        jBtConnectBoard = new JButton();
        jPanelCfgRead = new JPanel();
        jBtReadCfgFromBoard = new JButton();
        jBtImportCfgFromFile = new JButton();
        jBtNewCfgFromWizard = new JButton();
        jBtResetToDefault = new JButton();
        jPanelCfgWrite = new JPanel();
        jBWriteOnBoard = new JButton();
        jBtExportCfgOnFile = new JButton();
        jBtPrintCfg = new JButton();
        jLBModCfg = new JLabel();

        // This local map hides the field of the same name. The field is still null while
        // initComponents runs, so nothing called from here may read it.
        ResourceMap resourceMap = ((ObnoVikApp)org.jdesktop.application.Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(E124ConfigurationGUI.class);
        jFileChooserSaveCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserSaveCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("jFileChooserSaveCfgFile.dialogTitle")); // NOI18N
        jFileChooserSaveCfgFile.setDialogType(JFileChooser.SAVE_DIALOG);
        jFileChooserSaveCfgFile.setName("jFileChooserSaveCfgFile"); // NOI18N

        jFileChooserOpenCfgFile.setApproveButtonText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonText")); // NOI18N
        jFileChooserOpenCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("jFileChooserOpenCfgFile.dialogTitle")); // NOI18N
        jFileChooserOpenCfgFile.setName("jFileChooserOpenCfgFile"); // NOI18N

        jFileChooserPrintCfgPdf.setName("jFileChooserPrintCfgPdf"); // NOI18N

        setName("E124ConfigurationGUI"); // NOI18N

        jLayeredPaneBoard.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jLayeredPaneBoard.border.title"))); // NOI18N
        jLayeredPaneBoard.setName("jLayeredPaneBoard"); // NOI18N
        jLayeredPaneBoard.setOpaque(true);
        // The preferred size is 600 x 540, but the outer GroupLayout fixes the pane at 587 wide
        // and 513 high.
        jLayeredPaneBoard.setPreferredSize(new Dimension(600, 540));

        jLbRadioXF_2.setIcon(resourceMap.getIcon("jLbRadioXF_2.icon")); // NOI18N
        jLbRadioXF_2.setToolTipText(resourceMap.getString("jLbRadioXF_2.toolTipText")); // NOI18N
        jLbRadioXF_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbRadioXF_2.setName("jLbRadioXF_2"); // NOI18N
        jLbRadioXF_2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbRadioXF_2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbRadioXF_2MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbRadioXF_2MousePressed(evt);
            }
        });
        // A JLayeredPane has no layout manager, so every icon is placed at absolute pixels over
        // the board picture. Moving or resizing the picture means moving each icon by hand.
        jLbRadioXF_2.setBounds(20, 205, 32, 32);
        jLayeredPaneBoard.add(jLbRadioXF_2, JLayeredPane.DEFAULT_LAYER);

        jLbRadioXF_1.setIcon(resourceMap.getIcon("jLbRadioXF_1.icon")); // NOI18N
        jLbRadioXF_1.setToolTipText(resourceMap.getString("jLbRadioXF_1.toolTipText")); // NOI18N
        jLbRadioXF_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbRadioXF_1.setName("jLbRadioXF_1"); // NOI18N
        jLbRadioXF_1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbRadioXF_1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbRadioXF_1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbRadioXF_1MousePressed(evt);
            }
        });
        jLbRadioXF_1.setBounds(20, 240, 32, 32);
        jLayeredPaneBoard.add(jLbRadioXF_1, JLayeredPane.DEFAULT_LAYER);

        jLbRadioDec_1.setIcon(resourceMap.getIcon("jLbRadioDec_1.icon")); // NOI18N
        jLbRadioDec_1.setToolTipText(resourceMap.getString("jLbRadioDec_1.toolTipText")); // NOI18N
        jLbRadioDec_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbRadioDec_1.setName("jLbRadioDec_1"); // NOI18N
        jLbRadioDec_1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbRadioDec_1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbRadioDec_1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbRadioDec_1MousePressed(evt);
            }
        });
        jLbRadioDec_1.setBounds(191, 40, 32, 32);
        jLayeredPaneBoard.add(jLbRadioDec_1, JLayeredPane.DEFAULT_LAYER);

        jLbRadioDec_2.setIcon(resourceMap.getIcon("jLbRadioDec_2.icon")); // NOI18N
        jLbRadioDec_2.setToolTipText(resourceMap.getString("jLbRadioDec_2.toolTipText")); // NOI18N
        jLbRadioDec_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbRadioDec_2.setName("jLbRadioDec_2"); // NOI18N
        jLbRadioDec_2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbRadioDec_2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbRadioDec_2MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbRadioDec_2MousePressed(evt);
            }
        });
        jLbRadioDec_2.setBounds(228, 40, 32, 32);
        jLayeredPaneBoard.add(jLbRadioDec_2, JLayeredPane.DEFAULT_LAYER);

        jLbAccessories.setIcon(resourceMap.getIcon("jLbAccessories.icon")); // NOI18N
        jLbAccessories.setToolTipText(resourceMap.getString("jLbAccessories.toolTipText")); // NOI18N
        jLbAccessories.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbAccessories.setEnabled(false);
        jLbAccessories.setName("jLbAccessories"); // NOI18N
        jLbAccessories.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbAccessoriesMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbAccessoriesMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbAccessoriesMousePressed(evt);
            }
        });
        jLbAccessories.setBounds(65, 80, 130, 82);
        jLayeredPaneBoard.add(jLbAccessories, JLayeredPane.DEFAULT_LAYER);

        jLb2easy.setIcon(resourceMap.getIcon("jLb2easy.icon")); // NOI18N
        jLb2easy.setToolTipText(resourceMap.getString("jLb2easy.toolTipText")); // NOI18N
        jLb2easy.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLb2easy.setName("jLb2easy"); // NOI18N
        jLb2easy.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLb2easyMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLb2easyMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLb2easyMousePressed(evt);
            }
        });
        jLb2easy.setBounds(15, 360, 79, 38);
        jLayeredPaneBoard.add(jLb2easy, JLayeredPane.MODAL_LAYER);

        jLbTravelLimit.setFont(resourceMap.getFont("jLbTravelLimit.font")); // NOI18N
        jLbTravelLimit.setIcon(resourceMap.getIcon("jLbTravelLimit.icon")); // NOI18N
        jLbTravelLimit.setText(resourceMap.getString("jLbTravelLimit.text")); // NOI18N
        jLbTravelLimit.setToolTipText(resourceMap.getString("jLbTravelLimit.toolTipText")); // NOI18N
        jLbTravelLimit.setName("jLbTravelLimit"); // NOI18N
        jLbTravelLimit.setBounds(264, 420, 40, 30);
        jLayeredPaneBoard.add(jLbTravelLimit, JLayeredPane.DEFAULT_LAYER);

        jLbMicro.setFont(resourceMap.getFont("jLbMicro.font")); // NOI18N
        jLbMicro.setIcon(resourceMap.getIcon("jLbMicro.icon")); // NOI18N
        jLbMicro.setText(resourceMap.getString("jLbMicro.text")); // NOI18N
        jLbMicro.setToolTipText(resourceMap.getString("jLbMicro.toolTipText")); // NOI18N
        jLbMicro.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbMicro.setHorizontalTextPosition(SwingConstants.LEFT);
        jLbMicro.setMaximumSize(new Dimension(130, 84));
        jLbMicro.setMinimumSize(new Dimension(130, 84));
        jLbMicro.setName("jLbMicro"); // NOI18N
        jLbMicro.setPreferredSize(new Dimension(130, 84));
        jLbMicro.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbMicroMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbMicroMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbMicroMousePressed(evt);
            }
        });
        jLbMicro.setBounds(260, 178, 70, 84);
        jLayeredPaneBoard.add(jLbMicro, JLayeredPane.MODAL_LAYER);

        jLbConnLock.setIcon(resourceMap.getIcon("jLbConnLock.icon")); // NOI18N
        jLbConnLock.setToolTipText(resourceMap.getString("jLbConnLock.toolTipText")); // NOI18N
        jLbConnLock.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnLock.setName("jLbConnLock"); // NOI18N
        jLbConnLock.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnLockMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnLockMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnLockMousePressed(evt);
            }
        });
        jLbConnLock.setBounds(436, 360, 29, 38);
        jLayeredPaneBoard.add(jLbConnLock, JLayeredPane.DEFAULT_LAYER);

        jLbLock.setIcon(resourceMap.getIcon("jLbLock.icon")); // NOI18N
        jLbLock.setToolTipText(resourceMap.getString("jLbLock.toolTipText")); // NOI18N
        jLbLock.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbLock.setName("jLbLock"); // NOI18N
        jLbLock.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbLockMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbLockMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbLockMousePressed(evt);
            }
        });
        jLbLock.setBounds(437, 460, 32, 32);
        jLayeredPaneBoard.add(jLbLock, JLayeredPane.DEFAULT_LAYER);

        jLbConnOutput.setIcon(resourceMap.getIcon("jLbConnOutput.icon")); // NOI18N
        jLbConnOutput.setToolTipText(resourceMap.getString("jLbConnOutput.toolTipText")); // NOI18N
        jLbConnOutput.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnOutput.setName("jLbConnOutput"); // NOI18N
        jLbConnOutput.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnOutputMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnOutputMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnOutputMousePressed(evt);
            }
        });
        jLbConnOutput.setBounds(205, 360, 30, 38);
        jLayeredPaneBoard.add(jLbConnOutput, JLayeredPane.DEFAULT_LAYER);

        jLbOutput.setIcon(resourceMap.getIcon("jLbOutput.icon")); // NOI18N
        jLbOutput.setToolTipText(resourceMap.getString("jLbOutput.toolTipText")); // NOI18N
        jLbOutput.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbOutput.setName("jLbOutput"); // NOI18N
        jLbOutput.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbOutputMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbOutputMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbOutputMousePressed(evt);
            }
        });
        jLbOutput.setBounds(207, 460, 32, 32);
        jLayeredPaneBoard.add(jLbOutput, JLayeredPane.DEFAULT_LAYER);

        jLbConnInput_5.setIcon(resourceMap.getIcon("jLbConnInput_5.icon")); // NOI18N
        jLbConnInput_5.setToolTipText(resourceMap.getString("jLbConnInput_5.toolTipText")); // NOI18N
        jLbConnInput_5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_5.setName("jLbConnInput_5"); // NOI18N
        jLbConnInput_5.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnInput_5MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnInput_5MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnInput_5MousePressed(evt);
            }
        });
        jLbConnInput_5.setBounds(175, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_5, JLayeredPane.DEFAULT_LAYER);

        jLbInput_5.setIcon(resourceMap.getIcon("jLbInput_5.icon")); // NOI18N
        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N
        jLbInput_5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbInput_5.setName("jLbInput_5"); // NOI18N
        jLbInput_5.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbInput_5MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbInput_5MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbInput_5MousePressed(evt);
            }
        });
        jLbInput_5.setBounds(180, 420, 32, 32);
        jLayeredPaneBoard.add(jLbInput_5, JLayeredPane.DEFAULT_LAYER);

        jLbConnInput_4.setIcon(resourceMap.getIcon("jLbConnInput_4.icon")); // NOI18N
        jLbConnInput_4.setToolTipText(resourceMap.getString("jLbConnInput_4.toolTipText")); // NOI18N
        jLbConnInput_4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_4.setName("jLbConnInput_4"); // NOI18N
        jLbConnInput_4.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnInput_4MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnInput_4MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnInput_4MousePressed(evt);
            }
        });
        jLbConnInput_4.setBounds(150, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_4, JLayeredPane.DEFAULT_LAYER);

        jLbInput_4.setIcon(resourceMap.getIcon("jLbInput_4.icon")); // NOI18N
        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
        jLbInput_4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbInput_4.setName("jLbInput_4"); // NOI18N
        jLbInput_4.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbInput_4MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbInput_4MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbInput_4MousePressed(evt);
            }
        });
        jLbInput_4.setBounds(158, 460, 32, 32);
        jLayeredPaneBoard.add(jLbInput_4, JLayeredPane.DEFAULT_LAYER);

        jLbConnInput_3.setIcon(resourceMap.getIcon("jLbConnInput_3.icon")); // NOI18N
        jLbConnInput_3.setToolTipText(resourceMap.getString("jLbConnInput_3.toolTipText")); // NOI18N
        jLbConnInput_3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_3.setName("jLbConnInput_3"); // NOI18N
        jLbConnInput_3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnInput_3MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnInput_3MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnInput_3MousePressed(evt);
            }
        });
        jLbConnInput_3.setBounds(138, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_3, JLayeredPane.DEFAULT_LAYER);

        jLbInput_3.setIcon(resourceMap.getIcon("jLbInput_3.icon")); // NOI18N
        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
        jLbInput_3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbInput_3.setName("jLbInput_3"); // NOI18N
        jLbInput_3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbInput_3MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbInput_3MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbInput_3MousePressed(evt);
            }
        });
        jLbInput_3.setBounds(131, 420, 32, 32);
        jLayeredPaneBoard.add(jLbInput_3, JLayeredPane.DEFAULT_LAYER);

        jLbConnInput_2.setIcon(resourceMap.getIcon("jLbConnInput_2.icon")); // NOI18N
        jLbConnInput_2.setToolTipText(resourceMap.getString("jLbConnInput_2.toolTipText")); // NOI18N
        jLbConnInput_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_2.setName("jLbConnInput_2"); // NOI18N
        jLbConnInput_2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnInput_2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnInput_2MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnInput_2MousePressed(evt);
            }
        });
        jLbConnInput_2.setBounds(125, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_2, JLayeredPane.DEFAULT_LAYER);

        jLbInput_2.setIcon(resourceMap.getIcon("jLbInput_2.icon")); // NOI18N
        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
        jLbInput_2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbInput_2.setName("jLbInput_2"); // NOI18N
        jLbInput_2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbInput_2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbInput_2MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbInput_2MousePressed(evt);
            }
        });
        jLbInput_2.setBounds(106, 460, 32, 32);
        jLayeredPaneBoard.add(jLbInput_2, JLayeredPane.DEFAULT_LAYER);

        jLbInput_1.setIcon(resourceMap.getIcon("jLbInput_1.icon")); // NOI18N
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbInput_1.setMaximumSize(new Dimension(32, 31));
        jLbInput_1.setMinimumSize(new Dimension(33, 31));
        jLbInput_1.setName("jLbInput_1"); // NOI18N
        jLbInput_1.setPreferredSize(new Dimension(32, 31));
        jLbInput_1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbInput_1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbInput_1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbInput_1MousePressed(evt);
            }
        });
        jLbInput_1.setBounds(80, 420, 32, 32);
        jLayeredPaneBoard.add(jLbInput_1, JLayeredPane.DEFAULT_LAYER);

        jLbConnInput_1.setIcon(resourceMap.getIcon("jLbConnInput_1.icon")); // NOI18N
        jLbConnInput_1.setToolTipText(resourceMap.getString("jLbConnInput_1.toolTipText")); // NOI18N
        jLbConnInput_1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_1.setMaximumSize(new Dimension(32, 31));
        jLbConnInput_1.setMinimumSize(new Dimension(33, 31));
        jLbConnInput_1.setName("jLbConnInput_1"); // NOI18N
        jLbConnInput_1.setPreferredSize(new Dimension(32, 31));
        jLbConnInput_1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnInput_1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnInput_1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnInput_1MousePressed(evt);
            }
        });
        jLbConnInput_1.setBounds(98, 360, 16, 37);
        jLayeredPaneBoard.add(jLbConnInput_1, JLayeredPane.DEFAULT_LAYER);

        jLbLamp.setIcon(resourceMap.getIcon("jLbLamp.icon")); // NOI18N
        jLbLamp.setToolTipText(resourceMap.getString("jLbLamp.toolTipText")); // NOI18N
        jLbLamp.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbLamp.setMaximumSize(new Dimension(32, 31));
        jLbLamp.setMinimumSize(new Dimension(33, 31));
        jLbLamp.setName("jLbLamp"); // NOI18N
        jLbLamp.setPreferredSize(new Dimension(32, 31));
        jLbLamp.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbLampMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbLampMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbLampMousePressed(evt);
            }
        });
        jLbLamp.setBounds(406, 420, 32, 32);
        jLayeredPaneBoard.add(jLbLamp, JLayeredPane.DEFAULT_LAYER);

        jLbMotor.setIcon(resourceMap.getIcon("jLbMotor.icon")); // NOI18N
        jLbMotor.setToolTipText(resourceMap.getString("jLbMotor.toolTipText")); // NOI18N
        jLbMotor.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbMotor.setName("jLbMotor"); // NOI18N
        jLbMotor.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbMotorMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbMotorMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbMotorMousePressed(evt);
            }
        });
        jLbMotor.setBounds(468, 360, 102, 140);
        jLayeredPaneBoard.add(jLbMotor, JLayeredPane.DEFAULT_LAYER);

        jLbConnLamp.setIcon(resourceMap.getIcon("jLbConnLamp.icon")); // NOI18N
        jLbConnLamp.setToolTipText(resourceMap.getString("jLbConnLamp.toolTipText")); // NOI18N
        jLbConnLamp.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnLamp.setName("jLbConnLamp"); // NOI18N
        jLbConnLamp.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnLampMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnLampMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnLampMousePressed(evt);
            }
        });
        jLbConnLamp.setBounds(405, 359, 30, 40);
        jLayeredPaneBoard.add(jLbConnLamp, JLayeredPane.DEFAULT_LAYER);

        jLbE145.setIcon(resourceMap.getIcon("jLbE145.icon")); // NOI18N
        jLbE145.setMaximumSize(new Dimension(570, 490));
        jLbE145.setMinimumSize(new Dimension(570, 490));
        jLbE145.setName("jLbE145"); // NOI18N
        jLbE145.setBounds(9, 18, 570, 490);
        // This label is added after the other DEFAULT_LAYER labels and without a position, so it
        // goes to the bottom of that layer and the board picture stays behind them. Labels in the
        // PALETTE and MODAL layers are always above it.
        jLayeredPaneBoard.add(jLbE145, JLayeredPane.DEFAULT_LAYER);

        jLbOther.setIcon(resourceMap.getIcon("jLbOther.icon")); // NOI18N
        jLbOther.setToolTipText(resourceMap.getString("jLbOther.toolTipText")); // NOI18N
        jLbOther.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbOther.setName("jLbOther"); // NOI18N
        jLbOther.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLbOtherMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLbOtherMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbOtherMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbOtherMousePressed(evt);
            }
        });
        jLbOther.setBounds(60, 40, 32, 32);
        jLayeredPaneBoard.add(jLbOther, JLayeredPane.MODAL_LAYER);

        jLbEncoderNb.setFont(resourceMap.getFont("jLbEncoderNb.font")); // NOI18N
        jLbEncoderNb.setIcon(resourceMap.getIcon("jLbEncoderNb.icon")); // NOI18N
        jLbEncoderNb.setText(resourceMap.getString("jLbEncoderNb.text")); // NOI18N
        jLbEncoderNb.setToolTipText(resourceMap.getString("jLbEncoderNb.toolTipText")); // NOI18N
        jLbEncoderNb.setName("jLbEncoderNb"); // NOI18N
        jLbEncoderNb.setBounds(18, 335, 40, 21);
        jLayeredPaneBoard.add(jLbEncoderNb, JLayeredPane.MODAL_LAYER);

        jLbOutput1.setIcon(resourceMap.getIcon("jLbOutput1.icon")); // NOI18N
        jLbOutput1.setToolTipText(resourceMap.getString("jLbOutput1.toolTipText")); // NOI18N
        jLbOutput1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbOutput1.setName("jLbOutput1"); // NOI18N
        jLbOutput1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbOutput1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbOutput1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbOutput1MousePressed(evt);
            }
        });
        jLbOutput1.setBounds(375, 460, 32, 32);
        jLayeredPaneBoard.add(jLbOutput1, JLayeredPane.MODAL_LAYER);

        jLbConnOutput1.setIcon(resourceMap.getIcon("jLbConnOutput1.icon")); // NOI18N
        jLbConnOutput1.setToolTipText(resourceMap.getString("jLbConnOutput1.toolTipText")); // NOI18N
        jLbConnOutput1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnOutput1.setName("jLbConnOutput1"); // NOI18N
        jLbConnOutput1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbConnOutput1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbConnOutput1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbConnOutput1MousePressed(evt);
            }
        });
        jLbConnOutput1.setBounds(373, 360, 30, 38);
        jLayeredPaneBoard.add(jLbConnOutput1, JLayeredPane.MODAL_LAYER);

        jLbConnInput_Grey.setIcon(resourceMap.getIcon("jLbConnInput_Grey.icon")); // NOI18N
        jLbConnInput_Grey.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_Grey.setMaximumSize(new Dimension(32, 31));
        jLbConnInput_Grey.setMinimumSize(new Dimension(33, 31));
        jLbConnInput_Grey.setName("jLbConnInput_Grey"); // NOI18N
        jLbConnInput_Grey.setPreferredSize(new Dimension(32, 31));
        jLbConnInput_Grey.setBounds(161, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_Grey, JLayeredPane.MODAL_LAYER);

        jLbConnInput_Grey1.setIcon(resourceMap.getIcon("jLbConnInput_Grey1.icon")); // NOI18N
        jLbConnInput_Grey1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbConnInput_Grey1.setMaximumSize(new Dimension(32, 31));
        jLbConnInput_Grey1.setMinimumSize(new Dimension(33, 31));
        jLbConnInput_Grey1.setName("jLbConnInput_Grey1"); // NOI18N
        jLbConnInput_Grey1.setPreferredSize(new Dimension(32, 31));
        jLbConnInput_Grey1.setBounds(112, 360, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_Grey1, JLayeredPane.MODAL_LAYER);

        jLbMicroTxt.setFont(resourceMap.getFont("jLbMicroTxt.font")); // NOI18N
        jLbMicroTxt.setHorizontalAlignment(SwingConstants.CENTER);
        jLbMicroTxt.setText(resourceMap.getString("jLbMicroTxt.text")); // NOI18N
        jLbMicroTxt.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbMicroTxt.setName("jLbMicroTxt"); // NOI18N
        jLbMicroTxt.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbMicroTxtMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbMicroTxtMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbMicroTxtMousePressed(evt);
            }
        });
        jLbMicroTxt.setBounds(260, 160, 70, 14);
        jLayeredPaneBoard.add(jLbMicroTxt, JLayeredPane.PALETTE_LAYER);

        jLbFinecorsaConn.setIcon(resourceMap.getIcon("jLbFinecorsaConn.icon")); // NOI18N
        jLbFinecorsaConn.setText(resourceMap.getString("jLbFinecorsaConn.text")); // NOI18N
        jLbFinecorsaConn.setToolTipText(resourceMap.getString("jLbFinecorsaConn.toolTipText")); // NOI18N
        jLbFinecorsaConn.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbFinecorsaConn.setName("jLbFinecorsaConn"); // NOI18N
        jLbFinecorsaConn.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbFinecorsaConnMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbFinecorsaConnMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbFinecorsaConnMousePressed(evt);
            }
        });
        jLbFinecorsaConn.setBounds(237, 353, 84, 50);
        jLayeredPaneBoard.add(jLbFinecorsaConn, JLayeredPane.PALETTE_LAYER);

        jLbFinecorsaString.setFont(resourceMap.getFont("jLbFinecorsaString.font")); // NOI18N
        jLbFinecorsaString.setHorizontalAlignment(SwingConstants.CENTER);
        jLbFinecorsaString.setText(resourceMap.getString("jLbFinecorsaString.text")); // NOI18N
        jLbFinecorsaString.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbFinecorsaString.setName("jLbFinecorsaString"); // NOI18N
        jLbFinecorsaString.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbFinecorsaStringMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbFinecorsaStringMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbFinecorsaStringMousePressed(evt);
            }
        });
        jLbFinecorsaString.setBounds(229, 400, 100, 20);
        jLayeredPaneBoard.add(jLbFinecorsaString, JLayeredPane.MODAL_LAYER);

        jLbBattery.setIcon(resourceMap.getIcon("jLbBattery.icon")); // NOI18N
        jLbBattery.setText(resourceMap.getString("jLbBattery.text")); // NOI18N
        jLbBattery.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbBattery.setName("jLbBattery"); // NOI18N
        jLbBattery.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbBatteryMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbBatteryMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbBatteryMousePressed(evt);
            }
        });
        jLbBattery.setBounds(379, 87, 40, 50);
        jLayeredPaneBoard.add(jLbBattery, JLayeredPane.MODAL_LAYER);

        jLbPowerSupply.setIcon(resourceMap.getIcon("jLbPowerSupply.icon")); // NOI18N
        jLbPowerSupply.setText(resourceMap.getString("text")); // NOI18N
        jLbPowerSupply.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLbPowerSupply.setName(""); // NOI18N
        jLbPowerSupply.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLbPowerSupplyMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLbPowerSupplyMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLbPowerSupplyMousePressed(evt);
            }
        });
        jLbPowerSupply.setBounds(490, 100, 40, 50);
        jLayeredPaneBoard.add(jLbPowerSupply, JLayeredPane.PALETTE_LAYER);

        jPanelButtons.setName("jPanelButtons"); // NOI18N

        jBtConnectBoard.setText(resourceMap.getString("jBtConnectBoard.text")); // NOI18N
        jBtConnectBoard.setMargin(new Insets(2, 2, 2, 2));
        jBtConnectBoard.setName("jBtConnectBoard"); // NOI18N
        jBtConnectBoard.setPreferredSize(new Dimension(157, 23));
        jBtConnectBoard.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtConnectBoardMousePressed(evt);
            }
        });

        jPanelCfgRead.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgRead.border.title"))); // NOI18N
        jPanelCfgRead.setName("jPanelCfgRead"); // NOI18N
        jPanelCfgRead.setPreferredSize(new Dimension(173, 115));

        jBtReadCfgFromBoard.setText(resourceMap.getString("jBtReadCfgFromBoard.text")); // NOI18N
        jBtReadCfgFromBoard.setName("jBtReadCfgFromBoard"); // NOI18N
        jBtReadCfgFromBoard.setPreferredSize(new Dimension(157, 23));
        jBtReadCfgFromBoard.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtReadCfgFromBoardMousePressed(evt);
            }
        });

        jBtImportCfgFromFile.setText(resourceMap.getString("jBtImportCfgFromFile.text")); // NOI18N
        jBtImportCfgFromFile.setName("jBtImportCfgFromFile"); // NOI18N
        jBtImportCfgFromFile.setPreferredSize(new Dimension(157, 23));
        jBtImportCfgFromFile.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtImportCfgFromFileMousePressed(evt);
            }
        });

        jBtNewCfgFromWizard.setText(resourceMap.getString("jBtNewCfgFromWizard.text")); // NOI18N
        jBtNewCfgFromWizard.setName("jBtNewCfgFromWizard"); // NOI18N
        jBtNewCfgFromWizard.setPreferredSize(new Dimension(157, 23));
        jBtNewCfgFromWizard.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtNewCfgFromWizardMousePressed(evt);
            }
        });

        jBtResetToDefault.setText(resourceMap.getString("jBtResetToDefault.text")); // NOI18N
        jBtResetToDefault.setActionCommand(resourceMap.getString("jBtResetToDefault.actionCommand")); // NOI18N
        jBtResetToDefault.setAutoscrolls(true);
        jBtResetToDefault.setName("jBtResetToDefault"); // NOI18N
        jBtResetToDefault.setPreferredSize(new Dimension(153, 23));
        jBtResetToDefault.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtResetToDefaultMousePressed(evt);
            }
        });

        GroupLayout jPanelCfgReadLayout = new GroupLayout(jPanelCfgRead);
        jPanelCfgRead.setLayout(jPanelCfgReadLayout);
        jPanelCfgReadLayout.setHorizontalGroup(
        	jPanelCfgReadLayout.createParallelGroup(Alignment.LEADING)
        		.addComponent(jBtImportCfgFromFile, 0, 0, Short.MAX_VALUE)
        		.addComponent(jBtResetToDefault, 0, 0, Short.MAX_VALUE)
        		.addComponent(jBtNewCfgFromWizard, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
        		.addComponent(jBtReadCfgFromBoard, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
        );
        jPanelCfgReadLayout.setVerticalGroup(
        	jPanelCfgReadLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(Alignment.TRAILING, jPanelCfgReadLayout.createSequentialGroup()
        			.addComponent(jBtNewCfgFromWizard, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.addComponent(jBtResetToDefault, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addComponent(jBtImportCfgFromFile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addComponent(jBtReadCfgFromBoard, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addGap(5, 5, 5))
        );

        jPanelCfgWrite.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgWrite.border.title"))); // NOI18N
        jPanelCfgWrite.setName("jPanelCfgWrite"); // NOI18N

        jBWriteOnBoard.setText(resourceMap.getString("jBWriteOnBoard.text")); // NOI18N
        jBWriteOnBoard.setName("jBWriteOnBoard"); // NOI18N
        jBWriteOnBoard.setPreferredSize(new Dimension(157, 23));
        jBWriteOnBoard.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBWriteOnBoardMousePressed(evt);
            }
        });

        jBtExportCfgOnFile.setText(resourceMap.getString("jBtExportCfgOnFile.text")); // NOI18N
        jBtExportCfgOnFile.setName("jBtExportCfgOnFile"); // NOI18N
        jBtExportCfgOnFile.setPreferredSize(new Dimension(157, 23));
        jBtExportCfgOnFile.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtExportCfgOnFileMousePressed(evt);
            }
        });

        GroupLayout jPanelCfgWriteLayout = new GroupLayout(jPanelCfgWrite);
        jPanelCfgWrite.setLayout(jPanelCfgWriteLayout);
        jPanelCfgWriteLayout.setHorizontalGroup(
        	jPanelCfgWriteLayout.createParallelGroup(Alignment.LEADING)
        		.addComponent(jBWriteOnBoard, 0, 159, Short.MAX_VALUE)
        		.addComponent(jBtExportCfgOnFile, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
        );
        jPanelCfgWriteLayout.setVerticalGroup(
        	jPanelCfgWriteLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(jPanelCfgWriteLayout.createSequentialGroup()
        			.addComponent(jBtExportCfgOnFile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addComponent(jBWriteOnBoard, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addContainerGap())
        );

        jBtPrintCfg.setText(resourceMap.getString("jBtPrintCfg.text")); // NOI18N
        jBtPrintCfg.setName("jBtPrintCfg"); // NOI18N
        jBtPrintCfg.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtPrintCfgMousePressed(evt);
            }
        });

        GroupLayout jPanelButtonsLayout = new GroupLayout(jPanelButtons);
        jPanelButtons.setLayout(jPanelButtonsLayout);
        jPanelButtonsLayout.setHorizontalGroup(
        	jPanelButtonsLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(jPanelButtonsLayout.createSequentialGroup()
        			.addGap(8, 8, 8)
        			.addComponent(jBtPrintCfg, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))
        		.addGroup(jPanelButtonsLayout.createParallelGroup(Alignment.TRAILING)
        			.addComponent(jPanelCfgWrite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addComponent(jPanelCfgRead, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE))
        		.addGroup(jPanelButtonsLayout.createSequentialGroup()
        			.addGap(8, 8, 8)
        			.addComponent(jBtConnectBoard, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))
        );
        jPanelButtonsLayout.setVerticalGroup(
        	jPanelButtonsLayout.createParallelGroup(Alignment.LEADING)
        		.addGroup(Alignment.TRAILING, jPanelButtonsLayout.createSequentialGroup()
        			.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.addComponent(jBtConnectBoard, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.UNRELATED)
        			.addComponent(jPanelCfgRead, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addComponent(jPanelCfgWrite, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.UNRELATED)
        			.addComponent(jBtPrintCfg)
        			.addGap(169, 169, 169))
        );

        jLBModCfg.setFont(resourceMap.getFont("jLBModCfg.font")); // NOI18N
        jLBModCfg.setForeground(resourceMap.getColor("jLBModCfg.foreground")); // NOI18N
        jLBModCfg.setHorizontalAlignment(SwingConstants.CENTER);
        jLBModCfg.setText(resourceMap.getString("jLBModCfg.text")); // NOI18N
        jLBModCfg.setName("jLBModCfg"); // NOI18N
        jLBModCfg.setPreferredSize(new Dimension(146, 40));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
        	layout.createParallelGroup(Alignment.LEADING)
        		.addGroup(layout.createSequentialGroup()
        			.addComponent(jLayeredPaneBoard, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE)
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addGroup(layout.createParallelGroup(Alignment.LEADING)
        				.addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        				.addComponent(jLBModCfg, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE))
        			.addContainerGap())
        );
        layout.setVerticalGroup(
        	layout.createParallelGroup(Alignment.LEADING)
        		.addGroup(layout.createSequentialGroup()
        			.addGroup(layout.createParallelGroup(Alignment.LEADING)
        				.addGroup(layout.createSequentialGroup()
        					.addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, 446, GroupLayout.PREFERRED_SIZE)
        					.addPreferredGap(ComponentPlacement.UNRELATED)
        					.addComponent(jLBModCfg, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
        				.addComponent(jLayeredPaneBoard, GroupLayout.PREFERRED_SIZE, 513, GroupLayout.PREFERRED_SIZE))
        			.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLayeredPaneBoard.getAccessibleContext().setAccessibleName(resourceMap.getString("jLayeredPaneBoard.AccessibleContext.accessibleName")); // NOI18N
        this.getAccessibleContext().setAccessibleName(resourceMap.getString("Configuration.AccessibleContext.accessibleName")); // NOI18N
    } // </editor-fold>//GEN-END:initComponents

    /**
     * Restituisce l'icona inattiva associata allo stato di un ingresso
     * all'interno di una variabile di tipo input. Controllando cioè come è stato
     * configurato un ingresso e non l'effettivo stato di operatività dell'input.
     *
     * @param InTypeClass
     * @return
     */
    private Icon getInputIconNotSelectedForInByte(FAAC_Settings.input InTypeClass) {
        // The comparison uses the value from getInTypeWithoutNcFs, not the raw type. Types 5 and 8
        // share OpenA, 6 and 9 share OpenB, and 0 to 3 all share Emergency. 13 and anything above
        // 22 get no icon of their own.
        byte InType = InTypeClass.getInTypeWithoutNcFs();
        Icon tmpIco;

        if ((InType == 5) || (InType == 8)) {
            tmpIco = resourceMap.getIcon("inIconOpenA");
        } else if ((InType == 6) || (InType == 9)) {
            tmpIco = resourceMap.getIcon("inIconOpenB");
        } else if (InType == 7) {
            tmpIco = resourceMap.getIcon("inIconClose");
        } else if (InType == 4) {
            tmpIco = resourceMap.getIcon("inIconStop");
        } else if ((InType == 2) || (InType == 0) || (InType == 3)
                || (InType == 1)) {
            tmpIco = resourceMap.getIcon("inIconEmergency");
        } else if (InType == 11) {
            tmpIco = resourceMap.getIcon("inIconPrioOpenA");
        } else if (InType == 12) {
            tmpIco = resourceMap.getIcon("inIconPrioOpenB");
        } else if (InType == 10) {
            tmpIco = resourceMap.getIcon("inIconPrioClose");
        } else if (InType == 15) {
            tmpIco = resourceMap.getIcon("inIconSicOpen");
        } else if (InType == 16) {
            tmpIco = resourceMap.getIcon("inIconSicClose");
        } else if (InType == 17) {
            tmpIco = resourceMap.getIcon("inIconSicOpenClose");
        } else if (InType == 14) {
            tmpIco = resourceMap.getIcon("inIconSicOpenCmd");
        } else if (InType == 20) {
            tmpIco = resourceMap.getIcon("inIconCoastOpen");
        } else if (InType == 21) {
            tmpIco = resourceMap.getIcon("inIconCoastClose");
        } else if (InType == 22) {
            tmpIco = resourceMap.getIcon("inIconCoastOpenClose");
        } else if (InType == 18) {
            tmpIco = resourceMap.getIcon("inIconTimer");
        } else if (InType == 19) {
            tmpIco = resourceMap.getIcon("inIconJolly");
        } else {
            // Any type not listed, including 13 and negative bytes, gets the inactive icon instead
            // of failing.
            tmpIco = resourceMap.getIcon("inIconInactive");
        }

        return tmpIco;
    }

    /**
     * Restituisce l'icona attiva associata allo stato di un ingresso all'interno
     * di una variabile di tipo input. Controllando cioè come è stato configurato
     * un ingresso e non l'effettivo stato di operatività dell'input.
     *
     * @param InTypeClass
     * @return
     */
    private Icon getInputIconSelectedForInByte(FAAC_Settings.input InTypeClass) {
        // This must keep the same type grouping as getInputIconNotSelectedForInByte. Hovering
        // swaps between the two results, so a type grouped differently would change picture on
        // hover.
        byte InType = InTypeClass.getInTypeWithoutNcFs();
        Icon tmpIco;

        if ((InType == 5) || (InType == 8)) {
            tmpIco = resourceMap.getIcon("inIconOpenASelected");
        } else if ((InType == 6) || (InType == 9)) {
            tmpIco = resourceMap.getIcon("inIconOpenBSelected");
        } else if (InType == 7) {
            tmpIco = resourceMap.getIcon("inIconCloseSelected");
        } else if (InType == 4) {
            tmpIco = resourceMap.getIcon("inIconStopSelected");
        } else if ((InType == 2) || (InType == 0) || (InType == 3)
                || (InType == 1)) {
            tmpIco = resourceMap.getIcon("inIconEmergencySelected");
        } else if (InType == 11) {
            tmpIco = resourceMap.getIcon("inIconPrioOpenASelected");
        } else if (InType == 12) {
            tmpIco = resourceMap.getIcon("inIconPrioOpenBSelected");
        } else if (InType == 10) {
            tmpIco = resourceMap.getIcon("inIconPrioCloseSelected");
        } else if (InType == 15) {
            tmpIco = resourceMap.getIcon("inIconSicOpenSelected");
        } else if (InType == 16) {
            tmpIco = resourceMap.getIcon("inIconSicCloseSelected");
        } else if (InType == 17) {
            tmpIco = resourceMap.getIcon("inIconSicOpenCloseSelected");
        } else if (InType == 14) {
            tmpIco = resourceMap.getIcon("inIconSicOpenCmdSelected");
        } else if (InType == 20) {
            tmpIco = resourceMap.getIcon("inIconCoastOpenSelected");
        } else if (InType == 21) {
            tmpIco = resourceMap.getIcon("inIconCoastCloseSelected");
        } else if (InType == 22) {
            tmpIco = resourceMap.getIcon("inIconCoastOpenCloseSelected");
        } else if (InType == 18) {
            tmpIco = resourceMap.getIcon("inIconTimerSelected");
        } else if (InType == 19) {
            tmpIco = resourceMap.getIcon("inIconJollySelected");
        } else {
            tmpIco = resourceMap.getIcon("inIconInactiveSelected");
        }

        return tmpIco;
    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato degli
     * ingressi decodifica per il ricevitore radio.
     *
     * @param i
     */
    private void setRadioDecIconNotSelected(int i) {
        Icon tmpIco;
        // The array is read and indexed before the index is tested. An index past its end throws,
        // and only 0 and 1 update a label.
        FAAC_Settings.input[] InArray = boardSettings.getRadioDecType();
        tmpIco = getInputIconNotSelectedForInByte(InArray[i]);
        if (i == 0) {
            jLbRadioDec_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbRadioDec_2.setIcon(tmpIco);
        }
    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato degli
     * ingressi decodifica per il ricevitore radio.
     *
     * @param i
     */
    private void setRadioDecIconSelected(int i) {
        Icon tmpIco;
        FAAC_Settings.input[] InArray = boardSettings.getRadioDecType();
        tmpIco = getInputIconSelectedForInByte(InArray[i]);
        if (i == 0) {
            jLbRadioDec_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbRadioDec_2.setIcon(tmpIco);
        }
    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato degli
     * ingressi link-free per il ricevitore radio.
     *
     * @param i
     */
    private void setRadioXfIconNotSelected(int i) {
        Icon tmpIco;
        FAAC_Settings.input[] InArray = boardSettings.getRadioXfType();
        tmpIco = getInputIconNotSelectedForInByte(InArray[i]);
        if (i == 0) {
            jLbRadioXF_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbRadioXF_2.setIcon(tmpIco);
        }
    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato degli
     * ingressi link-free per il ricevitore radio.
     *
     * @param i
     */
    private void setRadioXfIconSelected(int i) {
        Icon tmpIco;
        FAAC_Settings.input[] InArray = boardSettings.getRadioXfType();
        tmpIco = getInputIconSelectedForInByte(InArray[i]);
        if (i == 0) {
            jLbRadioXF_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbRadioXF_2.setIcon(tmpIco);
        }
    }

    /**
     * Mostra automaticamente la dialog per la configurazione del comportamento
     * ai fini del radiocomando, con modalit√† d'ingresso impostata a Link-Free.
     *
     * @param radioIndex
     *
     */
    private void openRadioXfDialog(int radioIndex) {

        // Per the docs of these open methods, the last two arguments select link-free radio (true,
        // true), decoding radio (true, false) or wired input (false, false). The lines below read
        // isIsOk, so they rely on setVisible returning only after the dialog closes.
        InputDialog inputDialog = new InputDialog(this.parentForDlgs, true, boardSettings, radioIndex, true, true);
        inputDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (inputDialog.isIsOk()) {
            // Only a confirmed dialog marks the configuration as modified. A cancelled dialog
            // leaves the flag as it was and never clears it.
            setModCfg(true);
        }
        // deseleziono l'icona
        setRadioXfIconNotSelected(radioIndex);
    }

    /**
     * If the mouse is over the ingresso radio 2 icon, select it.
     *
     * @param evt
     */
    private void jLbRadioXF_2MouseEntered(MouseEvent evt) {
        int i = 1;
        setRadioXfIconSelected(i);
    }

    /**
     * If the mouse is no more over the ingresso radio 2 icon, deselect it.
     *
     * @param evt
     */
    private void jLbRadioXF_2MouseExited(MouseEvent evt) {
        int i = 1;
        setRadioXfIconNotSelected(i);
    }

    /**
     * If the mouse is over the ingresso radio 1 icon, select it.
     *
     * @param evt
     */
    private void jLbRadioXF_1MouseEntered(MouseEvent evt) {
        int i = 0;
        setRadioXfIconSelected(i);
    }

    /**
     * If the mouse is no more over the ingresso radio 1 icon, deselect it.
     *
     * @param evt
     */
    private void jLbRadioXF_1MouseExited(MouseEvent evt) {
        int i = 0;
        setRadioXfIconNotSelected(i);
    }

    /**
     * Mostra automaticamente la dialog per la configurazione del comportamento
     * aii fini del radiocomando, con modalit√† d'ingresso impostata a decodifica.
     *
     * @param radioIndex
     *
     */
    private void openRadioDecDialog(int radioIndex) {

        InputDialog inputDialog = new InputDialog(this.parentForDlgs, true, boardSettings, radioIndex, true, false);
        inputDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (inputDialog.isIsOk()) {
            setModCfg(true);
        }
        // deseleziono l'icona
        setRadioDecIconNotSelected(radioIndex);
    }

    /**
     * If the mouse is over the ingresso radio decodifica 1 icon, select it.
     *
     * @param evt
     */
    private void jLbRadioDec_1MouseEntered(MouseEvent evt) {
        int i = 0;
        setRadioDecIconSelected(i);
    }

    /**
     * If the mouse is no more over the ingresso radio decodifica 1 icon, deselect
     * it.
     *
     * @param evt
     */
    private void jLbRadioDec_1MouseExited(MouseEvent evt) {
        int i = 0;
        setRadioDecIconNotSelected(i);
    }

    /**
     * If the mouse is over the ingresso radio decodifica 2 icon, select it.
     *
     * @param evt
     */
    private void jLbRadioDec_2MouseEntered(MouseEvent evt) {
        int i = 1;
        setRadioDecIconSelected(i);
    }

    /**
     * If the mouse is no more over the ingresso radio decodifica 2 icon, deselect
     * it.
     *
     * @param evt
     */
    private void jLbRadioDec_2MouseExited(MouseEvent evt) {
        int i = 1;
        setRadioDecIconNotSelected(i);
    }

    /**
     * Show the accessory dialog, unless an Xcom connection is active.
     */
    private void handleAccessories() {

        // While an Xcom connection is active the dialog is refused with an error message.
        // Otherwise it edits the gcom and netcom objects this panel holds, which loadDefaultPrg
        // may have replaced.
        if (!isBoardConnectedXcom) {
            AccessoryDialog accessoryDialog = new AccessoryDialog(this.parentForDlgs, true, gcom, netcom);
            accessoryDialog.setVisible(true);
            // se sono stati modificati dati nel dialog...
            if (accessoryDialog.isIsOk()) {
                setModCfg(true);
            }
        } else {
            JOptionPane.showMessageDialog(this, resourceMap.getString("XcomConnNoOtherAccessory_Msg"),
                    resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * If the mouse is over the accessory icon, select it.
     *
     * @param evt
     */
    private void jLbAccessoriesMouseEntered(MouseEvent evt) {

        jLbAccessories.setIcon(resourceMap.getImageIcon("accessoriesSelected"));

    }

    /**
     * If the mouse is no more over the accessory icon, deselect it.
     *
     * @param evt
     */
    private void jLbAccessoriesMouseExited(MouseEvent evt) {

        jLbAccessories.setIcon(resourceMap.getImageIcon("accessories"));

    }

    /**
     * Show the 2easy bus dialog.
     */
    private void openBusDialog() {


        // The board model is passed as the literal "E124". The logic, output and wizard dialogs
        // and the prg file helpers receive the same string, so all of them must agree on it.
        Bus2EasyDialog bus2easyDialog = new Bus2EasyDialog(this.parentForDlgs, true, boardSettings, "E124");
        bus2easyDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (bus2easyDialog.isIsOk()) {
            setModCfg(true);
        }

    }

    /**
     * If the mouse is over the 2easy bus icon, select it.
     *
     * @param evt
     */
    private void jLb2easyMouseEntered(MouseEvent evt) {

        jLb2easy.setIcon(resourceMap.getImageIcon("2easySelected"));

    }

    /**
     * If the mouse is no more over the 2easy bus icon, deselect it.
     *
     * @param evt
     */
    private void jLb2easyMouseExited(MouseEvent evt) {

        jLb2easy.setIcon(resourceMap.getImageIcon("2easy"));

    }

    /**
     * Aggiornamento del testo della logica sul display.
     */
    private void updateLogicInfo() {
        FAAC_Settings.LogicFlag logicFlag = boardSettings.getLogicFlag();
        String logicStr = logicFlag.getLogic(); // inserisco logica in stringa

        // The text is the localized "logic" word, a space, then the logic string from the
        // settings. It is rewritten after the logic dialog and on every initPanelSettings.
        jLbMicroTxt.setText(resourceMap.getString("logic") + " " + logicStr);
    }

    /**
     * Aggiornamento icona motore (selezionata).
     */
    private void updateEnginIconSelected() {
        boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
        if (bSingleMotor) {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor1IconSelected"));
        } else {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor2IconSelected"));
        }
    }

    /**
     * Aggiornamento icona motore (non selezionata).
     */
    private void updateEnginIcon() {
        boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
        if (bSingleMotor) {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor1Icon"));
        } else {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor2Icon"));
        }
    }

    /**
     * Aggiornamento icona motore, numero finecorsa e numero encoder.
     */
    @Override
    public void updateEnginInfo() {
        // The highlighted motor picture is used only while the motor label has focus; otherwise
        // the plain one is used. The two counts are refreshed the same way as in
        // initPanelSettings.
        if (jLbMotor.hasFocus()) {
            updateEnginIconSelected();
        } else {
            updateEnginIcon();
        }
        int finecorsaNb = boardSettings.getFinecorsaNb();
        jLbTravelLimit.setText(String.valueOf(finecorsaNb));

        int encoderNb = boardSettings.getEncoderNb();
        jLbEncoderNb.setText(String.valueOf(encoderNb));
    }

    /**
     * Show the logic dialog.
     */
    private void openLogicDialog() {


        LogicDialog logicDialog = new LogicDialog(this.parentForDlgs, true, boardSettings, "E124");

        logicDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (logicDialog.isIsOk()) {
            setModCfg(true);
        }
        // The caption is refreshed even after a cancel. This only reads the settings, so it is
        // harmless either way.
        updateLogicInfo();
    }

    /**
     * If the mouse is over on the display, select it.
     *
     * @param evt
     */
    private void jLbMicroMouseEntered(MouseEvent evt) {

        jLbMicro.setIcon(resourceMap.getImageIcon("displaySelected"));

    }

    /**
     * If the mouse is no more over the display, deselect it.
     *
     * @param evt
     */
    private void jLbMicroMouseExited(MouseEvent evt) {

        jLbMicro.setIcon(resourceMap.getImageIcon("display"));

    }

    /**
     * Show the lock dialog.
     */
    private void openLockDialog() {


        E124LockDialog lockDialog = new E124LockDialog(this.parentForDlgs, true, (E124_Settings) boardSettings);
        lockDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (lockDialog.isIsOk()) {
            setModCfg(true);
        }

    }

    /**
     * If the mouse is over the lock connection, select the lock and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnLockMouseEntered(MouseEvent evt) {

        // The lock and its connector are highlighted as a pair. jLbLockMouseEntered sets the same
        // two icons in the opposite order.
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock_selected"));
        jLbLock.setIcon(resourceMap.getImageIcon("lock_selected"));

    }

    /**
     * If the mouse is no more over the lock connection, deselect the lock and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnLockMouseExited(MouseEvent evt) {

        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock"));
        jLbLock.setIcon(resourceMap.getImageIcon("lock"));

    }

    /**
     * If the mouse is over the lock, select the lock and the connection icon.
     *
     * @param evt
     */
    private void jLbLockMouseEntered(MouseEvent evt) {

        jLbLock.setIcon(resourceMap.getImageIcon("lock_selected"));
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock_selected"));

    }

    /**
     * If the mouse is no more over the lock, deselect the lock and the connection
     * icon.
     *
     * @param evt
     */
    private void jLbLockMouseExited(MouseEvent evt) {

        jLbLock.setIcon(resourceMap.getImageIcon("lock"));
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock"));

    }

    /**
     * If the mouse is over the relay connection, select the relay and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnOutputMouseEntered(MouseEvent evt) {
        // Hovering the connector highlights the output picture as well, through the same helper
        // the output label uses. The selected and unselected icons for both stay paired.
        selectOutputIcon();
    }

    /**
     * If the mouse is no more over the relay connection, deselect the relay and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnOutputMouseExited(MouseEvent evt) {
        deselectOutputIcon();
    }

    /**
     * Mostra automaticamente la dialog di configurazione per l'uscita
     * selezionata: rel√® o elettroserratura.
     *
     */
    private void openOutputDialog(int iOutIndex) {
        OutputDialog outputDialog = new OutputDialog(this.parentForDlgs, true, boardSettings, "E124", iOutIndex);
        outputDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (outputDialog.isIsOk()) {
            setModCfg(true);
            // After a confirmed change, initPanelSettings runs again because the enabled state of
            // the second link-free radio label depends on both output types. Without this call,
            // that label would keep the state from before the change until the next full refresh.
            initPanelSettings();
        }
    }

    /**
     * Select the relay and the connection icon.
     */
    private void selectOutputIcon() {

        jLbOutput.setIcon(resourceMap.getImageIcon("output_selected"));
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out_selected"));

    }

    /**
     * Deselect the relay and the connection icon.
     */
    private void deselectOutputIcon() {

        jLbOutput.setIcon(resourceMap.getImageIcon("output"));
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out"));

    }

    /**
     * If the mouse is over the relay, select the relay and the connection icon.
     *
     * @param evt
     */
    private void jLbOutputMouseEntered(MouseEvent evt) {

        selectOutputIcon();

    }

    /**
     * If the mouse is no more over the relay, deselect the relay and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbOutputMouseExited(MouseEvent evt) {

        deselectOutputIcon();

    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato dell'
     * ingressi selezionato.
     *
     * @param i
     */
    private void setInputIconNotSelected(int i) {
        Icon tmpIco;

        FAAC_Settings.input[] InArray = boardSettings.getInType();
        tmpIco = getInputIconNotSelectedForInByte(InArray[i]);

        if (i == 0) {
            jLbInput_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbInput_2.setIcon(tmpIco);
        } else if (i == 2) {
            jLbInput_3.setIcon(tmpIco);
        } else if (i == 3) {
            jLbInput_4.setIcon(tmpIco);
        } else if (i == 4) {
            jLbInput_5.setIcon(tmpIco);
        }

    }

    /**
     * Metodo finalizzato ad aggiornare la visualizzazione dello stato dell'
     * ingressi selezionato.
     *
     * @param i
     */
    private void setInputIconSelected(int i) {
        Icon tmpIco;

        FAAC_Settings.input[] InArray = boardSettings.getInType();
        tmpIco = getInputIconSelectedForInByte(InArray[i]);

        if (i == 0) {
            jLbInput_1.setIcon(tmpIco);
        } else if (i == 1) {
            jLbInput_2.setIcon(tmpIco);
        } else if (i == 2) {
            jLbInput_3.setIcon(tmpIco);
        } else if (i == 3) {
            jLbInput_4.setIcon(tmpIco);
        } else if (i == 4) {
            jLbInput_5.setIcon(tmpIco);
        }

    }

    /**
     * If the mouse is over the input 5 connection, select the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_5MouseEntered(MouseEvent evt) {

        // A connector and its input icon are highlighted together, whichever of the two the mouse
        // enters. Each enter handler has a matching exit handler that restores both icons.
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5_selected"));
        int i = 4;
        setInputIconSelected(i);

    }

    /**
     * If the mouse is no more over the input 5 connection, deselect the input and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_5MouseExited(MouseEvent evt) {

        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5"));
        int i = 4;
        setInputIconNotSelected(i);

    }

    /**
     * If the mouse is over the input 5, select the input and the connection icon.
     *
     * @param evt
     */
    private void jLbInput_5MouseEntered(MouseEvent evt) {

        int i = 4;
        setInputIconSelected(i);
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5_selected"));

    }

    /**
     * If the mouse is no more over the input 5, deselect the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbInput_5MouseExited(MouseEvent evt) {

        int i = 4;
        setInputIconNotSelected(i);
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5"));

    }

    /**
     * If the mouse is over the input 4 connection, select the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_4MouseEntered(MouseEvent evt) {

        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4_selected"));
        int i = 3;
        setInputIconSelected(i);

    }

    /**
     * If the mouse is no more over the input 4 connection, deselect the input and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_4MouseExited(MouseEvent evt) {

        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4"));
        int i = 3;
        setInputIconNotSelected(i);

    }

    /**
     * If the mouse is over the input 4, select the input and the connection icon.
     *
     * @param evt
     */
    private void jLbInput_4MouseEntered(MouseEvent evt) {

        int i = 3;
        setInputIconSelected(i);
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4_selected"));

    }

    /**
     * If the mouse is no more over the input 4, deselect the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbInput_4MouseExited(MouseEvent evt) {

        int i = 3;
        setInputIconNotSelected(i);
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4"));

    }

    /**
     * If the mouse is over the input 3 connection, select the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_3MouseEntered(MouseEvent evt) {

        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3_selected"));
        int i = 2;
        setInputIconSelected(i);

    }

    /**
     * If the mouse is no more over the input 3 connection, deselect the input and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_3MouseExited(MouseEvent evt) {

        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3"));
        int i = 2;
        setInputIconNotSelected(i);

    }

    /**
     * If the mouse is over the input 3, select the input and the connection icon.
     *
     * @param evt
     */
    private void jLbInput_3MouseEntered(MouseEvent evt) {

        int i = 2;
        setInputIconSelected(i);
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3_selected"));

    }

    /**
     * If the mouse is no more over the input 3, deselect the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbInput_3MouseExited(MouseEvent evt) {

        int i = 2;
        setInputIconNotSelected(i);
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3"));

    }

    /**
     * If the mouse is over the input 2 connection, select the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_2MouseEntered(MouseEvent evt) {

        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2_selected"));
        int i = 1;
        setInputIconSelected(i);

    }

    /**
     * If the mouse is no more over the input 2 connection, deselect the input and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_2MouseExited(MouseEvent evt) {

        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2"));
        int i = 1;
        setInputIconNotSelected(i);

    }

    /**
     * If the mouse is over the input 2, select the input and the connection icon.
     *
     * @param evt
     */
    private void jLbInput_2MouseEntered(MouseEvent evt) {

        int i = 1;
        setInputIconSelected(i);
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2_selected"));

    }

    /**
     * If the mouse is no more over the input 2, deselect the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbInput_2MouseExited(MouseEvent evt) {

        int i = 1;
        setInputIconNotSelected(i);
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2"));

    }

    /**
     * Mostra automaticamente la dialog di configurazione per l'ingresso
     * selezionato.
     *
     * @param inputIndex
     */
    private void openInputDialog(int inputIndex) {

        InputDialog inputDialog = new InputDialog(this.parentForDlgs, true, boardSettings, inputIndex, false, false);
        inputDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (inputDialog.isIsOk()) {
            setModCfg(true);
        }
        // deseleziono l'icona
        setInputIconNotSelected(inputIndex);
    }

    /**
     * If the mouse is over the input 1 connection, select the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_1MouseEntered(MouseEvent evt) {

        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1_selected"));
        int i = 0;
        setInputIconSelected(i);

    }

    /**
     * If the mouse is no more over the input 1 connection, deselect the input and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnInput_1MouseExited(MouseEvent evt) {

        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1"));
        int i = 0;
        setInputIconNotSelected(i);

    }

    /**
     * If the mouse is over the input 1, select the input and the connection icon.
     *
     * @param evt
     */
    private void jLbInput_1MouseEntered(MouseEvent evt) {

        int i = 0;
        setInputIconSelected(i);
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1_selected"));

    }

    /**
     * If the mouse is no more over the input 1, deselect the input and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbInput_1MouseExited(MouseEvent evt) {

        int i = 0;
        setInputIconNotSelected(i);
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1"));

    }

    /**
     * If the mouse is over the courtesy light, select the courtesy light and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbLampMouseEntered(MouseEvent evt) {

        jLbLamp.setIcon(resourceMap.getImageIcon("lamp_selected"));
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp_selected"));

    }

    /**
     * If the mouse is no more over the courtesy light, deselect the courtesy light
     * and the connection icon.
     *
     * @param evt
     */
    private void jLbLampMouseExited(MouseEvent evt) {

        jLbLamp.setIcon(resourceMap.getImageIcon("lamp"));
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp"));

    }

    /**
     * Show the engin dialog.
     */
    private void openEnginDialog() {


        E124EnginDialog enginDialog = new E124EnginDialog(this.parentForDlgs, true, (E124_Settings) boardSettings);
        enginDialog.setVisible(true);

        // se sono stati modificati dati nel dialog...
        if (enginDialog.isIsOk()) {
            setModCfg(true);
        }
        // The motor picture and the counts are refreshed even after a cancel, since the
        // single-motor flag, travel limit and encoder counts may have been changed by the dialog.
        updateEnginInfo();
    }

    /**
     * If the mouse is over the motor, select it.
     *
     * @param evt
     */
    private void jLbMotorMouseEntered(MouseEvent evt) {

        updateEnginIconSelected();

    }

    /**
     * If the mouse is no more over the motor, deselect it.
     *
     * @param evt
     */
    private void jLbMotorMouseExited(MouseEvent evt) {

        updateEnginIcon();

    }

    /**
     * Show the courtesy light dialog.
     */
    private void openLampDialog() {


        LampDialog lampDialog = new LampDialog(this.parentForDlgs, true, boardSettings);
        lampDialog.setVisible(true);
        if (lampDialog.isIsOk()) {
            setModCfg(true);
        }

    }

    /**
     * If the mouse is over the lamp connection, select the lamp and the connection
     * icon.
     *
     * @param evt
     */
    private void jLbConnLampMouseEntered(MouseEvent evt) {

        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp_selected"));
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp_selected"));

    }

    /**
     * If the mouse is no more over the lamp connection, deselect the lamp and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnLampMouseExited(MouseEvent evt) {

        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp"));
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp"));

    }

    /**
     * Show the other card setting dialog.
     */
    private void otherMouseClickMethod() {

        // The dialog receives the commands object and the connection flag stored by
        // setConfigurationInfo. The flag is the value from that call, not a live state.
        OtherDialog otherDialog = new OtherDialog(this.parentForDlgs, true, (E124_Settings) boardSettings, boardCommands, isBoardConnected);
        otherDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (otherDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    /**
     * If left clicked, show the other card setting dialog.
     *
     * @param evt
     */
    private void jLbOtherMouseClicked(MouseEvent evt) {
        otherMouseClickMethod();
    }

    /**
     * If the mouse is over the other settings icon, select it.
     *
     * @param evt
     */
    private void jLbOtherMouseEntered(MouseEvent evt) {

        jLbOther.setIcon(resourceMap.getImageIcon("otherSettings_selected"));

    }

    /**
     * If the mouse is no more over the other settings icon, deselect it.
     *
     * @param evt
     */
    private void jLbOtherMouseExited(MouseEvent evt) {

        jLbOther.setIcon(resourceMap.getImageIcon("otherSettings"));

    }

    /**
     * Avvio il backgroundWork della progress bar per verificare il progresso
     * della lettura della configurazione della centrale.
     *
     */
    private void prepareBackgroundWorkForCfgReading() {
        // preparo progressbar

        // il numero massimo √® 9 (tutti i pacchetti che possono essere
        // letti)
        int maxValueProgressBar = 9;
        // Nine matches the nine request flags set in readCfgFromBoardMethod: five programming
        // blocks, netcom, and three gcom blocks. Adding or removing a block means changing both.
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        // preparo la dialog
        backgroundWorkDialog.setLocationRelativeTo(null); // centro la
        // dialog
        backgroundWorkDialog.setTitle(resourceMap.getString("readCfgFromBoard"));
        backgroundWorkDialog.setMsg(resourceMap.getString("readCfgFromBoardOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    /**
     * Method to read the card configuration.
     */
    @Override
    public void readCfgFromBoardMethod() {

        // preparo progressbar per la lettura della configurazione
        prepareBackgroundWorkForCfgReading();
        // imposto i flag di richiesta della configurazione
        isCfgProg1ToBeReadOnBoard = true;
        // All nine read flags are raised before the dialog is shown, so the work started by
        // setVisible finds every request pending.
        isCfgProg2ToBeReadOnBoard = true;
        isCfgProg3ToBeReadOnBoard = true;
        isCfgProg4ToBeReadOnBoard = true;
        isCfgProg5ToBeReadOnBoard = true;
        isNetcomToBeReadFromBoard = true;
        isGcomCfgToBeReadFromBoard = true;
        isGcomNumsToBeReadFromBoard = true;
        isGcomSimNumToBeReadFromBoard = true;
        // avvio il background work
        backgroundWorkDialog.setVisible(true);
    }

    /**
     * Notifies all the registered action listeners in the given listener list.
     *
     * @param listeners
     */
    private void notifyToActionListeners(Object[] listeners) {
        // getListenerList returns a flat array of pairs: a listener class, then the listener. The
        // loop therefore steps by two and casts the element after each ActionListener.class entry.
        // Other listener types are skipped. Every listener receives a null event and must not read
        // it.
        int numListeners = listeners.length;
        for (int i = 0; i < numListeners; i += 2) {
            if (listeners[i] == ActionListener.class) {

                ((ActionListener) listeners[i + 1]).actionPerformed(null);
            }
        }
    }

    /**
     * If the mouse is clicked on import settings from file, import them on the
     * software.
     */
    @Override
    public void importCfgFromFile() {

        int actionDialog = jFileChooserOpenCfgFile.showOpenDialog(this.parentForDlgs);
        // se √® stato premuto yes o ok
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            File fileToParse = jFileChooserOpenCfgFile.getSelectedFile();

            // The name only has to contain "." plus FILE_EXT_PRG somewhere. A name without it is
            // refused before any byte is read, and the settings stay unchanged.
            String relativeFilename = fileToParse.getName();
            // verifico estensione
            if (!relativeFilename.contains("." + FAAC_frames.FILE_EXT_PRG)) {
                JOptionPane.showMessageDialog(this, resourceMap.getString("filePrgFormatNotOk"),
                        resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
                // ESCO
                return;
            }
            boolean bRes = parsePrgFile(fileToParse, false, "E124"); // leggi cfg: lingua, flags, accessorie...
            if (bRes) {
                // The panel is redrawn only when parsePrgFile accepted the file. A rejected file
                // never reaches boardSettings, so there is nothing to redraw.
                initPanelSettings(); // refresh della pagina solo se lettura ok
            }
        } // end if premuto Yes
    }

    /**
     * Shows the wizard dialog for the input configuration and for the programming
     * flags.
     *
     * @param tmpBoardSetting
     * @param boardMonitor
     * @return
     */
    @Override
    public int showWizard(FAAC_Settings tmpBoardSetting, FAAC_Monitor boardMonitor) {

        // The wizard panels edit tmpBoardSetting, not this panel's boardSettings. Nothing here
        // copies the result back. The caller gets only the code returned by showModalDialog.
        Wizard wizard = new Wizard(this.parentForDlgs);

        wizard.getDialog().setTitle(resourceMap.getString("guidedCfgTitle"));

        // Introduction panel
        WizardPanelDescriptor descriptor1 = new CfgWizardPanel1Descriptor();
        // Panels are registered under string ids, and the wizard starts at INTRODUCTION_PANEL. A
        // descriptor that names another panel has to use these exact ids.
        wizard.registerWizardPanel("INTRODUCTION_PANEL", descriptor1);

        // NumberOfMotor panel
        WizardPanelDescriptor descriptor2 = new CfgWizardPanel2Descriptor(tmpBoardSetting, "E124", boardMonitor);
        wizard.registerWizardPanel("NUMBERMOTORS_PANEL", descriptor2);

        // Encoder panel
        WizardPanelDescriptor descriptor3 = new CfgWizardPanel3Descriptor(tmpBoardSetting);
        wizard.registerWizardPanel("ENCODER_PANEL", descriptor3);

        // Finecorsa panel
        WizardPanelDescriptor descriptor4 = new CfgWizardPanel4Descriptor(tmpBoardSetting, "E124");
        wizard.registerWizardPanel("FINECORSA_PANEL", descriptor4);

        // Logic panel
        WizardPanelDescriptor descriptor5 = new CfgWizardPanel5Descriptor(tmpBoardSetting, "E124");
        wizard.registerWizardPanel("LOGIC_PANEL", descriptor5);

        // pannello iniziale della wizard
        wizard.setCurrentPanel("INTRODUCTION_PANEL");

        // The wizard is shown modally over parentForDlgs, which is null until setParentForDialogs
        // has been called.
        int ret = wizard.showModalDialog(this.parentForDlgs);
        return ret;
    }

    /**
     * If the mouse is clicked on guided cfg, the method starts configuration by a
     * guided dialog.
     */
    @Override
    public void newCfgFromWizard() {

        // This does not open the wizard. It only notifies the listeners registered in
        // listenersNewWizard, with a null event.
        Object[] listeners = listenersNewWizard.getListenerList();
        notifyToActionListeners(listeners);
    }

    /**
     * Parse and visualization of a prg file.
     *
     * @param fileName
     * @param isDefault
     * @param boardModel
     */
    private boolean parsePrgFile(File fileName, boolean isDefault, String boardModel) {
        // Exactly FILE_PRG_LENGTH bytes are read, one at a time. Past the end of a shorter file,
        // read returns -1, which the cast stores as (byte) 0xFF. If opening or reading throws, the
        // error is logged and the rest of the buffer stays 0. CheckPrgFile alone decides whether
        // the buffer is accepted.
        byte[] readBytes = new byte[FAAC_frames.FILE_PRG_LENGTH];
        // prelevo contenuto file: byte
        // file si trova in fileName.getPath()
        try {
            FileInputStream fis = new FileInputStream(fileName);
            for (int i = 0; i < FAAC_frames.FILE_PRG_LENGTH; i++) {
                readBytes[i] = (byte) fis.read();
            }
            fis.close();
        } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }

        boolean bCheck = false;
        try {
            // The check is given the password from the current settings and the board model
            // string. Any exception it throws is logged and leaves bCheck false, which counts as a
            // rejected file.
            bCheck = FAAC_Protocol.CheckPrgFile(readBytes, boardSettings.getPassword(), boardModel);
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (!bCheck) {
            JOptionPane.showMessageDialog(this, resourceMap.getString("fileContentNotOk"),
                    resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
            // On rejection nothing is parsed into boardSettings and the modified flag keeps its
            // previous value. Callers use the false return to skip the panel refresh.
            return false;
        }
        // leggi cfg: lingua, flags, accessorie...
        FAAC_frames.parsePrgFile(readBytes, boardSettings, boardModel);

        // Both branches clear the modified flag because the settings in memory now match a file.
        // isDefault only picks the message shown.
        if (!isDefault) {
            JOptionPane.showMessageDialog(this, resourceMap.getString("importPrgFileok_Msg"),
                    resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
            setModCfg(false);
        } else {
            JOptionPane.showMessageDialog(this, resourceMap.getString("importDefaultFileok_Msg"),
                    resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
            setModCfg(false);
        }
        return true;
    }

    /**
     * If the mouse is clicked on default settings, import them.
     */
    @Override
    public void loadDefaultPrg() {

        File fileToParse;

        E124DefaultChoiceDialog defaultDlg = new E124DefaultChoiceDialog(this.parentForDlgs, true);
        defaultDlg.setVisible(true);

        // Motor types 0 to 5 each select a dedicated default file. Any other value falls to
        // E124_Settings.defFile.
        int motorType = defaultDlg.getMotorType();

        switch (motorType) {
            case 0:
                fileToParse = new File(E124_Settings.defFile0_NoFAAC);
                break;
            case 1:
                fileToParse = new File(E124_Settings.defFile1_413_415);
                break;
            case 2:
                fileToParse = new File(E124_Settings.defFile2_391);
                break;
            case 3:
                fileToParse = new File(E124_Settings.defFile3_S700_S800);
                break;
            case 4:
                fileToParse = new File(E124_Settings.defFile4_418);
                break;
            case 5:
                fileToParse = new File(E124_Settings.defFile5_450H);
                break;
            default:
                fileToParse = new File(E124_Settings.defFile);
                break;
        }

        // leggi cfg: lingua, flags, accessorie...
        parsePrgFile(fileToParse, true, "E124");
        // resetto i dati presenti su GSM e NETCOM
        netcom = new FAAC_NETCOM();
        // Whatever parsePrgFile returns, the lines here run. The accessory data is reset and the
        // panel is redrawn. Only this panel's gcom and netcom references are replaced with fresh
        // objects; the objects passed in through setConfigurationInfo are not modified here.
        gcom = new FAAC_GCOM();

        // refresh
        initPanelSettings();
    }

    /*
     * Method for configuration PDF report generation.
     *
     * @param fileName file to be written
     */
    private void generatePdfCfgReport(File fileName) {

        // recupero la cartella di esportazione
        String parentPath = fileName.getParent();

        boardImageForReport = resourceMap.getString("boardImageForReport");
        // costruisco una immagine della board da passare al report pdf
        int w = jLayeredPaneBoard.getWidth();
        // The board pane is painted into an image at its current on-screen size, so it must
        // already be laid out. A width or height of 0 makes the BufferedImage constructor throw
        // IllegalArgumentException, outside both try blocks.
        int h = jLayeredPaneBoard.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        // White is painted first because a TYPE_INT_RGB image starts black. Any pixel the pane
        // leaves unpainted would otherwise show black in the PDF.
        g2.setPaint(Color.WHITE);
        g2.fillRect(0, 0, w, h);
        jLayeredPaneBoard.paint(g2);
        // dealloco risorse grafiche
        g2.dispose();
        try {
            // The board picture is written as boardCfgTmp.png in the folder of the chosen PDF and
            // overwritten on every export. The report reads it back through the BOARD_IMAGE path
            // below.
            boardImageForReport = parentPath + "/" + "boardCfgTmp.png";
            File file = new File(boardImageForReport);
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, e);
            return;
        }
        try {

            Map parameters = new HashMap();
            parameters.put("ReportTitle", "E124");

            // The report labels come from the obnovik/cfgReport bundle for the default
            // locale, not from this panel's resourceMap. A language change in the application does
            // not affect them unless the default locale also changes.
            ResourceBundle bundle = ResourceBundle.getBundle("easy145maingui/cfgReport");

            parameters.put("REPORT_RESOURCE_BUNDLE", bundle);

            // The logo path is built from the working directory, and the compiled report is loaded
            // from ./cfgReport.jasper, also relative to it. Starting the program from another
            // directory makes filling fail, and that failure is only logged.
            String path = System.getProperty("user.dir");
            String logoName = resourceMap.getString("logoForReport");
            parameters.put("LOGO", path + "/" + logoName);

            Debug.printlnStatic(path + "/" + logoName);

            String imageBoardName = boardImageForReport;
            parameters.put("BOARD_IMAGE", imageBoardName);

            Debug.printlnStatic(imageBoardName);

            // The data source is built from the in-memory boardSettings, so the PDF shows the
            // configuration held by the program, not what is stored on the board.
            JasperPrint print = JasperFillManager.fillReport("./cfgReport.jasper", parameters, new cfgReportDataSource(boardSettings));
            JasperExportManager.exportReportToPdfFile(print, fileName.getCanonicalPath());

            File pdfFile = new File(fileName.getCanonicalPath());
            // The PDF is opened only where java.awt.Desktop is supported. Elsewhere it is written
            // and left for the user to open.
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(pdfFile);
            }


        } catch (Exception ex) {
            // Failures from filling, exporting or opening are only logged. The user gets no
            // message, unlike the prg export.
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Avvio il backgroundWork della progress bar per verificare il progresso della
     * scrittura della configurazione della centrale.
     *
     */
    private void prepareBackgroundWorkForCfgWriting() {
        // preparo progressbar

        // il numero massimo Ë 9 (tutti i pacchetti che possono essere
        // scritti)
        int maxValueProgressBar = 9;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        // preparo la dialog
        backgroundWorkDialog.setLocationRelativeTo(null); // centro la
        // dialog
        backgroundWorkDialog.setTitle(resourceMap.getString("writeCfgOnBoard"));
        backgroundWorkDialog.setMsg(resourceMap.getString("writeCfgOnBoardOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    /**
     * Method to write the card configuration.
     */
    @Override
    public void writeCfgOnBoard() {

        // preparo progressbar per la scrittura della configurazione
        prepareBackgroundWorkForCfgWriting();
        // imposto i flag di richiesta della configurazione
        isCfgProg1ToBeWrittenOnBoard = true;
        // As with reading, all nine write flags are raised before setVisible starts the background
        // work. The progress maximum of nine in prepareBackgroundWorkForCfgWriting counts these
        // same blocks.
        isCfgProg2ToBeWrittenOnBoard = true;
        isCfgProg3ToBeWrittenOnBoard = true;
        isCfgProg4ToBeWrittenOnBoard = true;
        isCfgProg5ToBeWrittenOnBoard = true;
        isNetcomToBeWrittenOnBoard = true;
        isGcomCfgToBeWrittenOnBoard = true;
        isGcomNumsToBeWrittenOnBoard = true;
        isGcomSimNumToBeWrittenOnBoard = true;
        // avvio il background work
        backgroundWorkDialog.setVisible(true);
    }

    /**
     * If the mouse is clicked on export settings to file, export them.
     */
    @Override
    public void exportCfgOnFile() {

        // nome file suggerito
        String suggestedName = FAAC_frames.FILENAME_PRG_E124_noExt;
        // The suggested name has no extension. The approve branch below appends "." plus
        // FILE_EXT_PRG, so the chooser shows the bare name and the file still gets the extension.
        jFileChooserSaveCfgFile.setSelectedFile(new File(suggestedName));

        int actionDialog = jFileChooserSaveCfgFile.showSaveDialog(this.parentForDlgs);

        // se √® stato premuto yes o ok
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            File fileName;

            String relativeSelectedFilename = jFileChooserSaveCfgFile.getSelectedFile().getName();

            // controllo se l'utente ha gi√† inserito l'estensione
            if (relativeSelectedFilename.contains("." + FAAC_frames.FILE_EXT_PRG)) {
                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile().getPath());
            } else {
                // The extension is added only when the name does not already contain "." plus
                // FILE_EXT_PRG anywhere. A name that holds it in the middle, before another
                // suffix, is kept as typed and written under that exact name.
                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile() + "." + FAAC_frames.FILE_EXT_PRG);
            }
            if (fileName != null) {
                // verifica che il file non esista
                if (fileName.exists()) //se esiste
                {
                    // se non Ë stato premuto No
                    actionDialog = JOptionPane.showConfirmDialog(this, resourceMap.getString("replaceFileMsg"));
                    // The loop repeats only while the answer is JOptionPane.NO_OPTION (1), meaning
                    // "pick another name". JFileChooser.CANCEL_OPTION is also 1, but a cancelled
                    // chooser leaves through the break below, so the loop never repeats on a
                    // cancel.
                    while (actionDialog == JOptionPane.NO_OPTION) {
                        // Answering No reopens the save chooser rather than dropping the export,
                        // so the user can keep choosing until the name is free or a replace is
                        // confirmed.
                        actionDialog = jFileChooserSaveCfgFile.showSaveDialog(this.parentForDlgs);
                        // se √® stato premuto yes o ok
                        if (actionDialog == JFileChooser.APPROVE_OPTION) {
                            // If the newly chosen file does not exist, actionDialog keeps
                            // JFileChooser.APPROVE_OPTION. That constant is 0, the same as
                            // JOptionPane.YES_OPTION. So the loop ends and the write below runs
                            // with no second question.
                            relativeSelectedFilename = jFileChooserSaveCfgFile.getSelectedFile().getName();
                            // controllo se l'utente ha gi√† inserito l'estensione
                            if (relativeSelectedFilename.contains("." + FAAC_frames.FILE_EXT_PRG)) {
                                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile().getPath());
                            } else {
                                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile() + "." + FAAC_frames.FILE_EXT_PRG);
                            }
                            // nel caso in cui ancora esiste
                            if (fileName.exists()) {
                                actionDialog = JOptionPane.showConfirmDialog(this, resourceMap.getString("replaceFileMsg"));
                            }
                        } else {
                            // selezione annullata
                            break;
                        }
                    }
                    // controllo se √® stata data conferma
                    if (actionDialog == JOptionPane.YES_OPTION) {
                        // This is reached with YES (0) from a replace prompt, or with an approved
                        // name that does not exist (APPROVE_OPTION, also 0). Prompt answers
                        // CANCEL_OPTION (2) or CLOSED_OPTION (-1), or a cancelled or failed
                        // chooser, write nothing.
                        generatePrgFile(fileName);
                    }
                } else { // altrimenti esporto il file
                    generatePrgFile(fileName);
                }
            }
        }
    }

    private void generatePrgFile(File fileName) {
        // Genero i byte corrispondenti al file da scrivere
        byte[] fileBytes = FAAC_frames.getBytesForPrgFile(boardSettings.getPassword(), boardSettings, boardMonitor, "E124");

        // warning Ë gi‡ "fileName" in quanto il nome file era gi‡
        // stato determinato nel JFileChooser
        FileOutputStream fos;
        try {
            // The file is built from the current settings, monitor and password for the board
            // model, so it reflects memory, not the board. An existing file is overwritten without
            // a question; confirmation is done by the callers.
            fos = new FileOutputStream(fileName);
            try {
                fos.write(fileBytes);
            } finally {
                fos.close();
            }
            JOptionPane.showMessageDialog(this, resourceMap.getString("exportPrgFileok_Msg"),
                    resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
            jLBModCfg.setVisible(false);
            setModCfg(false);
        } catch (IOException ex) {
            // On a write failure the modified flag and its label keep their previous state, and an
            // error message is shown in addition to the log entry.
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, resourceMap.getString("exportPrgFileErr_Msg"),
                    resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * If the mouse is clicked on print configuration on pdf, print it.
     */
    @Override
    public void printCfgInPdf() {

        int actionDialog = jFileChooserPrintCfgPdf.showSaveDialog(this.parentForDlgs);

        // se √® stato premuto yes o ok
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            File fileName;

            String relativeSelectedFilename = jFileChooserPrintCfgPdf.getSelectedFile().getName();

            // controllo se l'utente ha gi√† inserito l'estensione
            if (relativeSelectedFilename.contains(".pdf")) {
                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile().getPath());
            } else {
                // ".pdf" is appended only when the name contains no ".pdf" anywhere. A name such
                // as "a.pdf.old" is kept as typed.
                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile() + ".pdf");
            }
            if (fileName != null) {
                // verifica che il file non esista
                if (fileName.exists()) //se esiste
                {
                    // se non Ë stato premuto No
                    actionDialog = JOptionPane.showConfirmDialog(this, resourceMap.getString("replaceFileMsg"));
                    // Same replace loop as in exportCfgOnFile. No reopens the PDF chooser. An
                    // approved name that does not exist leaves APPROVE_OPTION (0), equal to
                    // YES_OPTION, so the report is generated without another prompt.
                    while (actionDialog == JOptionPane.NO_OPTION) {
                        actionDialog = jFileChooserPrintCfgPdf.showSaveDialog(this.parentForDlgs);
                        // se √® stato premuto yes o ok
                        if (actionDialog == JFileChooser.APPROVE_OPTION) {
                            // Even when a different name is picked here, it goes through the same
                            // ".pdf" check and the same exists test as the first choice.
                            relativeSelectedFilename = jFileChooserPrintCfgPdf.getSelectedFile().getName();
                            // controllo se l'utente ha gi√† inserito l'estensione
                            if (relativeSelectedFilename.contains(".pdf")) {
                                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile().getPath());
                            } else {
                                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile() + ".pdf");
                            }
                            // nel caso in cui ancora esiste
                            if (fileName.exists()) {
                                actionDialog = JOptionPane.showConfirmDialog(this, resourceMap.getString("replaceFileMsg"));
                            }
                        } else {
                            // selezione annullata
                            break;
                        }
                    }
                    // controllo se √® stata data conferma
                    if (actionDialog == JOptionPane.YES_OPTION) {
                        // Only a YES answer, or an approved name that does not exist, produces the
                        // report. Cancel, close or a cancelled chooser leave the existing file
                        // untouched.
                        generatePdfCfgReport(fileName);
                    }

                } else { // altrimenti stampo il file
                    generatePdfCfgReport(fileName);
                }
            }
        }
    }

    /**
     * Select the relay 1 and its connection icon.
     */
    private void selectOutput1Icon() {

        jLbOutput1.setIcon(resourceMap.getImageIcon("output_selected"));
        jLbConnOutput1.setIcon(resourceMap.getImageIcon("conn_out_selected"));

    }

    /**
     * Deselect the relay 1 and its connection icon.
     */
    private void deselectOutput1Icon() {

        jLbOutput1.setIcon(resourceMap.getImageIcon("output"));
        jLbConnOutput1.setIcon(resourceMap.getImageIcon("conn_out"));

    }

    /**
     * If the mouse is over the relay, select the relay and the connection icon.
     *
     * @param evt
     */
    private void jLbOutput1MouseEntered(MouseEvent evt) {

        selectOutput1Icon();

    }

    /**
     * If the mouse is no more over the relay, deselect the relay and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbOutput1MouseExited(MouseEvent evt) {

        deselectOutput1Icon();

    }

    /**
     * If the mouse is over the relay connection, select the relay and the
     * connection icon.
     *
     * @param evt
     */
    private void jLbConnOutput1MouseEntered(MouseEvent evt) {

        selectOutput1Icon();

    }

    /**
     * If the mouse is no more over the relay connection, deselect the relay and
     * the connection icon.
     *
     * @param evt
     */
    private void jLbConnOutput1MouseExited(MouseEvent evt) {

        deselectOutput1Icon();

    }

    private void jLbOtherMousePressed(MouseEvent evt) {
        otherMouseClickMethod();
    }

    private void jLbRadioDec_1MousePressed(MouseEvent evt) {
        // Label _1 is index 0 and label _2 is index 1 in the array returned by getRadioDecType.
        // The link-free labels follow the same rule.
        int index = 0;
        openRadioDecDialog(index);
    }

    private void jLbRadioDec_2MousePressed(MouseEvent evt) {
        int index = 1;
        openRadioDecDialog(index);
    }

    private void jLbRadioXF_2MousePressed(MouseEvent evt) {
        // The enabled flag is the only gate on this dialog. initPanelSettings sets it from the
        // output types, so radio index 1 cannot be edited while either output uses type 14 or 15.
        if (jLbRadioXF_2.isEnabled()) {
            int index = 1;
            openRadioXfDialog(index);
        }
    }

    private void jLbRadioXF_1MousePressed(MouseEvent evt) {
        int index = 0;
        openRadioXfDialog(index);
    }

    private void jLbMicroMousePressed(MouseEvent evt) {
        openLogicDialog();
    }

    private void jLb2easyMousePressed(MouseEvent evt) {
        openBusDialog();
    }

    private void jLbAccessoriesMousePressed(MouseEvent evt) {
    }

    /**
     * An input icon and its connector open the same dialog. Label N uses input index N-1, from 0
     * to 4.
     */
    private void jLbInput_1MousePressed(MouseEvent evt) {
        int inIndex = 0;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_1MousePressed(MouseEvent evt) {
        int inIndex = 0;
        openInputDialog(inIndex);
    }

    private void jLbInput_2MousePressed(MouseEvent evt) {
        int inIndex = 1;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_2MousePressed(MouseEvent evt) {
        int inIndex = 1;
        openInputDialog(inIndex);
    }

    private void jLbInput_3MousePressed(MouseEvent evt) {
        int inIndex = 2;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_3MousePressed(MouseEvent evt) {
        int inIndex = 2;
        openInputDialog(inIndex);
    }

    private void jLbInput_4MousePressed(MouseEvent evt) {
        int inIndex = 3;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_4MousePressed(MouseEvent evt) {
        int inIndex = 3;
        openInputDialog(inIndex);
    }

    private void jLbInput_5MousePressed(MouseEvent evt) {
        int inIndex = 4;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_5MousePressed(MouseEvent evt) {
        int inIndex = 4;
        openInputDialog(inIndex);
    }

    private void jLbOutputMousePressed(MouseEvent evt) {
        // jLbOutput and jLbConnOutput edit output index 1. The labels with the "1" suffix edit
        // index 0, the reverse of their names. The index must match the getOutType(0) and
        // getOutType(1) checks in initPanelSettings.
        int iOutIndex = 1;
        openOutputDialog(iOutIndex);
    }

    private void jLbConnOutputMousePressed(MouseEvent evt) {
        int iOutIndex = 1;
        openOutputDialog(iOutIndex);
    }

    private void jLbOutput1MousePressed(MouseEvent evt) {
        // Index 0 belongs to jLbOutput1 and jLbConnOutput1. Swapping these indexes would make each
        // pair of labels edit the other output.
        int iOutIndex = 0;
        openOutputDialog(iOutIndex);
    }

    private void jLbConnOutput1MousePressed(MouseEvent evt) {
        int iOutIndex = 0;
        openOutputDialog(iOutIndex);
    }

    private void jLbMotorMousePressed(MouseEvent evt) {
        openEnginDialog();
    }

    private void jLbLampMousePressed(MouseEvent evt) {
        openLampDialog();
    }

    private void jLbConnLampMousePressed(MouseEvent evt) {
        openLampDialog();
    }

    private void jLbLockMousePressed(MouseEvent evt) {
        openLockDialog();
    }

    private void jLbConnLockMousePressed(MouseEvent evt) {
        openLockDialog();
    }

    private void jBtConnectBoardMousePressed(MouseEvent evt) {
        // The connect request is only forwarded. isBoardConnected here changes only through
        // setConfigurationInfo, never from this handler.
        Object[] listeners = listenersConnectBoard.getListenerList();
        notifyToActionListeners(listeners);
    }

    private void jBtNewCfgFromWizardMousePressed(MouseEvent evt) {
        newCfgFromWizard();
    }

    private void jBtResetToDefaultMousePressed(MouseEvent evt) {
        // Loading defaults replaces the whole configuration, so the user is asked first. Any
        // answer other than Yes, including closing the box, keeps the current settings.
        int iRes = JOptionPane.showConfirmDialog(this, resourceMap.getString("NewDefault_question"),
                resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
        if (iRes == JOptionPane.YES_OPTION) {
            this.loadDefaultPrg();
        }

    }

    private void jBtImportCfgFromFileMousePressed(MouseEvent evt) {
        importCfgFromFile();
    }

    private void jBtReadCfgFromBoardMousePressed(MouseEvent evt) {
        // These handlers are mouse listeners, not ActionListeners. A press still arrives while the
        // button is disabled, so each handler checks isEnabled itself. mousePressed fires for any
        // mouse button, on press rather than release.
        if (jBtReadCfgFromBoard.isEnabled()) {
            // leggo la configurazione della scheda
            // se la scheda Ë connessa
            if (isBoardConnected) {
                // Without a connection the read is not attempted. The request goes to the
                // listeners in listenersFromBoard instead, with a null event.
                readCfgFromBoardMethod();
            } else {
                // notifico la richiesta di connessione della scheda
                Object[] listeners = listenersFromBoard.getListenerList();
                notifyToActionListeners(listeners);
            }
        }
    }

    private void jBtExportCfgOnFileMousePressed(MouseEvent evt) {
        if (jBtExportCfgOnFile.isEnabled()) {
            exportCfgOnFile();
        }
    }

    private void jBWriteOnBoardMousePressed(MouseEvent evt) {
        if (jBWriteOnBoard.isEnabled()) {
            // scrivo la configurazione sulla scheda
            // se la scheda Ë connessa
            if (isBoardConnected) {
                // Without a connection nothing is written. The request goes to the listeners in
                // listenersToBoard instead, with a null event.
                writeCfgOnBoard();
            } else {
                // notifico la richiesta di connessione della scheda
                Object[] listeners = listenersToBoard.getListenerList();
                notifyToActionListeners(listeners);
            }
        }
    }

    private void jBtPrintCfgMousePressed(MouseEvent evt) {
        if (jBtPrintCfg.isEnabled()) {
            printCfgInPdf();
        }
    }

    /**
     * Mostra automaticamente la dialog per la configurazione del la pagina di
     * alimentazione e batteria.
     *
     */
    private void openPowerDialog() {

        E124PowerDialog powerDialog = new E124PowerDialog(this.parentForDlgs, true, (E124_Settings) boardSettings);
        powerDialog.setVisible(true);
        // se sono stati modificati dati nel dialog...
        if (powerDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    private void jLbFinecorsaConnMouseEntered(MouseEvent evt) {
        jLbFinecorsaConn.setIcon(resourceMap.getImageIcon("finecorsaSelected"));
    }

    private void jLbFinecorsaConnMouseExited(MouseEvent evt) {
        jLbFinecorsaConn.setIcon(resourceMap.getImageIcon("finecorsa"));
    }

    private void jLbFinecorsaConnMousePressed(MouseEvent evt) {
        openEnginDialog();
    }

    private void jLbFinecorsaStringMouseEntered(MouseEvent evt) {
        // Hovering the travel limit caption highlights the connector picture, not the caption
        // itself. A press on either one opens the motor dialog.
        jLbFinecorsaConn.setIcon(resourceMap.getImageIcon("finecorsaSelected"));
    }

    private void jLbFinecorsaStringMouseExited(MouseEvent evt) {
        jLbFinecorsaConn.setIcon(resourceMap.getImageIcon("finecorsa"));
    }

    private void jLbFinecorsaStringMousePressed(MouseEvent evt) {
        openEnginDialog();
    }

    private void jLbMicroTxtMouseEntered(MouseEvent evt) {
        // Hovering the logic caption highlights the display picture beneath it. A press on either
        // opens the logic dialog.
        jLbMicro.setIcon(resourceMap.getImageIcon("displaySelected"));
    }

    private void jLbMicroTxtMouseExited(MouseEvent evt) {
        jLbMicro.setIcon(resourceMap.getImageIcon("display"));
    }

    private void jLbMicroTxtMousePressed(MouseEvent evt) {
        openLogicDialog();
    }

    private void jLbBatteryMousePressed(MouseEvent evt) {
        openPowerDialog();
    }

    private void jLbPowerSupplyMousePressed(MouseEvent evt) {
        openPowerDialog();
    }

    private void jLbBatteryMouseEntered(MouseEvent evt) {
        jLbBattery.setIcon(resourceMap.getImageIcon("batterySelected"));
    }

    private void jLbBatteryMouseExited(MouseEvent evt) {
        jLbBattery.setIcon(resourceMap.getImageIcon("battery"));
    }

    private void jLbPowerSupplyMouseEntered(MouseEvent evt) {
        jLbPowerSupply.setIcon(resourceMap.getImageIcon("powerSupplySelected"));
    }

    private void jLbPowerSupplyMouseExited(MouseEvent evt) {
        jLbPowerSupply.setIcon(resourceMap.getImageIcon("powerSupply"));
    }

    /**
     * Mostra automaticamente la dialog per la configurazione dei timers.
     *
     */
    private void openTimerDialog() {

        TimerCfgDialog timerDialog = new TimerCfgDialog(this.parentForDlgs, true, (E124_Settings) boardSettings);
        timerDialog.setVisible(true);

        // se sono stati modificati dati nel dialog...
        if (timerDialog.isIsOk()) {
            setModCfg(true);
        }

        initPanelSettings();
    }

// =============================================================================
// PUBLIC INTERFACE
// =============================================================================
    /**
     * Method for managing the mouse click on input radio focus.
     *
     * @param i radio index
     */
    @Override
    public void manageRadioDecFocus(int i) {
        // Any index other than 0 is treated as the second decoding entry.
        if (i == 0) {
            if (jLbRadioDec_1.hasFocus()) {
                setRadioDecIconSelected(i);
            } else {
                setRadioDecIconNotSelected(i);
            }
        } else {
            if (jLbRadioDec_2.hasFocus()) {
                setRadioDecIconSelected(i);
            } else {
                setRadioDecIconNotSelected(i);
            }
        }
    }

    /**
     * Method for managing the mouse click on input radio focus.
     *
     * @param i radio index
     */
    @Override
    public void manageRadioXfFocus(int i) {
        if (i == 0) {
            if (jLbRadioXF_1.hasFocus()) {
                setRadioXfIconSelected(i);
            } else {
                setRadioXfIconNotSelected(i);
            }
        } else {
            if (jLbRadioXF_2.hasFocus()) {
                setRadioXfIconSelected(i);
            } else {
                setRadioXfIconNotSelected(i);
            }
        }
    }

    /**
     * Method for managing the mouse click on input focus.
     *
     * @param i input index
     */
    @Override
    public void manageInputFocus(int i) {
        // Indexes 0 to 3 check their own label. Any other value is checked against the fifth label
        // and passed on unchanged, so it must still be a valid index into the input array.
        if (i == 0) {
            if (jLbInput_1.hasFocus()) {
                setInputIconSelected(i);
            } else {
                setInputIconNotSelected(i);
            }
        } else if (i == 1) {
            if (jLbInput_2.hasFocus()) {
                setInputIconSelected(i);
            } else {
                setInputIconNotSelected(i);
            }
        } else if (i == 2) {
            if (jLbInput_3.hasFocus()) {
                setInputIconSelected(i);
            } else {
                setInputIconNotSelected(i);
            }
        } else if (i == 3) {
            if (jLbInput_4.hasFocus()) {
                setInputIconSelected(i);
            } else {
                setInputIconNotSelected(i);
            }
        } else {
            if (jLbInput_5.hasFocus()) {
                setInputIconSelected(i);
            } else {
                setInputIconNotSelected(i);
            }
        }
    }

    /**
     * Impostazione del flag modifiche configurazione.
     *
     * @param bModCfg
     */
    @Override
    public void setModCfg(boolean bModCfg) {
        // This keeps the flag and the visibility of the "modified" label in step. Use it rather
        // than assigning bModCfg directly, which would leave the label showing the old state.
        this.bModCfg = bModCfg;
        jLBModCfg.setVisible(this.bModCfg);
    }

    /**
     * Metodo per aggiornare la label dei flag di modifica della configurazione.
     */
    @Override
    public void repaintModLabel() {
        jLBModCfg.repaint();
    }

    /*
     * Reset dei label localizzati. Dopo la modifica della lingua, i testi
     * vengono resettati al valore 'default'.
     */
    private void initComponentsForLocalization() {
        // Reloading the map here is what makes every later getString call in this panel use the
        // new language, including the chooser titles set afterwards in updateLocale.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124ConfigurationGUI.class);

        jFileChooserSaveCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserSaveCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("jFileChooserSaveCfgFile.dialogTitle")); // NOI18N

        jFileChooserOpenCfgFile.setApproveButtonText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonText")); // NOI18N
        jFileChooserOpenCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("jFileChooserOpenCfgFile.dialogTitle")); // NOI18N
        jLayeredPaneBoard.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jLayeredPaneBoard.border.title"))); // NOI18N

        jLbRadioXF_2.setToolTipText(resourceMap.getString("jLbRadioXF_2.toolTipText")); // NOI18N

        jLbRadioXF_1.setToolTipText(resourceMap.getString("jLbRadioXF_1.toolTipText")); // NOI18N

        jLbRadioDec_1.setToolTipText(resourceMap.getString("jLbRadioDec_1.toolTipText")); // NOI18N

        jLbRadioDec_2.setToolTipText(resourceMap.getString("jLbRadioDec_2.toolTipText")); // NOI18N

        jLbAccessories.setToolTipText(resourceMap.getString("jLbAccessories.toolTipText")); // NOI18N

        jLb2easy.setToolTipText(resourceMap.getString("jLb2easy.toolTipText")); // NOI18N

        // This restores the resource text on the travel limit label, replacing the count shown by
        // initPanelSettings. The count returns only when initPanelSettings or updateEnginInfo runs
        // again. The same happens to the encoder label further down.
        jLbTravelLimit.setText(resourceMap.getString("jLbTravelLimit.text")); // NOI18N
        jLbTravelLimit.setToolTipText(resourceMap.getString("jLbTravelLimit.toolTipText")); // NOI18N

        jLbMicro.setText(resourceMap.getString("jLbMicro.text")); // NOI18N
        jLbMicro.setToolTipText(resourceMap.getString("jLbMicro.toolTipText")); // NOI18N

        jLbConnLock.setToolTipText(resourceMap.getString("jLbConnLock.toolTipText")); // NOI18N

        jLbLock.setToolTipText(resourceMap.getString("jLbLock.toolTipText")); // NOI18N

        jLbConnOutput.setToolTipText(resourceMap.getString("jLbConnOutput.toolTipText")); // NOI18N

        jLbOutput.setToolTipText(resourceMap.getString("jLbOutput.toolTipText")); // NOI18N

        jLbConnInput_5.setToolTipText(resourceMap.getString("jLbConnInput_5.toolTipText")); // NOI18N

        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N

        jLbConnInput_4.setToolTipText(resourceMap.getString("jLbConnInput_4.toolTipText")); // NOI18N

        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N

        jLbConnInput_3.setToolTipText(resourceMap.getString("jLbConnInput_3.toolTipText")); // NOI18N

        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N

        jLbConnInput_2.setToolTipText(resourceMap.getString("jLbConnInput_2.toolTipText")); // NOI18N

        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N

        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N

        jLbConnInput_1.setToolTipText(resourceMap.getString("jLbConnInput_1.toolTipText")); // NOI18N

        jLbLamp.setToolTipText(resourceMap.getString("jLbLamp.toolTipText")); // NOI18N

        jLbMotor.setToolTipText(resourceMap.getString("jLbMotor.toolTipText")); // NOI18N

        jLbConnLamp.setToolTipText(resourceMap.getString("jLbConnLamp.toolTipText")); // NOI18N

        jLbOther.setToolTipText(resourceMap.getString("jLbOther.toolTipText")); // NOI18N

        jLbEncoderNb.setText(resourceMap.getString("jLbEncoderNb.text")); // NOI18N
        jLbEncoderNb.setToolTipText(resourceMap.getString("jLbEncoderNb.toolTipText")); // NOI18N

        jLbOutput1.setToolTipText(resourceMap.getString("jLbOutput1.toolTipText")); // NOI18N

        jLbConnOutput1.setToolTipText(resourceMap.getString("jLbConnOutput1.toolTipText")); // NOI18N

        // This resets the logic caption to its resource text. The logic name added by
        // updateLogicInfo is lost until that method runs again.
        jLbMicroTxt.setText(resourceMap.getString("jLbMicroTxt.text")); // NOI18N

        jLbFinecorsaConn.setText(resourceMap.getString("jLbFinecorsaConn.text")); // NOI18N
        jLbFinecorsaConn.setToolTipText(resourceMap.getString("jLbFinecorsaConn.toolTipText")); // NOI18N

        jLbFinecorsaString.setText(resourceMap.getString("jLbFinecorsaString.text")); // NOI18N

        jLbBattery.setText(resourceMap.getString("jLbBattery.text")); // NOI18N

        jLbPowerSupply.setText(resourceMap.getString("text")); // NOI18N

        jBtConnectBoard.setText(resourceMap.getString("jBtConnectBoard.text")); // NOI18N
        jPanelCfgRead.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgRead.border.title"))); // NOI18N
        jBtReadCfgFromBoard.setText(resourceMap.getString("jBtReadCfgFromBoard.text")); // NOI18N

        jBtImportCfgFromFile.setText(resourceMap.getString("jBtImportCfgFromFile.text")); // NOI18N

        jBtNewCfgFromWizard.setText(resourceMap.getString("jBtNewCfgFromWizard.text")); // NOI18N

        jBtResetToDefault.setText(resourceMap.getString("jBtResetToDefault.text")); // NOI18N

        jPanelCfgWrite.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgWrite.border.title"))); // NOI18N
        jBWriteOnBoard.setText(resourceMap.getString("jBWriteOnBoard.text")); // NOI18N

        jBtExportCfgOnFile.setText(resourceMap.getString("jBtExportCfgOnFile.text")); // NOI18N

        jBtPrintCfg.setText(resourceMap.getString("jBtPrintCfg.text")); // NOI18N
        jLBModCfg.setText(resourceMap.getString("jLBModCfg.text")); // NOI18N
    }
}
