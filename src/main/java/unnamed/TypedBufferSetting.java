/*
 * An attribute descriptor that forwards its arguments to BufferSetting and always adds
 * ReferenceStrength.SHARED, so callers cannot choose the strength.
 */
package unnamed;

/**
 * An attribute that points at an object of the type that it names, which the document owns
 * (shared).
 */
public class TypedBufferSetting extends BufferSetting {
    /**
     * @param targetType the name of the type of the objects that the attribute points at
     * @param key        not used by the protocol
     * @param nullable   not used by the protocol
     * @param flags      the generator's flags; none is read here
     */
    public TypedBufferSetting(final String name, final int id, final Object owner, final String targetType,
                              final String key, final boolean nullable, final int flags) {
        // targetType becomes BufferSetting's fourth argument, placed between the owner and the
        // strength.
        super(name, id, owner, targetType, ReferenceStrength.SHARED, key, nullable, flags);
    }
}
