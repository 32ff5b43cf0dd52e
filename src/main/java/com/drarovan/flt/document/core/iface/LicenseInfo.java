/*
 * Turns the licence's activated flag into a demo flag that can be watched.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.app.LicenseState;
import unnamed.ObservableValue;

/**
 * The licence as a document sees it: a document is a demo while the program's licence is not
 * activated.
 */
public class LicenseInfo {
    private final ObservableValue<Boolean> demo;

    public LicenseInfo(final LicenseState licence) {
        // Negated once, at construction, so an activated licence gives false; nothing here updates
        // the value after that.
        demo = new ObservableValue<>(!licence.activatedProperty().getBoolValue());
    }

    public boolean isDemo() {
        return demo.get();
    }

    /** @return whether the document is a demo, as a value that can be watched. */
    public ObservableValue<Boolean> stateProperty() {
        return demo;
    }
}
