package obnovik;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class ObnoVikApp extends SingleFrameApplication {
    /**
     * Set in startup. shutdown and ExitHandler dereference it, so both depend on startup having
     * run.
     */
    ObnoVikView      obnoVikView;

    static {
        // Runs when the class loads, before main, so the extended path is in place before any
        // native library is loaded. Only Windows is affected.
        try {
            String lcOSName = System.getProperty("os.name").toLowerCase();
            if (lcOSName.startsWith("windows")) {
                String property = System.getProperty("java.library.path");
                String dir = System.getProperty("user.dir");
                String arch = System.getProperty("sun.arch.data.model");
                // Only "32" selects the x86 folder. Any other value picks x64, and the folder is
                // resolved against the working directory.
                if (arch.equals("32")) {
                    System.out.println("32 bit JVM detected");
                    // The separator is ";" because this branch runs only on Windows.
                    System.setProperty("java.library.path", property + ";" + dir + "\\x86");
                } else {
                    System.out.println("64 bit JVM detected");
                    System.setProperty("java.library.path", property + ";" + dir + "\\x64");
                }
                
                // reset the cached library paths so the new java.library.path is read again
                try {
                    // Every reflection failure is only logged. Startup then continues with the
                    // previously cached path.
                    Field fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");
                    fieldSysPath.setAccessible(true);
                    try {
                        fieldSysPath.set(null, null);
                    } catch (IllegalArgumentException ex) {
                        Logger.getLogger(ObnoVikApp.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IllegalAccessException ex) {
                        Logger.getLogger(ObnoVikApp.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (NoSuchFieldException ex) {
                    Logger.getLogger(ObnoVikApp.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SecurityException ex) {
                    Logger.getLogger(ObnoVikApp.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (UnsatisfiedLinkError e) {
          System.err.println("Native code library failed to load.\n" + e);
          System.exit(1);
        }
    }

    @Override protected void shutdown()
    {
        // Runs before super.shutdown, while the view still exists.
        obnoVikView.selectMonitorTab();
        super.shutdown();
    }// shutdown
//--------------------------------------------------------------------------------------------------
    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        String boardModel = "E145";
        obnoVikView = new ObnoVikView(this, boardModel);
        // The frame never closes itself. Every close request goes through closeApplication via the
        // listener below.
        obnoVikView.getFrame().setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        obnoVikView.getFrame().addWindowListener(new java.awt.event.WindowAdapter() {
            @Override public void windowClosing(java.awt.event.WindowEvent e) {
                obnoVikView.closeApplication();
            }
        });
        // The framework asks canExit before exiting. A false from isbCanExit vetoes the exit.
        addExitListener(new ExitHandler());
        show(obnoVikView);
    }// startup
//--------------------------------------------------------------------------------------------------
    class ExitHandler implements ExitListener {

        public boolean canExit(java.util.EventObject e) {
            return obnoVikView.isbCanExit();
        }

        public void willExit(java.util.EventObject e) {
        }
    }
    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override protected void configureWindow(java.awt.Window root) {
    }
//--------------------------------------------------------------------------------------------------
    /**
     * A convenient static getter for the application instance.
     * @return the instance of ObnoVikApp
     */
    public static ObnoVikApp getApplication() {
        return Application.getInstance(ObnoVikApp.class);
    }
//--------------------------------------------------------------------------------------------------
    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
// <editor-fold defaultstate="collapsed" desc="Macro OSX support">
        /*** very specific macOSX only code ***/
        String lcOSName = System.getProperty("os.name").toLowerCase();
        // The property must be set before launch creates any AWT window, or the macOS menu keeps
        // its default name.
        boolean IS_MAC = lcOSName.startsWith("mac os x");
        if (IS_MAC) {
            System.setProperty("com.apple.mrj.application.apple.menu.about.name", "Easy145");
        }
// </editor-fold>

        launch(ObnoVikApp.class, args);
    }// main
}
