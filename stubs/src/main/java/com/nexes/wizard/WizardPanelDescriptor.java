/*
 * Replacement of the outside package com.nexes.wizard, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package com.nexes.wizard;

import java.awt.Component;

/**
 * One page of a {@link Wizard}: the component shown and the ids of the pages before and after
 * it. Subclasses load their values when the page is shown and store them when it is left.
 */
public abstract class WizardPanelDescriptor {

    /** Next id of the last page: the Next button becomes Finish. */
    protected static final String FINISH = "FINISH";

    private final Component panelComponent;

    protected WizardPanelDescriptor(Component panelComponent) {
        this.panelComponent = panelComponent;
    }

    final Component getPanelComponent() {
        return panelComponent;
    }

    /** Id of the page that Next leads to, {@link #FINISH} on the last page. */
    protected abstract String getNextPanelDescriptor();

    /** Id of the page that Back leads to, null on the first page. */
    protected abstract String getBackPanelDescriptor();

    /** Called before the page is shown. */
    protected void aboutToDisplayPanel() {
    }

    /** Called when the page is left by Back, Next or Finish (not by Cancel). */
    protected void aboutToHidePanel() {
    }
}
