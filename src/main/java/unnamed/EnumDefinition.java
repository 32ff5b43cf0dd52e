/*
 * An enum known by name and id that keeps its own array of values and finds one by index.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enumeration that the object model knows by id; its values are known by index.
 */
public class EnumDefinition {
    private final String name;
    private final int id;
    private final EnumValue[] values;

    public EnumDefinition(final String name, final int id, final EnumValue... values) {
        this.name = name;
        this.id = id;
        // Cloning keeps later changes to the caller's array from reaching here.
        this.values = values.clone();
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * @return the value of the index, or null if there is none.
     */
    public EnumValue findValue(final int index) {
        // A linear scan; with duplicate indexes the first match wins.
        for (final EnumValue value : values) {
            if (value.getIndex() == index) {
                return value;
            }
        }
        return null;
    }
}
