/*
 * Shows a board's error and alarm flags as a grid of lamp labels in a Swing dialog. The
 * constructor builds the labels inside nested titled panels and derives a plain and a bold font.
 * It then reads the board type from the FAAC_Monitor, shows or hides the board-specific labels
 * (for types other than E145 it also rebuilds one panel's layout) and calls refresh. refresh reads
 * the monitor's Errors, Allarms, Battery and AllarmsBis snapshots and sets each lamp's icon and
 * font from its flag. updateLocale reloads texts without touching lamp state, and OK hides the
 * dialog.
 */
package obnovik;

import FAAClib.E145_Monitor;
import FAAClib.FAAC_Monitor;

import java.awt.Font;

import javax.swing.JDialog;

import org.jdesktop.application.ResourceMap;

/**
 * The lamps change only when refresh is called; nothing in the dialog polls the monitor, so the
 * caller must call refresh again to show later changes in the monitor's data.
 */
public class ErrorAlarmDialog extends JDialog {
    /**
     * Its listener calls jBOkActionPerformed, which only hides the dialog.
     */
    private javax.swing.JButton jBOk;
    /**
     * Alarm lamp labels. refresh switches each one between the alarmLedOn and alarmLedOff icons
     * and between the bold and plain fonts. For most of them the number in the name matches the
     * number in the flag getter that refresh reads for it.
     */
    private javax.swing.JLabel jLbAlarm1;
    private javax.swing.JLabel jLbAlarm10;
    private javax.swing.JLabel jLbAlarm12;
    private javax.swing.JLabel jLbAlarm14;
    private javax.swing.JLabel jLbAlarm15;
    private javax.swing.JLabel jLbAlarm16;
    private javax.swing.JLabel jLbAlarm17;
    private javax.swing.JLabel jLbAlarm18;
    private javax.swing.JLabel jLbAlarm19;
    private javax.swing.JLabel jLbAlarm2;
    private javax.swing.JLabel jLbAlarm20;
    private javax.swing.JLabel jLbAlarm21;
    private javax.swing.JLabel jLbAlarm22;
    private javax.swing.JLabel jLbAlarm23;
    private javax.swing.JLabel jLbAlarm24;
    /**
     * Follows the Battery snapshot's get1_BatteryInUse flag rather than an Allarms flag, and is
     * refreshed only when boardModel equals "E124"; the constructor hides it for E145.
     */
    private javax.swing.JLabel jLbAlarm25_onlyE124;
    private javax.swing.JLabel jLbAlarm26;
    private javax.swing.JLabel jLbAlarm27;
    private javax.swing.JLabel jLbAlarm28;
    private javax.swing.JLabel jLbAlarm29;
    private javax.swing.JLabel jLbAlarm3;
    /**
     * refresh lights this label only from get30_allCfgStdInUse; it reads no other flag for it.
     */
    private javax.swing.JLabel jLbAlarm30or37;
    private javax.swing.JLabel jLbAlarm31;
    private javax.swing.JLabel jLbAlarm32;
    private javax.swing.JLabel jLbAlarm33;
    private javax.swing.JLabel jLbAlarm34;
    private javax.swing.JLabel jLbAlarm35;
    private javax.swing.JLabel jLbAlarm36;
    private javax.swing.JLabel jLbAlarm38;
    private javax.swing.JLabel jLbAlarm39;
    private javax.swing.JLabel jLbAlarm4;
    /**
     * This label and jLbAlarm45_onlyE124 follow AllarmsBis getters 12 and 13 and are refreshed
     * only when boardModel equals "E124". For E145 the constructor hides them; for any other type
     * they stay visible with the icon loaded in initComponents.
     */
    private javax.swing.JLabel jLbAlarm44_onlyE124;
    private javax.swing.JLabel jLbAlarm45_onlyE124;
    private javax.swing.JLabel jLbAlarm6;
    private javax.swing.JLabel jLbAlarm7;
    private javax.swing.JLabel jLbAlarm8;
    private javax.swing.JLabel jLbAlarm9;
    /**
     * One lamp for four flags: refresh lights it when any of error bits 00, 16 or 17 or alarm bit
     * 05 is set, and turns it off only when all four are clear.
     */
    private javax.swing.JLabel jLbErr0orErr16orErr17orAll5;
    /**
     * Error lamp labels. refresh sets each one from the Errors getter with the same number, using
     * the errorLedOn/errorLedOff icons, which are different keys from the alarm lamps' icons.
     */
    private javax.swing.JLabel jLbError1;
    private javax.swing.JLabel jLbError10;
    private javax.swing.JLabel jLbError11;
    private javax.swing.JLabel jLbError12;
    private javax.swing.JLabel jLbError13;
    private javax.swing.JLabel jLbError14;
    private javax.swing.JLabel jLbError15;
    private javax.swing.JLabel jLbError18;
    private javax.swing.JLabel jLbError21;
    private javax.swing.JLabel jLbError22;
    private javax.swing.JLabel jLbError27;
    private javax.swing.JLabel jLbError3;
    private javax.swing.JLabel jLbError31;
    private javax.swing.JLabel jLbError4;
    private javax.swing.JLabel jLbError6;
    private javax.swing.JLabel jLbError7;
    private javax.swing.JLabel jLbError8;
    private javax.swing.JLabel jLbError9;
    /**
     * Titled containers. jPanelErrors holds the general and 2easy error panels; jPanelAlarms holds
     * the movement, timer, 2easy, radio and various alarm panels. Each title comes from the
     * ResourceMap and is set again by updateLocale.
     */
    private javax.swing.JPanel jPanel2EasyAlarms;
    private javax.swing.JPanel jPanel2EasyErrors;
    private javax.swing.JPanel jPanelAlarms;
    private javax.swing.JPanel jPanelErrors;
    private javax.swing.JPanel jPanelGeneralErrors;
    private javax.swing.JPanel jPanelMovAlarms;
    private javax.swing.JPanel jPanelRadioAlarms;
    private javax.swing.JPanel jPanelTimerAlarms;
    private javax.swing.JPanel jPanelVariousAlarms;
    
    /**
     * Source of every flag shown. refresh calls four getters on it each time, so it must be
     * non-null before the constructor's final refresh call; setMonitor can replace it.
     */
    FAAC_Monitor boardMonitor;
    /**
     * Used by refresh for the lamp icons and by the constructor and initComponentsForLocalization
     * for texts. initComponents uses a local map instead, because this field is still null while
     * it runs.
     */
    private ResourceMap resourceMap;
    /**
     * Plain copy of jLbError1's font. refresh gives every label it updates either this font or
     * boldFont, so all updated labels share jLbError1's font name and size.
     */
    Font plainFont;
    /**
     * Bold twin of plainFont, used for every lamp whose flag is set, so lit and unlit lamps differ
     * only in weight.
     */
    Font boldFont;
    
    /**
     * Board type string, read once in the constructor. Every E145/E124 branch in the constructor,
     * refresh and initComponentsForLocalization tests this value, and setMonitor does not change
     * it.
     */
    String boardModel;
    
    /** Creates new form ErrorAlarmDialog */
    public ErrorAlarmDialog(java.awt.Frame parent, boolean modal, FAAC_Monitor boardMonitor) {
        // Passes owner and modality to JDialog; when modal is true, the dialog blocks input to its
        // owner while it is shown.
        super(parent, modal);
        // Must run first: every later step reads or changes the components it creates, the font
        // lookup below needs jLbError1, and its pack gives the size used for placement.
        initComponents();
        // Stored in the field so that refresh can load icons and the branch below can load the
        // board-specific text for jLbAlarm21.
        resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(ErrorAlarmDialog.class);

        // these variables are to avoid using new every time needed
        Font f = jLbError1.getFont();
        // Keeps the label font's name and size and sets only the style; for example, a 12-point
        // font yields a 12-point plain copy and a 12-point bold copy.
        plainFont = new Font(f.getFontName(), Font.PLAIN, f.getSize());
        boldFont  = new Font(f.getFontName(), Font.BOLD , f.getSize());

        // Must be stored before refresh runs at the end; its board type is read on the next line,
        // so a null monitor fails there with a NullPointerException.
        this.boardMonitor = boardMonitor;
        boardModel = boardMonitor.getBoardType();
        // Clears any icon image on the dialog; initComponents makes the same call.
        setIconImage(null);
        // Runs after the pack in initComponents, so the centring uses the packed size; a null
        // parent centres the dialog on the screen.
        setLocationRelativeTo(parent);

        // compareTo returns 0 only for an exact string match, so only "E145" takes this branch;
        // every other type, not only "E124", takes the else branch.
        if(boardModel.compareTo("E145") == 0) {
            //hide the alarms that exist only on E124
            jLbAlarm25_onlyE124.setVisible(false);
            jLbAlarm44_onlyE124.setVisible(false);
            jLbAlarm45_onlyE124.setVisible(false);
            // Replaces the text that initComponents loaded from jLbAlarm21.text;
            // initComponentsForLocalization makes the same choice, so a locale change keeps the
            // board-specific text.
            jLbAlarm21.setText(resourceMap.getString("alarm21txt_E145"));
            // Shown only for E145 because refresh updates jLbAlarm20 only for that type.
            jLbAlarm20.setVisible(true);
        }else{
            // Any type other than E145 shows the three E124-only labels, but refresh updates them
            // only when the type is exactly "E124".
            jLbAlarm25_onlyE124.setVisible(true);
            jLbAlarm44_onlyE124.setVisible(true);
            jLbAlarm45_onlyE124.setVisible(true);
            // Board-specific text for every type except E145.
            jLbAlarm21.setText(resourceMap.getString("alarm21txt_E124"));
            // Hidden because refresh never updates it for these types; the layout rebuilt below
            // also leaves it out.
            jLbAlarm20.setVisible(false);

            // Replaces the layout that initComponents set on jPanelVariousAlarms with one whose
            // groups list every label of the panel except jLbAlarm20, which stays in the panel but
            // hidden.
            javax.swing.GroupLayout jPanelVariousAlarmsLayout = new javax.swing.GroupLayout(jPanelVariousAlarms);
            jPanelVariousAlarms.setLayout(jPanelVariousAlarmsLayout);
            // A non-resizable parallel group stretches each label with a Short.MAX_VALUE maximum
            // to the group's width, so those labels all take the widest preferred width.
            // jLbAlarm31 asks for 220 and jLbAlarm45_onlyE124 is fixed at 230. Unlike the layout
            // in initComponents, this one has no linkSize call and ends with a container gap
            // instead of a fixed 20-pixel gap.
            jPanelVariousAlarmsLayout.setHorizontalGroup(
                jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelVariousAlarmsLayout.createSequentialGroup()
                    .addGroup(jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jLbAlarm30or37, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm31, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                        .addComponent(jLbAlarm8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm19, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm36, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm34, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm24, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm35, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm21, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm25_onlyE124, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm44_onlyE124, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLbAlarm45_onlyE124, javax.swing.GroupLayout.PREFERRED_SIZE, 230, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
            );
            // Same top-to-bottom order as in initComponents, minus jLbAlarm20. jLbAlarm2,
            // jLbAlarm19 and jLbAlarm21 are fixed at 15 pixels high, jLbAlarm10 and jLbAlarm35 may
            // grow, and the bottom gap starts at 19 and can grow. The dialog was packed before
            // this rebuild and is not packed again here.
            jPanelVariousAlarmsLayout.setVerticalGroup(
                jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelVariousAlarmsLayout.createSequentialGroup()
                    .addComponent(jLbAlarm31)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm8)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm2, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm19, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm30or37)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm36)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm12)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm34)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm24)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm21, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm35, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm25_onlyE124)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm44_onlyE124)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLbAlarm45_onlyE124)
                    .addContainerGap(19, Short.MAX_VALUE))
            );
        }
        // Sets every lamp from the monitor's current flags before the dialog is first shown,
        // replacing the initial icons that initComponents loaded.
        refresh();
    }

    /**
     * Reloads texts on the existing components without rebuilding them, so lamp icons, fonts and
     * visibility stay as they were.
     */
    public void updateLocale() {
        initComponentsForLocalization();
        // Only repaints; neither pack nor a layout rebuild follows, so the dialog keeps its size
        // even if the new texts are longer or shorter.
        this.repaint();
    }

    /**
     * Changes the flag source for later refresh calls only. boardModel, label visibility and the
     * layout still follow the monitor given to the constructor, and no refresh runs here, so the
     * lamps keep the old state until the caller refreshes.
     */
    public final void setMonitor(FAAC_Monitor boardMonitor) {
        this.boardMonitor = boardMonitor;
    }

    /**
     * Reads four snapshots, then for each lamp picks the on or off icon and the bold or plain
     * font. Both branches of every test set both properties, so a lamp that was lit turns off when
     * its flag clears. The method is final, so a subclass cannot override it while the constructor
     * is calling it.
     */
    public final void refresh() {
        // Errors snapshot, read once per call; it supplies every error lamp and three of the four
        // inputs of the combined lamp.
        FAAC_Monitor.Errors error = boardMonitor.getError();
        // Allarms snapshot: it supplies the alarm lamps numbered up to 31 except
        // jLbAlarm25_onlyE124, plus bit 05 of the combined lamp.
        FAAC_Monitor.Allarms allarm = boardMonitor.getAllarm();
        // Battery snapshot; only jLbAlarm25_onlyE124 uses it.
        FAAC_Monitor.Battery battery = boardMonitor.getBattery();
        // AllarmsBis snapshot for lamps 32 to 45. Each getter's position is paired with the lamp
        // numbered 32 higher; for example, get03_ov35 feeds jLbAlarm35 and get12_ov44 feeds
        // jLbAlarm44_onlyE124.
        FAAC_Monitor.AllarmsBis allarmBis = boardMonitor.getAllarmBis();

        // The || chain stops at the first true flag, so the getters after it are not called. For
        // example, with only get16_errHWfail true the lamp is on, and it goes off only when all
        // four getters return false.
        if (error.get00_errGuastoScheda() ||
            error.get16_errHWfail() ||
            error.get17_errE2prom() ||
            allarm.get05_allE2PROM()) {
            // The icon is looked up in the map on every call; error lamps use the errorLed keys
            // throughout.
            jLbErr0orErr16orErr17orAll5.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbErr0orErr16orErr17orAll5.setFont(boldFont);
        } else {
            // Resets both properties, so no lamp keeps the bold font after its flag clears.
            jLbErr0orErr16orErr17orAll5.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbErr0orErr16orErr17orAll5.setFont(plainFont);
        }

        // From here each Errors getter lights the label with its own number. The blocks are
        // independent of one another, so their order does not affect the result.
        if (error.get01_errDataSetup()) {
            jLbError1.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError1.setFont(boldFont);
        } else {
            jLbError1.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError1.setFont(plainFont);
        }

        if (error.get03_errVacc()) {
            jLbError3.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError3.setFont(boldFont);
        } else {
            jLbError3.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError3.setFont(plainFont);
        }

        // Errors 4, 6, 7, 15 and 31 feed the labels in jPanel2EasyErrors; the other error labels
        // sit in jPanelGeneralErrors.
        if (error.get04_err2easy()) {
            jLbError4.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError4.setFont(boldFont);
        } else {
            jLbError4.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError4.setFont(plainFont);
        }

        if (error.get06_err2easyCc()) {
            jLbError6.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError6.setFont(boldFont);
        } else {
            jLbError6.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError6.setFont(plainFont);
        }

        if (error.get07_errFailsafe2easy()) {
            jLbError7.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError7.setFont(boldFont);
        } else {
            jLbError7.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError7.setFont(plainFont);
        }

        // Errors 8 and 9 are a pair of neighbouring flags shown as two separate lamps.
        if (error.get08_errFC1()) {
            jLbError8.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError8.setFont(boldFont);
        } else {
            jLbError8.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError8.setFont(plainFont);
        }

        if (error.get09_errFC2()) {
            jLbError9.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError9.setFont(boldFont);
        } else {
            jLbError9.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError9.setFont(plainFont);
        }

        if (error.get10_errFailsafe()) {
            jLbError10.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError10.setFont(boldFont);
        } else {
            jLbError10.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError10.setFont(plainFont);
        }

        if (error.get11_errConf()) {
            jLbError11.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError11.setFont(boldFont);
        } else {
            jLbError11.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError11.setFont(plainFont);
        }

        // Errors 12 and 13 are likewise a pair of separate lamps, placed one under the other in
        // the general panel.
        if (error.get12_errFailMotor1()) {
            jLbError12.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError12.setFont(boldFont);
        } else {
            jLbError12.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError12.setFont(plainFont);
        }

        if (error.get13_errFailMotor2()) {
            jLbError13.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError13.setFont(boldFont);
        } else {
            jLbError13.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError13.setFont(plainFont);
        }

        if (error.get14_errProg()) {
            jLbError14.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError14.setFont(boldFont);
        } else {
            jLbError14.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError14.setFont(plainFont);
        }

        if (error.get15_errData2easy()) {
            jLbError15.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError15.setFont(boldFont);
        } else {
            jLbError15.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError15.setFont(plainFont);
        }

        if (error.get18_errTimeoutMov()) {
            jLbError18.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError18.setFont(boldFont);
        } else {
            jLbError18.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError18.setFont(plainFont);
        }

        // Errors 21 and 22 are the two general-panel labels whose heights are linked.
        if (error.get21_errEnc1_2easy()) {
            jLbError21.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError21.setFont(boldFont);
        } else {
            jLbError21.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError21.setFont(plainFont);
        }

        if (error.get22_errEnc2_2easy()) {
            jLbError22.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError22.setFont(boldFont);
        } else {
            jLbError22.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError22.setFont(plainFont);
        }

        if (error.get27_errThermalBlock()) {
            jLbError27.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError27.setFont(boldFont);
        } else {
            jLbError27.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError27.setFont(plainFont);
        }

        // Last error lamp; the alarm lamps below use the alarmLed icons instead.
        if (error.get31_errAppello()) {
            jLbError31.setIcon(resourceMap.getIcon("errorLedOn"));
            jLbError31.setFont(boldFont);
        } else {
            jLbError31.setIcon(resourceMap.getIcon("errorLedOff"));
            jLbError31.setFont(plainFont);
        }


/*****************************************************************************************************************************************************/
/******************************************************      Alarms        ***************************************************************************/
/*****************************************************************************************************************************************************/
        if (allarm.get01_allAppello2easy()) {
            // Alarm lamps use the alarmLedOn/alarmLedOff icons, so an active alarm looks different
            // from an active error even though both turn bold. Lamps 1, 18 and 7 sit in
            // jPanel2EasyAlarms.
            jLbAlarm1.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm1.setFont(boldFont);
        } else {
            jLbAlarm1.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm1.setFont(plainFont);
        }

        // Lamp 2 is in jPanelVariousAlarms, where it is fixed at 15 pixels high.
        if (allarm.get02_allAssistReq()) {
            jLbAlarm2.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm2.setFont(boldFont);
        } else {
            jLbAlarm2.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm2.setFont(plainFont);
        }

        // Lamps 3 and 4 are in jPanelMovAlarms, together with 9, 14, 15, 16, 22, 23, 26, 28 and
        // 29.
        if (allarm.get03_allNumObstOpen()) {
            jLbAlarm3.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm3.setFont(boldFont);
        } else {
            jLbAlarm3.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm3.setFont(plainFont);
        }

        if (allarm.get04_allNumObstClose()) {
            jLbAlarm4.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm4.setFont(boldFont);
        } else {
            jLbAlarm4.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm4.setFont(plainFont);
        }

        // Lamp 6 is in jPanelRadioAlarms, together with 33, 38 and 39.
        if (allarm.get06_allFullRadioMem()) {
            jLbAlarm6.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm6.setFont(boldFont);
        } else {
            jLbAlarm6.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm6.setFont(plainFont);
        }

        if (allarm.get07_allBusSleep()) {
            jLbAlarm7.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm7.setFont(boldFont);
        } else {
            jLbAlarm7.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm7.setFont(plainFont);
        }

        if (allarm.get08_allNoStdPsw()) {
            jLbAlarm8.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm8.setFont(boldFont);
        } else {
            jLbAlarm8.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm8.setFont(plainFont);
        }

        if (allarm.get09_allHoldposition()) {
            jLbAlarm9.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm9.setFont(boldFont);
        } else {
            jLbAlarm9.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm9.setFont(plainFont);
        }

        if (allarm.get10_Emergency()) {
            jLbAlarm10.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm10.setFont(boldFont);
        } else {
            jLbAlarm10.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm10.setFont(plainFont);
        }

        if (allarm.get12_allIdentOngoing()) {
            jLbAlarm12.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm12.setFont(boldFont);
        } else {
            jLbAlarm12.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm12.setFont(plainFont);
        }

        if (allarm.get14_allPartialOpenOngoing()) {
            jLbAlarm14.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm14.setFont(boldFont);
        } else {
            jLbAlarm14.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm14.setFont(plainFont);
        }

        if (allarm.get15_allPartialCloseOngoing()) {
            jLbAlarm15.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm15.setFont(boldFont);
        } else {
            jLbAlarm15.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm15.setFont(plainFont);
        }

        if (allarm.get16_allOpenPartial()) {
            jLbAlarm16.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm16.setFont(boldFont);
        } else {
            jLbAlarm16.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm16.setFont(plainFont);
        }

        // Lamp 17 is in jPanelTimerAlarms with 27 and 32; it is the only alarm label with a
        // tooltip.
        if (allarm.get17_allTimerData()) {
            jLbAlarm17.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm17.setFont(boldFont);
        } else {
            jLbAlarm17.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm17.setFont(plainFont);
        }

        if (allarm.get18_allFailsafe2easy()) {
            jLbAlarm18.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm18.setFont(boldFont);
        } else {
            jLbAlarm18.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm18.setFont(plainFont);
        }

        if (allarm.get19_allFailsafeTrad()) {
            jLbAlarm19.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm19.setFont(boldFont);
        } else {
            jLbAlarm19.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm19.setFont(plainFont);
        }

        // jLbAlarm20 is updated only for E145, the only type for which the constructor shows it.
        // For other types it stays hidden with its initial icon.
        if(boardModel.compareTo("E145") == 0) {
            if (allarm.get20_allCcLock2()) {
                jLbAlarm20.setIcon(resourceMap.getIcon("alarmLedOn"));
                jLbAlarm20.setFont(boldFont);
            } else {
                jLbAlarm20.setIcon(resourceMap.getIcon("alarmLedOff"));
                jLbAlarm20.setFont(plainFont);
            }
        }

        // Updated for every board type, even though the constructor gave this label board-specific
        // text.
        if (allarm.get21_allCcLock1()) {
            jLbAlarm21.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm21.setFont(boldFont);
        } else {
            jLbAlarm21.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm21.setFont(plainFont);
        }

        if (allarm.get22_allObstAnta1()) {
            jLbAlarm22.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm22.setFont(boldFont);
        } else {
            jLbAlarm22.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm22.setFont(plainFont);
        }

        if (allarm.get23_allObstAnta2()) {
            jLbAlarm23.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm23.setFont(boldFont);
        } else {
            jLbAlarm23.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm23.setFont(plainFont);
        }

        if (allarm.get24_allCClamp()) {
            jLbAlarm24.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm24.setFont(boldFont);
        } else {
            jLbAlarm24.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm24.setFont(plainFont);
        }

        // Only for "E124" does this lamp follow the battery flag. For E145 the label is hidden;
        // for any other type it stays visible with its initial icon, because no branch here
        // updates it.
        if(boardModel.compareTo("E124") == 0) {
            if (battery.get1_BatteryInUse()) {
                jLbAlarm25_onlyE124.setIcon(resourceMap.getIcon("alarmLedOn"));
                jLbAlarm25_onlyE124.setFont(boldFont);
            } else {
                jLbAlarm25_onlyE124.setIcon(resourceMap.getIcon("alarmLedOff"));
                jLbAlarm25_onlyE124.setFont(plainFont);
            }
        }

        // Lamps 26, 28 and 29 are in the movement panel; lamp 27 is in the timer panel.
        if (allarm.get26_allCloseReq()) {
            jLbAlarm26.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm26.setFont(boldFont);
        } else {
            jLbAlarm26.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm26.setFont(plainFont);
        }

        if (allarm.get27_allTimerFun()) {
            jLbAlarm27.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm27.setFont(boldFont);
        } else {
            jLbAlarm27.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm27.setFont(plainFont);
        }

        if (allarm.get28_allFirstMov()) {
            jLbAlarm28.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm28.setFont(boldFont);
        } else {
            jLbAlarm28.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm28.setFont(plainFont);
        }

        if (allarm.get29_allMovIndep()) {
            jLbAlarm29.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm29.setFont(boldFont);
        } else {
            jLbAlarm29.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm29.setFont(plainFont);
        }

        // The only flag read for this label.
        if (allarm.get30_allCfgStdInUse()) {
            jLbAlarm30or37.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm30or37.setFont(boldFont);
        } else {
            jLbAlarm30or37.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm30or37.setFont(plainFont);
        }

        if (allarm.get31_allMissedHour()) {
            jLbAlarm31.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm31.setFont(boldFont);
        } else {
            jLbAlarm31.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm31.setFont(plainFont);
        }

        // From here the lamps come from AllarmsBis; each getter's ovNN part matches the label
        // number.
        if (allarmBis.get00_ov32_allTimerActive()) {
            jLbAlarm32.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm32.setFont(boldFont);
        } else {
            jLbAlarm32.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm32.setFont(plainFont);
        }

        if (allarmBis.get01_ov33_allRadioClearing()) {
            jLbAlarm33.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm33.setFont(boldFont);
        } else {
            jLbAlarm33.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm33.setFont(plainFont);
        }

        // Lamps 34, 35 and 36 are in jPanelVariousAlarms; 33, 38 and 39 are in the radio panel.
        if (allarmBis.get02_ov34_allsleepLev1()) {
            jLbAlarm34.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm34.setFont(boldFont);
        } else {
            jLbAlarm34.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm34.setFont(plainFont);
        }

        if (allarmBis.get03_ov35_intrusion()) {
            jLbAlarm35.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm35.setFont(boldFont);
        } else {
            jLbAlarm35.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm35.setFont(plainFont);
        }

        if (allarmBis.get04_ov36_allAccessoryBoard()) {
            jLbAlarm36.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm36.setFont(boldFont);
        } else {
            jLbAlarm36.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm36.setFont(plainFont);
        }

        if (allarmBis.get06_ov38_acqCh1()) {
            jLbAlarm38.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm38.setFont(boldFont);
        } else {
            jLbAlarm38.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm38.setFont(plainFont);
        }

        if (allarmBis.get07_ov39_acqCh2()) {
            jLbAlarm39.setIcon(resourceMap.getIcon("alarmLedOn"));
            jLbAlarm39.setFont(boldFont);
        } else {
            jLbAlarm39.setIcon(resourceMap.getIcon("alarmLedOff"));
            jLbAlarm39.setFont(plainFont);
        }

        // Lamps 44 and 45 follow the same E124-only rule as lamp 25.
        if(boardModel.compareTo("E124") == 0) {
            if (allarmBis.get12_ov44_currCl1()) {
                jLbAlarm44_onlyE124.setIcon(resourceMap.getIcon("alarmLedOn"));
                jLbAlarm44_onlyE124.setFont(boldFont);
            } else {
                jLbAlarm44_onlyE124.setIcon(resourceMap.getIcon("alarmLedOff"));
                jLbAlarm44_onlyE124.setFont(plainFont);
            }

            if (allarmBis.get13_ov45_currCl2()) {
                jLbAlarm45_onlyE124.setIcon(resourceMap.getIcon("alarmLedOn"));
                jLbAlarm45_onlyE124.setFont(boldFont);
            } else {
                jLbAlarm45_onlyE124.setIcon(resourceMap.getIcon("alarmLedOff"));
                jLbAlarm45_onlyE124.setFont(plainFont);
            }
        }
    }

    /**
     * Creates every component and loads texts, tooltips, initial icons and panel titles from the
     * ResourceMap. It then nests the panels with GroupLayout and packs the dialog. It runs before
     * the constructor sets resourceMap, the fonts or boardMonitor, so it uses only a local map and
     * reads no flag data.
     */
    private void initComponents() {

        // Each label must exist before the layout code below refers to it, so all components are
        // created first.
        jPanelErrors = new javax.swing.JPanel();
        jPanelGeneralErrors = new javax.swing.JPanel();
        jLbErr0orErr16orErr17orAll5 = new javax.swing.JLabel();
        jLbError1 = new javax.swing.JLabel();
        jLbError3 = new javax.swing.JLabel();
        jLbError8 = new javax.swing.JLabel();
        jLbError9 = new javax.swing.JLabel();
        jLbError14 = new javax.swing.JLabel();
        jLbError18 = new javax.swing.JLabel();
        jLbError10 = new javax.swing.JLabel();
        jLbError11 = new javax.swing.JLabel();
        jLbError12 = new javax.swing.JLabel();
        jLbError13 = new javax.swing.JLabel();
        jLbError27 = new javax.swing.JLabel();
        jLbError21 = new javax.swing.JLabel();
        jLbError22 = new javax.swing.JLabel();
        jPanel2EasyErrors = new javax.swing.JPanel();
        jLbError6 = new javax.swing.JLabel();
        jLbError15 = new javax.swing.JLabel();
        jLbError4 = new javax.swing.JLabel();
        jLbError7 = new javax.swing.JLabel();
        jLbError31 = new javax.swing.JLabel();
        // Created between the error and alarm panels, but placed below both columns by the
        // content-pane layout.
        jBOk = new javax.swing.JButton();
        jPanelAlarms = new javax.swing.JPanel();
        jPanelMovAlarms = new javax.swing.JPanel();
        jLbAlarm22 = new javax.swing.JLabel();
        jLbAlarm23 = new javax.swing.JLabel();
        jLbAlarm3 = new javax.swing.JLabel();
        jLbAlarm4 = new javax.swing.JLabel();
        jLbAlarm14 = new javax.swing.JLabel();
        jLbAlarm15 = new javax.swing.JLabel();
        jLbAlarm16 = new javax.swing.JLabel();
        jLbAlarm9 = new javax.swing.JLabel();
        jLbAlarm26 = new javax.swing.JLabel();
        jLbAlarm29 = new javax.swing.JLabel();
        jLbAlarm28 = new javax.swing.JLabel();
        jPanelRadioAlarms = new javax.swing.JPanel();
        jLbAlarm33 = new javax.swing.JLabel();
        jLbAlarm6 = new javax.swing.JLabel();
        jLbAlarm38 = new javax.swing.JLabel();
        jLbAlarm39 = new javax.swing.JLabel();
        jPanel2EasyAlarms = new javax.swing.JPanel();
        jLbAlarm1 = new javax.swing.JLabel();
        jLbAlarm18 = new javax.swing.JLabel();
        jLbAlarm7 = new javax.swing.JLabel();
        jPanelTimerAlarms = new javax.swing.JPanel();
        jLbAlarm17 = new javax.swing.JLabel();
        jLbAlarm32 = new javax.swing.JLabel();
        jLbAlarm27 = new javax.swing.JLabel();
        // This panel and the labels created after it form the column that the constructor relays
        // out for types other than E145.
        jPanelVariousAlarms = new javax.swing.JPanel();
        jLbAlarm31 = new javax.swing.JLabel();
        jLbAlarm8 = new javax.swing.JLabel();
        jLbAlarm2 = new javax.swing.JLabel();
        jLbAlarm19 = new javax.swing.JLabel();
        jLbAlarm21 = new javax.swing.JLabel();
        jLbAlarm20 = new javax.swing.JLabel();
        jLbAlarm12 = new javax.swing.JLabel();
        jLbAlarm30or37 = new javax.swing.JLabel();
        jLbAlarm36 = new javax.swing.JLabel();
        jLbAlarm34 = new javax.swing.JLabel();
        jLbAlarm24 = new javax.swing.JLabel();
        jLbAlarm10 = new javax.swing.JLabel();
        jLbAlarm35 = new javax.swing.JLabel();
        jLbAlarm44_onlyE124 = new javax.swing.JLabel();
        jLbAlarm45_onlyE124 = new javax.swing.JLabel();
        jLbAlarm25_onlyE124 = new javax.swing.JLabel();

        // Closing the window from its frame disposes the dialog, while the OK button only hides
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // A local map that shadows the field, which has not been set yet when this method runs;
        // both are fetched for ErrorAlarmDialog.class.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(ErrorAlarmDialog.class);
        // Each text, tooltip and border title set in this method has a matching line in
        // initComponentsForLocalization; a new text needs one there too, or updateLocale will not
        // reload it.
        setTitle(resourceMap.getString("ErrorAlarmDialog.title")); // NOI18N
        setIconImage(null);
        setName("ErrorAlarmDialog"); // NOI18N
        // With resizing off, the size computed by pack at the end of this method is the size the
        // user sees, so the stretchable gaps below only shape that packed size.
        setResizable(false);

        jPanelErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelErrors.border.title"))); // NOI18N
        jPanelErrors.setName("jPanelErrors"); // NOI18N

        jPanelGeneralErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelGeneralErrors.border.title"))); // NOI18N
        jPanelGeneralErrors.setName("jPanelGeneralErrors"); // NOI18N

        // Every lamp label follows the same recipe: left-aligned, an initial icon and text from
        // keys named after the label, a tooltip where one exists, and a 6-pixel gap between icon
        // and text. refresh replaces the icon, so the .icon key only sets how the label looks
        // before the first refresh.
        jLbErr0orErr16orErr17orAll5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbErr0orErr16orErr17orAll5.setIcon(resourceMap.getIcon("jLbErr0orErr16orErr17orAll5.icon")); // NOI18N
        jLbErr0orErr16orErr17orAll5.setText(resourceMap.getString("jLbErr0orErr16orErr17orAll5.text")); // NOI18N
        jLbErr0orErr16orErr17orAll5.setToolTipText(resourceMap.getString("jLbErr0orErr16orErr17orAll5.toolTipText")); // NOI18N
        jLbErr0orErr16orErr17orAll5.setIconTextGap(6);
        jLbErr0orErr16orErr17orAll5.setName("jLbErr0orErr16orErr17orAll5"); // NOI18N

        jLbError1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError1.setIcon(resourceMap.getIcon("jLbError1.icon")); // NOI18N
        jLbError1.setText(resourceMap.getString("jLbError1.text")); // NOI18N
        jLbError1.setToolTipText(resourceMap.getString("jLbError1.toolTipText")); // NOI18N
        jLbError1.setIconTextGap(6);
        jLbError1.setName("jLbError1"); // NOI18N

        jLbError3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError3.setIcon(resourceMap.getIcon("jLbError3.icon")); // NOI18N
        jLbError3.setText(resourceMap.getString("jLbError3.text")); // NOI18N
        jLbError3.setToolTipText(resourceMap.getString("jLbError3.toolTipText")); // NOI18N
        jLbError3.setIconTextGap(6);
        jLbError3.setName("jLbError3"); // NOI18N

        jLbError8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError8.setIcon(resourceMap.getIcon("jLbError8.icon")); // NOI18N
        jLbError8.setText(resourceMap.getString("jLbError8.text")); // NOI18N
        jLbError8.setToolTipText(resourceMap.getString("jLbError8.toolTipText")); // NOI18N
        jLbError8.setIconTextGap(6);
        jLbError8.setName("jLbError8"); // NOI18N

        jLbError9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError9.setIcon(resourceMap.getIcon("jLbError9.icon")); // NOI18N
        jLbError9.setText(resourceMap.getString("jLbError9.text")); // NOI18N
        jLbError9.setToolTipText(resourceMap.getString("jLbError9.toolTipText")); // NOI18N
        jLbError9.setIconTextGap(6);
        jLbError9.setName("jLbError9"); // NOI18N

        jLbError14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError14.setIcon(resourceMap.getIcon("jLbError14.icon")); // NOI18N
        jLbError14.setText(resourceMap.getString("jLbError14.text")); // NOI18N
        jLbError14.setToolTipText(resourceMap.getString("jLbError14.toolTipText")); // NOI18N
        jLbError14.setIconTextGap(6);
        jLbError14.setName("jLbError14"); // NOI18N

        jLbError18.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError18.setIcon(resourceMap.getIcon("jLbError18.icon")); // NOI18N
        jLbError18.setText(resourceMap.getString("jLbError18.text")); // NOI18N
        jLbError18.setToolTipText(resourceMap.getString("jLbError18.toolTipText")); // NOI18N
        jLbError18.setIconTextGap(6);
        jLbError18.setName("jLbError18"); // NOI18N

        // jLbError10 gets no tooltip here, and initComponentsForLocalization sets none for it
        // either.
        jLbError10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError10.setIcon(resourceMap.getIcon("jLbError10.icon")); // NOI18N
        jLbError10.setText(resourceMap.getString("jLbError10.text")); // NOI18N
        jLbError10.setIconTextGap(6);
        jLbError10.setName("jLbError10"); // NOI18N

        jLbError11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError11.setIcon(resourceMap.getIcon("jLbError11.icon")); // NOI18N
        jLbError11.setText(resourceMap.getString("jLbError11.text")); // NOI18N
        jLbError11.setToolTipText(resourceMap.getString("jLbError11.toolTipText")); // NOI18N
        jLbError11.setIconTextGap(6);
        jLbError11.setName("jLbError11"); // NOI18N

        jLbError12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError12.setIcon(resourceMap.getIcon("jLbError12.icon")); // NOI18N
        jLbError12.setText(resourceMap.getString("jLbError12.text")); // NOI18N
        jLbError12.setToolTipText(resourceMap.getString("jLbError12.toolTipText")); // NOI18N
        jLbError12.setIconTextGap(6);
        jLbError12.setName("jLbError12"); // NOI18N

        jLbError13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError13.setIcon(resourceMap.getIcon("jLbError13.icon")); // NOI18N
        jLbError13.setText(resourceMap.getString("jLbError13.text")); // NOI18N
        jLbError13.setToolTipText(resourceMap.getString("jLbError13.toolTipText")); // NOI18N
        jLbError13.setIconTextGap(6);
        jLbError13.setName("jLbError13"); // NOI18N

        jLbError27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError27.setIcon(resourceMap.getIcon("jLbError27.icon")); // NOI18N
        jLbError27.setText(resourceMap.getString("jLbError27.text")); // NOI18N
        jLbError27.setToolTipText(resourceMap.getString("jLbError27.toolTipText")); // NOI18N
        jLbError27.setIconTextGap(6);
        jLbError27.setName("jLbError27"); // NOI18N

        jLbError21.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError21.setIcon(resourceMap.getIcon("jLbError21.icon")); // NOI18N
        jLbError21.setText(resourceMap.getString("jLbError21.text")); // NOI18N
        jLbError21.setToolTipText(resourceMap.getString("jLbError21.toolTipText")); // NOI18N
        jLbError21.setIconTextGap(6);
        jLbError21.setName("jLbError21"); // NOI18N

        jLbError22.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError22.setIcon(resourceMap.getIcon("jLbError22.icon")); // NOI18N
        jLbError22.setText(resourceMap.getString("jLbError22.text")); // NOI18N
        jLbError22.setToolTipText(resourceMap.getString("jLbError22.toolTipText")); // NOI18N
        jLbError22.setIconTextGap(6);
        jLbError22.setName("jLbError22"); // NOI18N

        // General error panel: a single column of 14 labels.
        javax.swing.GroupLayout jPanelGeneralErrorsLayout = new javax.swing.GroupLayout(jPanelGeneralErrors);
        jPanelGeneralErrors.setLayout(jPanelGeneralErrorsLayout);
        // The labels share a non-resizable trailing group, each aligned to the leading edge and
        // stretchable, so they all take the group's width; jLbError18 asks for 220 of it. A right
        // gap of at least 20 follows.
        jPanelGeneralErrorsLayout.setHorizontalGroup(
            jPanelGeneralErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGeneralErrorsLayout.createSequentialGroup()
                .addGroup(jPanelGeneralErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLbError21, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbErr0orErr16orErr17orAll5, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError8, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError9, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError14, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError10, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError11, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError12, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError13, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError27, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError18, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addComponent(jLbError22, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // Links the widths of the twelve labels other than jLbError21 and jLbError22, so they are
        // laid out equally wide, as wide as the widest of them.
        jPanelGeneralErrorsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbErr0orErr16orErr17orAll5, jLbError1, jLbError10, jLbError11, jLbError12, jLbError13, jLbError14, jLbError18, jLbError27, jLbError3, jLbError8, jLbError9});

        // Top to bottom: the combined lamp, then errors 1, 3, 8, 9, 14, 18, 10, 11, 12, 13, 27, 21
        // and 22, separated by related gaps. The final container gap can grow, so any extra height
        // falls below the list.
        jPanelGeneralErrorsLayout.setVerticalGroup(
            jPanelGeneralErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGeneralErrorsLayout.createSequentialGroup()
                .addComponent(jLbErr0orErr16orErr17orAll5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError9)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError14)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError18)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError10)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError11)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError12)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError13)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError27)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError21)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError22)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Gives jLbError21 and jLbError22 one shared height, the larger of their preferred
        // heights.
        jPanelGeneralErrorsLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jLbError21, jLbError22});

        jPanel2EasyErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel2EasyErrors.border.title"))); // NOI18N
        jPanel2EasyErrors.setName("jPanel2EasyErrors"); // NOI18N

        jLbError6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError6.setIcon(resourceMap.getIcon("jLbError6.icon")); // NOI18N
        jLbError6.setText(resourceMap.getString("jLbError6.text")); // NOI18N
        jLbError6.setToolTipText(resourceMap.getString("jLbError6.toolTipText")); // NOI18N
        jLbError6.setIconTextGap(6);
        jLbError6.setName("jLbError6"); // NOI18N

        jLbError15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError15.setIcon(resourceMap.getIcon("jLbError15.icon")); // NOI18N
        jLbError15.setText(resourceMap.getString("jLbError15.text")); // NOI18N
        jLbError15.setToolTipText(resourceMap.getString("jLbError15.toolTipText")); // NOI18N
        jLbError15.setIconTextGap(6);
        jLbError15.setName("jLbError15"); // NOI18N

        jLbError4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError4.setIcon(resourceMap.getIcon("jLbError4.icon")); // NOI18N
        jLbError4.setText(resourceMap.getString("jLbError4.text")); // NOI18N
        jLbError4.setToolTipText(resourceMap.getString("jLbError4.toolTipText")); // NOI18N
        jLbError4.setIconTextGap(6);
        jLbError4.setName("jLbError4"); // NOI18N

        jLbError7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError7.setIcon(resourceMap.getIcon("jLbError7.icon")); // NOI18N
        jLbError7.setText(resourceMap.getString("jLbError7.text")); // NOI18N
        jLbError7.setToolTipText(resourceMap.getString("jLbError7.toolTipText")); // NOI18N
        jLbError7.setIconTextGap(6);
        jLbError7.setName("jLbError7"); // NOI18N

        jLbError31.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbError31.setIcon(resourceMap.getIcon("jLbError31.icon")); // NOI18N
        jLbError31.setText(resourceMap.getString("jLbError31.text")); // NOI18N
        jLbError31.setToolTipText(resourceMap.getString("jLbError31.toolTipText")); // NOI18N
        jLbError31.setIconTextGap(6);
        jLbError31.setName("jLbError31"); // NOI18N

        // 2easy error panel: errors 6, 15, 4, 7 and 31, top to bottom.
        javax.swing.GroupLayout jPanel2EasyErrorsLayout = new javax.swing.GroupLayout(jPanel2EasyErrors);
        jPanel2EasyErrors.setLayout(jPanel2EasyErrorsLayout);
        // jLbError6 asks for 220 pixels. jLbError15 and jLbError4 stretch to the group's width;
        // jLbError7 and jLbError31 are added with default sizes and no Short.MAX_VALUE maximum.
        jPanel2EasyErrorsLayout.setHorizontalGroup(
            jPanel2EasyErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2EasyErrorsLayout.createSequentialGroup()
                .addGroup(jPanel2EasyErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLbError6, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addComponent(jLbError7)
                    .addComponent(jLbError31)
                    .addComponent(jLbError15, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbError4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        jPanel2EasyErrorsLayout.setVerticalGroup(
            jPanel2EasyErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2EasyErrorsLayout.createSequentialGroup()
                .addComponent(jLbError6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError15)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbError31)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the general panel, kept at its preferred height, above the 2easy panel, which
        // takes any extra height.
        javax.swing.GroupLayout jPanelErrorsLayout = new javax.swing.GroupLayout(jPanelErrors);
        jPanelErrors.setLayout(jPanelErrorsLayout);
        jPanelErrorsLayout.setHorizontalGroup(
            jPanelErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelGeneralErrors, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel2EasyErrors, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanelErrorsLayout.setVerticalGroup(
            jPanelErrorsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelErrorsLayout.createSequentialGroup()
                .addComponent(jPanelGeneralErrors, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2EasyErrors, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Both the text and the action command come from the map, but updateLocale reloads only
        // the text.
        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setActionCommand(resourceMap.getString("jBOk.actionCommand")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        // The anonymous listener forwards to jBOkActionPerformed, the one place where the button's
        // effect is defined.
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed(evt);
            }
        });

        jPanelAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelAlarms.border.title"))); // NOI18N
        jPanelAlarms.setName("jPanelAlarms"); // NOI18N
        // The content-pane layout gives this panel its own sizes (528 preferred width, 502 fixed
        // height), and GroupLayout uses those explicit values instead of this preferred size.
        jPanelAlarms.setPreferredSize(new java.awt.Dimension(603, 488));

        jPanelMovAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelMovAlarms.border.title"))); // NOI18N
        jPanelMovAlarms.setName("jPanelMovAlarms"); // NOI18N
        // In jPanelAlarms this panel is given a fixed 246 by 255 pixels, which takes the place of
        // this preferred size.
        jPanelMovAlarms.setPreferredSize(new java.awt.Dimension(298, 279));

        // Movement alarm labels have no tooltips; apart from that they follow the same recipe as
        // the error labels.
        jLbAlarm22.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm22.setIcon(resourceMap.getIcon("jLbAlarm22.icon")); // NOI18N
        jLbAlarm22.setText(resourceMap.getString("jLbAlarm22.text")); // NOI18N
        jLbAlarm22.setIconTextGap(6);
        jLbAlarm22.setName("jLbAlarm22"); // NOI18N

        jLbAlarm23.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm23.setIcon(resourceMap.getIcon("jLbAlarm23.icon")); // NOI18N
        jLbAlarm23.setText(resourceMap.getString("jLbAlarm23.text")); // NOI18N
        jLbAlarm23.setIconTextGap(6);
        jLbAlarm23.setName("jLbAlarm23"); // NOI18N

        jLbAlarm3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm3.setIcon(resourceMap.getIcon("jLbAlarm3.icon")); // NOI18N
        jLbAlarm3.setText(resourceMap.getString("jLbAlarm3.text")); // NOI18N
        jLbAlarm3.setIconTextGap(6);
        jLbAlarm3.setName("jLbAlarm3"); // NOI18N

        jLbAlarm4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm4.setIcon(resourceMap.getIcon("jLbAlarm4.icon")); // NOI18N
        jLbAlarm4.setText(resourceMap.getString("jLbAlarm4.text")); // NOI18N
        jLbAlarm4.setIconTextGap(6);
        jLbAlarm4.setName("jLbAlarm4"); // NOI18N

        jLbAlarm14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm14.setIcon(resourceMap.getIcon("jLbAlarm14.icon")); // NOI18N
        jLbAlarm14.setText(resourceMap.getString("jLbAlarm14.text")); // NOI18N
        jLbAlarm14.setIconTextGap(6);
        jLbAlarm14.setName("jLbAlarm14"); // NOI18N

        jLbAlarm15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm15.setIcon(resourceMap.getIcon("jLbAlarm15.icon")); // NOI18N
        jLbAlarm15.setText(resourceMap.getString("jLbAlarm15.text")); // NOI18N
        jLbAlarm15.setIconTextGap(6);
        jLbAlarm15.setName("jLbAlarm15"); // NOI18N

        jLbAlarm16.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm16.setIcon(resourceMap.getIcon("jLbAlarm16.icon")); // NOI18N
        jLbAlarm16.setText(resourceMap.getString("jLbAlarm16.text")); // NOI18N
        jLbAlarm16.setIconTextGap(6);
        jLbAlarm16.setName("jLbAlarm16"); // NOI18N

        jLbAlarm9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm9.setIcon(resourceMap.getIcon("jLbAlarm9.icon")); // NOI18N
        jLbAlarm9.setText(resourceMap.getString("jLbAlarm9.text")); // NOI18N
        jLbAlarm9.setIconTextGap(6);
        jLbAlarm9.setName("jLbAlarm9"); // NOI18N

        jLbAlarm26.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm26.setIcon(resourceMap.getIcon("jLbAlarm26.icon")); // NOI18N
        jLbAlarm26.setText(resourceMap.getString("jLbAlarm26.text")); // NOI18N
        jLbAlarm26.setIconTextGap(6);
        jLbAlarm26.setName("jLbAlarm26"); // NOI18N

        jLbAlarm29.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm29.setIcon(resourceMap.getIcon("jLbAlarm29.icon")); // NOI18N
        jLbAlarm29.setText(resourceMap.getString("jLbAlarm29.text")); // NOI18N
        jLbAlarm29.setIconTextGap(6);
        jLbAlarm29.setName("jLbAlarm29"); // NOI18N

        jLbAlarm28.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm28.setIcon(resourceMap.getIcon("jLbAlarm28.icon")); // NOI18N
        jLbAlarm28.setText(resourceMap.getString("jLbAlarm28.text")); // NOI18N
        jLbAlarm28.setIconTextGap(6);
        jLbAlarm28.setName("jLbAlarm28"); // NOI18N

        // Movement alarm panel: eleven labels in one column.
        javax.swing.GroupLayout jPanelMovAlarmsLayout = new javax.swing.GroupLayout(jPanelMovAlarms);
        jPanelMovAlarms.setLayout(jPanelMovAlarmsLayout);
        // Only jLbAlarm22 is given a width, 220 fixed; the linkSize call below makes the other ten
        // as wide as the widest of the eleven.
        jPanelMovAlarmsLayout.setHorizontalGroup(
            jPanelMovAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMovAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelMovAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAlarm23)
                    .addComponent(jLbAlarm3)
                    .addComponent(jLbAlarm4)
                    .addComponent(jLbAlarm14)
                    .addComponent(jLbAlarm15)
                    .addComponent(jLbAlarm16)
                    .addComponent(jLbAlarm9)
                    .addComponent(jLbAlarm26)
                    .addComponent(jLbAlarm29)
                    .addComponent(jLbAlarm28)
                    .addComponent(jLbAlarm22, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelMovAlarmsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbAlarm14, jLbAlarm15, jLbAlarm16, jLbAlarm22, jLbAlarm23, jLbAlarm26, jLbAlarm28, jLbAlarm29, jLbAlarm3, jLbAlarm4, jLbAlarm9});

        // Order: 22, 23, 3, 4, 14, 15, 16, 9, 26, 29, 28, with no container gap at the bottom,
        // unlike the error panels.
        jPanelMovAlarmsLayout.setVerticalGroup(
            jPanelMovAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMovAlarmsLayout.createSequentialGroup()
                .addComponent(jLbAlarm22)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm23)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm14)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm15)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm16)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm9)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm26)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm29)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm28))
        );

        // Radio alarm panel: labels 33, 6, 38 and 39. jLbAlarm33 is given 220 pixels, and the
        // widths of all four are linked below.
        jPanelRadioAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelRadioAlarms.border.title"))); // NOI18N
        jPanelRadioAlarms.setName("jPanelRadioAlarms"); // NOI18N

        jLbAlarm33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm33.setIcon(resourceMap.getIcon("jLbAlarm33.icon")); // NOI18N
        jLbAlarm33.setText(resourceMap.getString("jLbAlarm33.text")); // NOI18N
        jLbAlarm33.setIconTextGap(6);
        jLbAlarm33.setName("jLbAlarm33"); // NOI18N

        jLbAlarm6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm6.setIcon(resourceMap.getIcon("jLbAlarm6.icon")); // NOI18N
        jLbAlarm6.setText(resourceMap.getString("jLbAlarm6.text")); // NOI18N
        jLbAlarm6.setIconTextGap(6);
        jLbAlarm6.setName("jLbAlarm6"); // NOI18N

        jLbAlarm38.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm38.setIcon(resourceMap.getIcon("jLbAlarm38.icon")); // NOI18N
        jLbAlarm38.setText(resourceMap.getString("jLbAlarm38.text")); // NOI18N
        jLbAlarm38.setIconTextGap(6);
        jLbAlarm38.setName("jLbAlarm38"); // NOI18N

        jLbAlarm39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm39.setIcon(resourceMap.getIcon("jLbAlarm39.icon")); // NOI18N
        jLbAlarm39.setText(resourceMap.getString("jLbAlarm39.text")); // NOI18N
        jLbAlarm39.setIconTextGap(6);
        jLbAlarm39.setName("jLbAlarm39"); // NOI18N

        javax.swing.GroupLayout jPanelRadioAlarmsLayout = new javax.swing.GroupLayout(jPanelRadioAlarms);
        jPanelRadioAlarms.setLayout(jPanelRadioAlarmsLayout);
        jPanelRadioAlarmsLayout.setHorizontalGroup(
            jPanelRadioAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRadioAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelRadioAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAlarm33, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbAlarm6)
                    .addComponent(jLbAlarm38)
                    .addComponent(jLbAlarm39))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        jPanelRadioAlarmsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbAlarm33, jLbAlarm38, jLbAlarm39, jLbAlarm6});

        jPanelRadioAlarmsLayout.setVerticalGroup(
            jPanelRadioAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelRadioAlarmsLayout.createSequentialGroup()
                .addComponent(jLbAlarm33)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm38)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm39))
        );

        jPanel2EasyAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel2EasyAlarms.border.title"))); // NOI18N
        jPanel2EasyAlarms.setName("jPanel2EasyAlarms"); // NOI18N
        // In jPanelAlarms this panel gets a fixed width of 246 and a preferred height of 115 that
        // can grow, so 283 by 94 is not what that layout uses.
        jPanel2EasyAlarms.setPreferredSize(new java.awt.Dimension(283, 94));
        jPanel2EasyAlarms.setVerifyInputWhenFocusTarget(false);

        jLbAlarm1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm1.setIcon(resourceMap.getIcon("jLbAlarm1.icon")); // NOI18N
        jLbAlarm1.setText(resourceMap.getString("jLbAlarm1.text")); // NOI18N
        jLbAlarm1.setIconTextGap(6);
        jLbAlarm1.setName("jLbAlarm1"); // NOI18N

        jLbAlarm18.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm18.setIcon(resourceMap.getIcon("jLbAlarm18.icon")); // NOI18N
        jLbAlarm18.setText(resourceMap.getString("jLbAlarm18.text")); // NOI18N
        jLbAlarm18.setIconTextGap(6);
        jLbAlarm18.setName("jLbAlarm18"); // NOI18N

        jLbAlarm7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm7.setIcon(resourceMap.getIcon("jLbAlarm7.icon")); // NOI18N
        jLbAlarm7.setText(resourceMap.getString("jLbAlarm7.text")); // NOI18N
        jLbAlarm7.setIconTextGap(6);
        jLbAlarm7.setName("jLbAlarm7"); // NOI18N

        // 2easy alarm panel: labels 1, 18 and 7, with jLbAlarm1 fixed at 220 wide and the three
        // widths linked; a bottom gap of 28 follows and can grow.
        javax.swing.GroupLayout jPanel2EasyAlarmsLayout = new javax.swing.GroupLayout(jPanel2EasyAlarms);
        jPanel2EasyAlarms.setLayout(jPanel2EasyAlarmsLayout);
        jPanel2EasyAlarmsLayout.setHorizontalGroup(
            jPanel2EasyAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2EasyAlarmsLayout.createSequentialGroup()
                .addGroup(jPanel2EasyAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAlarm1, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbAlarm18)
                    .addComponent(jLbAlarm7))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2EasyAlarmsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbAlarm1, jLbAlarm18, jLbAlarm7});

        jPanel2EasyAlarmsLayout.setVerticalGroup(
            jPanel2EasyAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2EasyAlarmsLayout.createSequentialGroup()
                .addComponent(jLbAlarm1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm18)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm7)
                .addContainerGap(28, Short.MAX_VALUE))
        );

        // Timer alarm panel: labels 17, 32 and 27.
        jPanelTimerAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelTimerAlarms.border.title"))); // NOI18N
        jPanelTimerAlarms.setName("jPanelTimerAlarms"); // NOI18N
        // In jPanelAlarms this panel is given a fixed 246 by 92 pixels instead.
        jPanelTimerAlarms.setPreferredSize(new java.awt.Dimension(283, 94));

        jLbAlarm17.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm17.setIcon(resourceMap.getIcon("jLbAlarm17.icon")); // NOI18N
        jLbAlarm17.setText(resourceMap.getString("jLbAlarm17.text")); // NOI18N
        jLbAlarm17.setToolTipText(resourceMap.getString("jLbAlarm17.toolTipText")); // NOI18N
        jLbAlarm17.setIconTextGap(6);
        jLbAlarm17.setName("jLbAlarm17"); // NOI18N

        jLbAlarm32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm32.setIcon(resourceMap.getIcon("jLbAlarm32.icon")); // NOI18N
        jLbAlarm32.setText(resourceMap.getString("jLbAlarm32.text")); // NOI18N
        jLbAlarm32.setIconTextGap(6);
        jLbAlarm32.setName("jLbAlarm32"); // NOI18N

        jLbAlarm27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLbAlarm27.setIcon(resourceMap.getIcon("jLbAlarm27.icon")); // NOI18N
        jLbAlarm27.setText(resourceMap.getString("jLbAlarm27.text")); // NOI18N
        jLbAlarm27.setIconTextGap(6);
        jLbAlarm27.setName("jLbAlarm27"); // NOI18N

        javax.swing.GroupLayout jPanelTimerAlarmsLayout = new javax.swing.GroupLayout(jPanelTimerAlarms);
        jPanelTimerAlarms.setLayout(jPanelTimerAlarmsLayout);
        jPanelTimerAlarmsLayout.setHorizontalGroup(
            jPanelTimerAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelTimerAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelTimerAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAlarm17, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbAlarm32)
                    .addComponent(jLbAlarm27))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelTimerAlarmsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbAlarm17, jLbAlarm27, jLbAlarm32});

        // jLbAlarm17 is fixed at 15 pixels high; the bottom gap starts at 5 and can grow.
        jPanelTimerAlarmsLayout.setVerticalGroup(
            jPanelTimerAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelTimerAlarmsLayout.createSequentialGroup()
                .addComponent(jLbAlarm17, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm32)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm27)
                .addContainerGap(5, Short.MAX_VALUE))
        );

        // Various alarms panel: 16 labels, including jLbAlarm20 and the three E124-only labels,
        // whose visibility the constructor sets per board type.
        jPanelVariousAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelVariousAlarms.border.title"))); // NOI18N
        jPanelVariousAlarms.setName("jPanelVariousAlarms"); // NOI18N

        // The labels of this panel keep JLabel's default horizontal alignment instead of the
        // explicit LEFT used in the other panels.
        jLbAlarm31.setIcon(resourceMap.getIcon("jLbAlarm31.icon")); // NOI18N
        jLbAlarm31.setText(resourceMap.getString("jLbAlarm31.text")); // NOI18N
        jLbAlarm31.setIconTextGap(6);
        jLbAlarm31.setName("jLbAlarm31"); // NOI18N

        jLbAlarm8.setIcon(resourceMap.getIcon("jLbAlarm8.icon")); // NOI18N
        jLbAlarm8.setText(resourceMap.getString("jLbAlarm8.text")); // NOI18N
        jLbAlarm8.setIconTextGap(6);
        jLbAlarm8.setName("jLbAlarm8"); // NOI18N

        jLbAlarm2.setIcon(resourceMap.getIcon("jLbAlarm2.icon")); // NOI18N
        jLbAlarm2.setText(resourceMap.getString("jLbAlarm2.text")); // NOI18N
        jLbAlarm2.setIconTextGap(6);
        jLbAlarm2.setName("jLbAlarm2"); // NOI18N

        jLbAlarm19.setIcon(resourceMap.getIcon("jLbAlarm19.icon")); // NOI18N
        jLbAlarm19.setText(resourceMap.getString("jLbAlarm19.text")); // NOI18N
        jLbAlarm19.setIconTextGap(6);
        jLbAlarm19.setName("jLbAlarm19"); // NOI18N

        jLbAlarm21.setIcon(resourceMap.getIcon("jLbAlarm21.icon")); // NOI18N
        jLbAlarm21.setText(resourceMap.getString("jLbAlarm21.text")); // NOI18N
        jLbAlarm21.setIconTextGap(6);
        jLbAlarm21.setName("jLbAlarm21"); // NOI18N

        // jLbAlarm20 uses a single text key, while the constructor replaces jLbAlarm21's text from
        // the key above with a board-specific one.
        jLbAlarm20.setIcon(resourceMap.getIcon("jLbAlarm20.icon")); // NOI18N
        jLbAlarm20.setText(resourceMap.getString("jLbAlarm20.text")); // NOI18N
        jLbAlarm20.setIconTextGap(6);
        jLbAlarm20.setName("jLbAlarm20"); // NOI18N

        jLbAlarm12.setIcon(resourceMap.getIcon("jLbAlarm12.icon")); // NOI18N
        jLbAlarm12.setText(resourceMap.getString("jLbAlarm12.text")); // NOI18N
        jLbAlarm12.setIconTextGap(6);
        jLbAlarm12.setName("jLbAlarm12"); // NOI18N

        jLbAlarm30or37.setIcon(resourceMap.getIcon("jLbAlarm30or37.icon")); // NOI18N
        jLbAlarm30or37.setText(resourceMap.getString("jLbAlarm30or37.text")); // NOI18N
        jLbAlarm30or37.setIconTextGap(6);
        jLbAlarm30or37.setName("jLbAlarm30or37"); // NOI18N

        jLbAlarm36.setIcon(resourceMap.getIcon("jLbAlarm36.icon")); // NOI18N
        jLbAlarm36.setText(resourceMap.getString("jLbAlarm36.text")); // NOI18N
        jLbAlarm36.setIconTextGap(6);
        jLbAlarm36.setName("jLbAlarm36"); // NOI18N

        jLbAlarm34.setIcon(resourceMap.getIcon("jLbAlarm34.icon")); // NOI18N
        jLbAlarm34.setText(resourceMap.getString("jLbAlarm34.text")); // NOI18N
        jLbAlarm34.setIconTextGap(6);
        jLbAlarm34.setName("jLbAlarm34"); // NOI18N

        jLbAlarm24.setIcon(resourceMap.getIcon("jLbAlarm24.icon")); // NOI18N
        jLbAlarm24.setText(resourceMap.getString("jLbAlarm24.text")); // NOI18N
        jLbAlarm24.setIconTextGap(6);
        jLbAlarm24.setName("jLbAlarm24"); // NOI18N

        jLbAlarm10.setIcon(resourceMap.getIcon("jLbAlarm10.icon")); // NOI18N
        jLbAlarm10.setText(resourceMap.getString("jLbAlarm10.text")); // NOI18N
        jLbAlarm10.setIconTextGap(6);
        jLbAlarm10.setName("jLbAlarm10"); // NOI18N

        jLbAlarm35.setIcon(resourceMap.getIcon("jLbAlarm35.icon")); // NOI18N
        jLbAlarm35.setText(resourceMap.getString("jLbAlarm35.text")); // NOI18N
        jLbAlarm35.setIconTextGap(6);
        jLbAlarm35.setName("jLbAlarm35"); // NOI18N

        jLbAlarm44_onlyE124.setIcon(resourceMap.getIcon("jLbAlarm44_onlyE124.icon")); // NOI18N
        jLbAlarm44_onlyE124.setText(resourceMap.getString("jLbAlarm44_onlyE124.text")); // NOI18N
        jLbAlarm44_onlyE124.setIconTextGap(6);
        jLbAlarm44_onlyE124.setName("jLbAlarm44_onlyE124"); // NOI18N

        jLbAlarm45_onlyE124.setIcon(resourceMap.getIcon("jLbAlarm45_onlyE124.icon")); // NOI18N
        jLbAlarm45_onlyE124.setText(resourceMap.getString("jLbAlarm45_onlyE124.text")); // NOI18N
        jLbAlarm45_onlyE124.setIconTextGap(6);
        jLbAlarm45_onlyE124.setName("jLbAlarm45_onlyE124"); // NOI18N

        jLbAlarm25_onlyE124.setIcon(resourceMap.getIcon("jLbAlarm25_onlyE124.icon")); // NOI18N
        jLbAlarm25_onlyE124.setText(resourceMap.getString("jLbAlarm25_onlyE124.text")); // NOI18N
        jLbAlarm25_onlyE124.setIconTextGap(6);
        jLbAlarm25_onlyE124.setName("jLbAlarm25_onlyE124"); // NOI18N

        // This layout stays in use only for E145; for every other board type the constructor
        // replaces it with one that leaves out jLbAlarm20.
        javax.swing.GroupLayout jPanelVariousAlarmsLayout = new javax.swing.GroupLayout(jPanelVariousAlarms);
        jPanelVariousAlarms.setLayout(jPanelVariousAlarmsLayout);
        // Each label asks for 230 pixels and may stretch, except jLbAlarm45_onlyE124, which is
        // fixed at 230. A fixed 20-pixel gap follows on the right. jLbAlarm10 and jLbAlarm35 are
        // the two labels not in the linkSize call below.
        jPanelVariousAlarmsLayout.setHorizontalGroup(
            jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelVariousAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAlarm10, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm24, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm34, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm31, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm35, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm30or37, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm25_onlyE124, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm36, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm44_onlyE124, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm20, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm45_onlyE124, javax.swing.GroupLayout.PREFERRED_SIZE, 230, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbAlarm12, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm19, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm21, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm8, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
                    .addComponent(jLbAlarm2, javax.swing.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE))
                .addGap(20, 20, 20))
        );

        // Links the widths of the other fourteen labels of this panel.
        jPanelVariousAlarmsLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jLbAlarm12, jLbAlarm19, jLbAlarm2, jLbAlarm20, jLbAlarm21, jLbAlarm24, jLbAlarm25_onlyE124, jLbAlarm30or37, jLbAlarm31, jLbAlarm34, jLbAlarm36, jLbAlarm44_onlyE124, jLbAlarm45_onlyE124, jLbAlarm8});

        // jLbAlarm20 sits between jLbAlarm21 and jLbAlarm10. jLbAlarm2, jLbAlarm19 and jLbAlarm21
        // are fixed at 15 pixels high, and there is no bottom gap.
        jPanelVariousAlarmsLayout.setVerticalGroup(
            jPanelVariousAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelVariousAlarmsLayout.createSequentialGroup()
                .addComponent(jLbAlarm31)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm2, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm19, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm30or37)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm36)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm12)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm34)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm24)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm21, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm20)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm10)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm35)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm25_onlyE124)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm44_onlyE124)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbAlarm45_onlyE124))
        );

        // Gives jLbAlarm20, jLbAlarm21 and the three E124-only labels one shared height.
        jPanelVariousAlarmsLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jLbAlarm20, jLbAlarm21, jLbAlarm25_onlyE124, jLbAlarm44_onlyE124, jLbAlarm45_onlyE124});

        // A left column holds the movement, timer and 2easy panels, each fixed at 246 wide. A
        // right column holds the radio panel above the various panel; both stretch across the
        // remaining width.
        javax.swing.GroupLayout jPanelAlarmsLayout = new javax.swing.GroupLayout(jPanelAlarms);
        jPanelAlarms.setLayout(jPanelAlarmsLayout);
        jPanelAlarmsLayout.setHorizontalGroup(
            jPanelAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelMovAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 246, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanelTimerAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 246, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel2EasyAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 246, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelVariousAlarms, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelRadioAlarms, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The left column stacks movement (255 fixed), timer (92 fixed) and 2easy (115 preferred,
        // can grow), which gives a preferred height of 462 plus two related gaps. The right column
        // stacks radio at its preferred height above the various panel, which takes the rest. A
        // container gap lies below both.
        jPanelAlarmsLayout.setVerticalGroup(
            jPanelAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelAlarmsLayout.createSequentialGroup()
                .addGroup(jPanelAlarmsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelAlarmsLayout.createSequentialGroup()
                        .addComponent(jPanelRadioAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelVariousAlarms, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelAlarmsLayout.createSequentialGroup()
                        .addComponent(jPanelMovAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 255, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelTimerAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel2EasyAlarms, javax.swing.GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Content pane: errors on the left at their preferred width, alarms on the right, and the
        // OK button below both.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button row has a container gap (preferred 399, can grow), then the button, then a
        // fixed 370-pixel gap, so the button's right edge sits 370 pixels from the pane's right
        // edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelErrors, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelAlarms, javax.swing.GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(399, Short.MAX_VALUE)
                .addComponent(jBOk)
                .addGap(370, 370, 370))
        );
        // Both panels share a row with a preferred height of 502: jPanelErrors may shrink to 0 or
        // grow, while jPanelAlarms is fixed at 502. The button follows after a related gap, then a
        // container gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelErrors, 0, 502, Short.MAX_VALUE)
                    .addComponent(jPanelAlarms, javax.swing.GroupLayout.PREFERRED_SIZE, 502, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBOk)
                .addContainerGap())
        );

        // The accessible name is set only here; updateLocale does not reload it.
        getAccessibleContext().setAccessibleName(resourceMap.getString("ErrorAlarmDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the dialog from the preferred sizes above. The constructor's setLocationRelativeTo
        // relies on this size, and the layout rebuild for non-E145 types does not pack again.
        pack();
    }

    /**
     * Hides without disposing, so the same instance can be refreshed and shown again; hiding does
     * not send windowClosing to window listeners.
     */
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Creates and shows the demo dialog on the event dispatch thread, where Swing components
        // are meant to be built and shown.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Demo instance: a modal dialog owned by a new frame that is never shown, reading
                // flags from an E145_Monitor built with its no-argument constructor.
                ErrorAlarmDialog dialog = new ErrorAlarmDialog(new javax.swing.JFrame(), true, new E145_Monitor());
                // Ends the process when the user closes the window from its frame; the OK button
                // only hides the dialog and never reaches this handler.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                // For a modal dialog this call returns only once the dialog is hidden.
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Reads the map into the field again and reapplies the title, panel titles, label texts and
     * tooltips, and the OK text. Icons, fonts, visibility and layout are left alone, so lamp state
     * survives a reload.
     */
    private void initComponentsForLocalization() {
        // Fetched again rather than reusing the field, so the texts come from the map that the
        // application context returns at this call.
        resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(ErrorAlarmDialog.class);
        setTitle(resourceMap.getString("ErrorAlarmDialog.title")); // NOI18N
        // Each panel gets a new titled border built with the reloaded title.
        jPanelErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelErrors.border.title"))); // NOI18N
        jPanelGeneralErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelGeneralErrors.border.title"))); // NOI18N
        jLbErr0orErr16orErr17orAll5.setText(resourceMap.getString("jLbErr0orErr16orErr17orAll5.text")); // NOI18N
        jLbErr0orErr16orErr17orAll5.setToolTipText(resourceMap.getString("jLbErr0orErr16orErr17orAll5.toolTipText")); // NOI18N
        jLbError1.setText(resourceMap.getString("jLbError1.text")); // NOI18N
        jLbError1.setToolTipText(resourceMap.getString("jLbError1.toolTipText")); // NOI18N
        jLbError3.setText(resourceMap.getString("jLbError3.text")); // NOI18N
        jLbError3.setToolTipText(resourceMap.getString("jLbError3.toolTipText")); // NOI18N
        jLbError8.setText(resourceMap.getString("jLbError8.text")); // NOI18N
        jLbError8.setToolTipText(resourceMap.getString("jLbError8.toolTipText")); // NOI18N
        jLbError9.setText(resourceMap.getString("jLbError9.text")); // NOI18N
        jLbError9.setToolTipText(resourceMap.getString("jLbError9.toolTipText")); // NOI18N
        jLbError14.setText(resourceMap.getString("jLbError14.text")); // NOI18N
        jLbError14.setToolTipText(resourceMap.getString("jLbError14.toolTipText")); // NOI18N
        jLbError18.setText(resourceMap.getString("jLbError18.text")); // NOI18N
        jLbError18.setToolTipText(resourceMap.getString("jLbError18.toolTipText")); // NOI18N
        // Text only, matching initComponents, where jLbError10 has no tooltip.
        jLbError10.setText(resourceMap.getString("jLbError10.text")); // NOI18N
        jLbError11.setText(resourceMap.getString("jLbError11.text")); // NOI18N
        jLbError11.setToolTipText(resourceMap.getString("jLbError11.toolTipText")); // NOI18N
        jLbError12.setText(resourceMap.getString("jLbError12.text")); // NOI18N
        jLbError12.setToolTipText(resourceMap.getString("jLbError12.toolTipText")); // NOI18N
        jLbError13.setText(resourceMap.getString("jLbError13.text")); // NOI18N
        jLbError13.setToolTipText(resourceMap.getString("jLbError13.toolTipText")); // NOI18N
        jLbError27.setText(resourceMap.getString("jLbError27.text")); // NOI18N
        jLbError27.setToolTipText(resourceMap.getString("jLbError27.toolTipText")); // NOI18N
        jLbError21.setText(resourceMap.getString("jLbError21.text")); // NOI18N
        jLbError21.setToolTipText(resourceMap.getString("jLbError21.toolTipText")); // NOI18N
        jLbError22.setText(resourceMap.getString("jLbError22.text")); // NOI18N
        jLbError22.setToolTipText(resourceMap.getString("jLbError22.toolTipText")); // NOI18N
        jPanel2EasyErrors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel2EasyErrors.border.title"))); // NOI18N
        jLbError6.setText(resourceMap.getString("jLbError6.text")); // NOI18N
        jLbError6.setToolTipText(resourceMap.getString("jLbError6.toolTipText")); // NOI18N
        jLbError15.setText(resourceMap.getString("jLbError15.text")); // NOI18N
        jLbError15.setToolTipText(resourceMap.getString("jLbError15.toolTipText")); // NOI18N
        jLbError4.setText(resourceMap.getString("jLbError4.text")); // NOI18N
        jLbError4.setToolTipText(resourceMap.getString("jLbError4.toolTipText")); // NOI18N
        jLbError7.setText(resourceMap.getString("jLbError7.text")); // NOI18N
        jLbError7.setToolTipText(resourceMap.getString("jLbError7.toolTipText")); // NOI18N
        jLbError31.setText(resourceMap.getString("jLbError31.text")); // NOI18N
        jLbError31.setToolTipText(resourceMap.getString("jLbError31.toolTipText")); // NOI18N
        // Only the text is reloaded; the action command keeps the value set in initComponents.
        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jPanelAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelAlarms.border.title"))); // NOI18N
        jPanelMovAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelMovAlarms.border.title"))); // NOI18N
        jLbAlarm22.setText(resourceMap.getString("jLbAlarm22.text")); // NOI18N
        jLbAlarm23.setText(resourceMap.getString("jLbAlarm23.text")); // NOI18N
        jLbAlarm3.setText(resourceMap.getString("jLbAlarm3.text")); // NOI18N
        jLbAlarm4.setText(resourceMap.getString("jLbAlarm4.text")); // NOI18N
        jLbAlarm14.setText(resourceMap.getString("jLbAlarm14.text")); // NOI18N
        jLbAlarm15.setText(resourceMap.getString("jLbAlarm15.text")); // NOI18N
        jLbAlarm16.setText(resourceMap.getString("jLbAlarm16.text")); // NOI18N
        jLbAlarm9.setText(resourceMap.getString("jLbAlarm9.text")); // NOI18N
        jLbAlarm26.setText(resourceMap.getString("jLbAlarm26.text")); // NOI18N
        jLbAlarm29.setText(resourceMap.getString("jLbAlarm29.text")); // NOI18N
        jLbAlarm28.setText(resourceMap.getString("jLbAlarm28.text")); // NOI18N
        jPanelRadioAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelRadioAlarms.border.title"))); // NOI18N
        jLbAlarm33.setText(resourceMap.getString("jLbAlarm33.text")); // NOI18N
        jLbAlarm6.setText(resourceMap.getString("jLbAlarm6.text")); // NOI18N
        jLbAlarm38.setText(resourceMap.getString("jLbAlarm38.text")); // NOI18N
        jLbAlarm39.setText(resourceMap.getString("jLbAlarm39.text")); // NOI18N
        jPanel2EasyAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel2EasyAlarms.border.title"))); // NOI18N
        jLbAlarm1.setText(resourceMap.getString("jLbAlarm1.text")); // NOI18N
        jLbAlarm18.setText(resourceMap.getString("jLbAlarm18.text")); // NOI18N
        jLbAlarm7.setText(resourceMap.getString("jLbAlarm7.text")); // NOI18N
        jPanelTimerAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelTimerAlarms.border.title"))); // NOI18N
        jLbAlarm17.setText(resourceMap.getString("jLbAlarm17.text")); // NOI18N
        // The only alarm tooltip, matching initComponents.
        jLbAlarm17.setToolTipText(resourceMap.getString("jLbAlarm17.toolTipText")); // NOI18N
        jLbAlarm32.setText(resourceMap.getString("jLbAlarm32.text")); // NOI18N
        jLbAlarm27.setText(resourceMap.getString("jLbAlarm27.text")); // NOI18N
        jPanelVariousAlarms.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelVariousAlarms.border.title"))); // NOI18N
        jLbAlarm31.setText(resourceMap.getString("jLbAlarm31.text")); // NOI18N
        jLbAlarm8.setText(resourceMap.getString("jLbAlarm8.text")); // NOI18N
        jLbAlarm2.setText(resourceMap.getString("jLbAlarm2.text")); // NOI18N
        jLbAlarm19.setText(resourceMap.getString("jLbAlarm19.text")); // NOI18N
        // Picks the board-specific key the same way as the constructor, so a reload never uses
        // jLbAlarm21.text; any type other than E145 gets the E124 text.
        jLbAlarm21.setText(resourceMap.getString(boardModel.compareTo("E145") == 0 ? "alarm21txt_E145" : "alarm21txt_E124")); // NOI18N
        // Reloaded whether or not jLbAlarm20 is visible.
        jLbAlarm20.setText(resourceMap.getString("jLbAlarm20.text")); // NOI18N
        jLbAlarm12.setText(resourceMap.getString("jLbAlarm12.text")); // NOI18N
        jLbAlarm30or37.setText(resourceMap.getString("jLbAlarm30or37.text")); // NOI18N
        jLbAlarm36.setText(resourceMap.getString("jLbAlarm36.text")); // NOI18N
        jLbAlarm34.setText(resourceMap.getString("jLbAlarm34.text")); // NOI18N
        jLbAlarm24.setText(resourceMap.getString("jLbAlarm24.text")); // NOI18N
        jLbAlarm10.setText(resourceMap.getString("jLbAlarm10.text")); // NOI18N
        jLbAlarm35.setText(resourceMap.getString("jLbAlarm35.text")); // NOI18N
        jLbAlarm44_onlyE124.setText(resourceMap.getString("jLbAlarm44_onlyE124.text")); // NOI18N
        jLbAlarm45_onlyE124.setText(resourceMap.getString("jLbAlarm45_onlyE124.text")); // NOI18N
        // The E124-only labels get their text for every board type, including E145, where they are
        // hidden.
        jLbAlarm25_onlyE124.setText(resourceMap.getString("jLbAlarm25_onlyE124.text")); // NOI18N
    }
}
