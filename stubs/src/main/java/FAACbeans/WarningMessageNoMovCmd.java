/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124MonitorGUI, E145MonitorGUI, OtherDialog: the board's one-shot commands).
 */
package FAACbeans;

import FAAClib.FAAC_Commands;
import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Modal warning that asks to confirm a non-movement command. On Yes it raises the command's
 * bit in the non-movement word of the FAAC_Commands given; the view sends frame 0x85 on the
 * rising bit and repeats it while the bit is high. Ids and bits: "Reset" 00 (also asks for the
 * reset, so that the following loss of the board is expected), "Setup" 01, "ZeroCycles" 02,
 * "IscrBus" 03 (BUS-2easy enrolment), "ZeroMemEmerg" 04. As the view clears only bits 07 and
 * 08 itself, the bit is lowered again after ONE_SHOT_MS: the board acts on the rising bit, and a
 * later connection does not repeat the command.
 */
public class WarningMessageNoMovCmd extends JDialog {

    /** How long a confirmed command stays raised (the view repeats 0x85 every 500 ms). */
    private static final int ONE_SHOT_MS = 2000;

    private final String commandId;
    private final FAAC_Commands boardCommand;

    public WarningMessageNoMovCmd(Frame parent, boolean modal, String message, String commandId,
            FAAC_Commands boardCommand) {
        super(parent, modal);
        this.commandId = commandId;
        this.boardCommand = boardCommand;
        ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/WarningMessageNoMovCmd");
        setTitle(bundle.getString("WarningMessageNoMovCmd.title"));
        JLabel jLbIcon = new JLabel(UIManager.getIcon("OptionPane.warningIcon"));
        JLabel jLbMessage = new JLabel("<html><body style='width: 300px'>"
                + (message == null ? "" : message) + "<br><br>"
                + bundle.getString("WarningMessageNoMovCmd.jLbQuestion.text") + "</body></html>");
        jLbMessage.setName("jLbMessage");
        JButton jBtYes = new JButton(bundle.getString("WarningMessageNoMovCmd.jBtYes.text"));
        jBtYes.setName("jBtYes");
        jBtYes.addActionListener(e -> {
            setVisible(false);
            sendCommand();
            dispose();
        });
        JButton jBtNo = new JButton(bundle.getString("WarningMessageNoMovCmd.jBtNo.text"));
        jBtNo.setName("jBtNo");
        jBtNo.addActionListener(e -> dispose());

        JPanel content = new JPanel();
        GroupLayout layout = new GroupLayout(content);
        content.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.linkSize(jBtYes, jBtNo);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbIcon)
                        .addGap(12)
                        .addComponent(jLbMessage))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtYes)
                        .addComponent(jBtNo)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                        .addComponent(jLbIcon)
                        .addComponent(jLbMessage))
                .addGap(12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBtYes)
                        .addComponent(jBtNo)));
        setContentPane(content);
        // The safe choice is the default one.
        getRootPane().setDefaultButton(jBtNo);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        pack();
        setLocationRelativeTo(parent);
    }

    /** Raises the bit of commandId, and lowers it again after ONE_SHOT_MS. */
    private void sendCommand() {
        FAAC_Commands.NoMovCmdArg arg = boardCommand.getNoMovCmdArg();
        final Consumer<Boolean> bit;
        switch (commandId) {
            case "Reset":
                boardCommand.setIsResetCmdRequested(true);
                bit = arg::set00_reset;
                break;
            case "Setup":
                bit = arg::set01_setup;
                break;
            case "ZeroCycles":
                bit = arg::set02_zeroCycles;
                break;
            case "IscrBus":
                bit = arg::set03_iscrBus;
                break;
            case "ZeroMemEmerg":
                bit = arg::set04_zeroMemEmerg;
                break;
            default:
                Logger.getLogger(WarningMessageNoMovCmd.class.getName()).log(Level.WARNING,
                        "Unknown command {0}", commandId);
                return;
        }
        bit.accept(true);
        Timer lower = new Timer(ONE_SHOT_MS, e -> bit.accept(false));
        lower.setRepeats(false);
        lower.start();
    }
}
