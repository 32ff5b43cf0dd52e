/*
 * Pairs a mapping's name with a copy of its msgpack elements, built either from the two values or
 * from a MappingMessage.
 */
package unnamed;

import org.msgpack.type.Value;

/**
 * One mapping of a controller assignment: its name and its elements, as a preset or a message
 * holds them.
 */
public class ControllerMapping {
    private final String name;
    private final Value[] elements;

    protected ControllerMapping(final String name, final Value[] elements) {
        this.name = name;
        // The array is copied, so later changes to the caller's array leave the mapping alone; the
        // Value objects themselves are shared, and a null array throws NullPointerException.
        this.elements = elements.clone();
    }

    public static ControllerMapping create(final String name, final Value[] elements) {
        return new ControllerMapping(name, elements);
    }

    public static ControllerMapping create(final MappingMessage message) {
        return new ControllerMapping(message.getName(), message.getElements());
    }
}
