/*
 * Builds a modal dialog that loads the stored logic name and the two pause times into a combo box
 * and two spinners, and writes them back when OK is pressed. The board model string picks the
 * bundle entry that lists the logics and is appended to the title. Pause times move between
 * seconds in the settings and Date values in the spinners through secondsToDate and dateToSeconds.
 * The constructor must create the components and install the spinner models before initLogicDialog
 * puts values into them.
 */
package obnovik;

import FAACbeans.FAAC_Utilities;

import FAAClib.FAAC_Settings;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal editor of the operating logic (LogicFlag, shown as "logic X" on the configuration panel)
 * and of the pause times after OPEN A and OPEN B. OK writes into boardSettings and sets isIsOk();
 * Cancel or closing the window leaves the settings untouched.
 */
public class LogicDialog extends JDialog {

    private JButton jBCancel;
    private JButton jBOk;
    private JComboBox<String> jCbLogic;
    private JLabel jLbLogic;
    private JLabel jLbPauseA;
    private JLabel jLbPauseB;
    private JLabel jLbPauseUnit;
    private JSpinner jSpinnerPauseA;
    private JSpinner jSpinnerPauseB;

    private ResourceMap resourceMap;
    private FAAC_Settings boardSettings;
    private String boardModel;
    /**
     * Only btOkMethod sets it true. Cancel sets it false, and closing the window leaves it
     * unchanged.
     */
    private boolean isOk;

    /**
     * @param boardModel "E145" or "E124": shown in the title, selects the list of logics
     */
    public LogicDialog(java.awt.Frame parent, boolean modal, FAAC_Settings boardSettings, String boardModel) {
        super(parent, modal);
        this.boardSettings = boardSettings;
        this.boardModel = boardModel;
        // The bundle is fixed to LogicDialog.class rather than getClass(), so the keys below are
        // read from this class's bundle.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(LogicDialog.class);
        initComponents();
        // Centred after pack() in initComponents so that the final size is used.
        setLocationRelativeTo(parent);
        // Pause spinners hold minutes:seconds Dates up to 9:50, as in InputDialog.
        FAAC_Utilities.setSpinnerMinSecModel(jSpinnerPauseA, 9, 50);
        FAAC_Utilities.disableSpinnerEditing(jSpinnerPauseA);
        FAAC_Utilities.setSpinnerMinSecModel(jSpinnerPauseB, 9, 50);
        FAAC_Utilities.disableSpinnerEditing(jSpinnerPauseB);
        // Runs last so the Date values go into the spinner models just installed; a fresh JSpinner
        // holds numbers and would reject them.
        initLogicDialog();
    }

    private void initLogicDialog() {
        // The logics offered, as the settings name them: "logics.<model>" if the bundle has a
        // list for this board model, else "logics".
        String logics = resourceMap.getString("logics." + boardModel); // NOI18N
        if (logics == null) {
            logics = resourceMap.getString("logics"); // NOI18N
        }
        // Each comma-separated entry becomes one trimmed item, for example "x, y" gives "x" and
        // "y". The bundle must provide at least the plain logics key, because split needs a
        // non-null string.
        for (String name : logics.split(",")) {
            jCbLogic.addItem(name.trim());
        }
        // An unknown code in the settings selects nothing (addItem selected the first entry, so
        // the selection is cleared first); OK then keeps the stored logic.
        jCbLogic.setSelectedIndex(-1);
        // On a non-editable combo, setSelectedItem only selects an entry equal to the given
        // object, so a stored name must match an entry exactly, case included.
        jCbLogic.setSelectedItem(boardSettings.getLogicFlag().getLogic());
        // Stored seconds become spinner Dates; for example, 75 s shows as 1:15.
        jSpinnerPauseA.setValue(secondsToDate(boardSettings.getTimePauseA_sec()));
        jSpinnerPauseB.setValue(secondsToDate(boardSettings.getTimePauseB_sec()));
    }

    /** Seconds as a Date of a cleared calendar, the value type of a minutes:seconds spinner. */
    private static Date secondsToDate(int seconds) {
        // Gets a calendar in the default time zone, the same one dateToSeconds reads with.
        Calendar cal = GregorianCalendar.getInstance();
        // clear() resets every field, so the calendar starts at its zero point. The added seconds
        // then land only in the hour, minute and second fields; for example, 130 s gives minute 2,
        // second 10.
        cal.clear();
        cal.add(Calendar.SECOND, seconds);
        return cal.getTime();
    }

    private static int dateToSeconds(Object value) {
        Calendar cal = GregorianCalendar.getInstance();
        // The cast holds as long as the spinner model yields Date values; any other value type
        // throws ClassCastException.
        cal.setTime((Date) value);
        // Only MINUTE and SECOND are read, so hours are dropped. Values under an hour round-trip:
        // 590 s shows as 9:50 and comes back as 9*60+50 = 590.
        return cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
    }

    private void initComponents() {
        jLbLogic = new JLabel();
        jCbLogic = new JComboBox<String>();
        jLbPauseA = new JLabel();
        jSpinnerPauseA = new JSpinner();
        jLbPauseB = new JLabel();
        jSpinnerPauseB = new JSpinner();
        jLbPauseUnit = new JLabel();
        jBOk = new JButton();
        jBCancel = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title is the bundle title followed by the model, for example "<title> - E124".
        setTitle(resourceMap.getString("LogicDialog.title") + " - " + boardModel); // NOI18N
        setName("LogicDialog"); // NOI18N
        setResizable(false);

        jLbLogic.setText(resourceMap.getString("jLbLogic.text")); // NOI18N
        jLbLogic.setName("jLbLogic"); // NOI18N
        jCbLogic.setName("jCbLogic"); // NOI18N

        jLbPauseA.setText(resourceMap.getString("jLbPauseA.text")); // NOI18N
        jLbPauseA.setName("jLbPauseA"); // NOI18N
        jSpinnerPauseA.setName("jSpinnerPauseA"); // NOI18N

        jLbPauseB.setText(resourceMap.getString("jLbPauseB.text")); // NOI18N
        jLbPauseB.setName("jLbPauseB"); // NOI18N
        jSpinnerPauseB.setName("jSpinnerPauseB"); // NOI18N

        jLbPauseUnit.setText(resourceMap.getString("jLbPauseUnit.text")); // NOI18N
        jLbPauseUnit.setName("jLbPauseUnit"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btOkMethod();
            }
        });

        jBCancel.setText(resourceMap.getString("jBCancel.text")); // NOI18N
        jBCancel.setName("jBCancel"); // NOI18N
        jBCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                isOk = false;
                setVisible(false);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels are right-aligned in one column and fields left-aligned in the next. The unit
        // label sits right of the spinners, on pause A's row.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLbLogic)
                            .addComponent(jLbPauseA)
                            .addComponent(jLbPauseB))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jCbLogic, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jSpinnerPauseA, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jSpinnerPauseB, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLbPauseUnit))))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBOk)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbLogic)
                    .addComponent(jCbLogic, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbPauseA)
                    .addComponent(jSpinnerPauseA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbPauseUnit))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbPauseB)
                    .addComponent(jSpinnerPauseB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        // OK and Cancel both take the width of the wider button.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        pack();
    }

    private void btOkMethod() {
        // A null selection skips setLogic only; the pause times below are still written.
        if (jCbLogic.getSelectedItem() != null) {
            boardSettings.getLogicFlag().setLogic((String) jCbLogic.getSelectedItem());
        }
        // Both pauses are always written through dateToSeconds; a spinner at 2:30 stores 150.
        boardSettings.setTimePauseA_sec(dateToSeconds(jSpinnerPauseA.getValue()));
        boardSettings.setTimePauseB_sec(dateToSeconds(jSpinnerPauseB.getValue()));
        // Set before hiding, since hiding lets the caller's modal setVisible(true) return.
        isOk = true;
        setVisible(false);
    }

    public boolean isIsOk() {
        return isOk;
    }
}
