/*
 * Lets listeners subscribe to, and unsubscribe from, the changes of one value.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ValueListener;

/**
 * A value that listeners follow: they are told of each of its changes.
 */
public interface ValueTarget {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
