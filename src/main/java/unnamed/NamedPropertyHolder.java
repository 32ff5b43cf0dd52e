/*
 * Gives a definition a fixed name and an optional map of keyed properties. The map is created on
 * the first setProperty call, and every read treats a missing map the same as a missing key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class NamedPropertyHolder implements Identified {
    private final String name;

    /**
     * Stays null until the first setProperty call, so holders that never set a property allocate
     * no map.
     */
    private Map properties;

    protected NamedPropertyHolder(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public abstract CoreModuleBase getModule();

    public ModuleHandle getModuleHandle() {
        // Depends on the subclass's getModule; a null module would throw here.
        return getModule().getHandle();
    }

    /**
     * By default, definitions are available, subclasses can override.
     */
    public boolean isAvailable() {
        return true;
    }

    public Object getProperty(String key) {
        if(properties == null) {
            return null;
        }
        return properties.get(key);
    }

    public String getStringProperty(String key) {
        // Returns null both for a missing key and for a value that is not a String.
        Object o = getProperty(key);
        if (o instanceof String) {
            return (String) o;
        } else
            return null;
    }

    public boolean getBooleanProperty(String key, boolean defaultValue) {
        if (properties == null) {
            return defaultValue;
        }
        // A non-Boolean value stored under the key throws ClassCastException here. A key that is
        // missing or mapped to null gives defaultValue.
        final Boolean value = (Boolean) properties.get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value.booleanValue();
        }
    }

    public boolean isPropertyTrue(String key) {
        return getBooleanProperty(key, false);
    }

    public void setProperty(String key, Object value) {
        if(properties == null) {
            // A HashMap accepts null keys and values; storing null makes the boolean getters fall
            // back to their default.
            properties = new HashMap();
        }
        properties.put(key, value);
    }
}
