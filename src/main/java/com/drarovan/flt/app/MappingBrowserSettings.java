/*
 * Shares one observable flag among the mapping browser panels: whether a mapped source takes
 * priority over its own function. getInstance lazily builds the instance under the class lock, and
 * each new instance's observable starts at the static committed value. A panel edits the
 * observable, calls commit to copy it into that static, and calls release to drop the instance.
 * The next getInstance then starts again from the last committed value, so a change that was never
 * committed is lost.
 */
package com.drarovan.flt.app;

import unnamed.ObservableValue;

import java.util.List;

/**
 * The settings of the mapping browsers, shared by the panels that show them: whether a mapped
 * source takes priority over its own function. The value last committed outlives the panels.
 */
public final class MappingBrowserSettings {
    private static MappingBrowserSettings instance;
    private static Boolean committed = Boolean.TRUE;

    private final ObservableValue<Object> priority = new ObservableValue<>(committed);

    private MappingBrowserSettings() {
    }

    /** @return the shared settings, made anew after a release with the priority last committed. */
    public static synchronized MappingBrowserSettings getInstance() {
        if (instance == null) {
            instance = new MappingBrowserSettings();
        }
        return instance;
    }

    /** @return the choices of the priority: the mapping first, or the source's own function first. */
    public List<Boolean> getPriorityOptions() {
        return List.of(Boolean.TRUE, Boolean.FALSE);
    }

    public ObservableValue<Object> getPriority() {
        return priority;
    }

    /** The priority chosen now is kept for the settings made after. */
    public void commit() {
        // The observable is typed Object, so this cast throws ClassCastException if a non-Boolean
        // was stored before commit.
        committed = (Boolean) priority.get();
    }

    /** The settings are dropped: what was not committed is lost. */
    public void release() {
        synchronized (MappingBrowserSettings.class) {
            // A release from an instance that has already been replaced leaves the current
            // instance in place.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
