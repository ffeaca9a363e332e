/*
 * Shows a three-button dialog offering a new item, loading from file or loading from the board,
 * and relays each button press to the ActionListeners registered for that button. The constructor
 * builds and packs the form, centers it on the parent, and then creates the three
 * EventListenerLists that the add/remove methods fill. A press hides the dialog and calls the
 * matching list's listeners in the order they were added, each with a null event. The dialog is
 * always on top and cannot be resized, and closing it from its frame disposes it without notifying
 * any listener.
 */
package obnovik;

import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/** Popup dialog offering to create new, load from file or load from board.
 * Each choice hides the dialog and notifies its listeners.
 */
public class ModeTimerPopupDialog extends javax.swing.JDialog {

    /** Creates new form ModeTimerPopupDialog */
    public ModeTimerPopupDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Centering uses the size that pack set in initComponents, so it must come after that
        // call.
        this.setLocationRelativeTo(parent);
        // Init actionListeners
        listenersNew = new EventListenerList();
        listenersFromFile = new EventListenerList();
        listenersFromBoard = new EventListenerList();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jBtNew = new javax.swing.JButton();
        jBtFromFile = new javax.swing.JButton();
        jBtFromBoard = new javax.swing.JButton();

        // Closing through the frame disposes the dialog and reaches none of the three listener
        // lists.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // The title, button texts, icons and accessible name all come from this class's resource
        // map, keyed as name.property.
        org.jdesktop.application.ResourceMap resourceMap = ((obnovik.ObnoVikApp)org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class)).getContext().getResourceMap(ModeTimerPopupDialog.class);
        setTitle(resourceMap.getString("ModeTimerPopupDialog.title")); // NOI18N
        setAlwaysOnTop(true);
        setName("ModeTimerPopupDialog"); // NOI18N
        setResizable(false);

        jBtNew.setIcon(resourceMap.getIcon("jBtNew.icon")); // NOI18N
        jBtNew.setText(resourceMap.getString("jBtNew.text")); // NOI18N
        jBtNew.setIconTextGap(10);
        jBtNew.setName("jBtNew"); // NOI18N
        // Reacting on mousePressed makes the choice take effect when any mouse button goes down
        // over the button, before release; keyboard activation produces only action events, which
        // are not handled here.
        jBtNew.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtNewMousePressed(evt);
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
        jBtFromBoard.setName("jBtFromBoard"); // NOI18N
        jBtFromBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtFromBoardMousePressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // A fixed 36-pixel gap sits on both sides of the button column; the buttons prefer 160
        // pixels and may grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jBtFromBoard, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                    .addComponent(jBtFromFile, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
                    .addComponent(jBtNew, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))
                .addGap(36, 36, 36))
        );

        // All three buttons get the width of the widest; e.g. if one label needs 190 pixels, the
        // other two widen to 190 as well.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jBtFromBoard, jBtFromFile, jBtNew});

        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jBtNew)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtFromFile)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtFromBoard)
                .addContainerGap(24, Short.MAX_VALUE))
        );

        // Heights are linked the same way, so the three buttons form an even stack.
        layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jBtFromBoard, jBtFromFile, jBtNew});

        getAccessibleContext().setAccessibleName(resourceMap.getString("ModeTimerPopupDialog.AccessibleContext.accessibleName")); // NOI18N

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The listener array holds type and listener in alternating slots, hence the step of two. With
     * three listeners the loop visits i = 0, 2 and 4 and calls them in registration order. The
     * null argument means listeners get no event object, so they can tell the choice apart only by
     * which list they were added to.
     */
    private void notifyToActionListeners(Object[] listeners) {
        for (int i=0,numListeners=listeners.length; i<numListeners; i=i+2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener)listeners[i+1]).actionPerformed(null);
            }
        }
    }
    
    /**Hides the dialog and invokes the callbacks for a new item
     */
    private void jBtNewMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtNewMousePressed
        // Hiding comes before the callbacks, so the popup is gone before the listeners act. For a
        // modal dialog this also lets the setVisible(true) call that showed it return once this
        // event has been handled.
        setVisible(false);
        // Snapshot of the current listeners; a registration changed inside a callback takes effect
        // from the next press.
        Object[] listeners = listenersNew.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtNewMousePressed
    /**Hides the dialog and invokes the callbacks for loading from file
     */
    private void jBtFromFileMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromFileMousePressed
        setVisible(false);
        Object[] listeners = listenersFromFile.getListenerList();
        notifyToActionListeners(listeners);
    }//GEN-LAST:event_jBtFromFileMousePressed

    private void jBtFromBoardMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtFromBoardMousePressed
        // The snapshot is taken before hiding; the outcome matches the other handlers, since
        // hiding does not change the list.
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
                // Preview entry point on the event dispatch thread, with a hidden throwaway frame
                // as owner.
                ModeTimerPopupDialog dialog = new ModeTimerPopupDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the JVM when the window is closed from its frame; a button press
                        // only hides the dialog and does not trigger this.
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
    private javax.swing.JButton jBtNew;
    // End of variables declaration//GEN-END:variables

    //One listener list for each button
    EventListenerList listenersNew;
    /**
     * Each list is written by its add/remove pair below and read only by its button's press
     * handler.
     */
    EventListenerList listenersFromFile;
    EventListenerList listenersFromBoard;

    /**
     * EventListenerList ignores null; the same listener added twice is called twice per press.
     */
    public void addListenerNew(ActionListener listener) {
        listenersNew.add(ActionListener.class, listener);
    }
    /**
     * Removes a single registration; an absent listener leaves the list as it is.
     */
    public void removeListenerNew(ActionListener listener) {
        listenersNew.remove(ActionListener.class, listener);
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
