/*
 * Shows a dialog with two buttons, one for loading from file and one for loading from the board,
 * each backed by its own EventListenerList of ActionListeners. The constructor builds the form,
 * centers it on the parent and then creates both lists, which callers fill through the add/remove
 * methods. A press on a button hides the dialog and calls that button's listeners in registration
 * order with a null event. The dialog stays above other windows, and closing it from its frame
 * disposes it without calling any listener.
 */
package obnovik;

import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/** Popup dialog offering to load from file or from board. Each choice hides
 * the dialog and notifies its listeners.
 */
public class ModeRemotePopupDialog extends javax.swing.JDialog {

    /** Creates new form ModeRemotePopupDialog */
    public ModeRemotePopupDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents runs pack, which must happen before centering so that the dialog already
        // has its final size.
        initComponents();
        setLocationRelativeTo(parent);
        // Creating the lists here works because the handlers read them only on a button press,
        // after the constructor has returned.
        listenersFromFile = new EventListenerList();
        listenersFromBoard = new EventListenerList();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jBtFromFile = new javax.swing.JButton();
        jBtFromBoard = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        org.jdesktop.application.ResourceMap resourceMap = ((obnovik.ObnoVikApp)org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class)).getContext().getResourceMap(ModeRemotePopupDialog.class);
        setTitle(resourceMap.getString("ModeRemotePopupDialog.title")); // NOI18N
        // Keeps the popup above other windows, including ones that are opened while it is visible.
        setAlwaysOnTop(true);
        setName("ModeRemotePopupDialog"); // NOI18N
        setResizable(false);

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
        jBtFromBoard.setName("jBtFromBoard"); // NOI18N
        // The work happens on mousePressed, so the choice takes effect as soon as a mouse button
        // goes down over the button.
        jBtFromBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBtFromBoardMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtFromBoardMousePressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both buttons are fixed at 160 pixels wide, because their minimum and maximum equal their
        // preferred size; they sit after a 36-pixel left gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jBtFromBoard, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtFromFile, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(35, Short.MAX_VALUE))
        );
        // The column is anchored to the bottom, with a fixed 21-pixel gap below it and a top gap
        // that prefers 20 pixels and can grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(20, Short.MAX_VALUE)
                .addComponent(jBtFromFile)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtFromBoard)
                .addGap(21, 21, 21))
        );

        // Only heights are linked here, since the fixed 160-pixel size already makes the widths
        // equal.
        layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jBtFromBoard, jBtFromFile});

        getAccessibleContext().setAccessibleName(resourceMap.getString("ModeRemotePopupDialog.AccessibleContext.accessibleName")); // NOI18N

        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Entries come in type/listener pairs, so i steps by two. With one listener the array is
     * [ActionListener.class, l] and only i=0 is visited. Each listener receives null instead of an
     * ActionEvent.
     */
    private void notifyToActionListeners(Object[] listeners) {
        for (int i=0,numListeners=listeners.length; i<numListeners; i=i+2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(null);
            }
        }
    }

    private void jBtFromBoardMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromBoardMouseClicked


    }//GEN-LAST:event_jBtFromBoardMouseClicked

    private void jBtFromFileMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromFileMousePressed
        // The dialog is hidden first, so the popup is gone before any listener acts on the choice.
        setVisible(false);
        // Later add or remove calls do not change the returned array, so listeners may register or
        // unregister during this pass without affecting it.
        Object[] listeners = listenersFromFile.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtFromFileMousePressed

    private void jBtFromBoardMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromBoardMousePressed
        // Taking the snapshot before hiding calls the same listeners as the opposite order would.
        Object[] listeners = listenersFromBoard.getListenerList();
        setVisible(false);
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtFromBoardMousePressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Preview entry point that builds the dialog on the event dispatch thread with a
                // hidden throwaway frame as owner; closing the window exits the JVM.
                ModeRemotePopupDialog dialog = new ModeRemotePopupDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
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
    // End of variables declaration//GEN-END:variables

    //One listener list for each button
    EventListenerList listenersFromFile;
    EventListenerList listenersFromBoard;

    /**
     * EventListenerList ignores a null listener; registering one instance twice makes it run twice
     * per press.
     */
    public void addListenerFromFile(ActionListener listener) {
        listenersFromFile.add(ActionListener.class, listener);
    }
    /**
     * Removes one registration; removing a listener that is not present changes nothing.
     */
    public void removeListenerFromFile(ActionListener listener) {
        listenersFromFile.remove(ActionListener.class, listener);
    }
    
    
    public void addListenerFromBoard(ActionListener listener) {
        listenersFromBoard.add(ActionListener.class, listener);
    }
    public void removeListenerFromBoard(ActionListener listener) {
        listenersFromBoard.remove(ActionListener.class, listener);
    }
}
