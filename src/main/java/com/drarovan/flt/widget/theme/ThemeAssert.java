/*
 * Never instantiated; it exists only to expose the checks inherited from Assertions under another
 * class name.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Assertions;

/**
 * One of the names under which the theme styles reach the checks of {@link Assertions}.
 */
public final class ThemeAssert extends Assertions {
    private ThemeAssert() {
    }
}
