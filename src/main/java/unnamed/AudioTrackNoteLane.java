/*
 * Holds the three attributes of an audio track's note lane. Each has its own listener list, and a
 * setter fires a change only when the value really differs. The getters and setters assert that
 * the ref is accessible.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.Objects;

/**
 * The note lane of an audio track ({@link AudioTrackNoteLaneType}): its name, the name it shows,
 * and whether the track keeps it.
 */
public class AudioTrackNoteLane extends ObjectRef {
    /**
     * Package-private fields, so same-package code can write them directly without any listener
     * hearing of it.
     */
    boolean shouldKeepLane;
    /**
     * The names start as empty strings, so a getter returns null only after null has been set.
     */
    String name = "";
    String displayName = "";
    private final ListenerList shouldKeepLaneListeners = new ListenerList();
    private final ListenerList nameListeners = new ListenerList();
    private final ListenerList displayNameListeners = new ListenerList();

    public boolean getShouldKeepLane() {
        // The assertion is checked only when assertions are enabled. Otherwise the getter reads
        // the field with no check.
        assert isAccessible();
        return shouldKeepLane;
    }

    /**
     * Sets the flag and tells the listeners, if it changes.
     */
    public void setShouldKeepLane(final boolean value) {
        assert isAccessible();
        // The old value is kept so that listeners receive both values. If the new value is equal,
        // nothing is stored and no one is told.
        final boolean oldValue = shouldKeepLane;
        if (oldValue != value) {
            shouldKeepLane = value;
            shouldKeepLaneListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void updateShouldKeepLane(final boolean value) {
        // Update behaves exactly like set here, so a change taken from elsewhere also notifies the
        // listeners. No update method exists for the shown name.
        setShouldKeepLane(value);
    }

    public void addShouldKeepLaneListener(final ValueListener listener) {
        shouldKeepLaneListeners.addListener(listener);
    }

    public void removeShouldKeepLaneListener(final ValueListener listener) {
        shouldKeepLaneListeners.removeListener(listener);
    }

    public String getName() {
        assert isAccessible();
        return name;
    }

    /**
     * Sets the name and tells the listeners, if it changes.
     */
    public void setName(final String value) {
        assert isAccessible();
        final String oldValue = name;
        // Objects.equals treats null safely: setting null over "" fires a change, and setting null
        // over null fires nothing.
        if (!Objects.equals(oldValue, value)) {
            name = value;
            nameListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void updateName(final String value) {
        setName(value);
    }

    public void addNameListener(final ValueListener listener) {
        nameListeners.addListener(listener);
    }

    public void removeNameListener(final ValueListener listener) {
        nameListeners.removeListener(listener);
    }

    public String getDisplayName() {
        assert isAccessible();
        return displayName;
    }

    /**
     * Sets the shown name and tells the listeners, if it changes.
     */
    public void setDisplayName(final String value) {
        assert isAccessible();
        final String oldValue = displayName;
        if (!Objects.equals(oldValue, value)) {
            displayName = value;
            displayNameListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void addDisplayNameListener(final ValueListener listener) {
        displayNameListeners.addListener(listener);
    }

    public void removeDisplayNameListener(final ValueListener listener) {
        displayNameListeners.removeListener(listener);
    }
}
