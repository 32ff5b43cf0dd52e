/*
 * Fixes every BufferSetting option except name, id and owner: a strong reference, the name passed
 * a second time, true and 0.
 */
package unnamed;

/**
 * The key under which a linked object ({@link AbstractLinkedObject}) holds one of its slots: an
 * attribute that holds an object that it owns.
 */
public class FeatureKey extends BufferSetting {
    public FeatureKey(final String name, final int id, final Object owner) {
        super(name, id, owner, null, ReferenceStrength.STRONG, name, true, 0);
    }
}
