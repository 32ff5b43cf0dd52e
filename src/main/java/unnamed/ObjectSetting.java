/*
 * Passes all seven arguments unchanged to TypedBufferSetting and adds no behaviour of its own.
 */
package unnamed;

/**
 * An attribute that points at an object of the document (a drum pad, a device chain): a
 * {@link TypedBufferSetting}, under the name of the editor widget types.
 */
public class ObjectSetting extends TypedBufferSetting {
    public ObjectSetting(final String name, final int id, final Object owner, final String targetType,
                         final String key, final boolean nullable, final int flags) {
        super(name, id, owner, targetType, key, nullable, flags);
    }
}
