/*
 * Exposes the program's edition as an observable value that starts at Edition.STUDIO; only this
 * package can construct it.
 */
package com.drarovan.flt.app;

import unnamed.Edition;
import unnamed.ObservableValue;

/**
 * What the program is: its edition.
 */
public final class ProductInfo {
    private final ObservableValue<Edition> edition = new ObservableValue<>(Edition.STUDIO);

    ProductInfo() {
    }

    public ObservableValue<Edition> editionProperty() {
        return edition;
    }
}
