package obnovik;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Modal box with the program name, its purpose and the version set by the caller through
 * setVersion. Opened from Help > About and from the macOS About menu (parent may be null).
 */
public class AboutDialog extends JDialog {

    private JButton jBOk;
    private JLabel jLbAppName;
    private JLabel jLbDescription;
    private JLabel jLbVersion;
    private JLabel jLbVersionValue;

    private ResourceMap resourceMap;

    public AboutDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(AboutDialog.class);
        initComponents();
        setLocationRelativeTo(parent);
    }

    /**
     * Shows the given version text and re-packs, so a longer text still fits.
     */
    public void setVersion(String version) {
        jLbVersionValue.setText(version);
        pack();
    }

    private void initComponents() {
        jLbAppName = new JLabel();
        jLbDescription = new JLabel();
        jLbVersion = new JLabel();
        jLbVersionValue = new JLabel();
        jBOk = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("AboutDialog.title")); // NOI18N
        setName("AboutDialog"); // NOI18N
        setResizable(false);

        // The program name comes from the application bundle (Application.title, reached through
        // the parent chain of this map), so it is written in one place only. Without it the
        // owner frame's title is shown.
        String appName = resourceMap.getString("Application.title"); // NOI18N
        if (appName == null && getOwner() instanceof java.awt.Frame) {
            appName = ((java.awt.Frame) getOwner()).getTitle();
        }
        jLbAppName.setText(appName);
        jLbAppName.setFont(jLbAppName.getFont().deriveFont(Font.BOLD, jLbAppName.getFont().getSize2D() + 4f));
        jLbAppName.setName("jLbAppName"); // NOI18N

        jLbDescription.setText(resourceMap.getString("jLbDescription.text")); // NOI18N
        jLbDescription.setName("jLbDescription"); // NOI18N

        jLbVersion.setText(resourceMap.getString("jLbVersion.text")); // NOI18N
        jLbVersion.setName("jLbVersion"); // NOI18N

        jLbVersionValue.setName("jLbVersionValue"); // NOI18N

        jBOk.setText(resourceMap.getString("jBOk.text")); // NOI18N
        jBOk.setName("jBOk"); // NOI18N
        jBOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setVisible(false);
            }
        });
        getRootPane().setDefaultButton(jBOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLbAppName)
                    .addComponent(jLbDescription)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbVersion)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLbVersionValue))
                    .addComponent(jBOk, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbAppName)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbDescription)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbVersion)
                    .addComponent(jLbVersionValue))
                .addGap(18, 18, 18)
                .addComponent(jBOk)
                .addContainerGap())
        );

        pack();
    }
}
