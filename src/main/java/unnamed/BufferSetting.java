/*
 * Object-holding attribute that records how strongly it holds its target. The constructor passes
 * the name, id and owner to PointerProperty and keeps the strength.
 */
package unnamed;

/**
 * An attribute that holds an object of a given type: one that it owns (strong), one that others
 * share (shared), or one that it does not keep (weak).
 */
public class BufferSetting extends PointerProperty implements ParentRef {
    /**
     * Set once at construction; getReferenceStrength returns it unchanged.
     */
    private final ReferenceStrength referenceStrength;

    /**
     * @param targetType the type of the objects that the attribute holds; not used by the protocol
     * @param key        not used by the protocol
     * @param nullable   not used by the protocol
     * @param flags      the generator's flags; none is read here
     */
    public BufferSetting(final String name, final int id, final Object owner, final Object targetType,
                         final ReferenceStrength referenceStrength, final String key, final boolean nullable,
                         final int flags) {
        super(name, id, owner);
        this.referenceStrength = referenceStrength;
    }

    public ReferenceStrength getReferenceStrength() {
        return referenceStrength;
    }
}
