/*
 * Stores a zone group's attributes in plain fields and tells each attribute's listeners of
 * changes. Each update method saves the old value, stores the new one and calls changed with the
 * attribute's name. changed fires that name's listener list only when the value differs. The
 * listen and unlisten helpers add to and remove from the same map under the same names. Most
 * members assert isAccessible, which is checked only when assertions are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyElement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A group of the zones of a multisample, as its properties' type ({@link MultisamplePropertySet})
 * hands it out: its key and title, whether it is enabled, its colour and whether its zones' colours
 * differ, the port and multisample that it belongs to, and the properties of its zones. Each
 * attribute has listeners of its own, told when it changes.
 */
public class ZoneGroupTarget extends Element2 implements PropertyElement {
    String key = "";
    String title = "";
    boolean enabled = true;
    boolean colorMixed;
    ColorValue color = new ColorValue(0.0f, 0.0f, 0.0f, 0.0f);
    NodePort nodePort;
    TargetRef target;
    ZoneTarget zoneProperties;
    /**
     * A list is made the first time a listener is added for a name, so a name nobody listened to
     * has no entry and get returns null.
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();

    private void listen(final String attribute, final ValueListener listener) {
        assert isAccessible();
        listeners.computeIfAbsent(attribute, a -> new ListenerList()).addListener(listener);
    }

    private void unlisten(final String attribute, final ValueListener listener) {
        assert isAccessible();
        // Passes the map's entry as it is, which is null for a name that never had a listener.
        ListenerList.remove(listeners.get(attribute), listener);
    }

    private void changed(final String attribute, final Object newValue, final Object oldValue) {
        // Objects.equals treats two nulls as equal and otherwise compares by equals, so storing an
        // equal value tells no one. Example: updateTitle("A") while the title is "A" fires
        // nothing, and updateEnabled(true) while enabled fires nothing either, since the boxed
        // booleans are equal.
        if (!Objects.equals(newValue, oldValue)) {
            ListenerList.fire(listeners.get(attribute), this, newValue, oldValue);
        }
    }

    public String getKey() {
        assert isAccessible();
        return key;
    }

    public void updateKey(final String value) {
        assert isAccessible();
        final String oldValue = key;
        key = value;
        // This name must match the one setKeyReference passes to listen, or key listeners are
        // never told.
        changed("key", value, oldValue);
    }

    public void setKeyReference(final ValueListener listener) {
        listen("key", listener);
    }

    public void applyKeyReference(final ValueListener listener) {
        unlisten("key", listener);
    }

    public String getTitle() {
        assert isAccessible();
        return title;
    }

    public void updateTitle(final String value) {
        assert isAccessible();
        final String oldValue = title;
        title = value;
        changed("title", value, oldValue);
    }

    /**
     * Same steps as updateTitle, assertion included.
     */
    public void applyTitle(final String value) {
        updateTitle(value);
    }

    public void setTitleReference(final ValueListener listener) {
        listen("title", listener);
    }

    public void applyTitleReference(final ValueListener listener) {
        unlisten("title", listener);
    }

    public boolean isEnabled() {
        assert isAccessible();
        return enabled;
    }

    public void updateEnabled(final boolean value) {
        assert isAccessible();
        final boolean oldValue = enabled;
        enabled = value;
        changed("enabled", value, oldValue);
    }

    public void updateEnabledReference(final ValueListener listener) {
        listen("enabled", listener);
    }

    public void applyEnabledReference(final ValueListener listener) {
        unlisten("enabled", listener);
    }

    public boolean isColorMixed() {
        assert isAccessible();
        return colorMixed;
    }

    public void updateColorMixed(final boolean value) {
        assert isAccessible();
        final boolean oldValue = colorMixed;
        colorMixed = value;
        // A boolean change is fired boxed, so listeners receive Boolean values.
        changed("colorMixed", value, oldValue);
    }

    public void applyColorMixed(final boolean value) {
        updateColorMixed(value);
    }

    public void updateColorMixedReference(final ValueListener listener) {
        listen("colorMixed", listener);
    }

    public void applyColorMixedReference(final ValueListener listener) {
        unlisten("colorMixed", listener);
    }

    public ColorValue getColor() {
        assert isAccessible();
        return color;
    }

    public void updateColor(final ColorValue value) {
        assert isAccessible();
        final ColorValue oldValue = color;
        color = value;
        changed("color", value, oldValue);
    }

    public void applyColor(final ColorValue value) {
        updateColor(value);
    }

    public void updateColorReference(final ValueListener listener) {
        listen("color", listener);
    }

    public void applyColorReference(final ValueListener listener) {
        unlisten("color", listener);
    }

    /**
     * Casts the held port to ObjectRef. Nothing in this class assigns nodePort or target, so their
     * values come from code in the same package.
     */
    public ObjectRef getNodePort() {
        assert isAccessible();
        return (ObjectRef) nodePort;
    }

    public ObjectRef getTarget() {
        assert isAccessible();
        return (ObjectRef) target;
    }

    public ObjectRef getZoneProperties() {
        assert isAccessible();
        return (ObjectRef) zoneProperties;
    }

    public void applyZoneProperties(final ZoneTarget value) {
        assert isAccessible();
        final ZoneTarget oldValue = zoneProperties;
        zoneProperties = value;
        // Fires under "zoneProperties", the name that setZoneReference listens on.
        changed("zoneProperties", value, oldValue);
    }

    public void setZoneReference(final ValueListener listener) {
        listen("zoneProperties", listener);
    }

    public void applyZoneReference(final ValueListener listener) {
        unlisten("zoneProperties", listener);
    }
}
