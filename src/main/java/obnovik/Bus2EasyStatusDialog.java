/*
 * Shows per-address device status in a Swing dialog: a 16-row security table, a 14-row command
 * table, and icon labels for two encoders. The constructor builds the widgets and stores the board
 * monitor and settings. It then swaps in icon-aware table models and calls refresh(), which reads
 * type codes from the settings and bit arrays from the monitor and writes a type text or an on/off
 * icon into each cell. Both tables share one subscription bit array and one error bit array;
 * security rows read the upper indexes and command rows read lower ones. updateLocale() reloads
 * every text and refreshes, and a flag raised by the update-error button is left for callers to
 * read.
 */
package obnovik;

import FAAClib.E145_Monitor;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Dialog holding both status tables; its icon fields and resource map are shared state that every
 * populate method rewrites.
 */
public class Bus2EasyStatusDialog extends javax.swing.JDialog {

    /**
     * Column indexes shared by both tables and by both inner models' getColumnClass; their order
     * matches the five column names passed in postInitComponents.
     */
    private final int columnAddress = 0;
    private final int columnType = 1;
    /**
     * Subscription icon column, filled from the Subscribed2easy bits.
     */
    private final int columnIscr = 2;
    /**
     * State icon column, filled from the ActiveSec2easy or ActiveDat2easy bits.
     */
    private final int columnState = 3;
    /**
     * Error icon column, filled from the Device2easyError bits.
     */
    private final int columnErr = 4;

    /**
     * Re-applies every text for the current locale, reloads the tooltip strings, then calls
     * refresh() so type cells pick up translated resource strings. Only resource-backed type texts
     * change this way; fixed command type names such as "STOP" stay as written.
     */
    public void updateLocale() {
        // Must run first, because it replaces the resourceMap field that the tooltip lookups and
        // refresh() below read.
        initComponentsForLocalization();
        
        // Same five lookups as in postInitComponents; keep the key-to-column pairing identical in
        // both places.
        columnToolTips[columnAddress] = resourceMap.getString("tooltip0");
        columnToolTips[columnType] = resourceMap.getString("tooltip1");
        columnToolTips[columnIscr] = resourceMap.getString("tooltip2");
        columnToolTips[columnState] = resourceMap.getString("tooltip3");
        columnToolTips[columnErr] = resourceMap.getString("tooltip4");
        // Rewrites the type cells, so the inactive and security type texts follow the new resource
        // map.
        refresh();
        repaint();
    }
    /**
     * Finishes setup after initComponents: loads the resource map into the field, replaces both
     * placeholder models with the icon-aware inner models, centres the address columns and fills
     * every status cell with an off icon, then calls refresh(). Needs boardMonitor and
     * boardSettings already set, since refresh() dereferences both.
     */
    private void postInitComponents() {

        // Fills the field; initComponents only used a local variable of the same name, so the
        // field is null until here.
        resourceMap = ((ObnoVikApp) Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(Bus2EasyStatusDialog.class);
        // Row counts: 16 security addresses (0000 to 1111) and 14 command addresses (0000 to
        // 1101); the populate methods loop to the same fixed bounds.
        int securityCount = 16;
        int cmdCount = 14;
        Object[][] dati = new Object[securityCount][];
        for (int i = 0; i < securityCount; i++) {
            // For i = 5, toBinaryString gives "101", "%4s" pads it to " 101" and the replace
            // yields "0101"; i = 15 gives "1111". The other four columns start null.
            dati[i] = new Object[]{
                        // address shown as four binary digits
                        String.format("%4s", Integer.toBinaryString(i)).replace(' ', '0'),
                        null,
                        null,
                        null,
                        null
                    };
        }
        // Replaces the placeholder model built in initComponents; its column names come from the
        // "address", "type", "iscrizione", "state" and "error" keys.
        secModel = new SecurityTableModel(dati, new String[]{
                    resourceMap.getString("address"),
                    resourceMap.getString("type"),
                    resourceMap.getString("iscrizione"),
                    resourceMap.getString("state"),
                    resourceMap.getString("error")
                });
        // One tooltip string per column, indexed by the column constants.
        columnToolTips = new String[5];
        columnToolTips[columnAddress] = resourceMap.getString("tooltip0");
        columnToolTips[columnType] = resourceMap.getString("tooltip1");
        columnToolTips[columnIscr] = resourceMap.getString("tooltip2");
        columnToolTips[columnState] = resourceMap.getString("tooltip3");
        columnToolTips[columnErr] = resourceMap.getString("tooltip4");

        
        
        
        
        
        // Installing a new model makes the JTable rebuild its columns from it
        // (autoCreateColumnsFromModel is true by default), so widths and header values set in
        // initComponents are replaced. The centred renderer below must therefore be set after this
        // call.
        jTSecurity.setModel(secModel);
        // Only the address column gets a custom renderer; columns 2 to 4 use JTable's default icon
        // renderer, chosen because the model reports ImageIcon for them.
        TableColumn col = jTSecurity.getColumnModel().getColumn(0);
        DefaultTableCellRenderer dtcr;
        dtcr = new DefaultTableCellRenderer();
        dtcr.setHorizontalAlignment(SwingConstants.CENTER);
        col.setCellRenderer(dtcr);

        // Off icons are new ImageIcon objects wrapping the resource map's images; the populate
        // methods later reload them the same way.
        statusIcoOff = new ImageIcon(resourceMap.getImageIcon("statusOffIco").getImage());
        errIcoOff = new ImageIcon(resourceMap.getImageIcon("errOffIco").getImage());

        // Every status cell starts with an off icon; refresh() at the end then overwrites them
        // from the board state.
        for (int i = 0; i < securityCount; i++) {
            secModel.setValueAt(statusIcoOff, i, columnIscr); // Set status "isc OFF"
            secModel.setValueAt(statusIcoOff, i, columnState); // Set status "stato OFF"
            secModel.setValueAt(errIcoOff, i, columnErr); // Set status "errore OFF"
        }





        // Fourteen fixed address strings, unlike the security rows built in a loop. The row count
        // must stay equal to cmdCount and to the bound of 14 in each command-table populate
        // method.
        cmdModel = new CmdTableModel(
                new Object[][]{
                    {"0000", null, null, null, null},
                    {"0001", null, null, null, null},
                    {"0010", null, null, null, null},
                    {"0011", null, null, null, null},
                    {"0100", null, null, null, null},
                    {"0101", null, null, null, null},
                    {"0110", null, null, null, null},
                    {"0111", null, null, null, null},
                    {"1000", null, null, null, null},
                    {"1001", null, null, null, null},
                    {"1010", null, null, null, null},
                    {"1011", null, null, null, null},
                    {"1100", null, null, null, null},
                    {"1101", null, null, null, null}
                },
                new String[]{
                    resourceMap.getString("address"),
                    resourceMap.getString("type"),
                    resourceMap.getString("iscrizione"),
                    resourceMap.getString("state"),
                    resourceMap.getString("error")

                });
        // Same column rebuild as for jTSecurity, so the centred address renderer is installed only
        // after the model swap.
        jTDatori.setModel(cmdModel);
        TableColumn col_dat = jTDatori.getColumnModel().getColumn(0);
        DefaultTableCellRenderer dtcr_dat;
        dtcr_dat = new DefaultTableCellRenderer();
        dtcr_dat.setHorizontalAlignment(SwingConstants.CENTER);
        col_dat.setCellRenderer(dtcr_dat);

        // Reuses the same icon objects as the security table.
        for (int i = 0; i < cmdCount; i++) {
            cmdModel.setValueAt(statusIcoOff, i, columnIscr); // Set status "isc OFF"
            cmdModel.setValueAt(statusIcoOff, i, columnState); // Set status "stato OFF"
            cmdModel.setValueAt(errIcoOff, i, columnErr); // Set status "errore OFF"
        }
        // First fill from the board, using the monitor and settings the constructor stored before
        // calling this method.
        refresh();
    }

    /**
     * Order matters: initComponents creates the widgets, then the monitor and settings are stored,
     * and only then does postInitComponents run, because its refresh() reads both objects and
     * writes into the widgets. A null monitor or settings makes that first refresh() throw.
     */
    public Bus2EasyStatusDialog(java.awt.Frame parent, boolean modal, FAAC_Monitor boardMonitor, FAAC_Settings boardSettings) {
        super(parent, modal);
        initComponents();

        // initComponents already called pack(), so the dialog has its final size when it is
        // centred.
        this.setLocationRelativeTo(parent); // center to parent
        this.boardMonitor = boardMonitor;
        this.boardSettings = boardSettings;
        // The error-bus request flag starts cleared for each new dialog.
        setIsErrorBusRequest(false);
        postInitComponents();
    }

    /**
     * Later refresh() calls read from the new monitor, but this setter does not refresh by itself;
     * the settings object can only be set in the constructor.
     */
    public final void setMonitor(FAAC_Monitor boardMonitor) {
        this.boardMonitor = boardMonitor;
    }

    /**
     * Rebuilds every cell from the current board data: type texts from the two settings arrays,
     * then subscription, state and error icons from the monitor. The settings arrays need at least
     * 16 and 14 entries, and the bit arrays need the indexes noted at each populate method;
     * otherwise an ArrayIndexOutOfBoundsException stops the refresh part way. The security
     * subscription and error passes also set the encoder labels.
     */
    public final void refresh() {
        FAAC_Settings.input[] securityArray = boardSettings.getSec2easyTypeArray();
        populateSecTableWithTypes(securityArray);
        // One Subscribed2easy object is fetched here and passed to both tables' subscription
        // methods.
        FAAC_Monitor.Subscribed2easy subscribed2easy = boardMonitor.getSubscribed2easy();
        populateSecTableWithIscr(subscribed2easy);

        // State bits come from a separate object per table, unlike the subscription and error
        // bits.
        FAAC_Monitor.ActiveSec2easy activeSec2easy = boardMonitor.getActiveSec2easy();
        populateSecTableWithState(activeSec2easy);


        // One error object, shared by the security and command error passes.
        FAAC_Monitor.Device2easyError device2easyError = boardMonitor.getDevice2easyError();
        populateSecTableWithError(device2easyError);

        // Command types come from their own settings array and are decoded with their own key
        // table.
        FAAC_Settings.input[] datArray = boardSettings.getDatImp2easyTypeArray();
        populateDatTableWithTypes(datArray);
        populateDatTableWithIscr(subscribed2easy);
        FAAC_Monitor.ActiveDat2easy activeDat2easy = boardMonitor.getActiveDat2easy();
        populateDatTableWithState(activeDat2easy);
        // Reuses the error object fetched for the security table.
        populateDatTableWithError(device2easyError);
    }

    /**
     * Command rows read error bits 15 down to 2: row iRow reads index 31 - iRow - 16, so row 0
     * ("0000") reads 15 and row 13 ("1101") reads 2. The error icons are reloaded into the shared
     * fields before the loop.
     */
    private void populateDatTableWithError(FAAC_Monitor.Device2easyError device2easyError) {
        errIcoOff = new ImageIcon(resourceMap.getImageIcon("errOffIco").getImage());
        errIcoOn = new ImageIcon(resourceMap.getImageIcon("errOnIco").getImage());
        for (int iRow = 0; iRow < 14; iRow++) {
            // Worked example: row 3 ("0011") reads index 31 - 3 - 16 = 12.
            boolean bAct = device2easyError.getBits()[31 - iRow - 16];
            if (bAct) {
                cmdModel.setValueAt(errIcoOn, iRow, columnErr);
            } else {
                cmdModel.setValueAt(errIcoOff, iRow, columnErr);
            }
        }
    }

    /**
     * Row iRow reads index 15 - iRow of the ActiveDat2easy bits, so rows 0 to 13 use indexes 15
     * down to 2.
     */
    private void populateDatTableWithState(FAAC_Monitor.ActiveDat2easy activeDat2easy) {
        for (int iRow = 0; iRow < 14; iRow++) {
            boolean bAct = activeDat2easy.getBits()[15 - iRow];
            // Reloaded on each pass and stored in the shared fields, so after the loop they hold
            // icons from the current resource map.
            statusIcoOff = new ImageIcon(resourceMap.getImageIcon("statusOffIco").getImage());
            statusIcoOn = new ImageIcon(resourceMap.getImageIcon("statusOnIco").getImage());
            if (bAct) {
                cmdModel.setValueAt(statusIcoOn, iRow, columnState);
            } else {
                cmdModel.setValueAt(statusIcoOff, iRow, columnState);
            }
        }
    }

    /**
     * Reads the same Subscribed2easy object as the security table but at lower indexes: row iRow
     * reads 31 - iRow - 16, giving 15 down to 2, while security rows read 31 down to 16.
     */
    private void populateDatTableWithIscr(FAAC_Monitor.Subscribed2easy subscribed2easy) {
        for (int iRow = 0; iRow < 14; iRow++) {
            boolean bIscr = subscribed2easy.getBits()[31 - iRow - 16];
            statusIcoOff = new ImageIcon(resourceMap.getImageIcon("statusOffIco").getImage());
            statusIcoOn = new ImageIcon(resourceMap.getImageIcon("statusOnIco").getImage());
            if (bIscr) {
                cmdModel.setValueAt(statusIcoOn, iRow, columnIscr);
            } else {
                cmdModel.setValueAt(statusIcoOff, iRow, columnIscr);
            }
        }
    }

    /**
     * Maps each command input's type code to a text: codes 4 to 12 give fixed names, from "STOP"
     * for 4 to "OPEN B PRIO" for 12, and anything else gives the localised "inactive" text. The
     * array needs at least 14 entries.
     */
    private void populateDatTableWithTypes(FAAC_Settings.input[] datoriArray) {
        for (int iRow = 0; iRow < 14; iRow++) {
            // The code compared below; for example, a key of 8 shows "OPEN AA".
            int key = datoriArray[iRow].getInTypeWithoutNcFs();
            datoriArray[iRow].isInNc();
            String type;
            if (key == 4) {
                type = "STOP";
            } else if (key == 5) {
                type = "OPEN A";
            } else if (key == 6) {
                type = "OPEN B";
            } else if (key == 7) {
                type = "CLOSE";
            } else if (key == 8) {
                type = "OPEN AA";
            } else if (key == 9) {
                type = "OPEN BA";
            } else if (key == 10) {
                type = "CLOSE PRIO";
            } else if (key == 11) {
                type = "OPEN A PRIO";
            } else if (key == 12) {
                type = "OPEN B PRIO";
            } else {
                // Any code outside 4 to 12, including 0 or a negative value, lands here.
                type = resourceMap.getString("inactive");
            }
            // Written through the JTable, which maps view to model coordinates; with column
            // reordering disabled and no sorter installed, the two coincide.
            jTDatori.setValueAt(type, iRow, columnType);

        }
    }

    /**
     * Security rows read error bits 31 down to 16: row iRow reads 31 - iRow, so row 0 reads 31 and
     * row 15 ("1111") reads 16. The same object's encoder getters then set the two encoder error
     * labels.
     */
    private void populateSecTableWithError(FAAC_Monitor.Device2easyError device2easyError) {
        errIcoOff = new ImageIcon(resourceMap.getImageIcon("errOffIco").getImage());
        errIcoOn = new ImageIcon(resourceMap.getImageIcon("errOnIco").getImage());
        for (int iRow = 0; iRow < 16; iRow++) {
            boolean bAct = device2easyError.getBits()[31 - iRow];
            if (bAct) {
                secModel.setValueAt(errIcoOn, iRow, columnErr);
            } else {
                secModel.setValueAt(errIcoOff, iRow, columnErr);
            }
        }
        // The encoder labels reuse the icon objects just loaded into the fields.
        if (device2easyError.get01_encoder2()) {
            jLbErr_Enc2.setIcon(errIcoOn);
        } else {
            jLbErr_Enc2.setIcon(errIcoOff);
        }

        if (device2easyError.get00_encoder1()) {
            jLbErr_Enc1.setIcon(errIcoOn);
        } else {
            jLbErr_Enc1.setIcon(errIcoOff);
        }
    }

    /**
     * Row iRow reads index 15 - iRow of the ActiveSec2easy bits, so row 0 reads 15 and row 15
     * reads 0; the array needs at least 16 entries.
     */
    private void populateSecTableWithState(FAAC_Monitor.ActiveSec2easy activeSec2easy) {
        for (int iRow = 0; iRow < 16; iRow++) {
            boolean bAct = activeSec2easy.getBits()[15 - iRow];
            // Reloaded into the shared fields each pass, as in the command state method.
            statusIcoOff = new ImageIcon(resourceMap.getImageIcon("statusOffIco").getImage());
            statusIcoOn = new ImageIcon(resourceMap.getImageIcon("statusOnIco").getImage());
            if (bAct) {
                secModel.setValueAt(statusIcoOn, iRow, columnState);
            } else {
                secModel.setValueAt(statusIcoOff, iRow, columnState);
            }
        }
    }

    /**
     * Row iRow reads index 31 - iRow of the shared subscription bits; for example, row 4 ("0100")
     * reads 27. After the loop the encoder subscription labels are set from the same object.
     */
    private void populateSecTableWithIscr(FAAC_Monitor.Subscribed2easy subscribed2easy) {
        for (int iRow = 0; iRow < 16; iRow++) {
            boolean bIscr = subscribed2easy.getBits()[31 - iRow];
            statusIcoOff = new ImageIcon(resourceMap.getImageIcon("statusOffIco").getImage());
            statusIcoOn = new ImageIcon(resourceMap.getImageIcon("statusOnIco").getImage());
            if (bIscr) {
                secModel.setValueAt(statusIcoOn, iRow, columnIscr);
            } else {
                secModel.setValueAt(statusIcoOff, iRow, columnIscr);
            }
        }
        // Relies on the loop above having loaded statusIcoOn, which is still null before the first
        // populate pass.
        if (subscribed2easy.get00_encoder1()) {
            jLbIscr_Enc1.setIcon(statusIcoOn);
        } else {
            jLbIscr_Enc1.setIcon(statusIcoOff);
        }
        if (subscribed2easy.get01_encoder2()) {
            jLbIscr_Enc2.setIcon(statusIcoOn);
        } else {
            jLbIscr_Enc2.setIcon(statusIcoOff);
        }

    }

    /**
     * Maps each security type code to a resource string: 14, 15 and 16 have their own keys, and
     * every other value, 17 included, falls to the "sicurezza17_sic_openclose" text. The array
     * needs at least 16 entries.
     */
    private void populateSecTableWithTypes(FAAC_Settings.input[] securityArray) {
        for (int iRow = 0; iRow < 16; iRow++) {
            int key = securityArray[iRow].getInTypeWithoutNcFs();
            String type;
            if (key == 14) {
                type = resourceMap.getString("sicurezza14_open");
            } else if (key == 15) {
                type = resourceMap.getString("sicurezza15_sic_open");
            } else if (key == 16) {
                type = resourceMap.getString("sicurezza16_sic_close");
            } else {
                // An unexpected code such as 0 is shown with this text too, not as inactive.
                type = resourceMap.getString("sicurezza17_sic_openclose");
            }
            jTSecurity.setValueAt(type, iRow, columnType);

        }
    }

    /**
     * Reports whether the update-error button was pressed. The dialog only clears the flag in the
     * constructor and sets it in the mouse handler, so clearing it after handling is up to the
     * caller.
     */
    public boolean getIsErrorBusRequest() {
        return isErrorBusRequest;
    }

    public void setIsErrorBusRequest(boolean isErrorBusRequest) {
        this.isErrorBusRequest = isErrorBusRequest;
    }
    /**
     * Board objects read on every refresh(); the monitor can be swapped through setMonitor, the
     * settings only in the constructor.
     */
    private FAAC_Monitor boardMonitor;
    private FAAC_Settings boardSettings;
    /**
     * Models installed in postInitComponents; the icon columns are written through them directly,
     * the type columns through the JTables.
     */
    SecurityTableModel secModel;
    CmdTableModel cmdModel;
    /**
     * Shared icon cache reloaded by the populate methods; the encoder labels get whatever these
     * fields hold at that moment.
     */
    ImageIcon statusIcoOff;
    ImageIcon statusIcoOn;
    ImageIcon errIcoOff;
    ImageIcon errIcoOn;
    /**
     * Set in postInitComponents and replaced in initComponentsForLocalization; the populate
     * methods read it on each refresh.
     */
    private ResourceMap resourceMap;
    /**
     * Raised by a mouse press on the update-error button.
     */
    private boolean isErrorBusRequest;
    /**
     * Indexed by the column constants and reloaded in updateLocale.
     */
    private String[] columnToolTips;

    // Read-only table models whose status columns show icons
    class SecurityTableModel extends DefaultTableModel {

        public SecurityTableModel(Object[][] data, String[] columnNames) {
            super(data, columnNames);
        }

        /**
         * Reporting ImageIcon for columns 2 to 4 makes JTable use its icon renderer instead of
         * showing the icon's toString(). As an inner class, the model reads the outer column
         * constants.
         */
        @Override
        public Class getColumnClass(int columnIndex) {
            // Status columns are rendered as icons
            if (columnIndex == columnIscr || columnIndex == columnState || columnIndex == columnErr) {
                return ImageIcon.class;
            } else {
                // Reached only for columns 0 and 1; an index above 4 throws
                // ArrayIndexOutOfBoundsException.
                return types[columnIndex];
            }
        }
        Class[] types = new Class[]{
            java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
        };
        // No column is editable
        boolean[] canEdit = new boolean[]{
            false, false, false, false, false
        };

        /**
         * An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
        }
    }

    /**
     * Same behaviour as SecurityTableModel, kept as a separate type for the command table.
     */
    class CmdTableModel extends DefaultTableModel {

        public CmdTableModel(Object[][] data, String[] columnNames) {
            super(data, columnNames);
        }

        /**
         * Same icon-column rule as the security model.
         */
        @Override
        public Class getColumnClass(int columnIndex) {
            // Status columns are rendered as icons
            if (columnIndex == columnIscr || columnIndex == columnState || columnIndex == columnErr) {
                return ImageIcon.class;
            } else {
                return types[columnIndex];
            }
        }
        Class[] types = new Class[]{
            java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
        };
        // No column is editable
        boolean[] canEdit = new boolean[]{
            false, false, false, false, false
        };

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All widgets are created before any is configured, because the layout code below refers
        // to each of them.
        jPanelSicurezze = new javax.swing.JPanel();
        jScrollPaneBusStatus = new javax.swing.JScrollPane();
        jTSecurity = new javax.swing.JTable();
        jBOk = new javax.swing.JButton();
        jPanelEncoder = new javax.swing.JPanel();
        jLEncoder_1 = new javax.swing.JLabel();
        jLbErr_Enc1 = new javax.swing.JLabel();
        jLbErr_Enc2 = new javax.swing.JLabel();
        jLEncoder_2 = new javax.swing.JLabel();
        jLbIscr_Enc1 = new javax.swing.JLabel();
        jLbIscr_Enc2 = new javax.swing.JLabel();
        jPanelCmds = new javax.swing.JPanel();
        jScrollPaneCmdStatus = new javax.swing.JScrollPane();
        jTDatori = new javax.swing.JTable();
        jBtUpdateErrorSecurity = new javax.swing.JButton();

        // Closing the window frame disposes the dialog, while the OK button only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Local variable shadowing the field, which is still null at this point;
        // postInitComponents fills the field.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(Bus2EasyStatusDialog.class);
        setTitle(resourceMap.getString("Bus2EasyStatusDialog.title")); // NOI18N
        setIconImage(null);
        setName("Bus2EasyStatusDialog"); // NOI18N
        // Fixed size; the layout below gives the table panels fixed heights.
        setResizable(false);

        jPanelSicurezze.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelSicurezze.border.title"))); // NOI18N
        jPanelSicurezze.setName("jPanelSicurezze"); // NOI18N

        jScrollPaneBusStatus.setName("jScrollPaneBusStatus"); // NOI18N

        // Placeholder model with fixed headers. postInitComponents replaces it, which also
        // discards the widths and header values set below.
        jTSecurity.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {"0000", null, null, null, null},
                {"0001", null, null, null, null},
                {"0010", null, null, null, null},
                {"0011", null, null, null, null},
                {"0100", null, null, null, null},
                {"0101", null, null, null, null},
                {"0110", null, null, null, null},
                {"0111", null, null, null, null},
                {"1000", null, null, null, null},
                {"1001", null, null, null, null},
                {"1010", null, null, null, null},
                {"1011", null, null, null, null},
                {"1100", null, null, null, null},
                {"1101", null, null, null, null},
                {"1110", null, null, null, null},
                {"1111", null, null, null, null}
            },
            new String [] {
                "Indirizzo", "Tipologia", "Iscrizione", "Stato", "Errore"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTSecurity.setGridColor(resourceMap.getColor("jTSecurity.gridColor")); // NOI18N
        jTSecurity.setName("jTSecurity"); // NOI18N
        // 16 rows at a row height of 22 pixels give 352, the preferred height set here.
        jTSecurity.setPreferredSize(new java.awt.Dimension(480, 352));
        jTSecurity.setRowHeight(22);
        jTSecurity.getTableHeader().setReorderingAllowed(false);
        jScrollPaneBusStatus.setViewportView(jTSecurity);
        jTSecurity.getColumnModel().getColumn(0).setMinWidth(20);
        jTSecurity.getColumnModel().getColumn(0).setPreferredWidth(55);
        // Header keys do not follow column order: column 1 uses title4 and columns 2 to 4 use
        // title1 to title3. initComponentsForLocalization repeats the same pairing.
        jTSecurity.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title0")); // NOI18N
        jTSecurity.getColumnModel().getColumn(1).setMinWidth(20);
        jTSecurity.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTSecurity.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title4")); // NOI18N
        jTSecurity.getColumnModel().getColumn(2).setMinWidth(20);
        jTSecurity.getColumnModel().getColumn(2).setPreferredWidth(55);
        jTSecurity.getColumnModel().getColumn(2).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title1")); // NOI18N
        jTSecurity.getColumnModel().getColumn(3).setMinWidth(20);
        jTSecurity.getColumnModel().getColumn(3).setPreferredWidth(55);
        jTSecurity.getColumnModel().getColumn(3).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title2")); // NOI18N
        jTSecurity.getColumnModel().getColumn(4).setMinWidth(20);
        jTSecurity.getColumnModel().getColumn(4).setPreferredWidth(55);
        jTSecurity.getColumnModel().getColumn(4).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title3")); // NOI18N

        javax.swing.GroupLayout jPanelSicurezzeLayout = new javax.swing.GroupLayout(jPanelSicurezze);
        jPanelSicurezze.setLayout(jPanelSicurezzeLayout);
        // The security panel is fixed at 397 by 375 pixels around its scroll pane.
        jPanelSicurezzeLayout.setHorizontalGroup(
            jPanelSicurezzeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPaneBusStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 397, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        jPanelSicurezzeLayout.setVerticalGroup(
            jPanelSicurezzeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelSicurezzeLayout.createSequentialGroup()
                    .addComponent(jScrollPaneBusStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 375, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        // OK only hides the dialog; see jBOkActionPerformed.
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed(evt);
            }
        });

        jPanelEncoder.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelEncoder.border.title"))); // NOI18N
        jPanelEncoder.setName("jPanelEncoder"); // NOI18N

        jLEncoder_1.setText(resourceMap.getString("jLEncoder_1.text")); // NOI18N
        jLEncoder_1.setName("jLEncoder_1"); // NOI18N

        // Starting icons from resources; refresh() replaces them from the board's encoder bits.
        jLbErr_Enc1.setIcon(resourceMap.getIcon("jLbErr_Enc1.icon")); // NOI18N
        jLbErr_Enc1.setText(resourceMap.getString("jLbErr_Enc1.text")); // NOI18N
        jLbErr_Enc1.setToolTipText(resourceMap.getString("jLbErr_Enc1.toolTipText")); // NOI18N
        jLbErr_Enc1.setName("jLbErr_Enc1"); // NOI18N

        jLbErr_Enc2.setIcon(resourceMap.getIcon("jLbErr_Enc2.icon")); // NOI18N
        jLbErr_Enc2.setText(resourceMap.getString("jLbErr_Enc2.text")); // NOI18N
        jLbErr_Enc2.setToolTipText(resourceMap.getString("jLbErr_Enc2.toolTipText")); // NOI18N
        jLbErr_Enc2.setName("jLbErr_Enc2"); // NOI18N

        jLEncoder_2.setText(resourceMap.getString("jLEncoder_2.text")); // NOI18N
        jLEncoder_2.setName("jLEncoder_2"); // NOI18N

        jLbIscr_Enc1.setIcon(resourceMap.getIcon("jLbIscr_Enc1.icon")); // NOI18N
        jLbIscr_Enc1.setText(resourceMap.getString("jLbIscr_Enc1.text")); // NOI18N
        jLbIscr_Enc1.setToolTipText(resourceMap.getString("jLbIscr_Enc1.toolTipText")); // NOI18N
        jLbIscr_Enc1.setName("jLbIscr_Enc1"); // NOI18N

        jLbIscr_Enc2.setIcon(resourceMap.getIcon("jLbIscr_Enc2.icon")); // NOI18N
        jLbIscr_Enc2.setText(resourceMap.getString("jLbIscr_Enc2.text")); // NOI18N
        jLbIscr_Enc2.setToolTipText(resourceMap.getString("jLbIscr_Enc2.toolTipText")); // NOI18N
        jLbIscr_Enc2.setName("jLbIscr_Enc2"); // NOI18N

        javax.swing.GroupLayout jPanelEncoderLayout = new javax.swing.GroupLayout(jPanelEncoder);
        jPanelEncoder.setLayout(jPanelEncoderLayout);
        // Encoder names, subscription icons and error icons form three columns with fixed gaps of
        // 45, 35 and 43 pixels.
        jPanelEncoderLayout.setHorizontalGroup(
            jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelEncoderLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                        .addComponent(jLEncoder_1, javax.swing.GroupLayout.DEFAULT_SIZE, 55, Short.MAX_VALUE)
                        .addComponent(jLEncoder_2, javax.swing.GroupLayout.DEFAULT_SIZE, 55, Short.MAX_VALUE))
                    .addGap(45, 45, 45)
                    .addGroup(jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLbIscr_Enc1)
                        .addComponent(jLbIscr_Enc2))
                    .addGap(35, 35, 35)
                    .addGroup(jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLbErr_Enc1)
                        .addComponent(jLbErr_Enc2))
                    .addGap(43, 43, 43))
        );
        jPanelEncoderLayout.setVerticalGroup(
            jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelEncoderLayout.createSequentialGroup()
                    .addGroup(jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                        .addComponent(jLEncoder_1)
                        .addComponent(jLbIscr_Enc1))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 6, Short.MAX_VALUE)
                    .addGroup(jPanelEncoderLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                        .addComponent(jLEncoder_2)
                        .addComponent(jLbIscr_Enc2))
                    .addContainerGap())
                .addGroup(jPanelEncoderLayout.createSequentialGroup()
                    .addComponent(jLbErr_Enc1)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                    .addComponent(jLbErr_Enc2)
                    .addGap(9, 9, 9))
        );

        jPanelCmds.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCmds.border.title"))); // NOI18N
        jPanelCmds.setName("jPanelCmds"); // NOI18N

        jScrollPaneCmdStatus.setName("jScrollPaneCmdStatus"); // NOI18N

        // Same placeholder pattern as jTSecurity with 14 rows; replaced by CmdTableModel in
        // postInitComponents.
        jTDatori.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {"0000", null, null, null, null},
                {"0001", null, null, null, null},
                {"0010", null, null, null, null},
                {"0011", null, null, null, null},
                {"0100", null, null, null, null},
                {"0101", null, null, null, null},
                {"0110", null, null, null, null},
                {"0111", null, null, null, null},
                {"1000", null, null, null, null},
                {"1001", null, null, null, null},
                {"1010", null, null, null, null},
                {"1011", null, null, null, null},
                {"1100", null, null, null, null},
                {"1101", null, null, null, null}
            },
            new String [] {
                "Indirizzo", "Tipologia", "Iscrizione", "Stato", "Errore"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTDatori.setGridColor(resourceMap.getColor("jTDatori.gridColor")); // NOI18N
        jTDatori.setName("jTDatori"); // NOI18N
        // 14 rows at 22 pixels need 308, so the preferred height of 352 leaves spare space below
        // the last row.
        jTDatori.setPreferredSize(new java.awt.Dimension(350, 352));
        // Clicking the table does not move keyboard focus to it.
        jTDatori.setRequestFocusEnabled(false);
        jTDatori.setRowHeight(22);
        jTDatori.getTableHeader().setReorderingAllowed(false);
        jScrollPaneCmdStatus.setViewportView(jTDatori);
        jTDatori.getColumnModel().getColumn(0).setMinWidth(20);
        jTDatori.getColumnModel().getColumn(0).setPreferredWidth(55);
        // The command table reuses the security table's header keys.
        jTDatori.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title0")); // NOI18N
        jTDatori.getColumnModel().getColumn(1).setMinWidth(20);
        jTDatori.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTDatori.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title4")); // NOI18N
        jTDatori.getColumnModel().getColumn(2).setMinWidth(20);
        jTDatori.getColumnModel().getColumn(2).setPreferredWidth(55);
        jTDatori.getColumnModel().getColumn(2).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title1")); // NOI18N
        jTDatori.getColumnModel().getColumn(3).setMinWidth(20);
        jTDatori.getColumnModel().getColumn(3).setPreferredWidth(55);
        jTDatori.getColumnModel().getColumn(3).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title2")); // NOI18N
        jTDatori.getColumnModel().getColumn(4).setMinWidth(20);
        jTDatori.getColumnModel().getColumn(4).setPreferredWidth(55);
        jTDatori.getColumnModel().getColumn(4).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title3")); // NOI18N

        javax.swing.GroupLayout jPanelCmdsLayout = new javax.swing.GroupLayout(jPanelCmds);
        jPanelCmds.setLayout(jPanelCmdsLayout);
        jPanelCmdsLayout.setHorizontalGroup(
            jPanelCmdsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPaneCmdStatus, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 284, Short.MAX_VALUE)
        );
        jPanelCmdsLayout.setVerticalGroup(
            jPanelCmdsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCmdsLayout.createSequentialGroup()
                    .addComponent(jScrollPaneCmdStatus, javax.swing.GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE)
                    .addContainerGap())
        );

        jBtUpdateErrorSecurity.setText(resourceMap.getString("jBtUpdateErrorSecurity.text")); // NOI18N
        jBtUpdateErrorSecurity.setToolTipText(resourceMap.getString("jBtUpdateErrorSecurity.toolTipText")); // NOI18N
        jBtUpdateErrorSecurity.setName("jBtUpdateErrorSecurity"); // NOI18N
        // A mouse listener rather than an action listener, so only a mouse press on the button
        // raises the flag; the press counts even if the mouse is released elsewhere.
        jBtUpdateErrorSecurity.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtUpdateErrorSecurityMousePressed(evt);
            }
        });

        // Security and encoder panels stack on the left; the command panel sits on the right, with
        // the update and OK buttons right-aligned 18 pixels from the edge beneath it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanelEncoder, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jPanelSicurezze, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jPanelCmds, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jBtUpdateErrorSecurity)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jBOk)
                            .addGap(18, 18, 18))))
        );
        // The encoder panel is fixed at 75 pixels high, level with the buttons, 6 pixels below the
        // tables.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jPanelCmds, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelSicurezze, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(6, 6, 6)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(jPanelEncoder, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jBtUpdateErrorSecurity)
                            .addComponent(jBOk)))
                    .addContainerGap())
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("Bus2EasyStatusDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the dialog from the preferred sizes above, before the constructor centres it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only raises the flag; nothing inside the dialog reacts to it.
     */
    private void jBtUpdateErrorSecurityMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtUpdateErrorSecurityMousePressed
        setIsErrorBusRequest(true);
    }//GEN-LAST:event_jBtUpdateErrorSecurityMousePressed

    /**
     * Hides the dialog without disposing it, so the same instance can be refreshed and shown
     * again. DISPOSE_ON_CLOSE applies only when the window itself is closed.
     */
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOkActionPerformed
        this.setVisible(false);

    }//GEN-LAST:event_jBOkActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs a standalone dialog on the event thread, with new E145 monitor and settings objects
        // as its data.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // The constructor's refresh() reads from these objects straight away.
                Bus2EasyStatusDialog dialog = new Bus2EasyStatusDialog(new javax.swing.JFrame(), true, new E145_Monitor(), new E145_Settings());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the whole process on close, in addition to the dispose set in
                        // initComponents.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Mirrors the text-setting lines of initComponents against a freshly loaded resource map,
     * without recreating widgets or touching icons and models. Because it writes header values
     * onto the current column objects, it restores the title keys that the model swap in
     * postInitComponents replaced. Any text added to initComponents must also be added here to
     * follow locale changes.
     */
    private void initComponentsForLocalization() {
        // Reassigns the field, so later refresh() calls also use the new locale's strings.
        resourceMap = ((ObnoVikApp) Application.getInstance(obnovik.ObnoVikApp.class)).getContext().getResourceMap(Bus2EasyStatusDialog.class);
        setTitle(resourceMap.getString("Bus2EasyStatusDialog.title")); // NOI18N
        jPanelSicurezze.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelSicurezze.border.title"))); // NOI18N
        jTSecurity.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title0")); // NOI18N
        jTSecurity.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title4")); // NOI18N
        jTSecurity.getColumnModel().getColumn(2).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title1")); // NOI18N
        jTSecurity.getColumnModel().getColumn(3).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title2")); // NOI18N
        jTSecurity.getColumnModel().getColumn(4).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title3")); // NOI18N
        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jPanelEncoder.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelEncoder.border.title"))); // NOI18N
        jLEncoder_1.setText(resourceMap.getString("jLEncoder_1.text")); // NOI18N
        jLbErr_Enc1.setText(resourceMap.getString("jLbErr_Enc1.text")); // NOI18N
        jLbErr_Enc1.setToolTipText(resourceMap.getString("jLbErr_Enc1.toolTipText")); // NOI18N
        jLbErr_Enc2.setText(resourceMap.getString("jLbErr_Enc2.text")); // NOI18N
        jLbErr_Enc2.setToolTipText(resourceMap.getString("jLbErr_Enc2.toolTipText")); // NOI18N
        jLEncoder_2.setText(resourceMap.getString("jLEncoder_2.text")); // NOI18N
        jLbIscr_Enc1.setText(resourceMap.getString("jLbIscr_Enc1.text")); // NOI18N
        jLbIscr_Enc1.setToolTipText(resourceMap.getString("jLbIscr_Enc1.toolTipText")); // NOI18N
        jLbIscr_Enc2.setText(resourceMap.getString("jLbIscr_Enc2.text")); // NOI18N
        jLbIscr_Enc2.setToolTipText(resourceMap.getString("jLbIscr_Enc2.toolTipText")); // NOI18N
        jPanelCmds.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCmds.border.title"))); // NOI18N
        jTDatori.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title0")); // NOI18N
        jTDatori.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title4")); // NOI18N
        jTDatori.getColumnModel().getColumn(2).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title1")); // NOI18N
        jTDatori.getColumnModel().getColumn(3).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title2")); // NOI18N
        jTDatori.getColumnModel().getColumn(4).setHeaderValue(resourceMap.getString("jTSecurity.columnModel.title3")); // NOI18N
        jBtUpdateErrorSecurity.setText(resourceMap.getString("jBtUpdateErrorSecurity.text")); // NOI18N
        jBtUpdateErrorSecurity.setToolTipText(resourceMap.getString("jBtUpdateErrorSecurity.toolTipText")); // NOI18N
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jBOk;
    /**
     * Raises isErrorBusRequest on mouse press.
     */
    private javax.swing.JButton jBtUpdateErrorSecurity;
    private javax.swing.JLabel jLEncoder_1;
    private javax.swing.JLabel jLEncoder_2;
    /**
     * Encoder error labels, set in populateSecTableWithError.
     */
    private javax.swing.JLabel jLbErr_Enc1;
    private javax.swing.JLabel jLbErr_Enc2;
    /**
     * Encoder subscription labels, set in populateSecTableWithIscr.
     */
    private javax.swing.JLabel jLbIscr_Enc1;
    private javax.swing.JLabel jLbIscr_Enc2;
    private javax.swing.JPanel jPanelCmds;
    private javax.swing.JPanel jPanelEncoder;
    private javax.swing.JPanel jPanelSicurezze;
    private javax.swing.JScrollPane jScrollPaneBusStatus;
    private javax.swing.JScrollPane jScrollPaneCmdStatus;
    /**
     * Command table; its model becomes a CmdTableModel in postInitComponents.
     */
    private javax.swing.JTable jTDatori;
    /**
     * Security table; its model becomes a SecurityTableModel in postInitComponents.
     */
    private javax.swing.JTable jTSecurity;
    // End of variables declaration//GEN-END:variables
}
