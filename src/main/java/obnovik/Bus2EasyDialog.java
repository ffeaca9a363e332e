/*
 * Shows a dialog for editing the bus input types stored in a board settings object: sixteen
 * "sicurezze" rows and fourteen "datori" rows, each row labelled with its binary address. The
 * constructor reads numeric type codes from the settings and writes matching display strings into
 * column 1 of each table, where a combo-box editor lets the user pick a new one. On OK,
 * btnOkMethod turns each row's text back into a code, writes it and the failsafe checkbox into the
 * same settings object, and hides the dialog with isOk set to true. Cancel only hides it, and the
 * reset buttons only reload the tables from a default file for the board model. Table text is the
 * only link between cells and codes, so the strings used by the populate methods, the editor
 * lookup and the OK parsing must stay identical.
 */
package obnovik;

import FAAClib.E124_Settings;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Settings.input;
import FAAClib.KeyValue;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * OK and Cancel hide the dialog without disposing it, so the caller can still read isIsOk and the
 * edited settings once a modal setVisible(true) returns.
 */
public class Bus2EasyDialog extends javax.swing.JDialog {
    
    /**
     * Column indexes shared by both tables: column 0 holds the fixed binary address and column 1
     * the editable type.
     */
    private final int columnAddress = 0;
    private final int columnType = 1;
    
    /**
     * Settings object passed in by the caller. Only btnOkMethod writes to it; the reset methods
     * build their own default objects instead.
     */
    private FAAC_Settings boardSettings;
    /**
     * Combo items for the security table. getSelectedKeyValueFromText returns these same
     * instances, which are the ones placed in the combo, so setSelectedItem finds them by
     * identity.
     */
    KeyValue kv14;
    KeyValue kv15;
    KeyValue kv16;
    KeyValue kv17;    
    
    /**
     * Combo items for the datori table. They are returned by getSelectedKeyValueFromText in the
     * same way as kv14 to kv17.
     */
    KeyValue kvDat4;
    KeyValue kvDat5;
    KeyValue kvDat6;
    KeyValue kvDat7;
    KeyValue kvDat8;
    KeyValue kvDat9;
    KeyValue kvDat10;
    KeyValue kvDat11;
    KeyValue kvDat12;
    KeyValue kvDat13;
    
    KeyValue kvDatMinus1;
    
    private ResourceMap resourceMap;
    /**
     * Result flag read through isIsOk. It is true only after OK and is reset to false by Cancel.
     */
    private boolean isOk;
    private String[] columnToolTips;
    /**
     * A case-insensitive match of "E145" selects E145 defaults on reset. Any other value,
     * including "E124", selects E124 defaults.
     */
    private String boardModel;
    
    
    public Bus2EasyDialog(java.awt.Frame parent, boolean modal,
            FAAC_Settings boardSettings,
            String boardModel) {
        super(parent, modal);
        // Must run first, because every table, button and the checkbox used below are created
        // here.
        initComponents();
        this.setLocationRelativeTo(parent);
        isOk = false;
        
        this.boardModel = boardModel;
        
        // Assigned before either populate call, because both populate methods and the editor
        // lookup read their labels from this map.
        resourceMap = ((ObnoVikApp)Application.getInstance(
                ObnoVikApp.class)).getContext().getResourceMap(
                Bus2EasyDialog.class);
        this.setIconImage(resourceMap.getImageIcon("2easyIco").getImage());
        this.boardSettings = boardSettings;
        
        
        // inizializzazione tabella sicurezze
        FAAC_Settings.input[] securityArray = boardSettings.getSec2easyTypeArray();
        FAAC_Settings.input[] datoriArray = boardSettings.getDatImp2easyTypeArray();
        
        // Replaces the checked state that initComponents sets by default with the flag actually
        // stored in the settings.
        boolean isFailsafe = boardSettings.getProgrammingFlag().get01_FailsafeBus();
        jChBFailsafe.setSelected(isFailsafe);
        
        // inizializzazione comboBox
        
        kv14 = new KeyValue(14, resourceMap.getString("sicurezza14_open"));
        kv15 = new KeyValue(15, resourceMap.getString("sicurezza15_sic_open"));        
        kv16 = new KeyValue(16, resourceMap.getString("sicurezza16_sic_close"));
        kv17 = new KeyValue(17, resourceMap.getString("sicurezza17_sic_openclose"));
        
        // The array order is the order of the choices in the security combo editor.
        KeyValue[] values = new KeyValue[] { kv14, kv15, kv16, kv17, };
        
        new JComboBox<KeyValue>(values);
        
        // Passing true makes the editor use the security branch of getSelectedKeyValueFromText.
        TableColumn secColumn = jTableSicurezze.getColumnModel().getColumn(1);
        secColumn.setCellEditor(new MyComboBoxEditorWithKeyValue(values, true));
        
        // allineamento centrale dell'indirizzo in binario 0000->1111 inserito per la riga
        TableColumn col = jTableSicurezze.getColumnModel().getColumn(columnAddress);
        DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
        dtcr.setHorizontalAlignment(SwingConstants.CENTER);
        col.setCellRenderer(dtcr);
        
        
        // Tool Tip
        columnToolTips = new String[2];
        columnToolTips[0] = resourceMap.getString("tooltip0");
        columnToolTips[1] = resourceMap.getString("tooltip1");
        
        // Fills all sixteen type cells. These cells start as null, and btnOkMethod calls toString
        // on them.
        populateSecurityTable(securityArray);
        
        // inizializzazione tabella datori
        kvDat4 = new KeyValue(4, "STOP");
        kvDat5 = new KeyValue(5, "OPEN A");
        kvDat6 = new KeyValue(6, "OPEN B");
        kvDat7 = new KeyValue(7, "CLOSE");
        kvDat8 = new KeyValue(8, "OPEN AA");
        kvDat9 = new KeyValue(9, "OPEN BA");
        kvDat10 = new KeyValue(10, "CLOSE PRIO");
        kvDat11 = new KeyValue(11, "OPEN A PRIO");
        kvDat12 = new KeyValue(12, "OPEN B PRIO");
        kvDat13 = new KeyValue(13, resourceMap.getString("inactive"));
        
        

        KeyValue[] valuesDat = new KeyValue[] { kvDat4, kvDat5, kvDat6, kvDat7,
                kvDat8, kvDat9, kvDat10, kvDat11, kvDat12, kvDat13};
        
        new JComboBox<KeyValue>(valuesDat);
        
        TableColumn datColumn = jTableDatori.getColumnModel().getColumn(1);
        // Passing false makes the editor use the datori branch of getSelectedKeyValueFromText.
        datColumn.setCellEditor(new MyComboBoxEditorWithKeyValue(valuesDat, false));
        
        // allineamento centrale dell'indirizzo in binario 0000->1101 inserito per la riga
         TableColumn coldat = jTableDatori.getColumnModel().getColumn(columnAddress);
        DefaultTableCellRenderer dtcrDatori = new DefaultTableCellRenderer();
        dtcrDatori.setHorizontalAlignment(SwingConstants.CENTER);
        coldat.setCellRenderer(dtcrDatori);
        
        // Fills all fourteen datori type cells from the settings.
        populateDatoriTable(datoriArray);
        
        
    }
    
    /**
     * Reads the first sixteen entries, so the array must hold at least sixteen or indexing throws.
     * Each code becomes its label. Any code other than 14, 15 or 16 falls into the last branch, so
     * a stored 9 would show the code-17 label and be saved back as 17 on OK.
     */
    private void populateSecurityTable(input[] securityArray){
        // inizializzazione tabella sicurezze
        
        int iRow;
        
        for(iRow = 0; iRow < 16; iRow++){
            int key = securityArray[iRow].getInTypeWithoutNcFs();
            
            String type;
            if(key == 14){
                type = resourceMap.getString("sicurezza14_open");
            } else if(key == 15){
                type = resourceMap.getString("sicurezza15_sic_open");
            } else if(key == 16){
                type = resourceMap.getString("sicurezza16_sic_close");
            } else {
                type = resourceMap.getString("sicurezza17_sic_openclose");
            }
            
            // Stores the plain label string, not a KeyValue. Both the editor and btnOkMethod work
            // from this text.
            jTableSicurezze.setValueAt(type, iRow, 1);
        }
    }
    
    /**
     * Reads the first fourteen entries, so the array must hold at least fourteen. Codes 4 to 12
     * get their fixed labels, and every other code shows the localized inactive label, which OK
     * later saves as 13.
     */
    private void populateDatoriTable(input[] datoriArray) {
        
        // inizializzazione tabella datori
        
        int iRow;
        
        for(iRow = 0; iRow < 14; iRow++){
            int key = datoriArray[iRow].getInTypeWithoutNcFs();
            
            boolean isNc = datoriArray[iRow].isInNc();
            
            String type;
            if(key == 4){
                type = "STOP";
            } else if(key == 5){
                type = "OPEN A";
            } else if(key == 6){
                type = "OPEN B";
            } else if(key == 7){
                type = "CLOSE";
            } else if(key == 8){
                type = "OPEN AA";
            } else if(key == 9){
                type = "OPEN BA";
            } else if(key == 10){
                type = "CLOSE PRIO";
            } else if(key == 11){
                type = "OPEN A PRIO";
            } else if(key == 12){
                type = "OPEN B PRIO";
            } else {
                type = resourceMap.getString("inactive");
            }
            
            // Writes the label into row iRow, whose address text in column 0 is iRow in four
            // binary digits.
            jTableDatori.setValueAt(type, iRow, 1);
        }
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanelSicurezze = new javax.swing.JPanel();
        jScrollPaneSicurezze = new javax.swing.JScrollPane();
        jTableSicurezze = new javax.swing.JTable();
        jChBFailsafe = new javax.swing.JCheckBox();
        jBtResetToDefault = new javax.swing.JButton();
        jBOk = new javax.swing.JButton();
        jBCancel = new javax.swing.JButton();
        jPanelDatori = new javax.swing.JPanel();
        jScrollPaneDatori = new javax.swing.JScrollPane();
        jTableDatori = new javax.swing.JTable();
        jBtResetDatToDefault = new javax.swing.JButton();

        // Closing the window through its frame disposes it without touching isOk, so the caller
        // sees the same result as Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This local map shadows the field, which has not been assigned yet while the constructor
        // is still inside initComponents.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(Bus2EasyDialog.class);
        setTitle(resourceMap.getString("Bus2EasyDialog.title")); // NOI18N
        // Cleared here; the constructor sets the real icon once the resource map field is ready.
        setIconImage(null);
        setName("Bus2EasyDialog"); // NOI18N
        setResizable(false);

        jPanelSicurezze.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelSicurezze.border.title"))); // NOI18N
        jPanelSicurezze.setName("jPanelSicurezze"); // NOI18N

        jScrollPaneSicurezze.setName("jScrollPaneSicurezze"); // NOI18N

        // Sixteen rows with addresses 0000 to 1111, so each row index equals the address value.
        // Type cells start as null until populateSecurityTable fills them.
        jTableSicurezze.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {"0000", null},
                {"0001", null},
                {"0010", null},
                {"0011", null},
                {"0100", null},
                {"0101", null},
                {"0110", null},
                {"0111", null},
                {"1000", null},
                {"1001", null},
                {"1010", null},
                {"1011", null},
                {"1100", null},
                {"1101", null},
                {"1110", null},
                {"1111", null}
            },
            new String [] {
                "Indirizzo", "Tipologia"
            }
        ) {
            // Column 1 is declared as Object, so the default renderer shows the toString of
            // whatever the cell holds, whether a String or a committed KeyValue.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class
            };
            // Only the type column can be edited; the address column is fixed.
            boolean[] canEdit = new boolean [] {
                false, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTableSicurezze.setColumnSelectionAllowed(true);
        jTableSicurezze.setGridColor(resourceMap.getColor("jTableSicurezze.gridColor")); // NOI18N
        jTableSicurezze.setName("jTableSicurezze"); // NOI18N
        jTableSicurezze.setRowHeight(22);
        // Clears the highlighted selection when focus leaves the table, through
        // jTableSicurezzeFocusLost.
        jTableSicurezze.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTableSicurezzeFocusLost(evt);
            }
        });
        jScrollPaneSicurezze.setViewportView(jTableSicurezze);
        jTableSicurezze.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableSicurezze.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableSicurezze.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTableSicurezze.columnModel.title0")); // NOI18N
        jTableSicurezze.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableSicurezze.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTableSicurezze.columnModel.title1")); // NOI18N

        // This default is always overwritten by the constructor with the stored failsafe flag.
        jChBFailsafe.setSelected(true);
        jChBFailsafe.setText(resourceMap.getString("jChBFailsafe.text")); // NOI18N
        jChBFailsafe.setToolTipText(resourceMap.getString("jChBFailsafe.toolTipText")); // NOI18N
        jChBFailsafe.setName("jChBFailsafe"); // NOI18N

        jBtResetToDefault.setText(resourceMap.getString("jBtResetToDefault.text")); // NOI18N
        jBtResetToDefault.setToolTipText(resourceMap.getString("jBtResetToDefault.toolTipText")); // NOI18N
        jBtResetToDefault.setName("jBtResetToDefault"); // NOI18N
        // Bound to mousePressed rather than to an action listener. It fires on a press of any
        // mouse button, and keyboard activation of the button does not trigger it.
        jBtResetToDefault.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtResetToDefaultMousePressed(evt);
            }
        });

        javax.swing.GroupLayout jPanelSicurezzeLayout = new javax.swing.GroupLayout(jPanelSicurezze);
        jPanelSicurezze.setLayout(jPanelSicurezzeLayout);
        jPanelSicurezzeLayout.setHorizontalGroup(
            jPanelSicurezzeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSicurezzeLayout.createSequentialGroup()
                .addGroup(jPanelSicurezzeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPaneSicurezze, javax.swing.GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jChBFailsafe)
                    .addComponent(jBtResetToDefault))
                .addContainerGap())
        );
        jPanelSicurezzeLayout.setVerticalGroup(
            jPanelSicurezzeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSicurezzeLayout.createSequentialGroup()
                .addComponent(jScrollPaneSicurezze, javax.swing.GroupLayout.PREFERRED_SIZE, 376, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                .addComponent(jChBFailsafe)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtResetToDefault)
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

        jPanelDatori.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelDatori.border.title"))); // NOI18N
        jPanelDatori.setName("jPanelDatori"); // NOI18N

        jScrollPaneDatori.setName("jScrollPaneDatori"); // NOI18N

        // Fourteen rows with addresses 0000 to 1101 (0 to 13), matching the fourteen entries that
        // populateDatoriTable and btnOkMethod walk through.
        jTableDatori.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {"0000", null},
                {"0001", null},
                {"0010", null},
                {"0011", null},
                {"0100", null},
                {"0101", null},
                {"0110", null},
                {"0111", null},
                {"1000", null},
                {"1001", null},
                {"1010", null},
                {"1011", null},
                {"1100", null},
                {"1101", null}
            },
            new String [] {
                "Indirizzo", "Tipologia"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTableDatori.setGridColor(resourceMap.getColor("jTableDatori.gridColor")); // NOI18N
        jTableDatori.setName("jTableDatori"); // NOI18N
        jTableDatori.setRowHeight(22);
        jTableDatori.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTableDatoriFocusLost(evt);
            }
        });
        jScrollPaneDatori.setViewportView(jTableDatori);
        jTableDatori.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableDatori.getColumnModel().getColumn(0).setPreferredWidth(100);
        // The datori headers reuse the security table's resource keys, so both tables show the
        // same column titles.
        jTableDatori.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTableSicurezze.columnModel.title0")); // NOI18N
        jTableDatori.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTableDatori.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTableSicurezze.columnModel.title1")); // NOI18N

        jBtResetDatToDefault.setText(resourceMap.getString("jBtResetDatToDefault.text")); // NOI18N
        jBtResetDatToDefault.setToolTipText(resourceMap.getString("jBtResetDatToDefault.toolTipText")); // NOI18N
        jBtResetDatToDefault.setName("jBtResetDatToDefault"); // NOI18N
        // Like the security reset button, this works on mouse press only.
        jBtResetDatToDefault.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtResetDatToDefaultMousePressed(evt);
            }
        });

        javax.swing.GroupLayout jPanelDatoriLayout = new javax.swing.GroupLayout(jPanelDatori);
        jPanelDatori.setLayout(jPanelDatoriLayout);
        jPanelDatoriLayout.setHorizontalGroup(
            jPanelDatoriLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDatoriLayout.createSequentialGroup()
                .addGroup(jPanelDatoriLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPaneDatori, javax.swing.GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                    .addComponent(jBtResetDatToDefault))
                .addContainerGap())
        );
        jPanelDatoriLayout.setVerticalGroup(
            jPanelDatoriLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDatoriLayout.createSequentialGroup()
                .addComponent(jScrollPaneDatori, javax.swing.GroupLayout.PREFERRED_SIZE, 376, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addComponent(jBtResetDatToDefault)
                .addContainerGap())
        );

        // Places the two panels side by side with a small gap and puts OK and Cancel at the bottom
        // right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jPanelSicurezze, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jPanelDatori, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(11, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(559, Short.MAX_VALUE)
                .addComponent(jBOk)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBCancel)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelDatori, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanelSicurezze, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jBCancel)
                    .addComponent(jBOk))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("Bus2EasyDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the dialog to the preferred layout. The constructor then centres it on the parent.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    
    
    /**
     * Writes the dialog state back into boardSettings. It sets the bus failsafe flag, then a type
     * code for each security row and each datori row, and finally records success and hides the
     * dialog.
     */
    private void btnOkMethod(){
        // The programming flag mirrors the checkbox exactly.
        if(jChBFailsafe.isSelected()==true){
            boardSettings.getProgrammingFlag().set01_FailsafeBus(true);
        } else {
            boardSettings.getProgrammingFlag().set01_FailsafeBus(false);
        }
        
        int iRow;
        
        // Each of the sixteen rows is matched against the resource labels, and any text that
        // matches none becomes 17. For example, a row 3 showing the sicurezza15 label sets entry 3
        // to 15.
        for(iRow = 0; iRow < 16; iRow++){
            // Whether the cell holds a String from populate or a value committed by the combo
            // editor, its toString must equal one of the labels for the comparison to work.
            String type = jTableSicurezze.getValueAt(iRow, 1).toString();
            
            input inputTmp = boardSettings.getSec2easyTypeArray(iRow);
            
            byte key;
            
            if(type.compareTo(resourceMap.getString("sicurezza14_open")) == 0){
                key=14;
            } else if(type.compareTo(resourceMap.getString("sicurezza15_sic_open")) == 0){
                key=15;
            } else if(type.compareTo(resourceMap.getString("sicurezza16_sic_close")) == 0){
                key=16;
            } else {
                key=17;
            }
            // The new code is passed through the setter that takes the type without NC or failsafe
            // information; failsafe is set separately below.
            inputTmp.setInTypeWithoutNcFs(key);
            
            // Every security entry receives the same failsafe value as the checkbox, so per-input
            // failsafe values are overwritten on OK.
            if(jChBFailsafe.isSelected()==true){
                inputTmp.setInFailsafe(true);
            } else{
                inputTmp.setInFailsafe(false);
            }
        }
        
        // Every branch below assigns key to inType, so the value written always equals key; the
        // initial 4 never reaches the settings.
        byte inType = 4;
        // Covers the fourteen datori rows. Exact label matches give 4 to 12, and anything else,
        // including the inactive label, gives 13.
        for(iRow = 0; iRow < 14; iRow++){
            String type = jTableDatori.getValueAt(iRow, 1).toString();
            
            input inputTmp = boardSettings.getDatImp2easyTypeArray(iRow);
            
            byte key;
            
            if(type.compareTo("STOP") == 0){
                key=4;
                inType=key;
            } else if(type.compareTo("OPEN A") == 0){
                key=5;
                inType=key;
            } else if(type.compareTo("OPEN B") == 0){
                key=6;
                inType=key;
            } else if(type.compareTo("CLOSE") == 0){
                key=7;
                inType=key;
            } else if(type.compareTo("OPEN AA") == 0){
                key=8;
                inType=key;
            } else if(type.compareTo("OPEN BA") == 0){
                key=9;
                inType=key;
            } else if(type.compareTo("CLOSE PRIO") == 0){
                key=10;
                inType=key;
            } else if(type.compareTo("OPEN A PRIO") == 0){
                key=11;
                inType=key;
            } else if(type.compareTo("OPEN B PRIO") == 0){
                key=12;
                inType=key;
            } else{
                key=13;
                inType=key;
            }
            // The NC state is read before the new type is set. Any input that was NC is set NC
            // again, and the others have NC cleared.
            boolean wasNc = inputTmp.isInNc();
            inputTmp.setInTypeWithoutNcFs(inType);
            
            if(key==-1 || wasNc){
                inputTmp.setInNc(true);
            } else{
                inputTmp.setInNc(false);
            }
        }
        
        // Hiding instead of disposing leaves the dialog and its flag readable by the caller.
        isOk = true;
        this.setVisible(false);
    }
    
    /**
     * Builds a fresh default settings object for the board model and loads its default program
     * file. It refreshes only the security table and the failsafe checkbox; boardSettings stays
     * unchanged until OK is pressed.
     */
    private void resetBusSettings() {
        FAAC_Settings boardSettingsDefault;
        
        // "e145" matches as well, because case is ignored; every other model string takes the E124
        // branch.
        if(boardModel.compareToIgnoreCase("E145") == 0){
            boardSettingsDefault = new E145_Settings();
            File fileDefault = new File(E145_Settings.defFile);
            boardSettingsDefault.loadDefaultPrgFileForBoard(fileDefault, "E145");
        } else {
            boardSettingsDefault = new E124_Settings();
            File fileDefault = new File(E124_Settings.defFile);
            boardSettingsDefault.loadDefaultPrgFileForBoard(fileDefault, "E124");
        }
        
        // inizializzazione tabella sicurezze
        input[] securityArray = boardSettingsDefault.getSec2easyTypeArray();
        // The default array must also hold at least sixteen entries for populateSecurityTable.
        populateSecurityTable(securityArray);
        
        // inizializzazione checkbox failsafe
        jChBFailsafe.setSelected(boardSettingsDefault.getProgrammingFlag().get01_FailsafeBus());
    }
    
    /**
     * Asks for confirmation before replacing the security rows. Closing the prompt or answering No
     * leaves the table as it is.
     */
    private void btnResetToDefaultSec() {
        
        // Apri popup di conferma
        int iRes = JOptionPane.showConfirmDialog(this,
                resourceMap.getString("NewDefault_question"),
                resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
        
        // With YES_NO_OPTION the Yes answer returns YES_OPTION, which has the same value (0) as
        // OK_OPTION, so this comparison accepts Yes.
        if(iRes==JOptionPane.OK_OPTION) {
            resetBusSettings();
        }
        
    }
    
    /**
     * Clears the row selection so that no row stays highlighted after focus moves elsewhere.
     */
    private void jTableSicurezzeFocusLost(FocusEvent evt) {
        jTableSicurezze.getSelectionModel().clearSelection();
    }

    private void jTableDatoriFocusLost(FocusEvent evt) {
        jTableDatori.getSelectionModel().clearSelection();
    }
    
    /**
     * Same default loading as resetBusSettings, but it refreshes only the datori table and leaves
     * the failsafe checkbox alone.
     */
    private void resetDatoriSettings(){
        
        FAAC_Settings boardSettingsDefault;
        
        if(boardModel.compareToIgnoreCase("E145") == 0){
            boardSettingsDefault = new E145_Settings();
            File fileDefault = new File(E145_Settings.defFile);
            boardSettingsDefault.loadDefaultPrgFileForBoard(fileDefault, "E145");
        } else {
            boardSettingsDefault = new E124_Settings();
            File fileDefault = new File(E124_Settings.defFile);
            boardSettingsDefault.loadDefaultPrgFileForBoard(fileDefault, "E124");
        }
        
        // inizializzazione tabella datori
        
        input[] datoriArray = boardSettingsDefault.getDatImp2easyTypeArray();
        populateDatoriTable(datoriArray);
        
        
    }
    
    /**
     * Asks for confirmation, then resets only the datori rows. Any answer other than Yes does
     * nothing.
     */
    private void btnResetToDefaultDat(){
        
        // Apri popup di conferma
        int iRes = JOptionPane.showConfirmDialog(this,
                resourceMap.getString("NewDefault_question"),
                resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
        
        if(iRes==JOptionPane.OK_OPTION) {
            resetDatoriSettings();
        }
        
    }
    
    private void jBtResetToDefaultMousePressed(MouseEvent evt) {
        btnResetToDefaultSec();
    }

    private void jBtResetDatToDefaultMousePressed(MouseEvent evt) {
        btnResetToDefaultDat();
    }

    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {
        btnOkMethod();
    }

    /**
     * Nothing has been written to boardSettings before OK, so Cancel only clears the flag and
     * hides the dialog.
     */
    private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {
        isOk = false;
        this.setVisible(false);
    }

    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Launches the dialog on the event thread with a fresh E145_Settings object; closing its
        // window ends the process.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                Bus2EasyDialog dialog = new Bus2EasyDialog(new javax.swing.JFrame(), true,
                        new E145_Settings(), "E145");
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
     * Combo box used as a table cell renderer. Its colours follow the table's selection colours,
     * and it shows the cell value as the selected item.
     */
    public class MyComboBoxRenderer extends JComboBox implements TableCellRenderer {

    public MyComboBoxRenderer(KeyValue[] items) {
        super(items);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

        if (isSelected) {
            setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }

        // The value is shown only if the combo's model contains it. A plain label string matches
        // no KeyValue item unless KeyValue equality allows it.
        setSelectedItem(value);
        return this;
    }
    
}
    
    /**
     * Cell editor that opens a combo box with the current cell's entry already selected. It finds
     * that entry from the cell's displayed text, not from the raw value.
     */
    public class MyComboBoxEditorWithKeyValue extends DefaultCellEditor {
        
        /**
         * True selects the security lookup and false selects the datori lookup in
         * getSelectedKeyValueFromText.
         */
        private boolean bSec1_Dat0;
        
    public MyComboBoxEditorWithKeyValue(KeyValue[] items, boolean bSec1_Dat0_set) {
        super(new JComboBox(items));
        bSec1_Dat0 = bSec1_Dat0_set;
        
    }

    @Override
    public Component getTableCellEditorComponent(JTable table,
        Object value, boolean isSelected, int row, int column) {

        // Asks the column's renderer for the cell's displayed text. The cast requires a JLabel
        // renderer, and the default renderer for an Object column is a DefaultTableCellRenderer,
        // which is one.
        JLabel text = (JLabel)table.getCellRenderer(row, column).
                getTableCellRendererComponent(table, value, isSelected, false, row, column);

        // Text that matches no label falls back to the first item of the chosen list.
        KeyValue selected = getSelectedKeyValueFromText(text.getText(), bSec1_Dat0);

        // The base call passes the raw cell value to the combo. A plain string may match no
        // KeyValue, so the looked-up item is selected afterwards.
        JComboBox combo = (JComboBox)super.getTableCellEditorComponent(table,
            value, isSelected, row, column);

        combo.setSelectedItem(selected);

        return combo;
    }
}
    
    /**
     *
     * @return true se premuto ok
     */
    public boolean isIsOk() {
        // The caller reads this after the modal dialog returns. It is true only if the last button
        // used was OK.
        return isOk;
    }

    public void setIsOk(boolean isOk) {
        this.isOk = isOk;
    }
    
    /**
     * Maps a displayed label back to the KeyValue instance held in the fields, so the combo
     * selection matches an existing item. For example, with the flag false, "CLOSE PRIO" returns
     * kvDat10. A null label would throw on equals.
     */
    private KeyValue getSelectedKeyValueFromText(String value, boolean bSec1_Dat0){
        
        if(bSec1_Dat0 == true){
            if(value.equals(resourceMap.getString("sicurezza14_open"))){
                return kv14;
            }

            if(value.equals(resourceMap.getString("sicurezza15_sic_open"))){
                return kv15;
            }

            if(value.equals(resourceMap.getString("sicurezza16_sic_close"))){
                return kv16;
            }

            if(value.equals(resourceMap.getString("sicurezza17_sic_openclose"))){
                return kv17;
            }

            // Unrecognised security text selects the code-14 item.
            return kv14;
        } else {
            if(value.equals("STOP")){
                return kvDat4;
            }
            
            if(value.equals("OPEN A")){
                return kvDat5;
            }
            
            if(value.equals("OPEN B")){
                return kvDat6;
            }
            
            if(value.equals("CLOSE")){
                return kvDat7;
            }
            
            if(value.equals("OPEN AA")){
                return kvDat8;
            }
            
            if(value.equals("OPEN BA")){
                return kvDat9;
            }
            
            if(value.equals("CLOSE PRIO")){
                return kvDat10;
            }
            
            if(value.equals("OPEN A PRIO")){
                return kvDat11;
            }
            
            if(value.equals("OPEN B PRIO")){
                return kvDat12;
            }
            
            // Only the inactive label is localized, so it is compared with the resource string
            // rather than with a literal.
            if(value.equals(resourceMap.getString("inactive"))){
                return kvDat13;
            }
            
            // Unrecognised datori text selects the STOP item.
            return kvDat4;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBCancel;
    private javax.swing.JButton jBOk;
    private javax.swing.JButton jBtResetDatToDefault;
    private javax.swing.JButton jBtResetToDefault;
    private javax.swing.JCheckBox jChBFailsafe;
    private javax.swing.JPanel jPanelDatori;
    private javax.swing.JPanel jPanelSicurezze;
    private javax.swing.JScrollPane jScrollPaneDatori;
    private javax.swing.JScrollPane jScrollPaneSicurezze;
    /**
     * Datori rows 0 to 13 and security rows 0 to 15 line up with the same indexes in the settings
     * arrays used by the populate methods and btnOkMethod.
     */
    private javax.swing.JTable jTableDatori;
    private javax.swing.JTable jTableSicurezze;
    // End of variables declaration//GEN-END:variables

}
