/*
 * Builds a modal Swing dialog where the user chooses how one board input, or one radio channel of
 * the XF or DEC list, behaves. The user picks one of eleven mutually exclusive option rows and
 * adjusts that row's own controls. The constructor creates the widgets, fetches the matching input
 * entry from the FAAC_Settings it is given, and calls initInputDialog. That method turns the
 * entry's numeric type code, NC flag and failsafe flag, plus the board-wide pause times and
 * partial-opening percentage, into radio, checkbox, combo and spinner states. Each row's radio
 * button has a ChangeListener that whitens and enables its sub-panel or greys and disables it, and
 * hover handlers swap icons. OK runs btOkMethod, which maps the widgets back to the same codes and
 * writes them into the settings, while Cancel only hides; callers read isIsOk afterwards.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;
import FAACbeans.NoNcSelector;

import FAAClib.E145_Settings;
import FAAClib.FAAC_Settings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class InputDialog extends javax.swing.JDialog {

	/**
	 * Holds all eleven row radio buttons, so selecting one deselects the previous one. Every
	 * ...StateChanged handler relies on this: the handler of the deselected button is what returns
	 * its row to the grey, disabled look.
	 */
	private ButtonGroup btGroupInput;
	private JButton jBCancel;
	private JButton jBOk;
	/**
	 * Filled by the constructor with two localized entries, "emergencyOpen" then "emergencyClose".
	 * initInputDialog and btOkMethod identify the choice by comparing against those same resource
	 * strings, not by index, so the texts and the comparisons stay in step.
	 */
	private JComboBox jCbLogicEmergency;
	private JComboBox jCbTypeCoast;
	/**
	 * Holds the fixed texts "OPEN A", "OPEN B" and "CLOSE". These literals are compared in
	 * initInputDialog, jRbPriorityStateChanged, jCbTypePriorityItemStateChanged and btOkMethod, so
	 * renaming an entry means changing every one of those comparisons.
	 */
	private JComboBox jCbTypePriority;
	/**
	 * Gets four localized entries. The coast combo reuses the first three resource keys, so the
	 * same text appears in both combos but maps to different type codes depending on which row is
	 * selected.
	 */
	private JComboBox jCbTypeSecurity;
	private JCheckBox jChBautomaticOpenA;
	private JCheckBox jChBautomaticOpenB;
	private JCheckBox jChbFailsafeCoast;
	private JCheckBox jChbMemoryEmerg;
	private JLabel jLPauseTimeOpenA;
	private JLabel jLPauseTimeOpenB;
	private JLabel jLbCoastType;
	private JLabel jLbEmergencyType;
	private JLabel jLbPercentage;
	private JLabel jLbPercentage1;
	private JLabel jLbPrioType;
	private JLabel jLbSecurityType;
	private JLabel jMMss1;
	private JLabel jMMss2;
	private JPanel jPanelClose;
	private JPanel jPanelCoast;
	private JPanel jPanelEmergency;
	private JPanel jPanelOpenA;
	private JPanel jPanelOpenB;
	private JPanel jPanelPriority;
	private JPanel jPanelRowClose;
	private JPanel jPanelRowCoast;
	private JPanel jPanelRowEmergency;
	private JPanel jPanelRowInactive;
	private JPanel jPanelRowJolly;
	private JPanel jPanelRowOpenA;
	private JPanel jPanelRowOpenB;
	private JPanel jPanelRowPrio;
	private JPanel jPanelRowSecurity;
	private JPanel jPanelRowStop;
	private JPanel jPanelRowTimer;
	private JPanel jPanelSecurity;
	private JPanel jPanelStop;
	private JPanel jPanelTimer;
	private JPanel jPanelTimerJolly;
	private JLabel jPercentage;
	private JLabel jPercentage2;
	private JRadioButton jRbClose;
	private JRadioButton jRbCoast;
	private JRadioButton jRbEmergency;
	private JRadioButton jRbInactive;
	private JRadioButton jRbOpenA;
	private JRadioButton jRbOpenB;
	private JRadioButton jRbPriority;
	private JRadioButton jRbSecurity;
	private JRadioButton jRbStop;
	private JRadioButton jRbTimer;
	private JRadioButton jRbTimerJolly;
	/**
	 * Partial-opening percentage for the Open B row. After initInputDialog it shares one
	 * SpinnerNumberModel with jSpOpenBPercentagePrio, so the two spinners always show the same
	 * number and the same upper limit.
	 */
	private JSpinner jSpOpenBPercentage;
	private JSpinner jSpOpenBPercentagePrio;
	/**
	 * Pause time for automatic Open A. initInputDialog stores, and btOkMethod reads, its value as
	 * a java.util.Date whose minute and second fields carry the pause.
	 */
	private JSpinner jSpPauseTimeOpenA;
	private JSpinner jSpPauseTimeOpenB;
	private NoNcSelector noNcSelectorClose;
	private NoNcSelector noNcSelectorCoast;
	private NoNcSelector noNcSelectorEmergency;
	private NoNcSelector noNcSelectorOpenA;
	private NoNcSelector noNcSelectorOpenB;
	private NoNcSelector noNcSelectorPriority;
	private NoNcSelector noNcSelectorSecurity;
	private NoNcSelector noNcSelectorStop;
	private NoNcSelector noNcSelectorTimer;
	private NoNcSelector noNcSelectorTimerJolly;
	/**
	 * Resource map used after construction for icons and localized combo texts. initComponents
	 * uses its own local copy, so this field is still null while initComponents runs and must be
	 * assigned before any handler that loads an icon can fire.
	 */
	private ResourceMap resourceMap;

	/**
	 * Snapshots of each option sub-panel's child components, taken once in the constructor.
	 * initInputDialog and the state-change handlers loop over them to enable, disable and recolour
	 * a whole row; the loops cover the row's NoNcSelector as well, because it is one of those
	 * children.
	 */
	Component[] childrenPanelOpenA;
	Component[] childrenPanelOpenB;
	Component[] childrenPanelClose;
	Component[] childrenPanelStop;
	Component[] childrenPanelEmergency;
	Component[] childrenPanelPriority;
	Component[] childrenPanelSecurity;
	Component[] childrenPanelTimer;
	Component[] childrenPanelTimerJolly;
	Component[] childrenPanelCoast;

	/**
	 * Settings object read while the dialog is set up and written by btOkMethod when OK is
	 * pressed; the constructor assigns it once and nothing replaces it.
	 */
	FAAC_Settings boardSettings;
	/**
	 * Entry loaded in the constructor and read only by initInputDialog to set up the widgets.
	 * btOkMethod fetches the entry again by the same route instead of using this field.
	 */
	FAAC_Settings.input inputSelected;
	/**
	 * Zero-based index of the input or radio channel. It picks the entry from boardSettings and is
	 * shown plus one in the title.
	 */
	int inIndex;
	/**
	 * True when a radio channel is edited instead of a wired input. It hides six rows, keeps the
	 * remaining NO/NC selectors disabled, and chooses which getter of boardSettings supplies the
	 * entry.
	 */
	boolean isRadio;
	/**
	 * Consulted only when isRadio is true; it chooses getRadioXfType over getRadioDecType, both
	 * here and in btOkMethod.
	 */
	boolean isRadioXF;

	/**
	 * Result flag that callers read through isIsOk. Only btOkMethod sets it to true; Cancel sets
	 * it to false.
	 */
	private boolean isOk;

	/**
	 * The order of steps matters. The widgets must exist, the resourceMap field must be set and
	 * the children arrays must be captured before initInputDialog selects a radio button, because
	 * that selection fires state-change handlers that use all three.
	 */
	public InputDialog(Frame parent, boolean modal, FAAC_Settings boardSettings, int inIndex,
			boolean isRadio, boolean isRadioXF)
	{

		super(parent, modal);
		// Creates, lays out and packs every widget with default values; nothing is read from
		// boardSettings until later in the constructor.
		initComponents();
		// The position is computed from the packed size. The radio branch at the end later
		// shortens the dialog without positioning it again.
		setLocationRelativeTo(parent);
		// Starts false, so a dialog closed by Cancel or the window button reports that nothing was
		// confirmed.
		isOk = false;
		this.boardSettings = boardSettings;
		this.inIndex = inIndex;
		this.isRadio = isRadio;
		this.isRadioXF = isRadioXF;

		// Assigned before any radio button is selected, because every ...StateChanged and hover
		// handler loads its icons through this field.
		resourceMap = ((ObnoVikApp) Application.getInstance(ObnoVikApp.class))
				.getContext().getResourceMap(InputDialog.class);

		ImageIcon icon = resourceMap.getImageIcon("inputIcon");
		setIconImage(icon.getImage());

		// Both pause spinners are passed to FAAC_Utilities helpers before initInputDialog stores
		// Date values in them. A plain SpinnerNumberModel rejects a Date, so whatever model these
		// helpers leave in place has to accept one.
		FAAC_Utilities.setSpinnerMinSecModel(jSpPauseTimeOpenA, 9, 50);
		FAAC_Utilities.disableSpinnerEditing(jSpPauseTimeOpenA);
		FAAC_Utilities.setSpinnerMinSecModel(jSpPauseTimeOpenB, 9, 50);
		FAAC_Utilities.disableSpinnerEditing(jSpPauseTimeOpenB);

		// Clearing first keeps exactly these two entries. Their texts are the keys initInputDialog
		// and btOkMethod use to recognise the emergency logic.
		jCbLogicEmergency.removeAllItems();
		jCbLogicEmergency.addItem(resourceMap.getString("emergencyOpen"));
		jCbLogicEmergency.addItem(resourceMap.getString("emergencyClose"));

		// These texts come from literals rather than the resource map, because four methods
		// compare against these exact strings.
		jCbTypePriority.removeAllItems();
		jCbTypePriority.addItem("OPEN A");
		jCbTypePriority.addItem("OPEN B");
		jCbTypePriority.addItem("CLOSE");

		// The order of entries has no effect on the stored code, since btOkMethod matches by text.
		// For example, the "securityOpenSecurity" entry, last in the list, maps to type 14.
		jCbTypeSecurity.removeAllItems();
		jCbTypeSecurity.addItem(resourceMap.getString("securityOpening"));
		jCbTypeSecurity.addItem(resourceMap.getString("securityClosing"));
		jCbTypeSecurity.addItem(resourceMap.getString("securityOpeningClosing"));
		jCbTypeSecurity.addItem(resourceMap.getString("securityOpenSecurity"));

		// Reuses three of the security texts. Under the Coast row btOkMethod maps them to 20, 21
		// and 22 instead of 15, 16 and 17.
		jCbTypeCoast.removeAllItems();
		jCbTypeCoast.addItem(resourceMap.getString("securityOpening"));
		jCbTypeCoast.addItem(resourceMap.getString("securityClosing"));
		jCbTypeCoast.addItem(resourceMap.getString("securityOpeningClosing"));

		// Captured once here, after initComponents has filled the panels. A component added to one
		// of these panels later would not be reached by the enable and recolour loops.
		childrenPanelOpenA = jPanelOpenA.getComponents();
		childrenPanelOpenB = jPanelOpenB.getComponents();
		childrenPanelClose = jPanelClose.getComponents();
		childrenPanelStop = jPanelStop.getComponents();
		childrenPanelEmergency = jPanelEmergency.getComponents();
		childrenPanelPriority = jPanelPriority.getComponents();
		childrenPanelSecurity = jPanelSecurity.getComponents();
		childrenPanelTimer = jPanelTimer.getComponents();
		childrenPanelTimerJolly = jPanelTimerJolly.getComponents();
		childrenPanelCoast = jPanelCoast.getComponents();

		// Wired inputs come from getInType. The title shows the index plus one, so index 0 appears
		// as input 1.
		if (!isRadio)
		{
			inputSelected = this.boardSettings.getInType(inIndex);
			setTitle(resourceMap.getString("titleInput") + " " + String.valueOf(inIndex + 1));
		}
		else
		{
			// Radio channels are split into an XF and a DEC list, each with its own title suffix;
			// for example, index 2 on XF gives the title text "<titleRadio> XF 3".
			if (isRadioXF)
			{
				inputSelected = this.boardSettings.getRadioXfType(inIndex);
				setTitle(resourceMap.getString("titleRadio") + " XF " + String.valueOf(inIndex + 1));
			}
			else
			{
				inputSelected = this.boardSettings.getRadioDecType(inIndex);
				setTitle(resourceMap.getString("titleRadio") + " DEC " + String.valueOf(inIndex + 1));
			}
		}

		// Installs manual-edit handling with the bounds the model has at this moment, 0 and 100
		// from initComponents. initInputDialog changes the maximum of the shared model to 80 or
		// 100 only afterwards, and these bounds are not read again.
		FAAC_Utilities.listenForManualEditIntSpinner(jSpOpenBPercentage,
				((SpinnerNumberModel) jSpOpenBPercentage.getModel()).getMinimum(),
				((SpinnerNumberModel) jSpOpenBPercentage.getModel()).getMaximum());

		// Same call for the priority spinner, with the bounds of the model it got in
		// initComponents, also 0 and 100, before initInputDialog swaps in the Open B spinner's
		// model.
		FAAC_Utilities.listenForManualEditIntSpinner(jSpOpenBPercentagePrio,
				((SpinnerNumberModel) jSpOpenBPercentagePrio.getModel()).getMinimum(),
				((SpinnerNumberModel) jSpOpenBPercentagePrio.getModel()).getMaximum());

		// Runs after inputSelected and the children arrays are set, since it reads the entry's
		// type code and flags and loops over the arrays.
		initInputDialog();

		// Radio channels keep only the Inactive, Open A, Open B, Close and Priority rows. Their
		// NO/NC selectors are turned off here, and the Open A, Open B, Close and Priority handlers
		// turn them off again after their enable loops.
		if (isRadio == true)
		{
			noNcSelectorOpenA.setEnabled(false);
			noNcSelectorOpenB.setEnabled(false);
			noNcSelectorClose.setEnabled(false);
			noNcSelectorEmergency.setEnabled(false);
			noNcSelectorPriority.setEnabled(false);
			noNcSelectorStop.setEnabled(false);
			// The row panel, radio button, sub-panel and each child are all hidden. The content
			// pane's GroupLayout honours visibility by default, so the hidden rows take no space
			// and the remaining rows close up.
			jPanelRowSecurity.setVisible(false);
			jRbSecurity.setVisible(false);
			jPanelSecurity.setVisible(false);
			for (int i = 0; i < childrenPanelSecurity.length; i++)
				childrenPanelSecurity[i].setVisible(false);

			jPanelRowCoast.setVisible(false);
			jRbCoast.setVisible(false);
			jPanelCoast.setVisible(false);
			for (int i = 0; i < childrenPanelCoast.length; i++)
				childrenPanelCoast[i].setVisible(false);

			jPanelRowTimer.setVisible(false);
			jRbTimer.setVisible(false);
			jPanelTimer.setVisible(false);
			for (int i = 0; i < childrenPanelTimer.length; i++)
				childrenPanelTimer[i].setVisible(false);

			jPanelRowJolly.setVisible(false);
			jRbTimerJolly.setVisible(false);
			jPanelTimerJolly.setVisible(false);
			for (int i = 0; i < childrenPanelTimerJolly.length; i++)
				childrenPanelTimerJolly[i].setVisible(false);

			jPanelRowStop.setVisible(false);
			jRbStop.setVisible(false);
			jPanelStop.setVisible(false);
			for (int i = 0; i < childrenPanelStop.length; i++)
				childrenPanelStop[i].setVisible(false);

			jPanelRowEmergency.setVisible(false);
			jRbEmergency.setVisible(false);
			jPanelEmergency.setVisible(false);
			for (int i = 0; i < childrenPanelEmergency.length; i++)
				childrenPanelEmergency[i].setVisible(false);

			// Keeps the packed width and sets a fixed height of 340 pixels for the five remaining
			// rows and the buttons.
			setSize(new Dimension(this.getWidth(), 340));
		}

	}

	/**
	 * Turns the settings into widget state in three phases. First it sets defaults, then it
	 * dispatches on the type code to select one radio and fill its row, then it enables the
	 * selected row's panel and disables every other panel.
	 */
	private void initInputDialog()
	{

		// Defaults for rows the entry does not use. Switching to Stop, Emergency, Security or
		// Coast therefore starts at NC with failsafe checked. The dispatch below overrides the
		// selector of whichever row matches the stored code.
		noNcSelectorStop.setNC();
		noNcSelectorEmergency.setNC();
		noNcSelectorSecurity.setNC();
		noNcSelectorCoast.setNC();
		jChbFailsafeCoast.setSelected(true);

		// The type code with the NC and failsafe information removed. Those two flags are read
		// separately and applied to the chosen row's selector and to the coast failsafe box.
		byte inTypeSelected = inputSelected.getInTypeWithoutNcFs();
		boolean isNc = inputSelected.isInNc();
		boolean isFailsafe = inputSelected.isInFailsafe();

		// Single-motor boards cap the partial opening at 80 percent, others at 100. The Open B
		// spinner's model is then installed in the priority spinner too, so both share one value
		// and one limit.
		int motorNb = boardSettings.getMotorsNb();
		if (motorNb == 1)
		{
			// The setModel calls reinstall a model the spinner already has and hand it to the
			// priority spinner. The maximum changes in place on that one model object.
			SpinnerNumberModel model = (SpinnerNumberModel) jSpOpenBPercentage.getModel();
			model.setMaximum(80);
			jSpOpenBPercentage.setModel(model);
			jSpOpenBPercentagePrio.setModel(model);

		}
		else
		{
			SpinnerNumberModel model = (SpinnerNumberModel) jSpOpenBPercentage.getModel();
			model.setMaximum(100);
			jSpOpenBPercentage.setModel(model);
			jSpOpenBPercentagePrio.setModel(model);
		}

		// Initialize Pause Time A and B
		Calendar dateTmp = GregorianCalendar.getInstance();
		// clear() resets every field to the epoch start, so adding the stored seconds gives a time
		// whose minute and second fields hold the pause. For example, 90 seconds gives 00:01:30,
		// which btOkMethod reads back as 1*60+30=90.
		dateTmp.clear();
		dateTmp.add(Calendar.SECOND, boardSettings.getTimePauseA_sec());
		jSpPauseTimeOpenA.setValue(dateTmp.getTime());

		// Reuses the same Calendar; clearing again drops the Open A seconds before the Open B
		// value is added.
		dateTmp.clear();
		dateTmp.add(Calendar.SECOND, boardSettings.getTimePauseB_sec());
		jSpPauseTimeOpenB.setValue(dateTmp.getTime());

		// Initialize OpenB "Open B Partial Open"
		jSpOpenBPercentage.setValue(boardSettings.getPartialOpeningOpenB());
		// Because both spinners share one model, this second call sets the same value again. Both
		// rows therefore start from the board's single partial-opening setting.
		jSpOpenBPercentagePrio.setValue(boardSettings.getPartialOpeningOpenB());

		// Each stored code selects one row and its sub-options. btOkMethod writes the same codes
		// in the opposite direction, so a change on either side must be mirrored on the other.
		if (inTypeSelected == 13)
		{
			// Inactive has no sub-panel and no NO/NC selector, so the entry's NC flag is not shown
			// for this code.
			jRbInactive.setSelected(true);
		}
		else if (inTypeSelected == 5)
		{
			// Code 5 is Open A with automatic unticked, so the pause spinner starts disabled.
			jRbOpenA.setSelected(true);
			jChBautomaticOpenA.setSelected(false);
			jSpPauseTimeOpenA.setEnabled(false);
			if (isNc)
				noNcSelectorOpenA.setNC();
			else
				noNcSelectorOpenA.setNO();
		}
		else if (inTypeSelected == 8)
		{
			// Code 8 is the same row with automatic ticked, so the pause spinner starts enabled.
			jRbOpenA.setSelected(true);
			jChBautomaticOpenA.setSelected(true);
			jSpPauseTimeOpenA.setEnabled(true);
			if (isNc)
				noNcSelectorOpenA.setNC();
			else
				noNcSelectorOpenA.setNO();
		}
		else if (inTypeSelected == 6)
		{
			// Code 6 is Open B with automatic unticked; its pause spinner starts disabled.
			jRbOpenB.setSelected(true);
			jChBautomaticOpenB.setSelected(false);
			jSpPauseTimeOpenB.setEnabled(false);
			if (isNc)
				noNcSelectorOpenB.setNC();
			else
				noNcSelectorOpenB.setNO();
		}
		else if (inTypeSelected == 9)
		{
			// Code 9 is Open B with automatic ticked.
			jRbOpenB.setSelected(true);
			jChBautomaticOpenB.setSelected(true);
			jSpPauseTimeOpenB.setEnabled(true);
			if (isNc)
				noNcSelectorOpenB.setNC();
			else
				noNcSelectorOpenB.setNO();
		}
		else if (inTypeSelected == 7)
		{
			// Code 7 selects Close, whose row holds only a NO/NC selector.
			jRbClose.setSelected(true);
			if (isNc)
				noNcSelectorClose.setNC();
			else
				noNcSelectorClose.setNO();
		}
		else if (inTypeSelected == 4)
		{
			// Code 4 selects Stop. The NC default set at the top of the method is replaced here by
			// the entry's own flag.
			jRbStop.setSelected(true);
			if (isNc)
				noNcSelectorStop.setNC();
			else
				noNcSelectorStop.setNO();
		}
		else if (inTypeSelected == 3)
		{
			// Emergency uses four codes built from two choices. Code 3 is "emergencyOpen" without
			// memory, 2 is "emergencyClose" without memory, 1 is "emergencyOpen" with memory and 0
			// is "emergencyClose" with memory.
			jRbEmergency.setSelected(true);
			jCbLogicEmergency.setSelectedItem(resourceMap.getString("emergencyOpen"));
			jChbMemoryEmerg.setSelected(false);
			if (isNc)
				noNcSelectorEmergency.setNC();
			else
				noNcSelectorEmergency.setNO();
		}
		else if (inTypeSelected == 2)
		{
			// Code 2: close logic, memory unticked.
			jRbEmergency.setSelected(true);
			jCbLogicEmergency.setSelectedItem(resourceMap.getString("emergencyClose"));
			jChbMemoryEmerg.setSelected(false);
			if (isNc)
				noNcSelectorEmergency.setNC();
			else
				noNcSelectorEmergency.setNO();
		}
		else if (inTypeSelected == 1)
		{
			// Code 1: open logic, memory ticked.
			jRbEmergency.setSelected(true);
			jCbLogicEmergency.setSelectedItem(resourceMap.getString("emergencyOpen"));
			jChbMemoryEmerg.setSelected(true);
			if (isNc)
				noNcSelectorEmergency.setNC();
			else
				noNcSelectorEmergency.setNO();
		}
		else if (inTypeSelected == 0)
		{
			// Code 0: close logic, memory ticked.
			jRbEmergency.setSelected(true);
			jCbLogicEmergency.setSelectedItem(resourceMap.getString("emergencyClose"));
			jChbMemoryEmerg.setSelected(true);
			if (isNc)
				noNcSelectorEmergency.setNC();
			else
				noNcSelectorEmergency.setNO();
		}
		else if (inTypeSelected == 11)
		{
			// Priority codes are 11 for "OPEN A", 12 for "OPEN B" and 10 for "CLOSE". Only "OPEN
			// B" uses the percentage spinner, which is why this branch and the "CLOSE" branch
			// disable it.
			jRbPriority.setSelected(true);
			jCbTypePriority.setSelectedItem("OPEN A");
			jSpOpenBPercentagePrio.setEnabled(false);
			if (isNc)
				noNcSelectorPriority.setNC();
			else
				noNcSelectorPriority.setNO();
		}
		else if (inTypeSelected == 12)
		{
			// Code 12 is the only priority case that enables the shared percentage spinner.
			jRbPriority.setSelected(true);
			jCbTypePriority.setSelectedItem("OPEN B");
			jSpOpenBPercentagePrio.setEnabled(true);
			if (isNc)
				noNcSelectorPriority.setNC();
			else
				noNcSelectorPriority.setNO();
		}
		else if (inTypeSelected == 10)
		{
			jRbPriority.setSelected(true);
			jCbTypePriority.setSelectedItem("CLOSE");
			jSpOpenBPercentagePrio.setEnabled(false);
			if (isNc)
				noNcSelectorPriority.setNC();
			else
				noNcSelectorPriority.setNO();
		}
		else if (inTypeSelected == 15)
		{
			// Security codes are 15 for "securityOpening", 16 for "securityClosing", 17 for
			// "securityOpeningClosing" and 14 for "securityOpenSecurity". The combo entry is
			// chosen by its localized text.
			jRbSecurity.setSelected(true);
			jCbTypeSecurity.setSelectedItem(resourceMap.getString("securityOpening"));
			if (isNc)
				noNcSelectorSecurity.setNC();
			else
				noNcSelectorSecurity.setNO();
		}
		else if (inTypeSelected == 16)
		{
			// Code 16 picks the closing entry.
			jRbSecurity.setSelected(true);
			jCbTypeSecurity.setSelectedItem(resourceMap.getString("securityClosing"));
			if (isNc)
				noNcSelectorSecurity.setNC();
			else
				noNcSelectorSecurity.setNO();
		}
		else if (inTypeSelected == 17)
		{
			// Code 17 picks the opening-and-closing entry.
			jRbSecurity.setSelected(true);
			jCbTypeSecurity.setSelectedItem(resourceMap.getString("securityOpeningClosing"));
			if (isNc)
				noNcSelectorSecurity.setNC();
			else
				noNcSelectorSecurity.setNO();
		}
		else if (inTypeSelected == 14)
		{
			// Code 14 picks the fourth security entry, which has no counterpart in the coast
			// combo.
			jRbSecurity.setSelected(true);
			jCbTypeSecurity.setSelectedItem(resourceMap.getString("securityOpenSecurity"));
			if (isNc)
				noNcSelectorSecurity.setNC();
			else
				noNcSelectorSecurity.setNO();
		}
		else if (inTypeSelected == 20)
		{
			// Coast codes 20, 21 and 22 match the first three combo texts. Coast is the only row
			// that shows the entry's failsafe flag.
			jRbCoast.setSelected(true);
			jCbTypeCoast.setSelectedItem(resourceMap.getString("securityOpening"));
			if (isNc)
				noNcSelectorCoast.setNC();
			else
				noNcSelectorCoast.setNO();
			// Replaces the checked default set at the top of the method with the stored flag.
			if (isFailsafe)
				jChbFailsafeCoast.setSelected(true);
			else
				jChbFailsafeCoast.setSelected(false);
		}
		else if (inTypeSelected == 21)
		{
			// Code 21 picks the closing text in the coast combo.
			jRbCoast.setSelected(true);
			jCbTypeCoast.setSelectedItem(resourceMap.getString("securityClosing"));
			if (isNc)
				noNcSelectorCoast.setNC();
			else
				noNcSelectorCoast.setNO();
			if (isFailsafe)
				jChbFailsafeCoast.setSelected(true);
			else
				jChbFailsafeCoast.setSelected(false);
		}
		else if (inTypeSelected == 22)
		{
			// Code 22 picks the opening-and-closing text.
			jRbCoast.setSelected(true);
			jCbTypeCoast.setSelectedItem(resourceMap.getString("securityOpeningClosing"));
			if (isNc)
				noNcSelectorCoast.setNC();
			else
				noNcSelectorCoast.setNO();
			if (isFailsafe)
				jChbFailsafeCoast.setSelected(true);
			else
				jChbFailsafeCoast.setSelected(false);
		}
		else if (inTypeSelected == 18)
		{
			// Code 18 selects Timer, which has only a NO/NC selector.
			jRbTimer.setSelected(true);
			if (isNc)
				noNcSelectorTimer.setNC();
			else
				noNcSelectorTimer.setNO();
		}
		else
		{
			// Any code not matched above selects Timer Jolly. That includes 19, the code
			// btOkMethod writes for this row.
			jRbTimerJolly.setSelected(true);
			if (isNc)
				noNcSelectorTimerJolly.setNC();
			else
				noNcSelectorTimerJolly.setNO();
		}

		// Selecting a radio above fires only that button's handler. The unselected buttons never
		// change state, so their panels would stay enabled as created. This pass enables the
		// selected row and explicitly disables every other row.
		if (jRbOpenA.isSelected() == true)
		{
			jPanelOpenA.setEnabled(true);
			for (int i = 0; i < childrenPanelOpenA.length; i++)
				childrenPanelOpenA[i].setEnabled(true);
			// The loop above enabled every child, the pause spinner included. The automatic
			// checkbox is therefore checked again so the spinner stays off when automatic is
			// unticked.
			if (jChBautomaticOpenA.isSelected() == true)
			{
				jSpPauseTimeOpenA.setEnabled(true);
			}
			else
				jSpPauseTimeOpenA.setEnabled(false);
		}
		else
		{
			jPanelOpenA.setEnabled(false);
			for (int i = 0; i < childrenPanelOpenA.length; i++)
				childrenPanelOpenA[i].setEnabled(false);
		}

		// Same rule for Open B: its loop enables both spinners, and the automatic box then decides
		// the pause spinner.
		if (jRbOpenB.isSelected() == true)
		{
			jPanelOpenB.setEnabled(true);
			for (int i = 0; i < childrenPanelOpenB.length; i++)
				childrenPanelOpenB[i].setEnabled(true);
			if (jChBautomaticOpenB.isSelected() == true)
			{
				jSpPauseTimeOpenB.setEnabled(true);
			}
			else
				jSpPauseTimeOpenB.setEnabled(false);
		}
		else
		{
			jPanelOpenB.setEnabled(false);
			for (int i = 0; i < childrenPanelOpenB.length; i++)
				childrenPanelOpenB[i].setEnabled(false);
		}

		// The Close, Stop, Emergency, Security, Timer, Jolly and Coast rows follow the same
		// enable-or-disable pattern with no extra rule.
		if (jRbClose.isSelected() == true)
		{
			jPanelClose.setEnabled(true);
			for (int i = 0; i < childrenPanelClose.length; i++)
				childrenPanelClose[i].setEnabled(true);
		}
		else
		{
			jPanelClose.setEnabled(false);
			for (int i = 0; i < childrenPanelClose.length; i++)
				childrenPanelClose[i].setEnabled(false);
		}

		if (jRbStop.isSelected() == true)
		{
			jPanelStop.setEnabled(true);
			for (int i = 0; i < childrenPanelStop.length; i++)
				childrenPanelStop[i].setEnabled(true);
		}
		else
		{
			jPanelStop.setEnabled(false);
			for (int i = 0; i < childrenPanelStop.length; i++)
				childrenPanelStop[i].setEnabled(false);
		}

		if (jRbEmergency.isSelected() == true)
		{
			jPanelEmergency.setEnabled(true);
			for (int i = 0; i < childrenPanelEmergency.length; i++)
				childrenPanelEmergency[i].setEnabled(true);
		}
		else
		{
			jPanelEmergency.setEnabled(false);
			for (int i = 0; i < childrenPanelEmergency.length; i++)
				childrenPanelEmergency[i].setEnabled(false);
		}

		// Priority follows the same pattern, with a follow-up check on the combo below.
		if (jRbPriority.isSelected() == true)
		{
			jPanelPriority.setEnabled(true);
			for (int i = 0; i < childrenPanelPriority.length; i++)
				childrenPanelPriority[i].setEnabled(true);
		}
		else
		{
			jPanelPriority.setEnabled(false);
			for (int i = 0; i < childrenPanelPriority.length; i++)
				childrenPanelPriority[i].setEnabled(false);
		}

		// The priority enable loop turned the percentage spinner on unconditionally. This check
		// re-applies the rule that it is active only when "OPEN B" is chosen, and a null selection
		// also disables it.
		if (jCbTypePriority.getSelectedItem() != null)
		{
			if (((String) jCbTypePriority.getSelectedItem()).compareTo("OPEN B") == 0)
				jSpOpenBPercentagePrio.setEnabled(true);
			else
				jSpOpenBPercentagePrio.setEnabled(false);
		}
		else
			jSpOpenBPercentagePrio.setEnabled(false);

		if (jRbSecurity.isSelected() == true)
		{
			jPanelSecurity.setEnabled(true);
			for (int i = 0; i < childrenPanelSecurity.length; i++)
				childrenPanelSecurity[i].setEnabled(true);
		}
		else
		{
			jPanelSecurity.setEnabled(false);
			for (int i = 0; i < childrenPanelSecurity.length; i++)
				childrenPanelSecurity[i].setEnabled(false);
		}

		if (jRbTimer.isSelected() == true)
		{
			jPanelTimer.setEnabled(true);
			for (int i = 0; i < childrenPanelTimer.length; i++)
				childrenPanelTimer[i].setEnabled(true);
		}
		else
		{
			jPanelTimer.setEnabled(false);
			for (int i = 0; i < childrenPanelTimer.length; i++)
				childrenPanelTimer[i].setEnabled(false);
		}

		if (jRbTimerJolly.isSelected() == true)
		{
			jPanelTimerJolly.setEnabled(true);
			for (int i = 0; i < childrenPanelTimerJolly.length; i++)
				childrenPanelTimerJolly[i].setEnabled(true);
		}
		else
		{
			jPanelTimerJolly.setEnabled(false);
			for (int i = 0; i < childrenPanelTimerJolly.length; i++)
				childrenPanelTimerJolly[i].setEnabled(false);
		}

		// Coast is handled last; its failsafe box is one of the children and follows the panel's
		// enabled state.
		if (jRbCoast.isSelected() == true)
		{
			jPanelCoast.setEnabled(true);
			for (int i = 0; i < childrenPanelCoast.length; i++)
				childrenPanelCoast[i].setEnabled(true);
		}
		else
		{
			jPanelCoast.setEnabled(false);
			for (int i = 0; i < childrenPanelCoast.length; i++)
				childrenPanelCoast[i].setEnabled(false);
		}
	}

	/**
	 * Creates every widget, connects listeners to the private handlers and nests GroupLayouts:
	 * each row panel holds a radio button and a sub-panel, and the content pane stacks the eleven
	 * rows above OK and Cancel. It runs before the resourceMap field is set, so it reads resources
	 * through a local variable.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents(){

		// All widgets are created first, so the listeners and layouts below can refer to any of
		// them.
		btGroupInput = new ButtonGroup();
		jBOk = new JButton();
		jBCancel = new JButton();
		jPanelRowInactive = new JPanel();
		jRbInactive = new JRadioButton();
		jPanelRowOpenA = new JPanel();
		jRbOpenA = new JRadioButton();
		jPanelOpenA = new JPanel();
		noNcSelectorOpenA = new NoNcSelector();
		jChBautomaticOpenA = new JCheckBox();
		jSpPauseTimeOpenA = new JSpinner();
		jLPauseTimeOpenA = new JLabel();
		jMMss1 = new JLabel();
		jPanelRowOpenB = new JPanel();
		jPanelOpenB = new JPanel();
		jLbPercentage = new JLabel();
		jSpOpenBPercentage = new JSpinner();
		noNcSelectorOpenB = new NoNcSelector();
		jChBautomaticOpenB = new JCheckBox();
		jLPauseTimeOpenB = new JLabel();
		jSpPauseTimeOpenB = new JSpinner();
		jMMss2 = new JLabel();
		jPercentage = new JLabel();
		jRbOpenB = new JRadioButton();
		jPanelRowClose = new JPanel();
		jRbClose = new JRadioButton();
		jPanelClose = new JPanel();
		noNcSelectorClose = new NoNcSelector();
		jPanelRowStop = new JPanel();
		jRbStop = new JRadioButton();
		jPanelStop = new JPanel();
		noNcSelectorStop = new NoNcSelector();
		jPanelRowEmergency = new JPanel();
		jRbEmergency = new JRadioButton();
		jPanelEmergency = new JPanel();
		jChbMemoryEmerg = new JCheckBox();
		noNcSelectorEmergency = new NoNcSelector();
		jLbEmergencyType = new JLabel();
		jCbLogicEmergency = new JComboBox<String>();
		jPanelRowPrio = new JPanel();
		jRbPriority = new JRadioButton();
		jPanelPriority = new JPanel();
		jCbTypePriority = new JComboBox<String>();
		jLbPrioType = new JLabel();
		noNcSelectorPriority = new NoNcSelector();
		jLbPercentage1 = new JLabel();
		jSpOpenBPercentagePrio = new JSpinner();
		jPercentage2 = new JLabel();
		jPanelRowSecurity = new JPanel();
		jRbSecurity = new JRadioButton();
		jPanelSecurity = new JPanel();
		jCbTypeSecurity = new JComboBox<String>();
		jLbSecurityType = new JLabel();
		noNcSelectorSecurity = new NoNcSelector();
		jPanelRowTimer = new JPanel();
		jRbTimer = new JRadioButton();
		jPanelTimer = new JPanel();
		noNcSelectorTimer = new NoNcSelector();
		jPanelRowJolly = new JPanel();
		jRbTimerJolly = new JRadioButton();
		jPanelTimerJolly = new JPanel();
		noNcSelectorTimerJolly = new NoNcSelector();
		jPanelRowCoast = new JPanel();
		jRbCoast = new JRadioButton();
		jPanelCoast = new JPanel();
		noNcSelectorCoast = new NoNcSelector();
		jCbTypeCoast = new JComboBox<String>();
		jLbCoastType = new JLabel();
		jChbFailsafeCoast = new JCheckBox();

		// Closing through the window button disposes the dialog and leaves isOk as it is, which is
		// false unless OK ran.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// A local map that shadows the field. It supplies texts, tooltips and initial icons by
		// keys of the form "<componentName>.<property>".
		ResourceMap resourceMap = ((ObnoVikApp) Application
				.getInstance(ObnoVikApp.class)).getContext().getResourceMap(InputDialog.class);
		// This general title is replaced in the constructor by one that names the input or radio
		// channel.
		setTitle(resourceMap.getString("InputDialog.title")); 
		setName("InputDialog"); 
		setResizable(false);

		jBOk.setText(resourceMap.getString("jBOk.text")); 
		jBOk.setName("jBOk"); 
		// OK runs btOkMethod through jBOkActionPerformed; Cancel below only clears isOk and hides
		// the dialog.
		jBOk.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jBOkActionPerformed(evt);
			}
		});

		jBCancel.setText(resourceMap.getString("jBCancel.text")); 
		jBCancel.setName("jBCancel"); 
		jBCancel.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jBCancelActionPerformed(evt);
			}
		});

		// Row for Inactive. Its mouse handlers are empty; hover feedback comes from the radio
		// button's own handlers.
		jPanelRowInactive.setName("jPanelRowInactive");
		jPanelRowInactive.setPreferredSize(new Dimension(762, 46));
		jPanelRowInactive.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jPanelRowInactiveMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jPanelRowInactiveMouseExited(evt);
			}
		});

		// Every row radio follows this pattern. It joins btGroupInput, gets an icon whose hover
		// and selected variants its handlers swap, and gets a ChangeListener that restyles its
		// row.
		btGroupInput.add(jRbInactive);
		jRbInactive.setText(resourceMap.getString("jRbInactive.text")); 
		jRbInactive.setToolTipText(resourceMap.getString("jRbInactive.toolTipText")); 
		jRbInactive.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbInactive.setIcon(resourceMap.getIcon("jRbInactive.icon")); 
		jRbInactive.setIconTextGap(10);
		jRbInactive.setName("jRbInactive"); 
		jRbInactive.setPreferredSize(new Dimension(135, 39));
		jRbInactive.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbInactiveMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbInactiveMouseExited(evt);
			}
		});
		// A ChangeListener fires on any change to the button model, including rollover and press,
		// not only on selection. The handler reads isSelected each time, so repeated calls leave
		// the row in the same state.
		jRbInactive.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbInactiveStateChanged(evt);
			}
		});

		// Row layout: the radio button is fixed at 145 pixels and followed by a gap that can
		// stretch.
		GroupLayout jPanelRowInactiveLayout = new GroupLayout(jPanelRowInactive);
		jPanelRowInactive.setLayout(jPanelRowInactiveLayout);
		jPanelRowInactiveLayout.setHorizontalGroup(
				jPanelRowInactiveLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowInactiveLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbInactive, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(568, Short.MAX_VALUE))
				);
		jPanelRowInactiveLayout.setVerticalGroup(
				jPanelRowInactiveLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowInactiveLayout.createSequentialGroup()
						.addComponent(jRbInactive, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
				);

		jPanelRowOpenA.setName("jPanelRowOpenA"); 
		jPanelRowOpenA.setPreferredSize(new Dimension(1078, 46));

		btGroupInput.add(jRbOpenA);
		jRbOpenA.setText(resourceMap.getString("jRbOpenA.text")); 
		jRbOpenA.setToolTipText(resourceMap.getString("jRbOpenA.toolTipText")); 
		jRbOpenA.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbOpenA.setIcon(resourceMap.getIcon("jRbOpenA.icon")); 
		jRbOpenA.setIconTextGap(10);
		jRbOpenA.setName("jRbOpenA"); 
		jRbOpenA.setPreferredSize(new Dimension(135, 39));
		jRbOpenA.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbOpenAMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbOpenAMouseExited(evt);
			}
		});
		jRbOpenA.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbOpenAStateChanged(evt);
			}
		});

		jPanelOpenA.setName("jPanelOpenA"); 
		jPanelOpenA.setPreferredSize(new Dimension(262, 35));

		noNcSelectorOpenA.setName("noNcSelectorOpenA"); 

		jChBautomaticOpenA.setText(resourceMap.getString("jChBautomaticOpenA.text")); 
		jChBautomaticOpenA.setToolTipText(resourceMap.getString("jChBautomaticOpenA.toolTipText")); 
		jChBautomaticOpenA.setName("jChBautomaticOpenA"); 
		jChBautomaticOpenA.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jChBautomaticOpenAStateChanged(evt);
			}
		});

		// Initial integer model with a minimum of 0 and no maximum. The constructor hands this
		// spinner to FAAC_Utilities before Date values are stored. It starts disabled until Open A
		// with automatic becomes active.
		jSpPauseTimeOpenA.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
		jSpPauseTimeOpenA.setEnabled(false);
		jSpPauseTimeOpenA.setName("jSpPauseTimeOpenA"); 
		jSpPauseTimeOpenA.setPreferredSize(new Dimension(65, 20));

		jLPauseTimeOpenA.setLabelFor(jSpPauseTimeOpenA);
		jLPauseTimeOpenA.setText(resourceMap.getString("jLPauseTimeOpenA.text")); 
		jLPauseTimeOpenA.setName("jLPauseTimeOpenA"); 

		jMMss1.setText(resourceMap.getString("jMMss1.text")); 
		jMMss1.setName("jMMss1"); 

		// Sub-panel layout: selector, automatic box, pause label, 65-pixel spinner and unit label
		// in one line, with stretchable 18-pixel gaps between them.
		GroupLayout jPanelOpenALayout = new GroupLayout(jPanelOpenA);
		jPanelOpenA.setLayout(jPanelOpenALayout);
		jPanelOpenALayout.setHorizontalGroup(
				jPanelOpenALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelOpenALayout.createSequentialGroup()
						.addComponent(noNcSelectorOpenA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jChBautomaticOpenA)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLPauseTimeOpenA)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jSpPauseTimeOpenA, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jMMss1)
						.addContainerGap(148, Short.MAX_VALUE))
				);
		jPanelOpenALayout.setVerticalGroup(
				jPanelOpenALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelOpenALayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(noNcSelectorOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(jPanelOpenALayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jChBautomaticOpenA)
								.addComponent(jSpPauseTimeOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jMMss1)
								.addComponent(jLPauseTimeOpenA)))
				);

		// The row layout places the 145-pixel radio and a 566-pixel sub-panel side by side, both
		// centred vertically.
		GroupLayout jPanelRowOpenALayout = new GroupLayout(jPanelRowOpenA);
		jPanelRowOpenA.setLayout(jPanelRowOpenALayout);
		jPanelRowOpenALayout.setHorizontalGroup(
				jPanelRowOpenALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowOpenALayout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jRbOpenA, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelOpenA, GroupLayout.PREFERRED_SIZE, 566, GroupLayout.PREFERRED_SIZE))
				);
		jPanelRowOpenALayout.setVerticalGroup(
				jPanelRowOpenALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowOpenALayout.createSequentialGroup()
						.addGroup(jPanelRowOpenALayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jRbOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jPanelOpenA, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		jPanelRowOpenB.setName("jPanelRowOpenB"); 

		jPanelOpenB.setName("jPanelOpenB"); 
		jPanelOpenB.setPreferredSize(new Dimension(262, 35));

		jLbPercentage.setText(resourceMap.getString("jLbPercentage.text")); 
		jLbPercentage.setToolTipText(resourceMap.getString("jLbPercentage.toolTipText")); 
		jLbPercentage.setName("jLbPercentage"); 

		// Initial range 0 to 100 with a default of 20. initInputDialog sets the maximum to 80 or
		// 100 and replaces the value with the board's setting.
		jSpOpenBPercentage.setModel(new SpinnerNumberModel(20, 0, 100, 1));
		jSpOpenBPercentage.setName("jSpOpenBPercentage"); 

		noNcSelectorOpenB.setName("noNcSelectorOpenB"); 

		jChBautomaticOpenB.setText(resourceMap.getString("jChBautomaticOpenB.text")); 
		jChBautomaticOpenB.setToolTipText(resourceMap.getString("jChBautomaticOpenB.toolTipText")); 
		jChBautomaticOpenB.setName("jChBautomaticOpenB"); 
		jChBautomaticOpenB.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jChBautomaticOpenBStateChanged(evt);
			}
		});

		jLPauseTimeOpenB.setLabelFor(jSpPauseTimeOpenB);
		jLPauseTimeOpenB.setText(resourceMap.getString("jLPauseTimeOpenB.text")); 
		jLPauseTimeOpenB.setName("jLPauseTimeOpenB"); 

		jSpPauseTimeOpenB.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
		jSpPauseTimeOpenB.setEnabled(false);
		jSpPauseTimeOpenB.setName("jSpPauseTimeOpenB"); 
		jSpPauseTimeOpenB.setPreferredSize(new Dimension(65, 20));

		jMMss2.setText(resourceMap.getString("jMMss2.text")); 
		jMMss2.setName("jMMss2"); 

		jPercentage.setText(resourceMap.getString("jPercentage.text")); 
		jPercentage.setName("jPercentage"); 

		// The Open B sub-panel carries the percentage spinner in addition to the Open A controls,
		// so its row is the widest at 575 pixels.
		GroupLayout jPanelOpenBLayout = new GroupLayout(jPanelOpenB);
		jPanelOpenB.setLayout(jPanelOpenBLayout);
		jPanelOpenBLayout.setHorizontalGroup(
				jPanelOpenBLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelOpenBLayout.createSequentialGroup()
						.addComponent(noNcSelectorOpenB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jChBautomaticOpenB)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLPauseTimeOpenB)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jSpPauseTimeOpenB, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jMMss2)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLbPercentage)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jSpOpenBPercentage, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPercentage)
						.addContainerGap(15, Short.MAX_VALUE))
				);
		jPanelOpenBLayout.setVerticalGroup(
				jPanelOpenBLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelOpenBLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
						.addComponent(noNcSelectorOpenB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jChBautomaticOpenB)
						.addComponent(jLPauseTimeOpenB)
						.addComponent(jSpPauseTimeOpenB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jMMss2)
						.addComponent(jSpOpenBPercentage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLbPercentage)
						.addComponent(jPercentage))
				);

		btGroupInput.add(jRbOpenB);
		jRbOpenB.setText(resourceMap.getString("jRbOpenB.text")); 
		jRbOpenB.setToolTipText(resourceMap.getString("jRbOpenB.toolTipText")); 
		jRbOpenB.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbOpenB.setIcon(resourceMap.getIcon("jRbOpenB.icon")); 
		jRbOpenB.setIconTextGap(10);
		jRbOpenB.setName("jRbOpenB"); 
		jRbOpenB.setPreferredSize(new Dimension(135, 39));
		jRbOpenB.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbOpenBMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbOpenBMouseExited(evt);
			}
		});
		jRbOpenB.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbOpenBStateChanged(evt);
			}
		});

		GroupLayout jPanelRowOpenBLayout = new GroupLayout(jPanelRowOpenB);
		jPanelRowOpenB.setLayout(jPanelRowOpenBLayout);
		jPanelRowOpenBLayout.setHorizontalGroup(
				jPanelRowOpenBLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowOpenBLayout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jRbOpenB, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelOpenB, GroupLayout.PREFERRED_SIZE, 575, GroupLayout.PREFERRED_SIZE))
				);
		jPanelRowOpenBLayout.setVerticalGroup(
				jPanelRowOpenBLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowOpenBLayout.createSequentialGroup()
						.addGroup(jPanelRowOpenBLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jRbOpenB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jPanelOpenB, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		jPanelRowClose.setName("jPanelRowClose"); 

		btGroupInput.add(jRbClose);
		jRbClose.setText(resourceMap.getString("jRbClose.text")); 
		jRbClose.setToolTipText(resourceMap.getString("jRbClose.toolTipText")); 
		jRbClose.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbClose.setIcon(resourceMap.getIcon("jRbClose.icon")); 
		jRbClose.setIconTextGap(10);
		jRbClose.setInheritsPopupMenu(true);
		jRbClose.setName("jRbClose"); 
		jRbClose.setPreferredSize(new Dimension(135, 39));
		jRbClose.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbCloseMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbCloseMouseExited(evt);
			}
		});
		jRbClose.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbCloseStateChanged(evt);
			}
		});

		jPanelClose.setName("jPanelClose"); 
		jPanelClose.setPreferredSize(new Dimension(262, 35));

		noNcSelectorClose.setName("noNcSelectorClose"); 

		GroupLayout jPanelCloseLayout = new GroupLayout(jPanelClose);
		jPanelClose.setLayout(jPanelCloseLayout);
		jPanelCloseLayout.setHorizontalGroup(
				jPanelCloseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanelCloseLayout.createSequentialGroup()
						.addComponent(noNcSelectorClose, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap(470, Short.MAX_VALUE))
				);
		jPanelCloseLayout.setVerticalGroup(
				jPanelCloseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanelCloseLayout.createSequentialGroup()
						.addComponent(noNcSelectorClose, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
				);

		GroupLayout jPanelRowCloseLayout = new GroupLayout(jPanelRowClose);
		jPanelRowClose.setLayout(jPanelRowCloseLayout);
		jPanelRowCloseLayout.setHorizontalGroup(
				jPanelRowCloseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowCloseLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbClose, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelClose, GroupLayout.PREFERRED_SIZE, 566, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(9, Short.MAX_VALUE))
				);
		jPanelRowCloseLayout.setVerticalGroup(
				jPanelRowCloseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowCloseLayout.createSequentialGroup()
						.addGroup(jPanelRowCloseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jRbClose, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanelRowCloseLayout.createSequentialGroup()
										.addGap(11, 11, 11)
										.addComponent(jPanelClose, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap())
				);

		jPanelRowStop.setName("jPanelRowStop"); 
		jPanelRowStop.setPreferredSize(new Dimension(762, 46));

		btGroupInput.add(jRbStop);
		jRbStop.setText(resourceMap.getString("jRbStop.text")); 
		jRbStop.setToolTipText(resourceMap.getString("jRbStop.toolTipText")); 
		jRbStop.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbStop.setHideActionText(true);
		jRbStop.setIcon(resourceMap.getIcon("jRbStop.icon")); 
		jRbStop.setIconTextGap(10);
		jRbStop.setName("jRbStop"); 
		jRbStop.setPreferredSize(new Dimension(135, 39));
		jRbStop.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbStopMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbStopMouseExited(evt);
			}
		});
		jRbStop.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbStopStateChanged(evt);
			}
		});

		jPanelStop.setName("jPanelStop"); 
		jPanelStop.setPreferredSize(new Dimension(262, 35));

		noNcSelectorStop.setName("noNcSelectorStop"); 

		GroupLayout jPanelStopLayout = new GroupLayout(jPanelStop);
		jPanelStop.setLayout(jPanelStopLayout);
		jPanelStopLayout.setHorizontalGroup(
				jPanelStopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelStopLayout.createSequentialGroup()
						.addComponent(noNcSelectorStop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap(475, Short.MAX_VALUE))
				);
		jPanelStopLayout.setVerticalGroup(
				jPanelStopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(noNcSelectorStop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				);

		noNcSelectorStop.getAccessibleContext().setAccessibleParent(jPanelStop);

		GroupLayout jPanelRowStopLayout = new GroupLayout(jPanelRowStop);
		jPanelRowStop.setLayout(jPanelRowStopLayout);
		jPanelRowStopLayout.setHorizontalGroup(
				jPanelRowStopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowStopLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbStop, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelStop, GroupLayout.PREFERRED_SIZE, 571, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(4, Short.MAX_VALUE))
				);
		jPanelRowStopLayout.setVerticalGroup(
				jPanelRowStopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowStopLayout.createSequentialGroup()
						.addGroup(jPanelRowStopLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jRbStop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanelRowStopLayout.createSequentialGroup()
										.addGap(12, 12, 12)
										.addComponent(jPanelStop, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		jPanelRowEmergency.setName("jPanelRowEmergency"); 
		jPanelRowEmergency.setPreferredSize(new Dimension(762, 46));

		btGroupInput.add(jRbEmergency);
		jRbEmergency.setText(resourceMap.getString("jRbEmergency.text")); 
		jRbEmergency.setToolTipText(resourceMap.getString("jRbEmergency.toolTipText")); 
		jRbEmergency.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbEmergency.setIcon(resourceMap.getIcon("jRbEmergency.icon")); 
		jRbEmergency.setIconTextGap(10);
		jRbEmergency.setName("jRbEmergency"); 
		jRbEmergency.setPreferredSize(new Dimension(135, 39));
		jRbEmergency.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbEmergencyMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbEmergencyMouseExited(evt);
			}
		});
		jRbEmergency.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbEmergencyStateChanged(evt);
			}
		});

		jPanelEmergency.setName("jPanelEmergency"); 
		jPanelEmergency.setPreferredSize(new Dimension(262, 35));

		jChbMemoryEmerg.setText(resourceMap.getString("jChbMemoryEmerg.text")); 
		jChbMemoryEmerg.setToolTipText(resourceMap.getString("jChbMemoryEmerg.toolTipText")); 
		jChbMemoryEmerg.setName("jChbMemoryEmerg"); 

		noNcSelectorEmergency.setName("noNcSelectorEmergency"); 

		jLbEmergencyType.setText(resourceMap.getString("jLbEmergencyType.text")); 
		jLbEmergencyType.setToolTipText(resourceMap.getString("jLbEmergencyType.toolTipText")); 
		jLbEmergencyType.setName("jLbEmergencyType"); 

		jCbLogicEmergency.setToolTipText(resourceMap.getString("jCbLogicEmergency.toolTipText")); 
		jCbLogicEmergency.setName("jCbLogicEmergency"); 

		GroupLayout jPanelEmergencyLayout = new GroupLayout(jPanelEmergency);
		jPanelEmergency.setLayout(jPanelEmergencyLayout);
		jPanelEmergencyLayout.setHorizontalGroup(
				jPanelEmergencyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelEmergencyLayout.createSequentialGroup()
						.addComponent(noNcSelectorEmergency, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLbEmergencyType)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCbLogicEmergency, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jChbMemoryEmerg)
						.addContainerGap(112, Short.MAX_VALUE))
				);
		jPanelEmergencyLayout.setVerticalGroup(
				jPanelEmergencyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelEmergencyLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(noNcSelectorEmergency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(jPanelEmergencyLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLbEmergencyType)
								.addComponent(jCbLogicEmergency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jChbMemoryEmerg)))
				);

		GroupLayout jPanelRowEmergencyLayout = new GroupLayout(jPanelRowEmergency);
		jPanelRowEmergency.setLayout(jPanelRowEmergencyLayout);
		jPanelRowEmergencyLayout.setHorizontalGroup(
				jPanelRowEmergencyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowEmergencyLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbEmergency, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelEmergency, GroupLayout.PREFERRED_SIZE, 565, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		jPanelRowEmergencyLayout.setVerticalGroup(
				jPanelRowEmergencyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowEmergencyLayout.createSequentialGroup()
						.addGroup(jPanelRowEmergencyLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jPanelEmergency, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
								.addComponent(jRbEmergency, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		jPanelRowPrio.setName("jPanelRowPrio"); 
		jPanelRowPrio.setPreferredSize(new Dimension(762, 46));

		btGroupInput.add(jRbPriority);
		jRbPriority.setText(resourceMap.getString("jRbPriority.text")); 
		jRbPriority.setToolTipText(resourceMap.getString("jRbPriority.toolTipText")); 
		jRbPriority.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbPriority.setIcon(resourceMap.getIcon("jRbPriority.icon")); 
		jRbPriority.setIconTextGap(10);
		jRbPriority.setName("jRbPriority"); 
		jRbPriority.setPreferredSize(new Dimension(135, 39));
		jRbPriority.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbPriorityMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbPriorityMouseExited(evt);
			}
		});
		jRbPriority.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbPriorityStateChanged(evt);
			}
		});

		jPanelPriority.setName("jPanelPriority"); 
		jPanelPriority.setPreferredSize(new Dimension(262, 35));

		jCbTypePriority.setName("jCbTypePriority"); 
		// Only the priority combo gets a listener, because only its choice changes whether another
		// widget is enabled.
		jCbTypePriority.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				jCbTypePriorityItemStateChanged(evt);
			}
		});

		jLbPrioType.setText(resourceMap.getString("jLbPrioType.text")); 
		jLbPrioType.setToolTipText(resourceMap.getString("jLbPrioType.toolTipText")); 
		jLbPrioType.setName("jLbPrioType"); 

		noNcSelectorPriority.setName("noNcSelectorPriority"); 

		jLbPercentage1.setText(resourceMap.getString("jLbPercentage1.text")); 
		jLbPercentage1.setToolTipText(resourceMap.getString("jLbPercentage1.toolTipText")); 
		jLbPercentage1.setName("jLbPercentage1"); 

		// Starts disabled; it becomes active only while the Priority row is selected with "OPEN
		// B".
		jSpOpenBPercentagePrio.setModel(new SpinnerNumberModel(20, 0, 100, 1));
		jSpOpenBPercentagePrio.setEnabled(false);
		jSpOpenBPercentagePrio.setName("jSpOpenBPercentagePrio"); 

		jPercentage2.setText(resourceMap.getString("jPercentage2.text")); 
		jPercentage2.setName("jPercentage2"); 

		GroupLayout jPanelPriorityLayout = new GroupLayout(jPanelPriority);
		jPanelPriority.setLayout(jPanelPriorityLayout);
		jPanelPriorityLayout.setHorizontalGroup(
				jPanelPriorityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelPriorityLayout.createSequentialGroup()
						.addComponent(noNcSelectorPriority, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, 18)
						.addComponent(jLbPrioType)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCbTypePriority, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLbPercentage1)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jSpOpenBPercentagePrio, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPercentage2)
						.addContainerGap(53, Short.MAX_VALUE))
				);
		jPanelPriorityLayout.setVerticalGroup(
				jPanelPriorityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelPriorityLayout.createSequentialGroup()
						.addGroup(jPanelPriorityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(noNcSelectorPriority, GroupLayout.Alignment.CENTER, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
								.addComponent(jLbPrioType, GroupLayout.Alignment.CENTER)
								.addComponent(jCbTypePriority, GroupLayout.Alignment.CENTER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jLbPercentage1, GroupLayout.Alignment.CENTER)
								.addComponent(jSpOpenBPercentagePrio, GroupLayout.Alignment.CENTER, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jPercentage2, GroupLayout.Alignment.CENTER))
						.addContainerGap(1, Short.MAX_VALUE))
				);

		GroupLayout jPanelRowPrioLayout = new GroupLayout(jPanelRowPrio);
		jPanelRowPrio.setLayout(jPanelRowPrioLayout);
		jPanelRowPrioLayout.setHorizontalGroup(
				jPanelRowPrioLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowPrioLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbPriority, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelPriority, GroupLayout.PREFERRED_SIZE, 565, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		jPanelRowPrioLayout.setVerticalGroup(
				jPanelRowPrioLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowPrioLayout.createSequentialGroup()
						.addGroup(jPanelRowPrioLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jPanelPriority, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
								.addComponent(jRbPriority, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		jPanelRowSecurity.setName("jPanelRowSecurity"); 

		btGroupInput.add(jRbSecurity);
		jRbSecurity.setText(resourceMap.getString("jRbSecurity.text")); 
		jRbSecurity.setToolTipText(resourceMap.getString("jRbSecurity.toolTipText")); 
		jRbSecurity.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbSecurity.setIcon(resourceMap.getIcon("jRbSecurity.icon")); 
		jRbSecurity.setIconTextGap(10);
		jRbSecurity.setName("jRbSecurity"); 
		jRbSecurity.setPreferredSize(new Dimension(135, 39));
		jRbSecurity.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbSecurityMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbSecurityMouseExited(evt);
			}
		});
		jRbSecurity.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbSecurityStateChanged(evt);
			}
		});

		jPanelSecurity.setName("jPanelSecurity"); 
		jPanelSecurity.setPreferredSize(new Dimension(262, 35));

		jCbTypeSecurity.setName("jCbTypeSecurity"); 

		jLbSecurityType.setText(resourceMap.getString("jLbSecurityType.text")); 
		jLbSecurityType.setToolTipText(resourceMap.getString("jLbSecurityType.toolTipText")); 
		jLbSecurityType.setName("jLbSecurityType"); 

		noNcSelectorSecurity.setName("noNcSelectorSecurity"); 

		GroupLayout jPanelSecurityLayout = new GroupLayout(jPanelSecurity);
		jPanelSecurity.setLayout(jPanelSecurityLayout);
		jPanelSecurityLayout.setHorizontalGroup(
				jPanelSecurityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelSecurityLayout.createSequentialGroup()
						.addComponent(noNcSelectorSecurity, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, Short.MAX_VALUE)
						.addComponent(jLbSecurityType)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCbTypeSecurity, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(178, Short.MAX_VALUE))
				);
		jPanelSecurityLayout.setVerticalGroup(
				jPanelSecurityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelSecurityLayout.createSequentialGroup()
						.addGroup(jPanelSecurityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanelSecurityLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(jLbSecurityType)
										.addComponent(jCbTypeSecurity))
										.addComponent(noNcSelectorSecurity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addContainerGap())
				);

		GroupLayout jPanelRowSecurityLayout = new GroupLayout(jPanelRowSecurity);
		jPanelRowSecurity.setLayout(jPanelRowSecurityLayout);
		jPanelRowSecurityLayout.setHorizontalGroup(
				jPanelRowSecurityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowSecurityLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbSecurity, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelSecurity, GroupLayout.PREFERRED_SIZE, 548, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(27, Short.MAX_VALUE))
				);
		jPanelRowSecurityLayout.setVerticalGroup(
				jPanelRowSecurityLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowSecurityLayout.createSequentialGroup()
						.addGroup(jPanelRowSecurityLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jPanelSecurity, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
								.addComponent(jRbSecurity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		jPanelRowTimer.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		jPanelRowTimer.setName("jPanelRowTimer"); 

		btGroupInput.add(jRbTimer);
		jRbTimer.setText(resourceMap.getString("jRbTimer.text")); 
		jRbTimer.setToolTipText(resourceMap.getString("jRbTimer.toolTipText")); 
		jRbTimer.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbTimer.setIcon(resourceMap.getIcon("jRbTimer.icon")); 
		jRbTimer.setIconTextGap(10);
		jRbTimer.setName("jRbTimer"); 
		jRbTimer.setPreferredSize(new Dimension(135, 39));
		jRbTimer.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbTimerMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbTimerMouseExited(evt);
			}
		});
		jRbTimer.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbTimerStateChanged(evt);
			}
		});

		jPanelTimer.setName("jPanelTimer"); 
		jPanelTimer.setPreferredSize(new Dimension(262, 35));

		noNcSelectorTimer.setName("noNcSelectorTimer"); 

		GroupLayout jPanelTimerLayout = new GroupLayout(jPanelTimer);
		jPanelTimer.setLayout(jPanelTimerLayout);
		jPanelTimerLayout.setHorizontalGroup(
				jPanelTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanelTimerLayout.createSequentialGroup()
						.addComponent(noNcSelectorTimer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap(473, Short.MAX_VALUE))
				);
		jPanelTimerLayout.setVerticalGroup(
				jPanelTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelTimerLayout.createSequentialGroup()
						.addComponent(noNcSelectorTimer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		GroupLayout jPanelRowTimerLayout = new GroupLayout(jPanelRowTimer);
		jPanelRowTimer.setLayout(jPanelRowTimerLayout);
		jPanelRowTimerLayout.setHorizontalGroup(
				jPanelRowTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowTimerLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbTimer, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelTimer, GroupLayout.PREFERRED_SIZE, 569, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(6, Short.MAX_VALUE))
				);
		jPanelRowTimerLayout.setVerticalGroup(
				jPanelRowTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowTimerLayout.createSequentialGroup()
						.addGroup(jPanelRowTimerLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jRbTimer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(jPanelTimer, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		jPanelRowJolly.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		jPanelRowJolly.setName("jPanelRowJolly"); 
		jPanelRowJolly.setPreferredSize(new Dimension(762, 46));

		btGroupInput.add(jRbTimerJolly);
		jRbTimerJolly.setText(resourceMap.getString("jRbTimerJolly.text")); 
		jRbTimerJolly.setToolTipText(resourceMap.getString("jRbTimerJolly.toolTipText")); 
		jRbTimerJolly.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbTimerJolly.setIcon(resourceMap.getIcon("jRbTimerJolly.icon")); 
		jRbTimerJolly.setIconTextGap(10);
		jRbTimerJolly.setName("jRbTimerJolly"); 
		jRbTimerJolly.setPreferredSize(new Dimension(135, 39));
		jRbTimerJolly.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbTimerJollyMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbTimerJollyMouseExited(evt);
			}
		});
		jRbTimerJolly.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbTimerJollyStateChanged(evt);
			}
		});

		jPanelTimerJolly.setName("jPanelTimerJolly"); 
		jPanelTimerJolly.setPreferredSize(new Dimension(262, 35));

		noNcSelectorTimerJolly.setName("noNcSelectorTimerJolly"); 

		GroupLayout jPanelTimerJollyLayout = new GroupLayout(jPanelTimerJolly);
		jPanelTimerJolly.setLayout(jPanelTimerJollyLayout);
		jPanelTimerJollyLayout.setHorizontalGroup(
				jPanelTimerJollyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelTimerJollyLayout.createSequentialGroup()
						.addComponent(noNcSelectorTimerJolly, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap(439, Short.MAX_VALUE))
				);
		jPanelTimerJollyLayout.setVerticalGroup(
				jPanelTimerJollyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(noNcSelectorTimerJolly, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				);

		GroupLayout jPanelRowJollyLayout = new GroupLayout(jPanelRowJolly);
		jPanelRowJolly.setLayout(jPanelRowJollyLayout);
		jPanelRowJollyLayout.setHorizontalGroup(
				jPanelRowJollyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowJollyLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbTimerJolly, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jPanelTimerJolly, GroupLayout.PREFERRED_SIZE, 535, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(40, Short.MAX_VALUE))
				);
		jPanelRowJollyLayout.setVerticalGroup(
				jPanelRowJollyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowJollyLayout.createSequentialGroup()
						.addGroup(jPanelRowJollyLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jPanelTimerJolly, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
								.addComponent(jRbTimerJolly, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		jPanelRowCoast.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		jPanelRowCoast.setName("jPanelRowCoast"); 
		jPanelRowCoast.setPreferredSize(new Dimension(762, 46));

		btGroupInput.add(jRbCoast);
		jRbCoast.setText(resourceMap.getString("jRbCoast.text")); 
		jRbCoast.setToolTipText(resourceMap.getString("jRbCoast.toolTipText")); 
		jRbCoast.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jRbCoast.setIcon(resourceMap.getIcon("jRbCoast.icon")); 
		jRbCoast.setIconTextGap(10);
		jRbCoast.setName("jRbCoast"); 
		jRbCoast.setPreferredSize(new Dimension(135, 39));
		jRbCoast.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent evt)
			{
				jRbCoastMouseEntered(evt);
			}
			public void mouseExited(MouseEvent evt)
			{
				jRbCoastMouseExited(evt);
			}
		});
		jRbCoast.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				jRbCoastStateChanged(evt);
			}
		});

		jPanelCoast.setName("jPanelCoast"); 
		jPanelCoast.setPreferredSize(new Dimension(262, 35));

		noNcSelectorCoast.setName("noNcSelectorCoast"); 

		jCbTypeCoast.setName("jCbTypeCoast"); 

		jLbCoastType.setText(resourceMap.getString("jLbCoastType.text")); 
		jLbCoastType.setToolTipText(resourceMap.getString("jLbCoastType.toolTipText")); 
		jLbCoastType.setName("jLbCoastType"); 

		// Failsafe starts checked. initInputDialog checks it again and then applies the entry's
		// flag when the stored type is a coast code.
		jChbFailsafeCoast.setSelected(true);
		jChbFailsafeCoast.setText(resourceMap.getString("jChbFailsafeCoast.text")); 
		jChbFailsafeCoast.setToolTipText(resourceMap.getString("jChbFailsafeCoast.toolTipText")); 
		jChbFailsafeCoast.setName("jChbFailsafeCoast"); 

		GroupLayout jPanelCoastLayout = new GroupLayout(jPanelCoast);
		jPanelCoast.setLayout(jPanelCoastLayout);
		jPanelCoastLayout.setHorizontalGroup(
				jPanelCoastLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelCoastLayout.createSequentialGroup()
						.addComponent(noNcSelectorCoast, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(18, 18, 18)
						.addComponent(jLbCoastType)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCbTypeCoast, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(jChbFailsafeCoast)
						.addGap(100, 100, 100))
				);
		jPanelCoastLayout.setVerticalGroup(
				jPanelCoastLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(noNcSelectorCoast, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addGroup(jPanelCoastLayout.createSequentialGroup()
						.addGroup(jPanelCoastLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLbCoastType)
								.addComponent(jCbTypeCoast)
								.addComponent(jChbFailsafeCoast))
								.addContainerGap())
				);

		GroupLayout jPanelRowCoastLayout = new GroupLayout(jPanelRowCoast);
		jPanelRowCoast.setLayout(jPanelRowCoastLayout);
		jPanelRowCoastLayout.setHorizontalGroup(
				jPanelRowCoastLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowCoastLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jRbCoast, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanelCoast, GroupLayout.PREFERRED_SIZE, 543, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(32, Short.MAX_VALUE))
				);
		jPanelRowCoastLayout.setVerticalGroup(
				jPanelRowCoastLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanelRowCoastLayout.createSequentialGroup()
						.addGroup(jPanelRowCoastLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
								.addComponent(jPanelCoast, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
								.addComponent(jRbCoast, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap())
				);

		// Content-pane layout: the rows share one column width, and the OK and Cancel buttons sit
		// at its trailing edge.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
										.addComponent(jPanelRowInactive, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 719, Short.MAX_VALUE)
										.addComponent(jPanelRowOpenA, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 719, Short.MAX_VALUE))
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(layout.createSequentialGroup()
														.addComponent(jBOk)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(jBCancel))
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
																.addComponent(jPanelRowCoast, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowJolly, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowTimer, GroupLayout.Alignment.LEADING, 0, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowSecurity, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.addComponent(jPanelRowPrio, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowEmergency, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowStop, GroupLayout.Alignment.LEADING, 0, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowClose, GroupLayout.Alignment.LEADING, 0, 728, Short.MAX_VALUE)
																.addComponent(jPanelRowOpenB, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
														.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// The vertical order of the rows is fixed here. Rows hidden for radio channels collapse,
		// because GroupLayout honours visibility.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jPanelRowInactive, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addGap(11, 11, 11)
						.addComponent(jPanelRowOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(9, 9, 9)
						.addComponent(jPanelRowOpenB, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowClose, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowStop, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowEmergency, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowPrio, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowSecurity, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowTimer, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowJolly, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(jPanelRowCoast, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(11, 11, 11)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jBCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(jBOk, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addContainerGap())
				);

		getAccessibleContext().setAccessibleName(resourceMap.getString("InputDialog.AccessibleContext.accessibleName")); 

		// Sizes the dialog to the preferred sizes above. The constructor's radio branch later
		// overrides only the height.
		pack();

	}

	/**
	 * Inactive has no sub-panel, so only the row's look changes. White with a black border marks
	 * the selected row; the control colour without a border marks the rest.
	 */
	private void jRbInactiveStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbInactive.isSelected())
		{
			jRbInactive.setIcon(resourceMap.getImageIcon("inactiveSelected"));
			jPanelRowInactive.setBorder(BorderFactory.createLineBorder(Color.black));
			jPanelRowInactive.setBackground(Color.white);
			jRbInactive.setBackground(Color.white);
		}
		else
		{
			jRbInactive.setIcon(resourceMap.getImageIcon("inactive"));
			jPanelRowInactive.setBorder(null);
			jPanelRowInactive.setBackground(SystemColor.control);
			jRbInactive.setBackground(SystemColor.control);
		}
	}

	/**
	 * When selected, it swaps to the selected icon, enables and whitens the sub-panel and every
	 * child, and re-checks the automatic box. When deselected, it greys and disables all of them.
	 * Because btGroupInput deselects the previous button, two handlers run on each switch, one per
	 * row.
	 */
	private void jRbOpenAStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbOpenA.isSelected())
		{
			jRbOpenA.setIcon(resourceMap.getImageIcon("openASelected"));
			jPanelOpenA.setEnabled(true);
			jPanelOpenA.setBackground(Color.white);
			// Enabling every child also turns on the NoNcSelector and the pause spinner. The lines
			// after the loop narrow both of them down again.
			for (int i = 0; i < childrenPanelOpenA.length; i++)
			{
				childrenPanelOpenA[i].setEnabled(true);
				childrenPanelOpenA[i].setBackground(Color.white);
			}
			// The selector gets setColorBackground in addition to the setBackground call it
			// already received in the loop as one of the children.
			noNcSelectorOpenA.setColorBackground(Color.white);
			// The loop enabled the selector along with the other children. Radio channels keep it
			// disabled, so it is turned off again here.
			if (isRadio)
				noNcSelectorOpenA.setEnabled(false);
			jRbOpenA.setBackground(Color.white);
			jPanelRowOpenA.setBackground(Color.white);
			jPanelRowOpenA.setBorder(BorderFactory.createLineBorder(Color.black));
			// The pause time is editable only when automatic is ticked, since the loop enabled the
			// spinner unconditionally.
			if(jChBautomaticOpenA.isSelected()==true)
			{
				jSpPauseTimeOpenA.setEnabled(true);
			}
			else
				jSpPauseTimeOpenA.setEnabled(false);
		}
		else
		{
			// Deselection greys every child whatever the state of the automatic box. The box keeps
			// its tick, so selecting the row again restores the pause spinner.
			jRbOpenA.setIcon(resourceMap.getImageIcon("openA"));
			jPanelOpenA.setEnabled(false);
			jPanelOpenA.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelOpenA.length; i++)
			{
				childrenPanelOpenA[i].setEnabled(false);
				childrenPanelOpenA[i].setBackground(SystemColor.control);
			}
			noNcSelectorOpenA.setColorBackground(SystemColor.control);
			jRbOpenA.setBackground(SystemColor.control);
			jPanelRowOpenA.setBackground(SystemColor.control);
			jPanelRowOpenA.setBorder(null);
		}
	}

	/**
	 * Same handling as Open A for the Open B row. Its children also include the percentage
	 * spinner, which is enabled whenever the row is selected.
	 */
	private void jRbOpenBStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbOpenB.isSelected())
		{
			jRbOpenB.setIcon(resourceMap.getImageIcon("openBSelected"));
			jPanelOpenB.setEnabled(true);
			jPanelOpenB.setBackground(Color.white);
			for (int i = 0; i < childrenPanelOpenB.length; i++)
			{
				childrenPanelOpenB[i].setEnabled(true);
				childrenPanelOpenB[i].setBackground(Color.white);
			}
			noNcSelectorOpenB.setColorBackground(Color.white);
			// Re-disables the selector for radio channels after the enable loop above.
			if (isRadio)
				noNcSelectorOpenB.setEnabled(false);
			jRbOpenB.setBackground(Color.white);
			jPanelRowOpenB.setBackground(Color.white);
			jPanelRowOpenB.setBorder(BorderFactory.createLineBorder(Color.black));
			if(jChBautomaticOpenB.isSelected()==true)
			{
				jSpPauseTimeOpenB.setEnabled(true);
			}
			else
				jSpPauseTimeOpenB.setEnabled(false);
		}
		else
		{
			jRbOpenB.setIcon(resourceMap.getImageIcon("openB"));
			jPanelOpenB.setEnabled(false);
			jPanelOpenB.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelOpenB.length; i++)
			{
				childrenPanelOpenB[i].setEnabled(false);
				childrenPanelOpenB[i].setBackground(SystemColor.control);
			}
			noNcSelectorOpenB.setColorBackground(SystemColor.control);
			jRbOpenB.setBackground(SystemColor.control);
			jPanelRowOpenB.setBackground(SystemColor.control);
			jPanelRowOpenB.setBorder(null);
		}
	}

	/**
	 * Close has only a NO/NC selector; radio channels keep it disabled after the enable loop.
	 */
	private void jRbCloseStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbClose.isSelected())
		{
			jRbClose.setIcon(resourceMap.getImageIcon("closeSelected"));
			jPanelClose.setEnabled(true);
			jPanelClose.setBackground(Color.white);
			for (int i = 0; i < childrenPanelClose.length; i++)
			{
				childrenPanelClose[i].setEnabled(true);
				childrenPanelClose[i].setBackground(Color.white);
			}
			noNcSelectorClose.setColorBackground(Color.white);
			if (isRadio)
				noNcSelectorClose.setEnabled(false);
			jRbClose.setBackground(Color.white);
			jPanelRowClose.setBackground(Color.white);
			jPanelRowClose.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbClose.setIcon(resourceMap.getImageIcon("close"));
			jPanelClose.setEnabled(false);
			jPanelClose.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelClose.length; i++)
			{
				childrenPanelClose[i].setEnabled(false);
				childrenPanelClose[i].setBackground(SystemColor.control);
			}
			noNcSelectorClose.setColorBackground(SystemColor.control);
			jRbClose.setBackground(SystemColor.control);
			jPanelRowClose.setBackground(SystemColor.control);
			jPanelRowClose.setBorder(null);
		}
	}

	/**
	 * Stop does not re-check isRadio, because the constructor hides its row for radio channels.
	 */
	private void jRbStopStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbStop.isSelected())
		{
			jRbStop.setIcon(resourceMap.getImageIcon("stopSelected"));
			jPanelStop.setEnabled(true);
			jPanelStop.setBackground(Color.white);
			for (int i = 0; i < childrenPanelStop.length; i++)
			{
				childrenPanelStop[i].setEnabled(true);
				childrenPanelStop[i].setBackground(Color.white);
			}
			noNcSelectorStop.setColorBackground(Color.white);
			jRbStop.setBackground(Color.white);
			jPanelRowStop.setBackground(Color.white);
			jPanelRowStop.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbStop.setIcon(resourceMap.getImageIcon("stop"));
			jPanelStop.setEnabled(false);
			jPanelStop.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelStop.length; i++)
			{
				childrenPanelStop[i].setEnabled(false);
				childrenPanelStop[i].setBackground(SystemColor.control);
			}
			noNcSelectorStop.setColorBackground(SystemColor.control);
			jRbStop.setBackground(SystemColor.control);
			jPanelRowStop.setBackground(SystemColor.control);
			jPanelRowStop.setBorder(null);
		}
	}

	/**
	 * Emergency restyle. Like Stop, it has no radio check, since its row is hidden for radio
	 * channels.
	 */
	private void jRbEmergencyStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbEmergency.isSelected())
		{
			jRbEmergency.setIcon(resourceMap.getImageIcon("emergencySelected"));
			jPanelEmergency.setEnabled(true);
			jPanelEmergency.setBackground(Color.white);
			for (int i = 0; i < childrenPanelEmergency.length; i++)
			{
				childrenPanelEmergency[i].setEnabled(true);
				childrenPanelEmergency[i].setBackground(Color.white);
			}
			noNcSelectorEmergency.setColorBackground(Color.white);
			jRbEmergency.setBackground(Color.white);
			jPanelRowEmergency.setBackground(Color.white);
			jPanelRowEmergency.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbEmergency.setIcon(resourceMap.getImageIcon("emergency"));
			jPanelEmergency.setEnabled(false);
			jPanelEmergency.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelEmergency.length; i++)
			{
				childrenPanelEmergency[i].setEnabled(false);
				childrenPanelEmergency[i].setBackground(SystemColor.control);
			}
			noNcSelectorEmergency.setColorBackground(SystemColor.control);
			jRbEmergency.setBackground(SystemColor.control);
			jPanelRowEmergency.setBackground(SystemColor.control);
			jPanelRowEmergency.setBorder(null);
		}
	}

	/**
	 * Priority restyle. Besides re-disabling the selector for radio channels, it re-applies the
	 * rule that the percentage spinner is active only for "OPEN B".
	 */
	private void jRbPriorityStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbPriority.isSelected())
		{
			jRbPriority.setIcon(resourceMap.getImageIcon("prioritySelected"));
			jPanelPriority.setEnabled(true);
			jPanelPriority.setBackground(Color.white);
			for (int i = 0; i < childrenPanelPriority.length; i++)
			{
				childrenPanelPriority[i].setEnabled(true);
				childrenPanelPriority[i].setBackground(Color.white);
			}
			noNcSelectorPriority.setColorBackground(Color.white);
			if (isRadio)
				noNcSelectorPriority.setEnabled(false);
			jRbPriority.setBackground(Color.white);
			jPanelRowPrio.setBackground(Color.white);
			jPanelRowPrio.setBorder(BorderFactory.createLineBorder(Color.black));
			// The enable loop turned the percentage spinner on with the other children. This check
			// turns it back off unless "OPEN B" is selected, and a null selection counts as not
			// "OPEN B".
			if(jCbTypePriority.getSelectedItem()!=null)
			{
				if(((String)jCbTypePriority.getSelectedItem()).compareTo("OPEN B")==0)
					jSpOpenBPercentagePrio.setEnabled(true);
				else
					jSpOpenBPercentagePrio.setEnabled(false);
			}
			else
				jSpOpenBPercentagePrio.setEnabled(false);
		}
		else
		{
			jRbPriority.setIcon(resourceMap.getImageIcon("priority"));
			jPanelPriority.setEnabled(false);
			jPanelPriority.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelPriority.length; i++)
			{
				childrenPanelPriority[i].setEnabled(false);
				childrenPanelPriority[i].setBackground(SystemColor.control);
			}
			noNcSelectorPriority.setColorBackground(SystemColor.control);
			jRbPriority.setBackground(SystemColor.control);
			jPanelRowPrio.setBackground(SystemColor.control);
			jPanelRowPrio.setBorder(null);
		}
	}

	/**
	 * Security restyle; its row is hidden for radio channels, so there is no radio check.
	 */
	private void jRbSecurityStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbSecurity.isSelected())
		{
			jRbSecurity.setIcon(resourceMap.getImageIcon("securitySelected"));
			jPanelSecurity.setEnabled(true);
			jPanelSecurity.setBackground(Color.white);
			for (int i = 0; i < childrenPanelSecurity.length; i++)
			{
				childrenPanelSecurity[i].setEnabled(true);
				childrenPanelSecurity[i].setBackground(Color.white);
			}
			noNcSelectorSecurity.setColorBackground(Color.white);
			jRbSecurity.setBackground(Color.white);
			jPanelRowSecurity.setBackground(Color.white);
			jPanelRowSecurity.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbSecurity.setIcon(resourceMap.getImageIcon("security"));
			jPanelSecurity.setEnabled(false);
			jPanelSecurity.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelSecurity.length; i++)
			{
				childrenPanelSecurity[i].setEnabled(false);
				childrenPanelSecurity[i].setBackground(SystemColor.control);
			}
			noNcSelectorSecurity.setColorBackground(SystemColor.control);
			jRbSecurity.setBackground(SystemColor.control);
			jPanelRowSecurity.setBackground(SystemColor.control);
			jPanelRowSecurity.setBorder(null);
		}
	}

	/**
	 * Timer restyle, following the same pattern as Close.
	 */
	private void jRbTimerStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbTimer.isSelected())
		{
			jRbTimer.setIcon(resourceMap.getImageIcon("timerSelected"));
			jPanelTimer.setEnabled(true);
			jPanelTimer.setBackground(Color.white);
			for (int i = 0; i < childrenPanelTimer.length; i++)
			{
				childrenPanelTimer[i].setEnabled(true);
				childrenPanelTimer[i].setBackground(Color.white);
			}
			noNcSelectorTimer.setColorBackground(Color.white);
			jRbTimer.setBackground(Color.white);
			jPanelRowTimer.setBackground(Color.white);
			jPanelRowTimer.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbTimer.setIcon(resourceMap.getImageIcon("timer"));
			jPanelTimer.setEnabled(false);
			jPanelTimer.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelTimer.length; i++)
			{
				childrenPanelTimer[i].setEnabled(false);
				childrenPanelTimer[i].setBackground(SystemColor.control);
			}
			noNcSelectorTimer.setColorBackground(SystemColor.control);
			jRbTimer.setBackground(SystemColor.control);
			jPanelRowTimer.setBackground(SystemColor.control);
			jPanelRowTimer.setBorder(null);
		}
	}

	/**
	 * Timer Jolly restyle, following the same pattern.
	 */
	private void jRbTimerJollyStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbTimerJolly.isSelected())
		{
			jRbTimerJolly.setIcon(resourceMap.getImageIcon("jollySelected"));
			jPanelTimerJolly.setEnabled(true);
			jPanelTimerJolly.setBackground(Color.white);
			for (int i = 0; i < childrenPanelTimerJolly.length; i++)
			{
				childrenPanelTimerJolly[i].setEnabled(true);
				childrenPanelTimerJolly[i].setBackground(Color.white);
			}
			noNcSelectorTimerJolly.setColorBackground(Color.white);
			jRbTimerJolly.setBackground(Color.white);
			jPanelRowJolly.setBackground(Color.white);
			jPanelRowJolly.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbTimerJolly.setIcon(resourceMap.getImageIcon("jolly"));
			jPanelTimerJolly.setEnabled(false);
			jPanelTimerJolly.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelTimerJolly.length; i++)
			{
				childrenPanelTimerJolly[i].setEnabled(false);
				childrenPanelTimerJolly[i].setBackground(SystemColor.control);
			}
			noNcSelectorTimerJolly.setColorBackground(SystemColor.control);
			jRbTimerJolly.setBackground(SystemColor.control);
			jPanelRowJolly.setBackground(SystemColor.control);
			jPanelRowJolly.setBorder(null);
		}
	}

	/**
	 * Enabling needs both the box ticked and Open A selected, so ticking the box while the row is
	 * inactive cannot enable the spinner. Unticking always disables it.
	 */
	private void jChBautomaticOpenAStateChanged(javax.swing.event.ChangeEvent evt) {
		if(jChBautomaticOpenA.isSelected()==true)
		{
			if(jRbOpenA.isSelected()==true)
				jSpPauseTimeOpenA.setEnabled(true);
		}
		else
			jSpPauseTimeOpenA.setEnabled(false);
	}

	/**
	 * Same rule for Open B: the pause spinner is enabled only while the box is ticked and the row
	 * is selected.
	 */
	private void jChBautomaticOpenBStateChanged(javax.swing.event.ChangeEvent evt) {
		if(jChBautomaticOpenB.isSelected()==true)
		{
			if(jRbOpenB.isSelected()==true)
				jSpPauseTimeOpenB.setEnabled(true);
		}
		else
			jSpPauseTimeOpenB.setEnabled(false);
	}

	/**
	 * Item events come both for the deselection of the old entry and for the selection of the new
	 * one. Each call reads the current selection, so both events give the same result. The spinner
	 * is enabled only when the Priority row is also selected.
	 */
	private void jCbTypePriorityItemStateChanged(java.awt.event.ItemEvent evt) {
		if(((String)jCbTypePriority.getSelectedItem()).compareTo("OPEN B")==0)
		{
			if(jRbPriority.isSelected()==true)
				jSpOpenBPercentagePrio.setEnabled(true);
		}
		else
			jSpOpenBPercentagePrio.setEnabled(false);
	}

	/**
	 * Reads only the selected row and writes that row's code, NC flag and extra values into the
	 * entry taken from boardSettings; the other rows' widgets are ignored. For example, a pause
	 * time edited on Open A is not stored if Close is selected when OK is pressed.
	 */
	private void btOkMethod()
	{

		FAAC_Settings.input inputTmp;
		
		// Fetches the entry by the same route as the constructor. The setters below act on the
		// object that boardSettings returns.
		if(isRadio==false)
			inputTmp= boardSettings.getInType(inIndex);
		else
		{
			if(isRadioXF)
				inputTmp = boardSettings.getRadioXfType(inIndex);
			else
				inputTmp = boardSettings.getRadioDecType(inIndex);
		}
		
		// To set the Action INPUT
		if (jRbOpenA.isSelected())
		{
			// Automatic ticked gives code 8, otherwise 5, matching the decoding in
			// initInputDialog.
			if (jChBautomaticOpenA.isSelected())
				inputTmp.setInTypeWithoutNcFs((byte) 8);
			else
				inputTmp.setInTypeWithoutNcFs((byte) 5);
			if (noNcSelectorOpenA.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
			
			// Only the minute and second fields of the spinner's Date are read. For example, 02:15
			// is stored as 2*60+15=135 seconds. Pause time A is written whenever Open A is chosen,
			// even with automatic unticked.
			Calendar cal = Calendar.getInstance();
			java.util.Date date =(java.util.Date)jSpPauseTimeOpenA.getValue();
			cal.setTime(date);  
			int iMinutes = cal.get(Calendar.MINUTE);
			int iSeconds = cal.get(Calendar.SECOND);
			boardSettings.setTimePauseA_sec((iMinutes*60)+iSeconds);
			
		}
		else if (jRbOpenB.isSelected())
		{
			// Automatic ticked gives code 9, otherwise 6.
			if (jChBautomaticOpenB.isSelected())
				inputTmp.setInTypeWithoutNcFs((byte) 9);
			else
				inputTmp.setInTypeWithoutNcFs((byte) 6);
			if (noNcSelectorOpenB.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
			
			// Same minute-and-second conversion as for Open A, written to the Open B pause.
			Calendar cal = Calendar.getInstance();
			java.util.Date date =(java.util.Date)jSpPauseTimeOpenB.getValue();
			cal.setTime(date);  
			int iMinutes = cal.get(Calendar.MINUTE);
			int iSeconds = cal.get(Calendar.SECOND);
			boardSettings.setTimePauseB_sec((iMinutes*60)+iSeconds);
			
			// The percentage is parsed from the text of the spinner value; the model holds
			// integers, so a value of 40 is stored as 40.
			boardSettings.setPartialOpeningOpenB(Integer.parseInt(jSpOpenBPercentage.getValue().toString()));
		}
		else if (jRbClose.isSelected())
		{
			// Close writes code 7.
			inputTmp.setInTypeWithoutNcFs((byte) 7);
			if (noNcSelectorClose.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbStop.isSelected())
		{
			// Stop writes code 4.
			inputTmp.setInTypeWithoutNcFs((byte) 4);
			if (noNcSelectorStop.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbEmergency.isSelected())
		{
			// Compares the combo text with the "emergencyOpen" resource string, and any other text
			// takes the close branch. With memory, open gives 1 and close gives 0; without memory,
			// open gives 3 and close gives 2.
			if ((jCbLogicEmergency.getSelectedItem().toString()).compareTo(resourceMap
					.getString("emergencyOpen")) == 0)
			{
				// If in memory
				if (jChbMemoryEmerg.isSelected())
				{
					inputTmp.setInTypeWithoutNcFs((byte) 1);
				}
				else
				{
					inputTmp.setInTypeWithoutNcFs((byte) 3);
				}
			}
			else
			{
				// If in memory
				if (jChbMemoryEmerg.isSelected())
				{
					inputTmp.setInTypeWithoutNcFs((byte) 0);
				}
				else
				{
					inputTmp.setInTypeWithoutNcFs((byte) 2);
				}
			}
			// The NC flag is written for all four emergency codes.
			if (noNcSelectorEmergency.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbPriority.isSelected())
		{
			// "OPEN A" gives 11, "OPEN B" gives 12, and any other text gives 10.
			if (jCbTypePriority.getSelectedItem().toString().compareTo("OPEN A") == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 11);
			}
			else if (jCbTypePriority.getSelectedItem().toString().compareTo("OPEN B") == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 12);
				
				// The percentage is stored only for "OPEN B"; the shared spinner means it is the
				// same value the Open B row would have stored.
				boardSettings.setPartialOpeningOpenB(Integer.parseInt(jSpOpenBPercentagePrio.getValue().toString()));
			}
			else
			{
				inputTmp.setInTypeWithoutNcFs((byte) 10);
			}
			if (noNcSelectorPriority.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbSecurity.isSelected())
		{
			// Texts are tried in order. If the text matches none of the four strings, the type
			// code keeps its previous value, but the NC flag below is still written.
			if (jCbTypeSecurity.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityOpening")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 15);
			}
			else if (jCbTypeSecurity.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityClosing")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 16);
			}
			else if (jCbTypeSecurity.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityOpeningClosing")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 17);
			}
			else if (jCbTypeSecurity.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityOpenSecurity")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 14);
			}
			if (noNcSelectorSecurity.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbCoast.isSelected())
		{
			// Coast maps its three texts to 20, 21 and 22 with the same keep-previous-code rule
			// when no text matches.
			if (jCbTypeCoast.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityOpening")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 20);
			}
			else if (jCbTypeCoast.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityClosing")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 21);
			}
			else if (jCbTypeCoast.getSelectedItem().toString().compareTo(
					resourceMap.getString("securityOpeningClosing")) == 0)
			{
				inputTmp.setInTypeWithoutNcFs((byte) 22);
			}
			if (noNcSelectorCoast.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
			// Failsafe is written only here; every other row leaves the entry's failsafe flag
			// unchanged.
			if (jChbFailsafeCoast.isSelected())
				inputTmp.setInFailsafe(true);
			else
				inputTmp.setInFailsafe(false);
		}
		else if (jRbTimer.isSelected())
		{
			// Timer writes code 18.
			inputTmp.setInTypeWithoutNcFs((byte) 18);
			if (noNcSelectorTimer.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else if (jRbTimerJolly.isSelected())
		{
			// Timer Jolly writes code 19, which initInputDialog decodes through its final else.
			inputTmp.setInTypeWithoutNcFs((byte) 19);
			if (noNcSelectorTimerJolly.isNC())
				inputTmp.setInNc(true);
			else
				inputTmp.setInNc(false);
		}
		else
		{
			// initInputDialog always selects one radio and btGroupInput keeps one selected, so
			// reaching this branch means Inactive. It writes code 13 and leaves the NC flag
			// untouched.
			inputTmp.setInTypeWithoutNcFs((byte) 13);
		}

		// The flag is set before hiding, because a modal caller resumes from setVisible(true) as
		// soon as the dialog hides and then reads isIsOk. The dialog is hidden, not disposed.
		isOk = true;
		setVisible(false);
	}

	/**
	 * Empty hooks wired to the Inactive row panel in initComponents.
	 */
	private void jPanelRowInactiveMouseEntered(MouseEvent evt) {
	}

	private void jPanelRowInactiveMouseExited(MouseEvent evt) {
	}

	/**
	 * The hover icon is shown only while the button is not selected, so the selected icon set by
	 * the state handler is not overwritten.
	 */
	private void jRbInactiveMouseEntered(MouseEvent evt) {
		if (jRbInactive.isSelected() == false)
		{
			jRbInactive.setIcon(resourceMap.getImageIcon("inactiveHover"));
		}
	}

	/**
	 * Restores the plain icon on exit, again only when the button is not selected.
	 */
	private void jRbInactiveMouseExited(MouseEvent evt) {
		if (jRbInactive.isSelected() == false)
		{
			jRbInactive.setIcon(resourceMap.getImageIcon("inactive"));
		}
	}

	/**
	 * Hover icons for the other rows follow the same pair pattern, each keyed as "<row>Hover" and
	 * "<row>".
	 */
	private void jRbOpenAMouseEntered(MouseEvent evt) {
		if (jRbOpenA.isSelected() == false)
		{
			jRbOpenA.setIcon(resourceMap.getImageIcon("openAHover"));
		}
	}

	private void jRbOpenAMouseExited(MouseEvent evt) {
		if (jRbOpenA.isSelected() == false)
		{
			jRbOpenA.setIcon(resourceMap.getImageIcon("openA"));
		}
	}

	private void jRbOpenBMouseEntered(MouseEvent evt) {
		if (jRbOpenB.isSelected() == false)
		{
			jRbOpenB.setIcon(resourceMap.getImageIcon("openBHover"));
		}
	}

	private void jRbOpenBMouseExited(MouseEvent evt) {
		if (jRbOpenB.isSelected() == false)
		{
			jRbOpenB.setIcon(resourceMap.getImageIcon("openB"));
		}
	}

	private void jRbCloseMouseEntered(MouseEvent evt) {
		if (jRbClose.isSelected() == false)
		{
			jRbClose.setIcon(resourceMap.getImageIcon("closeHover"));
		}
	}

	private void jRbCloseMouseExited(MouseEvent evt) {
		if (jRbClose.isSelected() == false)
		{
			jRbClose.setIcon(resourceMap.getImageIcon("close"));
		}
	}

	private void jRbStopMouseEntered(MouseEvent evt) {
		if (jRbStop.isSelected() == false)
		{
			jRbStop.setIcon(resourceMap.getImageIcon("stopHover"));
		}
	}

	private void jRbStopMouseExited(MouseEvent evt) {
		if (jRbStop.isSelected() == false)
		{
			jRbStop.setIcon(resourceMap.getImageIcon("stop"));
		}
	}

	/**
	 * Emergency hover; this row is hidden for radio channels, so its hover handlers fire only for
	 * wired inputs.
	 */
	private void jRbEmergencyMouseEntered(MouseEvent evt) {
		if (jRbEmergency.isSelected() == false)
		{
			jRbEmergency.setIcon(resourceMap.getImageIcon("emergencyHover"));
		}
	}

	private void jRbEmergencyMouseExited(MouseEvent evt) {
		if (jRbEmergency.isSelected() == false)
		{
			jRbEmergency.setIcon(resourceMap.getImageIcon("emergency"));
		}
	}

	private void jRbPriorityMouseEntered(MouseEvent evt) {
		if (jRbPriority.isSelected() == false)
		{
			jRbPriority.setIcon(resourceMap.getImageIcon("priorityHover"));
		}
	}

	private void jRbPriorityMouseExited(MouseEvent evt) {
		if (jRbPriority.isSelected() == false)
		{
			jRbPriority.setIcon(resourceMap.getImageIcon("priority"));
		}
	}

	private void jRbSecurityMouseEntered(MouseEvent evt) {
		if (jRbSecurity.isSelected() == false)
		{
			jRbSecurity.setIcon(resourceMap.getImageIcon("securityHover"));
		}
	}

	private void jRbSecurityMouseExited(MouseEvent evt) {
		if (jRbSecurity.isSelected() == false)
		{
			jRbSecurity.setIcon(resourceMap.getImageIcon("security"));
		}
	}

	private void jRbTimerMouseEntered(MouseEvent evt) {
		if (jRbTimer.isSelected() == false)
		{
			jRbTimer.setIcon(resourceMap.getImageIcon("timerHover"));
		}
	}

	private void jRbTimerMouseExited(MouseEvent evt) {
		if (jRbTimer.isSelected() == false)
		{
			jRbTimer.setIcon(resourceMap.getImageIcon("timer"));
		}
	}

	private void jRbTimerJollyMouseEntered(MouseEvent evt) {
		if (jRbTimerJolly.isSelected() == false)
		{
			jRbTimerJolly.setIcon(resourceMap.getImageIcon("jollyHover"));
		}
	}

	private void jRbTimerJollyMouseExited(MouseEvent evt) {
		if (jRbTimerJolly.isSelected() == false)
		{
			jRbTimerJolly.setIcon(resourceMap.getImageIcon("jolly"));
		}
	}

	/**
	 * Coast hover; like the other hidden rows, it is reachable only for wired inputs.
	 */
	private void jRbCoastMouseEntered(MouseEvent evt) {
		if (jRbCoast.isSelected() == false)
		{
			jRbCoast.setIcon(resourceMap.getImageIcon("coastHover"));
		}
	}

	private void jRbCoastMouseExited(MouseEvent evt) {
		if (jRbCoast.isSelected() == false)
		{
			jRbCoast.setIcon(resourceMap.getImageIcon("coast"));
		}
	}

	/**
	 * Coast restyle. The failsafe box is recoloured once more after the loop, which already
	 * recoloured it as a child of the panel.
	 */
	private void jRbCoastStateChanged(javax.swing.event.ChangeEvent evt) {
		if (jRbCoast.isSelected())
		{
			jRbCoast.setIcon(resourceMap.getImageIcon("coastSelected"));
			jPanelCoast.setEnabled(true);
			jPanelCoast.setBackground(Color.white);
			for (int i = 0; i < childrenPanelCoast.length; i++)
			{
				childrenPanelCoast[i].setEnabled(true);
				childrenPanelCoast[i].setBackground(Color.white);
			}
			noNcSelectorCoast.setColorBackground(Color.white);
			jChbFailsafeCoast.setBackground(Color.white);
			jRbCoast.setBackground(Color.white);
			jPanelRowCoast.setBackground(Color.white);
			jPanelRowCoast.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		else
		{
			jRbCoast.setIcon(resourceMap.getImageIcon("coast"));
			jPanelCoast.setEnabled(false);
			jPanelCoast.setBackground(SystemColor.control);
			for (int i = 0; i < childrenPanelCoast.length; i++)
			{
				childrenPanelCoast[i].setEnabled(false);
				childrenPanelCoast[i].setBackground(SystemColor.control);
			}
			noNcSelectorCoast.setColorBackground(SystemColor.control);
			jChbFailsafeCoast.setBackground(SystemColor.control);
			jRbCoast.setBackground(SystemColor.control);
			jPanelRowCoast.setBackground(SystemColor.control);
			jPanelRowCoast.setBorder(null);
		}
	}

	/**
	 * Delegates to btOkMethod.
	 */
	private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {
		btOkMethod();
	}

	/**
	 * Clears isOk even if setIsOk set it earlier, then hides the dialog without writing anything.
	 */
	private void jBCancelActionPerformed(java.awt.event.ActionEvent evt) {
		isOk = false;
		setVisible(false);
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Launcher for trying the dialog on its own. It builds the dialog on the event thread with
		// fresh E145_Settings, input index 0 and a wired input.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// The JFrame parent is never shown; it serves only as the owner of the modal
				// dialog.
				InputDialog dialog = new InputDialog(new javax.swing.JFrame(), true, new E145_Settings(), 0,false,false);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(java.awt.event.WindowEvent e) {
						// Closing the window ends the process instead of leaving the hidden owner
						// frame behind.
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Tells whether OK was the last button to set the flag; it is meaningful once a modal
	 * setVisible(true) has returned.
	 */
	public boolean isIsOk() {
		return isOk;
	}

	/**
	 * Lets a caller reset the flag before showing the same dialog again.
	 */
	public void setIsOk(boolean isOk) {
		this.isOk = isOk;
	}

}
