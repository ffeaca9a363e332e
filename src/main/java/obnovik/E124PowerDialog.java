/*
 * Edits the E124 power-saving mode as three exclusive radio buttons backed by two programming
 * flags of the E124_Settings object passed in. The constructor builds the components, then
 * initPowerDialog turns the flags into a selection. OK runs btOkMethod, which writes the selection
 * back and sets isOk, while Cancel only clears isOk. The caller shows the dialog modally and
 * checks isIsOk after it hides.
 */
package obnovik;

import FAAClib.E124_Settings;
import FAAClib.FAAC_Settings;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal editor of the E124 power saving, with the same flags and meaning as E145PowerDialog:
 * none (flag 06 clear), partial (06 and 11 set) or total (06 set, 11 clear). OK writes the two programming flags and sets isIsOk(); Cancel leaves them.
 */
public class E124PowerDialog extends JDialog {

    private ButtonGroup btnGrpEffEnerg;
    private JButton jBCancel;
    private JButton jBOk;
    private JPanel jPanelEffEnerg;
    private JRadioButton jRbNone;
    private JRadioButton jRbPartial;
    private JRadioButton jRbTotal;

    private ResourceMap resourceMap;
    /**
     * Held by reference from the constructor; only flags 06 and 11 of its programming flags are
     * read and set here.
     */
    private E124_Settings boardSettings;
    /**
     * Starts false, so closing the window without pressing a button reports no change.
     */
    private boolean isOk;

    public E124PowerDialog(java.awt.Frame parent, boolean modal, E124_Settings boardSettings) {
        super(parent, modal);
        this.boardSettings = boardSettings;
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124PowerDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
        // Must follow initComponents, since it selects buttons that initComponents creates.
        initPowerDialog();
    }

    private void initPowerDialog() {
        FAAC_Settings.ProgrammingFlag prog = boardSettings.getProgrammingFlag();
        // Flag 11 is read only when 06 is set; with 06 clear the mode is None whatever 11 holds.
        // For example, 06 set and 11 clear gives Total.
        if (!prog.get06_Sleep()) {
            jRbNone.setSelected(true);
        } else if (prog.get11_SleepVacc()) {
            jRbPartial.setSelected(true);
        } else {
            jRbTotal.setSelected(true);
        }
    }

    private void initComponents() {
        btnGrpEffEnerg = new ButtonGroup();
        jPanelEffEnerg = new JPanel();
        jRbNone = new JRadioButton();
        jRbPartial = new JRadioButton();
        jRbTotal = new JRadioButton();
        jBOk = new JButton();
        jBCancel = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("E124PowerDialog.title")); // NOI18N
        setName("E124PowerDialog"); // NOI18N
        setResizable(false);

        jPanelEffEnerg.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelEffEnerg.border.title"))); // NOI18N
        jPanelEffEnerg.setName("jPanelEffEnerg"); // NOI18N

        // All three buttons share one group, and initPowerDialog always selects one of them, so
        // btOkMethod always sees exactly one selected.
        btnGrpEffEnerg.add(jRbNone);
        jRbNone.setText(resourceMap.getString("jRbNone.text")); // NOI18N
        jRbNone.setToolTipText(resourceMap.getString("jRbNone.toolTipText")); // NOI18N
        jRbNone.setName("jRbNone"); // NOI18N

        btnGrpEffEnerg.add(jRbPartial);
        jRbPartial.setText(resourceMap.getString("jRbPartial.text")); // NOI18N
        jRbPartial.setToolTipText(resourceMap.getString("jRbPartial.toolTipText")); // NOI18N
        jRbPartial.setName("jRbPartial"); // NOI18N

        btnGrpEffEnerg.add(jRbTotal);
        jRbTotal.setText(resourceMap.getString("jRbTotal.text")); // NOI18N
        jRbTotal.setToolTipText(resourceMap.getString("jRbTotal.toolTipText")); // NOI18N
        jRbTotal.setName("jRbTotal"); // NOI18N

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
                // Leaves boardSettings untouched; only the result flag is cleared.
                isOk = false;
                setVisible(false);
            }
        });

        GroupLayout panelLayout = new GroupLayout(jPanelEffEnerg);
        jPanelEffEnerg.setLayout(panelLayout);
        // A trailing container gap that can stretch keeps the buttons left-aligned when the panel
        // grows to the dialog width.
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jRbNone)
                    .addComponent(jRbPartial)
                    .addComponent(jRbTotal))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelLayout.createSequentialGroup()
                .addComponent(jRbNone)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbPartial)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRbTotal)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanelEffEnerg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBOk)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancel)))
                .addContainerGap())
        );
        // The panel keeps its preferred height, so the dialog height is set by its three rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelEffEnerg, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBOk)
                    .addComponent(jBCancel))
                .addContainerGap())
        );
        // Same width for OK and Cancel, the wider of the two.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, jBOk, jBCancel);

        pack();
    }

    /** Inverse of initPowerDialog. */
    private void btOkMethod() {
        // Takes the ProgrammingFlag object from boardSettings once and sets both flags on that
        // same object.
        FAAC_Settings.ProgrammingFlag prog = boardSettings.getProgrammingFlag();
        // Each mode maps to the flags as follows: None clears 06 and 11, Partial sets both, Total
        // sets 06 and clears 11. So OK with None clears flag 11 even if it was set before, which
        // initPowerDialog would not show anyway.
        prog.set06_Sleep(!jRbNone.isSelected());
        prog.set11_SleepVacc(jRbPartial.isSelected());
        // isOk is set only after both flags are written, and before the hide that returns control
        // to the caller.
        isOk = true;
        setVisible(false);
    }

    /**
     * True only when the latest close was through OK; Cancel resets it to false.
     */
    public boolean isIsOk() {
        return isOk;
    }
}
