/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (ObnoVikView, the configuration panels, XcomManagement).
 */
package FAACbeans;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shared progress dialog of the long board operations.
 * <p>
 * The caller sets the maximum, calls {@link #reset()} and {@link #setOperationOngoing(boolean)},
 * then {@code setVisible(true)}, which blocks (modal) until the dialog is hidden. Replies from
 * other threads call {@link #incrementValue(int)}; once the value reaches the maximum the
 * operation is over and the dialog hides itself. Every method may be called from any thread:
 * Swing work is passed to the event dispatch thread.
 */
public class BackgroundWorkDialog extends JDialog {

    private final JProgressBar jProgressBar;
    private final JLabel jLbMsg;

    /** Guards maximumLevel, valueLevel and wantedVisible. */
    private final Object lock = new Object();
    private int maximumLevel;
    private int valueLevel;
    /** Visibility last asked for; non-EDT callers of setVisible(true) wait until it is false. */
    private boolean wantedVisible;
    /** The running operation was hidden (its work is over) before it was shown. */
    private boolean hiddenBeforeShown;
    private volatile boolean operationOngoing;

    public BackgroundWorkDialog(Frame parent, boolean modal, int maximumLevel) {
        super(parent, modal);
        this.maximumLevel = Math.max(1, maximumLevel);
        jLbMsg = new JLabel(" ");
        jProgressBar = new JProgressBar(0, this.maximumLevel);
        jProgressBar.setStringPainted(true);
        jProgressBar.setPreferredSize(new Dimension(320, 22));

        JPanel content = new JPanel();
        GroupLayout layout = new GroupLayout(content);
        content.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addComponent(jLbMsg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(jLbMsg)
                .addComponent(jProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        setContentPane(content);

        // Closing the window gives the operation up, so a lost reply cannot lock the program.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setOperationOngoing(false);
                setVisible(false);
            }
        });
        setResizable(false);
        pack();
    }

    public void setMaximumLevel(int maximumLevel) {
        synchronized (lock) {
            this.maximumLevel = Math.max(1, maximumLevel);
        }
        refreshBar();
    }

    /** Sets the current value without ending the operation. */
    public void setValueLevel(int valueLevel) {
        synchronized (lock) {
            this.valueLevel = valueLevel;
        }
        refreshBar();
    }

    /** Empties the bar; a running operation goes on. */
    public void reset() {
        setValueLevel(0);
    }

    /** Advances the bar; at the maximum the operation ends and the dialog hides. */
    public void incrementValue(int step) {
        boolean completed;
        synchronized (lock) {
            valueLevel += step;
            completed = valueLevel >= maximumLevel;
            if (completed) {
                operationOngoing = false;
            }
        }
        refreshBar();
        if (completed) {
            setVisible(false);
        }
    }

    public void setMsg(String msg) {
        final String text = (msg == null || msg.isEmpty()) ? " " : msg;
        FAAC_Utilities.runOnEdt(() -> {
            jLbMsg.setText(text);
            if (isVisible()) {
                pack();
            }
        });
    }

    public void setOperationOngoing(boolean operationOngoing) {
        synchronized (lock) {
            hiddenBeforeShown = false;
        }
        this.operationOngoing = operationOngoing;
    }

    public boolean isOperationOngoing() {
        return operationOngoing;
    }

    @Override
    public void setTitle(String title) {
        FAAC_Utilities.runOnEdt(() -> super.setTitle(title));
    }

    @Override
    public void setLocationRelativeTo(Component c) {
        FAAC_Utilities.runOnEdt(() -> {
            pack();
            super.setLocationRelativeTo(c);
        });
    }

    /**
     * Shows or hides the dialog from any thread. Showing a modal dialog blocks the calling
     * thread until the dialog is hidden, also when the caller is not the event thread. A show
     * that comes after the running operation was already hidden returns at once: the reply that
     * hides it may overtake the caller that starts the work and then shows the dialog.
     */
    @Override
    public void setVisible(boolean visible) {
        synchronized (lock) {
            if (visible && hiddenBeforeShown) {
                hiddenBeforeShown = false;
                return;
            }
            hiddenBeforeShown = !visible && !wantedVisible && operationOngoing;
            wantedVisible = visible;
            lock.notifyAll();
        }
        if (SwingUtilities.isEventDispatchThread()) {
            // A modal show blocks here while events keep being dispatched.
            showOrHide(visible);
            return;
        }
        // Requests queued from other threads run in order; a request overtaken by a later one
        // of the opposite kind is dropped.
        SwingUtilities.invokeLater(() -> {
            if (visible == isWantedVisible()) {
                showOrHide(visible);
            }
        });
        if (visible && isModal()) {
            synchronized (lock) {
                while (wantedVisible) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }

    /** On the event thread: sizes the dialog to its message before showing it. */
    private void showOrHide(boolean visible) {
        if (visible && !isVisible()) {
            pack();
        }
        super.setVisible(visible);
    }

    private boolean isWantedVisible() {
        synchronized (lock) {
            return wantedVisible;
        }
    }

    private void refreshBar() {
        FAAC_Utilities.runOnEdt(() -> {
            int max;
            int value;
            synchronized (lock) {
                max = maximumLevel;
                value = Math.min(valueLevel, maximumLevel);
            }
            jProgressBar.setMaximum(max);
            jProgressBar.setValue(Math.max(0, value));
        });
    }
}
