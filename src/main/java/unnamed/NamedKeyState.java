/*
 * The state object of a named key: its channel, key, name and colour fields.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A named key: a key of a MIDI channel with its name and colour. Its type
 * ({@link NamedKeyDescriptor}) reads and writes the fields.
 */
public class NamedKeyState extends ObjectRef {
    /**
     * These fields are package-private and have no setters, so only code in this package writes
     * them.
     */
    int channel;
    int key;
    String name;
    ColorValue color;

    /**
     * @return the id of the object's type.
     */
    public int getType() {
        // Returns the same value for every instance, read from NamedKeyDescriptor.INSTANCE.
        return NamedKeyDescriptor.INSTANCE.getId();
    }

    public int getChannel() {
        return channel;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public ColorValue getColor() {
        return color;
    }
}
