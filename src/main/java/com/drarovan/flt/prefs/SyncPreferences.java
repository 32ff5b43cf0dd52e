/*
 * Keeps the two sync settings: a boolean parameter registered as sync_enabled that starts false,
 * and an observable mode that starts at INTERNAL. Both accessors return the same objects on every
 * call, so callers can read, set or observe them.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.ObservableValue;

/**
 * The preferences of synchronisation: whether it is on and what it follows.
 */
public class SyncPreferences extends ObjectRef {
    private final BooleanParameterRef syncEnabled = BooleanParameterRef.of(this, "sync_enabled", false);
    private final ObservableValue<SyncMode> syncMode = new ObservableValue<>(SyncMode.INTERNAL);

    public BooleanParameterRef syncEnabled() {
        return syncEnabled;
    }

    public ObservableValue<SyncMode> syncMode() {
        return syncMode;
    }
}
