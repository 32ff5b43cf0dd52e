package com.drarovan.flt.app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The licence as this machine knows it, read from local state only. This program holds no
 * registration, so it stays unactivated: the transport shows DEMO and the limits stay in force.
 */
public final class LicenseState {
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    LicenseState() {
    }

    /** The listener runs on each change of the licence state. */
    public void addChangeListener(final Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(final Runnable listener) {
        changeListeners.remove(listener);
    }
}
