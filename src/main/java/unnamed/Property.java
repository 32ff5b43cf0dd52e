/*
 * Passes every argument unchanged to TypedBufferSetting; the subclass adds nothing but its own
 * name.
 */
package unnamed;

/**
 * An attribute that points at an object of the type that it names: a {@link TypedBufferSetting},
 * under the name by which the timeline's widget types hand it out.
 */
public class Property extends TypedBufferSetting {
    public Property(final String name, final int id, final Object owner, final String targetType,
                    final String key, final boolean nullable, final int flags) {
        super(name, id, owner, targetType, key, nullable, flags);
    }
}
