/*
 * A final subclass of Assertions whose private constructor means it is never instantiated.
 */
package com.drarovan.flt.prefs;

import unnamed.Assertions;

/**
 * One of the names under which code reaches the checks of {@link Assertions}.
 */
public final class Checks extends Assertions {
    private Checks() {
    }
}
