/*
 * Answers the Mac OS X About and Quit menu events through the MRJ handler interfaces.
 */
package obnovik;

import com.apple.mrj.MRJAboutHandler;
import com.apple.mrj.MRJQuitHandler;

public class MacOSXController implements MRJAboutHandler, MRJQuitHandler {

    public void handleAbout() {
        AboutDialog aboutBox = new AboutDialog(null, true);
        // The version is set before the dialog is shown.
        aboutBox.setVersion(ObnoVikView.getVersion());
        aboutBox.setVisible(true);
    }

    public void handleQuit() {
        // Exits at once with status zero, with no confirmation or saving.
        System.exit(0);
    }
}
