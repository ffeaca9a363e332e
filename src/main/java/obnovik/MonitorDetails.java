/*
 * Shows a read-only dialog of three values read once from a board monitor object: its serial id,
 * its absolute cycle count and the day, month and year of its last firmware. The constructor
 * builds the widgets first, then stores the monitor, then fills the value labels through init(),
 * which needs the monitor already stored. The OK button only hides the dialog. Closing it from the
 * window frame disposes it. The main method opens a standalone modal preview backed by a fresh
 * E145_Monitor and exits the JVM when that window is closed.
 */
package obnovik;

import FAAClib.E145_Monitor;
import FAAClib.FAAC_Monitor;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal or modeless dialog whose only input is the monitor passed at construction; nothing here
 * writes back to it.
 */
public class MonitorDetails extends JDialog {
    
    private JButton jBOk;
    private JLabel jLBCyclesAbs;
    private JLabel jLSerialLabel;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLbDateFW;
    private JLabel jLbSerialNb;
    
    
    /**
     * Source of every displayed value; it is read only in init(), so later changes on the monitor
     * are not shown unless init() is called again.
     */
    private FAAC_Monitor boardMonitor;
    private ResourceMap resourceMap;
    
    /**
     * The label fields exist only after initComponents(), and init() needs boardMonitor set, so
     * these steps must stay in this order or init() throws a NullPointerException.
     */
    public MonitorDetails(Frame parent, boolean modal, FAAC_Monitor boardMonitor) {
        super(parent, modal);
        initComponents();
        this.boardMonitor = boardMonitor;
        resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(MonitorDetails.class);
        // Set icon
        setIconImage(null);
        // Placed after initComponents() has packed the dialog, so centring over the parent uses
        // the final size.
        setLocationRelativeTo(parent);
        init();
    }
    
    /**
     * Overwrites the placeholder texts loaded from the resource bundle; it is final, so a subclass
     * cannot replace it while it is called from the constructor.
     */
    public final void init() {
       jLbSerialNb.setText(boardMonitor.getBoardSerialId());
       // The count is shown as a plain decimal integer with no grouping separators.
       jLBCyclesAbs.setText(Integer.toString(boardMonitor.getNbCyclesAbsolute()));
       String txt = "";
       String day = Integer.toString(boardMonitor.getLastFW_day());
       String month = Integer.toString(boardMonitor.getLastFW_month());
       String year = Integer.toString(boardMonitor.getLastFW_year());
       // Numbers are joined without zero padding, so a single-digit day or month shows as one
       // character, and a trailing space is always appended after the year.
       txt += day + "/" + month + "/" + year +" ";
       jLbDateFW.setText(txt);
    }
    
    /**
     * Builds every widget, loads texts from the resource bundle for this class, wires the OK
     * button and lays out the dialog, ending with pack().
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLSerialLabel = new JLabel();
        jLbSerialNb = new JLabel();
        jLabel3 = new JLabel();
        jLBCyclesAbs = new JLabel();
        jLabel4 = new JLabel();
        jLbDateFW = new JLabel();
        jBOk = new JButton();

        // Closing from the window frame releases the dialog; the OK button instead only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This local map is separate from the resourceMap field, which is not yet assigned when
        // this method runs.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(MonitorDetails.class);
        setTitle(resourceMap.getString("MonitorDetails.title")); // NOI18N
        setIconImage(null);
        setIconImages(null);
        setName("MonitorDetails"); // NOI18N
        setResizable(false);

        jLSerialLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLSerialLabel.setText(resourceMap.getString("jLSerialLabel.text")); // NOI18N
        jLSerialLabel.setName("jLSerialLabel"); // NOI18N

        jLbSerialNb.setText(resourceMap.getString("jLbSerialNb.text")); // NOI18N
        jLbSerialNb.setName("jLbSerialNb"); // NOI18N

        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLBCyclesAbs.setText(resourceMap.getString("jLBCyclesAbs.text")); // NOI18N
        jLBCyclesAbs.setName("jLBCyclesAbs"); // NOI18N

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLbDateFW.setText(resourceMap.getString("jLbDateFW.text")); // NOI18N
        jLbDateFW.setName("jLbDateFW"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBOkActionPerformed(evt);
            }
        });

        // The horizontal layout has a right-aligned caption column and a left-aligned value column
        // 6 pixels apart. The OK button sits on its own row, held between a stretchable gap of at
        // least 159 pixels and a fixed 143-pixel gap.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLSerialLabel, Alignment.TRAILING)
                        .addComponent(jLabel3, Alignment.TRAILING)
                        .addComponent(jLabel4, Alignment.TRAILING))
                    .addGap(6, 6, 6)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLbSerialNb)
                        .addComponent(jLBCyclesAbs)
                        .addComponent(jLbDateFW))
                    .addContainerGap(35, Short.MAX_VALUE))
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(159, Short.MAX_VALUE)
                    .addComponent(jBOk)
                    .addGap(143, 143, 143))
        );
        // Each caption shares a baseline with its value, and the OK button sits below the third
        // row after an unrelated-size gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLSerialLabel)
                        .addComponent(jLbSerialNb))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(jLBCyclesAbs))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(jLbDateFW))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jBOk)
                    .addContainerGap(-1, Short.MAX_VALUE))
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("MonitorDetail.AccessibleContext.accessibleName")); // NOI18N

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hides without disposing, so the caller can show the same instance again.
     */
    private void jBOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBOkActionPerformed
       setVisible(false);
    }//GEN-LAST:event_jBOkActionPerformed
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs on the Swing event thread, which Swing requires for building and showing
        // components.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                MonitorDetails dialog = new MonitorDetails(new JFrame(), true, new E145_Monitor());
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
}
