/*
 * Panel item holding enabled, visible, device and choice, each with its own listener list keyed by
 * attribute name. Each setter saves the old value, assigns the new one and then calls changed.
 * Changed fires that attribute's listeners only when the two values differ by Objects.equals. Each
 * pair of listener methods adds to or removes from the same list.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * An item of a device's panel ({@link PanelItemBase}): whether it is enabled and shown, the device
 * slot that it stands for and the choice that it offers. Each attribute has listeners of its own,
 * told when it changes.
 */
public class ItemBase extends ObjectRef {
    /**
     * Package-private: writing these fields directly skips the listeners.
     */
    boolean enabled = true;
    boolean visible = true;
    DeviceSlotObject device;
    EnumChoiceObject choice;
    /**
     * Lists are made lazily on the first listen, so an attribute that was never listened to has no
     * entry.
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();

    /** Adds a listener of the attribute of the name. */
    protected void listen(final String attribute, final ValueListener listener) {
        assert isAccessible();
        // The key must be one of the names the setters pass to changed, such as enabled, or the
        // listener is never fired.
        listeners.computeIfAbsent(attribute, a -> new ListenerList()).addListener(listener);
    }

    /** Removes a listener of the attribute of the name. */
    protected void unlisten(final String attribute, final ValueListener listener) {
        assert isAccessible();
        // Passes null when the attribute has never had a listener.
        ListenerList.remove(listeners.get(attribute), listener);
    }

    /** Tells the listeners of the attribute of the name that it changed, if it did. */
    protected void changed(final String attribute, final Object newValue, final Object oldValue) {
        // Setting enabled to true while it is already true fires nothing; changing it from false
        // to true fires with newValue true and oldValue false.
        if (!Objects.equals(newValue, oldValue)) {
            ListenerList.fire(listeners.get(attribute), this, newValue, oldValue);
        }
    }

    public boolean isEnabled() {
        assert isAccessible();
        return enabled;
    }

    public void setEnabled(final boolean value) {
        assert isAccessible();
        // Read before the write, so listeners get both the old and the new value.
        final boolean oldValue = enabled;
        enabled = value;
        changed("enabled", value, oldValue);
    }

    public void setEnabledParameter(final ValueListener listener) {
        listen("enabled", listener);
    }

    public void setEnabledModulation(final ValueListener listener) {
        // Removes the listener from the enabled list that setEnabledParameter adds to.
        unlisten("enabled", listener);
    }

    public boolean isVisible() {
        assert isAccessible();
        return visible;
    }

    public void setVisible(final boolean value) {
        assert isAccessible();
        final boolean oldValue = visible;
        visible = value;
        changed("visible", value, oldValue);
    }

    public void setVisibleParameter(final ValueListener listener) {
        listen("visible", listener);
    }

    public void setVisibleModulation(final ValueListener listener) {
        unlisten("visible", listener);
    }

    public ObjectRef getDevice() {
        assert isAccessible();
        return device;
    }

    public void setDeviceProperty(final DeviceSlotObject value) {
        assert isAccessible();
        final DeviceSlotObject oldValue = device;
        device = value;
        changed("device", value, oldValue);
    }

    public void setDeviceValue(final ValueListener listener) {
        listen("device", listener);
    }

    public void setDeviceRaw(final ValueListener listener) {
        unlisten("device", listener);
    }

    public ObjectRef getChoice() {
        assert isAccessible();
        return choice;
    }

    public void setChoiceProperty(final EnumChoiceObject value) {
        assert isAccessible();
        final EnumChoiceObject oldValue = choice;
        choice = value;
        changed("choice", value, oldValue);
    }

    public void setChoiceValue(final ValueListener listener) {
        listen("choice", listener);
    }

    public void setChoiceRaw(final ValueListener listener) {
        unlisten("choice", listener);
    }
}
