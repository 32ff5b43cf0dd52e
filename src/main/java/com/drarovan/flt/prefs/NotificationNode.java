/*
 * Holds a single node, made on the first call of getInstance and kept in a static field
 * afterwards, with one string and a list of listeners. The string is the skipped version and
 * starts empty. setValue and assignValue both store a new value and fire one change event carrying
 * the new and the old value, while an equal value fires nothing. setListener adds a listener, and
 * applyListener removes one.
 */
package com.drarovan.flt.prefs;

import java.util.Objects;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ListenerList;
import unnamed.ValueListener;

/**
 * The notification preferences: the latest version whose update the user skipped, so that the
 * program does not offer it again. {@link NotificationPreferences} is its type.
 */
public class NotificationNode extends ObjectRef {
    private static NotificationNode instance;

    String latestSkippedVersion = "";
    private final ListenerList listeners = new ListenerList();

    /**
     * @return the one node of the program's notification preferences.
     */
    public static NotificationNode getInstance() {
        if (instance == null) {
            instance = new NotificationNode();
        }
        return instance;
    }

    public String getLatestSkippedVersion() {
        return latestSkippedVersion;
    }

    /**
     * Sets the version and tells the listeners, if it changes.
     */
    public void setValue(final String version) {
        final String oldValue = latestSkippedVersion;
        // Objects.equals counts two nulls as equal, so setting null twice fires only once.
        if (!Objects.equals(oldValue, version)) {
            latestSkippedVersion = version;
            // The field is written before the listeners are told, so a listener that reads
            // getLatestSkippedVersion sees the new value.
            listeners.fireValueChanged(this, version, oldValue);
        }
    }

    public void assignValue(final String version) {
        setValue(version);
    }

    public void setListener(final ValueListener listener) {
        listeners.addListener(listener);
    }

    public void applyListener(final ValueListener listener) {
        listeners.removeListener(listener);
    }
}
