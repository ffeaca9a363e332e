/*
 * Replacement of the outside package com.nexes.wizard, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package com.nexes.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

/**
 * Modal dialog that walks through registered pages with Back, Next/Finish and Cancel.
 * {@link #showModalDialog(Frame)} returns 0 when finished, 1 when cancelled (also by closing the
 * window) and 2 on an error (a page id that is not registered, or a page that fails).
 */
public class Wizard {

    private static final int FINISH_RETURN_CODE = 0;
    private static final int CANCEL_RETURN_CODE = 1;
    private static final int ERROR_RETURN_CODE = 2;

    private final JDialog dialog;
    private final CardLayout cardLayout = new CardLayout();
    private final JPanel cardPanel = new JPanel(cardLayout);
    private final JButton jBtBack;
    private final JButton jBtNext;
    private final JButton jBtCancel;
    private final ResourceBundle bundle = ResourceBundle.getBundle("com/nexes/wizard/resources/Wizard");
    private final Map<String, WizardPanelDescriptor> panels = new HashMap<>();
    private WizardPanelDescriptor current;
    private Integer returnCode;     // null while the wizard runs

    public Wizard(Frame owner) {
        dialog = new JDialog(owner, true);
        jBtBack = new JButton(bundle.getString("Wizard.back.text"));
        jBtBack.setName("jBtBack");
        jBtBack.addActionListener(e -> goBack());
        jBtNext = new JButton(bundle.getString("Wizard.next.text"));
        jBtNext.setName("jBtNext");
        jBtNext.addActionListener(e -> goNext());
        jBtCancel = new JButton(bundle.getString("Wizard.cancel.text"));
        jBtCancel.setName("jBtCancel");
        jBtCancel.addActionListener(e -> close(CANCEL_RETURN_CODE));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(jBtBack);
        buttons.add(jBtNext);
        buttons.add(jBtCancel);
        JPanel south = new JPanel(new BorderLayout());
        south.add(new JSeparator(), BorderLayout.NORTH);
        south.add(buttons, BorderLayout.CENTER);
        cardPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(cardPanel, BorderLayout.CENTER);
        dialog.getContentPane().add(south, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(jBtNext);
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                close(CANCEL_RETURN_CODE);
            }
        });
    }

    public JDialog getDialog() {
        return dialog;
    }

    public void registerWizardPanel(String id, WizardPanelDescriptor descriptor) {
        panels.put(id, descriptor);
        cardPanel.add(descriptor.getPanelComponent(), id);
    }

    /** Shows the page of the given id; an id that is not registered ends with an error. */
    public void setCurrentPanel(String id) {
        WizardPanelDescriptor next = (id == null) ? null : panels.get(id);
        if (next == null) {
            Logger.getLogger(Wizard.class.getName()).log(Level.SEVERE, "No wizard page {0}", id);
            close(ERROR_RETURN_CODE);
            return;
        }
        try {
            if (current != null) {
                current.aboutToHidePanel();
            }
            next.aboutToDisplayPanel();
        } catch (RuntimeException ex) {
            Logger.getLogger(Wizard.class.getName()).log(Level.SEVERE, null, ex);
            close(ERROR_RETURN_CODE);
            return;
        }
        current = next;
        cardLayout.show(cardPanel, id);
        jBtBack.setEnabled(current.getBackPanelDescriptor() != null);
        boolean last = WizardPanelDescriptor.FINISH.equals(current.getNextPanelDescriptor());
        jBtNext.setText(bundle.getString(last ? "Wizard.finish.text" : "Wizard.next.text"));
    }

    /** Shows the wizard centred on the owner and blocks until it ends; returns 0, 1 or 2. */
    public int showModalDialog(Frame owner) {
        if (returnCode == null && current == null) {
            returnCode = ERROR_RETURN_CODE;    // nothing to show
        }
        if (returnCode == null) {
            dialog.pack();
            dialog.setLocationRelativeTo(owner);
            dialog.setVisible(true);
        }
        return returnCode == null ? CANCEL_RETURN_CODE : returnCode;
    }

    private void goBack() {
        setCurrentPanel(current.getBackPanelDescriptor());
    }

    private void goNext() {
        String nextId = current.getNextPanelDescriptor();
        if (!WizardPanelDescriptor.FINISH.equals(nextId)) {
            setCurrentPanel(nextId);
            return;
        }
        try {
            current.aboutToHidePanel();
        } catch (RuntimeException ex) {
            Logger.getLogger(Wizard.class.getName()).log(Level.SEVERE, null, ex);
            close(ERROR_RETURN_CODE);
            return;
        }
        close(FINISH_RETURN_CODE);
    }

    private void close(int code) {
        if (returnCode == null) {
            returnCode = code;
        }
        dialog.dispose();
    }
}
