/*
 * Shows a dialog with four buttons and turns a press on each into a callback to the listeners
 * registered for that button. The modal flag given to the constructor decides whether the dialog
 * is modal. The constructor builds and sizes the buttons, centers the dialog on its parent, and
 * then creates one EventListenerList per button. Callers fill those lists through the add/remove
 * pairs. A press hides the dialog and walks that button's list, calling each ActionListener with a
 * null event. Closing the window from its frame disposes it without calling any listener.
 */
package obnovik;

import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/** Popup dialog offering the ways to start a configuration: wizard, manual,
 * from file or from board. Each choice hides the dialog and notifies its listeners.
 */
public class ModeCfgPopupDialog extends javax.swing.JDialog {

    /** Creates new form ModeCfgPopupDialog */
    public ModeCfgPopupDialog(java.awt.Frame parent, boolean modal) {
        // super must come first; the modal flag decides whether setVisible(true) blocks its caller
        // until the dialog is hidden.
        super(parent, modal);
        initComponents();
        // Runs after initComponents because pack there sets the size that centering relies on;
        // with a null parent the dialog is centered on the screen.
        setLocationRelativeTo(parent);
        // Init actionListeners
        listenersNewWizard = new EventListenerList();
        listenersNewManual = new EventListenerList();
        listenersFromFile = new EventListenerList();
        listenersFromBoard = new EventListenerList();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jBtNewWizard = new javax.swing.JButton();
        jBtNewManual = new javax.swing.JButton();
        jBtFromFile = new javax.swing.JButton();
        jBtFromBoard = new javax.swing.JButton();

        // Closing from the title bar disposes the dialog and reaches none of the four listener
        // lists.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // The title, button texts, icons and accessible name below are all looked up in this
        // class's resource map under keys of the form name.property, e.g. jBtNewWizard.icon.
        org.jdesktop.application.ResourceMap resourceMap = ((obnovik.ObnoVikApp)org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class)).getContext().getResourceMap(ModeCfgPopupDialog.class);
        setTitle(resourceMap.getString("ModeCfgPopupDialog.title")); // NOI18N
        setName("ModeCfgPopupDialog"); // NOI18N
        setResizable(false);

        jBtNewWizard.setIcon(resourceMap.getIcon("jBtNewWizard.icon")); // NOI18N
        jBtNewWizard.setText(resourceMap.getString("jBtNewWizard.text")); // NOI18N
        jBtNewWizard.setIconTextGap(10);
        jBtNewWizard.setName("jBtNewWizard"); // NOI18N
        // Bound to mousePressed, so the choice takes effect as soon as any mouse button goes down
        // over the button, before release; keyboard activation of a button produces only action
        // events, which are not handled here.
        jBtNewWizard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtNewWizardMousePressed(evt);
            }
        });

        jBtNewManual.setIcon(resourceMap.getIcon("jBtNewManual.icon")); // NOI18N
        jBtNewManual.setText(resourceMap.getString("jBtNewManual.text")); // NOI18N
        jBtNewManual.setIconTextGap(10);
        jBtNewManual.setName("jBtNewManual"); // NOI18N
        jBtNewManual.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtNewManualMousePressed(evt);
            }
        });

        jBtFromFile.setIcon(resourceMap.getIcon("jBtFromFile.icon")); // NOI18N
        jBtFromFile.setText(resourceMap.getString("jBtFromFile.text")); // NOI18N
        jBtFromFile.setIconTextGap(10);
        jBtFromFile.setName("jBtFromFile"); // NOI18N
        jBtFromFile.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtFromFileMousePressed(evt);
            }
        });

        jBtFromBoard.setIcon(resourceMap.getIcon("jBtFromBoard.icon")); // NOI18N
        jBtFromBoard.setText(resourceMap.getString("jBtFromBoard.text")); // NOI18N
        jBtFromBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtFromBoardMousePressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the buttons form one column after a fixed 36-pixel left gap, with a right
        // gap that prefers 33 pixels and can grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jBtNewManual, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                    .addComponent(jBtNewWizard, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                    .addComponent(jBtFromFile, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtFromBoard, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(33, Short.MAX_VALUE))
        );

        // Linking gives all four buttons the width of the widest, so labels of different lengths
        // still line up as an even column.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jBtFromBoard, jBtFromFile, jBtNewManual, jBtNewWizard});

        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jBtNewWizard)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtNewManual)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtFromFile)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtFromBoard)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // Heights are linked the same way: each button takes the height of the tallest one.
        layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jBtFromBoard, jBtFromFile, jBtNewManual, jBtNewWizard});

        getAccessibleContext().setAccessibleName(resourceMap.getString("ModeCfgPopupDialog.AccessibleContext.accessibleName")); // NOI18N

        // Sizes the non-resizable dialog to the layout's preferred size; the constructor's
        // centering depends on this.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * EventListenerList stores alternating pairs, with the listener type at an even index and the
     * listener at the next index, so the loop steps by two. For listeners a then b, the array is
     * [ActionListener.class, a, ActionListener.class, b], and the loop calls a at i=0 and then b
     * at i=2, in the order they were added. Each listener gets null instead of an ActionEvent, so
     * it must not read the event. An empty list gives a zero-length array and no calls.
     */
    private void notifyToActionListeners(Object[] listeners) {
        for (int i=0,numListeners=listeners.length; i<numListeners; i=i+2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(null);
            }
        }
    }
    /**Hides the dialog and invokes the callbacks for the wizard dialog
     */
    private void jBtNewWizardMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtNewWizardMousePressed
        // The dialog is hidden before the callbacks run, so the popup is gone by the time the
        // listeners act on the choice.
        setVisible(false);
        // getListenerList returns the current array, and an add or remove replaces that array
        // rather than changing it, so this pass covers exactly the listeners present at the press.
        Object[] listeners = listenersNewWizard.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtNewWizardMousePressed
    /**Hides the dialog and invokes the callbacks for manual config
     */
    private void jBtNewManualMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtNewManualMousePressed
        setVisible(false);
        Object[] listeners = listenersNewManual.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtNewManualMousePressed
    /**Hides the dialog and invokes the callbacks for loading from file
     */
    private void jBtFromFileMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromFileMousePressed
        setVisible(false);
        Object[] listeners = listenersFromFile.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtFromFileMousePressed

    private void jBtFromBoardMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromBoardMousePressed
        // Here the snapshot is taken before hiding; the listeners called are the same as with the
        // order used by the other handlers.
        Object[] listeners = listenersFromBoard.getListenerList();
        setVisible(false);
        notifyToActionListeners(listeners);
}//GEN-LAST:event_jBtFromBoardMousePressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone preview entry point; it builds the dialog on the event dispatch thread with a
        // hidden throwaway frame as owner.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                ModeCfgPopupDialog dialog = new ModeCfgPopupDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the JVM when the window is closed from its frame; a button press
                        // only hides the dialog and does not fire windowClosing.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jBtFromBoard;
    private javax.swing.JButton jBtFromFile;
    private javax.swing.JButton jBtNewManual;
    private javax.swing.JButton jBtNewWizard;
    // End of variables declaration//GEN-END:variables

    String returnValue = null;
    //One listener list for each button
    EventListenerList listenersNewWizard;
    /**
     * Each list holds only ActionListener entries; it is written by its add/remove pair below and
     * read only by its button's press handler.
     */
    EventListenerList listenersNewManual;
    EventListenerList listenersFromFile;
    EventListenerList listenersFromBoard;
    
    /**
     * EventListenerList ignores a null listener; adding the same listener twice registers it
     * twice, so it runs twice per press.
     */
    public void addListenerNewWizard(ActionListener listener) {
        listenersNewWizard.add(ActionListener.class, listener);
    }
    /**
     * Removes one registration of the listener; a listener that was never added, or null, leaves
     * the list unchanged.
     */
    public void removeListenerNewWizard(ActionListener listener) {
        listenersNewWizard.remove(ActionListener.class, listener);
    }
    
    
    public void addListenerNewManual(ActionListener listener) {
        listenersNewManual.add(ActionListener.class, listener);
    }
    public void removeListenerNewManual(ActionListener listener) {
        listenersNewManual.remove(ActionListener.class, listener);
    }
    
    
    public void addListenerFromFile(ActionListener listener) {
        listenersFromFile.add(ActionListener.class, listener);
    }
    public void removeListenerFromFile(ActionListener listener) {
        listenersFromFile.remove(ActionListener.class, listener);
    }
    
    
    /**
     * Listeners run synchronously on the event dispatch thread inside the press handler, so long
     * work in them holds up repainting and other input until they return.
     */
    public void addListenerFromBoard(ActionListener listener) {
        listenersFromBoard.add(ActionListener.class, listener);
    }
    public void removeListenerFromBoard(ActionListener listener) {
        listenersFromBoard.remove(ActionListener.class, listener);
    }
}
