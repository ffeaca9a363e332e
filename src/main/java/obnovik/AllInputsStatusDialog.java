package obnovik;

import FAAClib.FAAC_Monitor;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jdesktop.application.ResourceMap;

/**
 * Status window with one LED label per board input: the wired inputs IN1..IN5 and the radio
 * channels DEC1, DEC2, XF1, XF2 shown one by one (the monitor panel merges DEC and XF of a
 * channel). An active input gets the ledOn icon and a bold text. Created once by the monitor
 * panel, shown non-modal, refreshed on every monitor update and pointed at a new monitor object
 * through setMonitor, like ErrorAlarmDialog.
 */
public class AllInputsStatusDialog extends JDialog {

    private static final int NB_INPUTS = 5;
    private static final int NB_RADIO = 4;

    private JButton jBOk;
    /** IN1..IN5. */
    private JLabel[] jLbInput;
    /** DEC1, DEC2, XF1, XF2. */
    private JLabel[] jLbRadio;
    private JPanel jPanelInputs;
    private JPanel jPanelRadio;

    /** Source read by refresh; replaced through setMonitor. */
    private FAAC_Monitor boardMonitor;
    private ResourceMap resourceMap;
    private Font plainFont;
    private Font boldFont;

    public AllInputsStatusDialog(java.awt.Frame parent, boolean modal, FAAC_Monitor boardMonitor) {
        super(parent, modal);
        this.boardMonitor = boardMonitor;
        resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(AllInputsStatusDialog.class);
        initComponents();
        Font f = jLbInput[0].getFont();
        plainFont = f.deriveFont(Font.PLAIN);
        boldFont = f.deriveFont(Font.BOLD);
        refresh();
        // Packed again once the LED icons are set, so the window holds them and the Close button.
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Re-reads the texts in the current locale, then redraws the LEDs.
     */
    public void updateLocale() {
        resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(AllInputsStatusDialog.class);
        initComponentsForLocalization();
        refresh();
        pack();
    }

    /**
     * Only swaps the monitor that the next refresh reads.
     */
    public final void setMonitor(FAAC_Monitor boardMonitor) {
        this.boardMonitor = boardMonitor;
    }

    /**
     * Sets every LED from the current monitor. Runs on the event dispatch thread.
     */
    public final void refresh() {
        FAAC_Monitor.LedState leds = boardMonitor.getLedState();
        FAAC_Monitor.PhysicalInsOuts phyIns = boardMonitor.getPhysicalIns();
        setLed(jLbInput[0], leds.get00_in1());
        setLed(jLbInput[1], leds.get01_in2());
        setLed(jLbInput[2], leds.get02_in3());
        setLed(jLbInput[3], leds.get03_in4());
        setLed(jLbInput[4], leds.get04_in5());
        setLed(jLbRadio[0], phyIns.get05_phyRadioDec1());
        setLed(jLbRadio[1], phyIns.get06_phyRadioDec2());
        setLed(jLbRadio[2], phyIns.get07_phyRadioXF1());
        setLed(jLbRadio[3], phyIns.get08_phyRadioXF2());
    }

    private void setLed(JLabel label, boolean isOn) {
        label.setIcon(resourceMap.getIcon(isOn ? "ledOn" : "ledOff"));
        label.setFont(isOn ? boldFont : plainFont);
    }

    private void initComponents() {
        jPanelInputs = new JPanel();
        jPanelRadio = new JPanel();
        jLbInput = new JLabel[NB_INPUTS];
        jLbRadio = new JLabel[NB_RADIO];
        jBOk = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setName("AllInputsStatusDialog"); // NOI18N
        setResizable(false);

        jPanelInputs.setName("jPanelInputs"); // NOI18N
        jPanelRadio.setName("jPanelRadio"); // NOI18N
        for (int i = 0; i < NB_INPUTS; i++) {
            jLbInput[i] = new JLabel();
            jLbInput[i].setName("jLbInput_" + (i + 1)); // NOI18N
        }
        for (int i = 0; i < NB_RADIO; i++) {
            jLbRadio[i] = new JLabel();
            jLbRadio[i].setName("jLbRadio_" + (i + 1)); // NOI18N
        }

        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Hidden, not disposed: the monitor panel shows the same dialog again.
                setVisible(false);
            }
        });

        initComponentsForLocalization();
        layoutColumn(jPanelInputs, jLbInput);
        layoutColumn(jPanelRadio, jLbRadio);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanelInputs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelRadio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jBOk))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanelInputs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelRadio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBOk)
                .addContainerGap())
        );

        pack();
    }

    /** One label a row in a titled panel. */
    private static void layoutColumn(JPanel panel, JLabel[] labels) {
        GroupLayout l = new GroupLayout(panel);
        panel.setLayout(l);
        l.setAutoCreateGaps(true);
        l.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup h = l.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup v = l.createSequentialGroup();
        for (JLabel lb : labels) {
            h.addComponent(lb);
            v.addComponent(lb);
        }
        l.setHorizontalGroup(h);
        l.setVerticalGroup(v);
    }

    /**
     * All texts from the resource map: keys jLbInput_1.text .. jLbInput_5.text and
     * jLbRadio_1.text .. jLbRadio_4.text (DEC1, DEC2, XF1, XF2).
     */
    private void initComponentsForLocalization() {
        setTitle(resourceMap.getString("AllInputsStatusDialog.title")); // NOI18N
        jPanelInputs.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelInputs.border.title"))); // NOI18N
        jPanelRadio.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanelRadio.border.title"))); // NOI18N
        for (JLabel lb : jLbInput) {
            lb.setText(resourceMap.getString(lb.getName() + ".text")); // NOI18N
        }
        for (JLabel lb : jLbRadio) {
            lb.setText(resourceMap.getString(lb.getName() + ".text")); // NOI18N
        }
        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
    }
}
