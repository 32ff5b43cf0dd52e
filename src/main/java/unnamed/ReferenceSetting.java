/*
 * Passes every argument to TypedBufferSetting unchanged, including target type, key, nullability
 * and flags, and adds no behaviour of its own.
 */
package unnamed;

/**
 * An attribute that points at an object of the type that it names: a {@link TypedBufferSetting},
 * under the name of the lane and palette types.
 */
public class ReferenceSetting extends TypedBufferSetting {
    public ReferenceSetting(final String name, final int id, final Object owner, final String targetType,
                            final String key, final boolean nullable, final int flags) {
        super(name, id, owner, targetType, key, nullable, flags);
    }
}
