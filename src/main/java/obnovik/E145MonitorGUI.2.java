package obnovik;

import javax.swing.BorderFactory;

/**
 * Monitor window whose controls get their visible texts from the application's resource map
 * instead of from fixed strings. The texts are applied only when initComponentsForLocalization
 * runs.
 */
public class E145MonitorGUI extends FAACMonitorGUI {


    // Gestione Localization
    private org.jdesktop.application.ResourceMap resourceMap;


    /**
     * Applies the localized border titles, label texts, button texts and tooltips to this screen's
     * components. Every field read here must already hold its component when this runs; a field
     * that is still null throws NullPointerException and stops the remaining texts from being
     * applied. The calls are independent of each other, so their order only matters for how far
     * the method gets if one of them fails.
     */
    private void initComponentsForLocalization() {
        // Caricamento delle stringhe localizzate

        resourceMap = ((ObnoVikApp) org.jdesktop.application.Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(E145MonitorGUI.class);
        // Each key follows the pattern fieldName.property, such as .text, .toolTipText or
        // .border.title. Renaming a component field does not rename its key, so the bundle entry
        // has to be renamed with it. The NOI18N marker tells the IDE that the literal is a
        // resource key and should not be flagged as an untranslated string.
        jPBoardData.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardData.border.title"))); // NOI18N
        jLNameLabel.setText(resourceMap.getString("jLNameLabel.text")); // NOI18N
        jLFirmwareLabel.setText(resourceMap.getString("jLFirmwareLabel.text")); // NOI18N
        jLbName.setText(resourceMap.getString("jLbName.text")); // NOI18N
        jLbFwVersion.setText(resourceMap.getString("jLbFwVersion.text")); // NOI18N
        jButtonDetails.setText(resourceMap.getString("jButtonDetails.text")); // NOI18N
        jButtonDetails.setToolTipText(resourceMap.getString("jButtonDetails.toolTipText")); // NOI18N
        jPBoardCycles.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles.border.title"))); // NOI18N
        jLPartialLabel.setText(resourceMap.getString("jLPartialLabel.text")); // NOI18N
        jBtResetCycles.setText(resourceMap.getString("jBtResetCycles.text")); // NOI18N
        jBtResetCycles.setToolTipText(resourceMap.getString("jBtResetCycles.toolTipText")); // NOI18N
        jLbCyclesPartial.setText(resourceMap.getString("jLbCyclesPartial.text")); // NOI18N
        jPBoardStatus.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardStatus.border.title"))); // NOI18N
        jLAccessoriesVoltageLabel.setText(resourceMap.getString("jLAccessoriesVoltageLabel.text")); // NOI18N
        jLPauseTimeoutLabel.setText(resourceMap.getString("jLPauseTimeoutLabel.text")); // NOI18N
        jLbError.setText(resourceMap.getString("jLbError.text")); // NOI18N
        jLbError.setToolTipText(resourceMap.getString("jLbError.toolTipText")); // NOI18N
        jBtErrAllDetails.setText(resourceMap.getString("jBtErrAllDetails.text")); // NOI18N
        jBtErrAllDetails.setToolTipText(resourceMap.getString("jBtErrAllDetails.toolTipText")); // NOI18N
        jLbAllarms.setText(resourceMap.getString("jLbAllarms.text")); // NOI18N
        jLbAllarms.setToolTipText(resourceMap.getString("jLbAllarms.toolTipText")); // NOI18N
        jLAccessoriesVoltageLabel1.setText(resourceMap.getString("jLAccessoriesVoltageLabel1.text")); // NOI18N
        jLAccessoriesVoltageLabel2.setText(resourceMap.getString("jLAccessoriesVoltageLabel2.text")); // NOI18N
        jLbAccessoryVoltage.setText(resourceMap.getString("jLbAccessoryVoltage.text")); // NOI18N
        jLbPauseTimeout.setText(resourceMap.getString("jLbPauseTimeout.text")); // NOI18N
        jLbDisplay.setText(resourceMap.getString("jLbDisplay.text")); // NOI18N
        // Titled borders are rebuilt from the bundle each time this method runs, so a border set
        // on these panels elsewhere is replaced.
        jPOpenCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPOpenCommands.border.title"))); // NOI18N
        jBtOpenA.setText(resourceMap.getString("jBtOpenA.text")); // NOI18N
        jBtOpenA.setToolTipText(resourceMap.getString("jBtOpenA.toolTipText")); // NOI18N
        jBtOpenAA.setText(resourceMap.getString("jBtOpenAA.text")); // NOI18N
        jBtOpenAA.setToolTipText(resourceMap.getString("jBtOpenAA.toolTipText")); // NOI18N
        jBtOpenB.setText(resourceMap.getString("jBtOpenB.text")); // NOI18N
        jBtOpenB.setToolTipText(resourceMap.getString("jBtOpenB.toolTipText")); // NOI18N
        jBtOpenBA.setText(resourceMap.getString("jBtOpenBA.text")); // NOI18N
        jBtOpenBA.setToolTipText(resourceMap.getString("jBtOpenBA.toolTipText")); // NOI18N
        jBtStop.setText(resourceMap.getString("jBtStop.text")); // NOI18N
        jBtStop.setToolTipText(resourceMap.getString("jBtStop.toolTipText")); // NOI18N
        jBtOpenAPrio.setText(resourceMap.getString("jBtOpenAPrio.text")); // NOI18N
        jBtOpenAPrio.setToolTipText(resourceMap.getString("jBtOpenAPrio.toolTipText")); // NOI18N
        jBtOpenBPrio.setText(resourceMap.getString("jBtOpenBPrio.text")); // NOI18N
        jBtOpenBPrio.setToolTipText(resourceMap.getString("jBtOpenBPrio.toolTipText")); // NOI18N
        jBtClose.setText(resourceMap.getString("jBtClose.text")); // NOI18N
        jBtClose.setToolTipText(resourceMap.getString("jBtClose.toolTipText")); // NOI18N
        jBtClosePrio.setText(resourceMap.getString("jBtClosePrio.text")); // NOI18N
        jBtClosePrio.setToolTipText(resourceMap.getString("jBtClosePrio.toolTipText")); // NOI18N
        jPEmergencyCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPEmergencyCommands.border.title"))); // NOI18N
        jBtSecurityOpen.setText(resourceMap.getString("jBtSecurityOpen.text")); // NOI18N
        jBtSecurityOpen.setToolTipText(resourceMap.getString("jBtSecurityOpen.toolTipText")); // NOI18N
        jBtSecurityClose.setText(resourceMap.getString("jBtSecurityClose.text")); // NOI18N
        jBtSecurityClose.setToolTipText(resourceMap.getString("jBtSecurityClose.toolTipText")); // NOI18N
        jBtSecurityOpenClose.setText(resourceMap.getString("jBtSecurityOpenClose.text")); // NOI18N
        jBtSecurityOpenClose.setToolTipText(resourceMap.getString("jBtSecurityOpenClose.toolTipText")); // NOI18N
        jBtSecurityOpenCmd.setText(resourceMap.getString("jBtSecurityOpenCmd.text")); // NOI18N
        jBtSecurityOpenCmd.setToolTipText(resourceMap.getString("jBtSecurityOpenCmd.toolTipText")); // NOI18N
        jPSecurityCommand.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSecurityCommand.border.title"))); // NOI18N
        jBtEmergencyOpenNM1.setText(resourceMap.getString("jBtEmergencyOpenNM1.text")); // NOI18N
        jBtEmergencyOpenNM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenNM1.toolTipText")); // NOI18N
        jBtEmergencyOpenWM1.setText(resourceMap.getString("jBtEmergencyOpenWM1.text")); // NOI18N
        jBtEmergencyOpenWM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenWM1.toolTipText")); // NOI18N
        jBtEmergencyCloseNM1.setText(resourceMap.getString("jBtEmergencyCloseNM1.text")); // NOI18N
        jBtEmergencyCloseNM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseNM1.toolTipText")); // NOI18N
        jBtEmergencyCloseWM1.setText(resourceMap.getString("jBtEmergencyCloseWM1.text")); // NOI18N
        jBtEmergencyCloseWM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseWM1.toolTipText")); // NOI18N
        jBtZeroMem.setText(resourceMap.getString("jBtZeroMem.text")); // NOI18N
        jBtZeroMem.setToolTipText(resourceMap.getString("jBtZeroMem.toolTipText")); // NOI18N
        jPSetup.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSetup.border.title"))); // NOI18N
        jBtSetup.setText(resourceMap.getString("jBtSetup.text")); // NOI18N
        jBtSetup.setToolTipText(resourceMap.getString("jBtSetup.toolTipText")); // NOI18N
        jBtReset.setText(resourceMap.getString("jBtReset.text")); // NOI18N
        jBtReset.setToolTipText(resourceMap.getString("jBtReset.toolTipText")); // NOI18N
        jBtIscr2Easy.setText(resourceMap.getString("jBtIscr2Easy.text")); // NOI18N
        jBtIscr2Easy.setToolTipText(resourceMap.getString("jBtIscr2Easy.toolTipText")); // NOI18N

        // This panel has its own title key, separate from jPBoardCycles, so the two panels can
        // show different titles.
        jPBoardCycles1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles1.border.title"))); // NOI18N
        jBtSetDate.setText(resourceMap.getString("jBtSetDate.text")); // NOI18N
        jBtSetDate.setToolTipText(resourceMap.getString("jBtSetDate.toolTipText")); // NOI18N
        jLbDate.setText(resourceMap.getString("jLbDate.text")); // NOI18N

        jPMotors.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPMotors.border.title"))); // NOI18N

        // The tooltip is set on the layered pane itself, so it shows wherever the pane is not
        // covered by a child that has its own tooltip.
        jLayeredPane1.setToolTipText(resourceMap.getString("jLayeredPane1.toolTipText")); // NOI18N
        jLabelAnta1.setText(resourceMap.getString("jLabelAnta1.text")); // NOI18N
        jLabelAnta2.setText(resourceMap.getString("jLabelAnta2.text")); // NOI18N
        jLbPos2.setText(resourceMap.getString("jLbPos2.text")); // NOI18N
        jLbPos2.setToolTipText(resourceMap.getString("jLbPos2.toolTipText")); // NOI18N
        jLbPos1.setText(resourceMap.getString("jLbPos1.text")); // NOI18N
        jLbPos1.setToolTipText(resourceMap.getString("jLbPos1.toolTipText")); // NOI18N

        jLbEncoderType1.setText(resourceMap.getString("jLbEncoderType1.text")); // NOI18N
        jLbEncoderType2.setText(resourceMap.getString("jLbEncoderType2.text")); // NOI18N

        jPInput.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPInput.border.title"))); // NOI18N

        jLbInput_1.setText(resourceMap.getString("jLbInput_1.text")); // NOI18N
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_2.setText(resourceMap.getString("jLbInput_2.text")); // NOI18N
        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
        jLbInput_3.setText(resourceMap.getString("jLbInput_3.text")); // NOI18N
        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
        jLbInput_4.setText(resourceMap.getString("jLbInput_4.text")); // NOI18N
        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
        jLbInput_5.setText(resourceMap.getString("jLbInput_5.text")); // NOI18N
        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N

        jBtViewAllInputs.setText(resourceMap.getString("jBtViewAllInputs.text")); // NOI18N
        jBtViewAllInputs.setToolTipText(resourceMap.getString("jBtViewAllInputs.toolTipText")); // NOI18N

        jBt2Easy.setText(resourceMap.getString("jBt2Easy.text")); // NOI18N
        jBt2Easy.setToolTipText(resourceMap.getString("jBt2Easy.toolTipText")); // NOI18N

        jLbOutput_1.setText(resourceMap.getString("jLbOutput_1.text")); // NOI18N
        jLbOutput_1.setToolTipText(resourceMap.getString("jLbOutput_1.toolTipText")); // NOI18N
        jLbOutput_2.setText(resourceMap.getString("jLbOutput_2.text")); // NOI18N
        jLbOutput_2.setToolTipText(resourceMap.getString("jLbOutput_2.toolTipText")); // NOI18N

        jLbRadio1.setText(resourceMap.getString("jLbRadio1.text")); // NOI18N
        jLbRadio1.setToolTipText(resourceMap.getString("jLbRadio1.toolTipText")); // NOI18N
        jLbRadio2.setText(resourceMap.getString("jLbRadio2.text")); // NOI18N
        jLbRadio2.setToolTipText(resourceMap.getString("jLbRadio2.toolTipText")); // NOI18N

        jLbLock_1.setText(resourceMap.getString("jLbLock_1.text")); // NOI18N
        jLbLock_1.setToolTipText(resourceMap.getString("jLbLock_1.toolTipText")); // NOI18N
        jLbLock_2.setText(resourceMap.getString("jLbLock_2.text")); // NOI18N
        jLbLock_2.setToolTipText(resourceMap.getString("jLbLock_2.toolTipText")); // NOI18N


        jLbLogo.setText(resourceMap.getString("jLbLogo.text")); // NOI18N

        // This panel takes its title from the jPManualOpening key rather than a key built from its
        // own field name, so the bundle entry must keep that name for the manual opening and
        // closing panel to get a title.
        jPanel1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPManualOpening.border.title"))); // NOI18N
        jBManualOp1.setText(resourceMap.getString("jBManualOp1.text")); // NOI18N
        jBManualOp1.setToolTipText(resourceMap.getString("jBManualOp1.toolTipText")); // NOI18N
        jBManualCl1.setText(resourceMap.getString("jBManualCl1.text")); // NOI18N
        jBManualCl1.setToolTipText(resourceMap.getString("jBManualCl1.toolTipText")); // NOI18N
        // The action command comes from the bundle, so it can differ per locale. Any code that
        // compares this button's action command must use the same bundle value, not a fixed
        // string.
        jBManualCl1.setActionCommand(resourceMap.getString("jBManualCl1.actionCommand")); // NOI18N
        jBManualClose2.setText(resourceMap.getString("jBManualClose2.text")); // NOI18N
        jBManualClose2.setToolTipText(resourceMap.getString("jBManualClose2.toolTipText")); // NOI18N
        jBManualOpen2.setText(resourceMap.getString("jBManualOpen2.text")); // NOI18N
        jBManualOpen2.setToolTipText(resourceMap.getString("jBManualOpen2.toolTipText")); // NOI18N

    }

    /**
     * These fields are private to this class. The parent class cannot reach them, so their texts
     * are set only through initComponentsForLocalization.
     */
    private javax.swing.JButton jBManualCl1;
    private javax.swing.JButton jBManualClose2;
    private javax.swing.JButton jBManualOp1;
    private javax.swing.JButton jBManualOpen2;
    private javax.swing.JButton jBt2Easy;
    private javax.swing.JButton jBtClose;
    private javax.swing.JButton jBtClosePrio;
    private javax.swing.JButton jBtEmergencyCloseNM1;
    private javax.swing.JButton jBtEmergencyCloseWM1;
    private javax.swing.JButton jBtEmergencyOpenNM1;
    private javax.swing.JButton jBtEmergencyOpenWM1;
    private javax.swing.JButton jBtErrAllDetails;
    private javax.swing.JButton jBtIscr2Easy;
    private javax.swing.JButton jBtOpenA;
    private javax.swing.JButton jBtOpenAA;
    private javax.swing.JButton jBtOpenAPrio;
    private javax.swing.JButton jBtOpenB;
    private javax.swing.JButton jBtOpenBA;
    private javax.swing.JButton jBtOpenBPrio;
    private javax.swing.JButton jBtReset;
    private javax.swing.JButton jBtResetCycles;
    private javax.swing.JButton jBtSecurityClose;
    private javax.swing.JButton jBtSecurityOpen;
    private javax.swing.JButton jBtSecurityOpenClose;
    private javax.swing.JButton jBtSecurityOpenCmd;
    private javax.swing.JButton jBtSetDate;
    private javax.swing.JButton jBtSetup;
    private javax.swing.JButton jBtStop;
    private javax.swing.JButton jBtViewAllInputs;
    private javax.swing.JButton jBtZeroMem;
    private javax.swing.JButton jButtonDetails;
    private javax.swing.JLabel jLAccessoriesVoltageLabel;
    private javax.swing.JLabel jLAccessoriesVoltageLabel1;
    private javax.swing.JLabel jLAccessoriesVoltageLabel2;
    private javax.swing.JLabel jLFirmwareLabel;
    private javax.swing.JLabel jLNameLabel;
    private javax.swing.JLabel jLPartialLabel;
    private javax.swing.JLabel jLPauseTimeoutLabel;
    private javax.swing.JLabel jLabelAnta1;
    private javax.swing.JLabel jLabelAnta2;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JLabel jLbAccessoryVoltage;
    private javax.swing.JLabel jLbAllarms;
    private javax.swing.JLabel jLbCyclesPartial;
    private javax.swing.JLabel jLbDate;
    private javax.swing.JLabel jLbDisplay;
    private javax.swing.JLabel jLbEncoderType1;
    private javax.swing.JLabel jLbEncoderType2;
    private javax.swing.JLabel jLbError;
    private javax.swing.JLabel jLbFwVersion;
    private javax.swing.JLabel jLbInput_1;
    private javax.swing.JLabel jLbInput_2;
    private javax.swing.JLabel jLbInput_3;
    private javax.swing.JLabel jLbInput_4;
    private javax.swing.JLabel jLbInput_5;
    private javax.swing.JLabel jLbLock_1;
    private javax.swing.JLabel jLbLock_2;
    private javax.swing.JLabel jLbLogo;
    private javax.swing.JLabel jLbName;
    private javax.swing.JLabel jLbOutput_1;
    private javax.swing.JLabel jLbOutput_2;
    private javax.swing.JLabel jLbPauseTimeout;
    private javax.swing.JLabel jLbPos1;
    private javax.swing.JLabel jLbPos2;
    private javax.swing.JLabel jLbRadio1;
    private javax.swing.JLabel jLbRadio2;
    private javax.swing.JPanel jPBoardCycles;
    private javax.swing.JPanel jPBoardCycles1;
    private javax.swing.JPanel jPBoardData;
    private javax.swing.JPanel jPBoardStatus;
    private javax.swing.JPanel jPEmergencyCommands;
    private javax.swing.JPanel jPInput;
    private javax.swing.JPanel jPMotors;
    private javax.swing.JPanel jPOpenCommands;
    private javax.swing.JPanel jPSecurityCommand;
    private javax.swing.JPanel jPSetup;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration
}
