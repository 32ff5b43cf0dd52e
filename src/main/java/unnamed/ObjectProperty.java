/*
 * Passes all seven arguments unchanged to Property and adds no behaviour of its own.
 */
package unnamed;

/**
 * An attribute that points at an object of the type that it names: a {@link Property}, under the
 * name by which the timeline's widget types make it.
 */
public class ObjectProperty extends Property {
    public ObjectProperty(final String name, final int id, final Object owner, final String targetType,
                          final String key, final boolean nullable, final int flags) {
        super(name, id, owner, targetType, key, nullable, flags);
    }
}
