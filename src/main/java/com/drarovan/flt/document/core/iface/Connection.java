/*
 * Wraps one value listener in a public final field, fixed at construction.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ValueListener;

/**
 * The connection of a component to a value target: its listener follows the target that the
 * component names at the time, as {@code ComponentPairListener} moves it from one to the next.
 */
public class Connection {
    public final ValueListener listener;

    public Connection(final ValueListener listener) {
        this.listener = listener;
    }
}
