/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (the configuration dialogs: Accessory, Input, Lamp, Other, Output, E124/E145Lock, E145Power);
 * also the helpers the package's own beans share.
 */
package FAACbeans;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultFormatter;

/**
 * Helpers for the spinners of the configuration dialogs.
 */
public final class FAAC_Utilities {

    private FAAC_Utilities() {
    }

    /**
     * A value typed by hand into an integer spinner counts as soon as it is a valid number within
     * the spinner's bounds, so an OK pressed right after typing takes it; a number typed above max
     * becomes max at once. On Enter or focus lost a value out of [min, max] is brought to the
     * nearest bound, text that is no number rolls back to the spinner's value. A null bound means
     * no limit.
     */
    public static void listenForManualEditIntSpinner(JSpinner spinner, Comparable<?> min, Comparable<?> max) {
        listenForManualEdit(spinner, min, max, false);
    }

    /** Same as {@link #listenForManualEditIntSpinner} for spinners holding Double values. */
    public static void listenForManualEditDoubleSpinner(JSpinner spinner, Comparable<?> min, Comparable<?> max) {
        listenForManualEdit(spinner, min, max, true);
    }

    /**
     * Replaces the model with a minutes:seconds model from 00:00 to maxMinutes:maxSeconds, one
     * second a step. Values are Dates of a cleared Calendar plus the time (default time zone).
     */
    public static void setSpinnerMinSecModel(JSpinner spinner, int maxMinutes, int maxSeconds) {
        setTimeModel(spinner, maxMinutes, maxSeconds, 1);
    }

    /** Same as {@link #setSpinnerMinSecModel}, stepping by 30 seconds. */
    public static void setSpinnerMin30SecModel(JSpinner spinner, int maxMinutes, int maxSeconds) {
        setTimeModel(spinner, maxMinutes, maxSeconds, 30);
    }

    /** Leaves the spinner arrows as the only way to change the value. */
    public static void disableSpinnerEditing(JSpinner spinner) {
        JComponent editor = spinner.getEditor();
        if (editor instanceof JSpinner.DefaultEditor) {
            ((JSpinner.DefaultEditor) editor).getTextField().setEditable(false);
        }
    }

    private static void listenForManualEdit(JSpinner spinner, Comparable<?> min, Comparable<?> max,
            boolean isDouble) {
        JComponent editor = spinner.getEditor();
        if (!(editor instanceof JSpinner.DefaultEditor)) {
            return;
        }
        final JFormattedTextField field = ((JSpinner.DefaultEditor) editor).getTextField();
        final Double lo = (min instanceof Number) ? ((Number) min).doubleValue() : null;
        final Double hi = (max instanceof Number) ? ((Number) max).doubleValue() : null;
        final Runnable check = () -> {
            Double typed = typedNumber(field);
            if (typed == null) {
                field.setValue(field.getValue());   // not a number: back to the last good value
                return;
            }
            if (lo != null && typed < lo) {
                typed = lo;
            } else if (hi != null && typed > hi) {
                typed = hi;
            } else {
                return;                     // in range: the field's own commit applies it
            }
            field.setValue(isDouble ? (Object) Double.valueOf(typed) : (Object) Integer.valueOf((int) Math.round(typed)));
        };
        if (field.getFormatter() instanceof DefaultFormatter) {
            ((DefaultFormatter) field.getFormatter()).setCommitsOnValidEdit(true);
        }
        field.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        field.getDocument().addDocumentListener(new DocumentListener() {   // above max: the bound at once
            @Override
            public void insertUpdate(DocumentEvent e) {
                textChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                textChanged();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                textChanged();
            }

            private void textChanged() {
                Double typed = typedNumber(field);  // not a number (yet): left to Enter or focus lost
                if (hi != null && typed != null && typed > hi) {
                    SwingUtilities.invokeLater(check);  // the document can't change during its own event
                }
            }
        });
        field.addKeyListener(new KeyAdapter() {     // before the field's own Enter, which ignores text out of range
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    check.run();
                }
            }
        });
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                check.run();
            }
        });
    }

    /** The number in the field's text (a comma counts as the decimal point), null when it is no number. */
    private static Double typedNumber(JFormattedTextField field) {
        try {
            return Double.valueOf(field.getText().trim().replace(',', '.'));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static void setTimeModel(JSpinner spinner, int maxMinutes, int maxSeconds, int stepSeconds) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        Date start = cal.getTime();
        cal.add(Calendar.MINUTE, maxMinutes);
        cal.add(Calendar.SECOND, maxSeconds);
        Date end = cal.getTime();
        spinner.setModel(new TimeStepModel(start, end, stepSeconds));
        spinner.setEditor(new JSpinner.DateEditor(spinner, "mm:ss"));
    }

    /** Date model moving by a fixed number of seconds, kept within its bounds. */
    private static final class TimeStepModel extends SpinnerDateModel {

        private final int stepSeconds;

        TimeStepModel(Date start, Date end, int stepSeconds) {
            super(start, start, end, Calendar.SECOND);
            this.stepSeconds = stepSeconds;
        }

        @Override
        public Object getNextValue() {
            return move(stepForField());
        }

        @Override
        public Object getPreviousValue() {
            return move(-stepForField());
        }

        /** A step of the field the editor's caret is on: minutes, or the seconds step. */
        private int stepForField() {
            return getCalendarField() == Calendar.MINUTE ? 60 : stepSeconds;
        }

        private Object move(int seconds) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(getDate());
            cal.add(Calendar.SECOND, seconds);
            Date next = cal.getTime();
            Date start = (Date) getStart();
            Date end = (Date) getEnd();
            if (next.before(start)) {
                next = start;
            } else if (next.after(end)) {
                next = end;
            }
            return next.equals(getDate()) ? null : next;
        }
    }

    /** Runs r on the event thread: at once when already there, else queued. */
    static void runOnEdt(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    /**
     * Save chooser of the beans: adds the extension when missing and asks (texts replaceFileMsg and
     * Attention of the bean's bundle) before replacing a file. Null when the user gives up.
     */
    static File chooseFileToSave(Component chooserParent, Component messageParent, ResourceBundle bundle,
            JFileChooser chooser, String ext) {
        while (chooser.showSaveDialog(chooserParent) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (!file.getName().toLowerCase().endsWith("." + ext)) {
                file = new File(file.getPath() + "." + ext);
            }
            if (!file.exists()) {
                return file;
            }
            int answer = JOptionPane.showConfirmDialog(messageParent, bundle.getString("replaceFileMsg"),
                    bundle.getString("Attention"), JOptionPane.YES_NO_CANCEL_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                return file;
            }
            if (answer != JOptionPane.NO_OPTION) {
                return null;
            }
        }
        return null;
    }
}
