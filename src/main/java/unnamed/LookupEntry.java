/*
 * Pairs a target with the key it is found under, both fixed at construction. Subclasses say how
 * the entry resolves, how it writes itself to a MetadataTarget, and when two entries stand for the
 * same thing.
 */
package unnamed;

import com.drarovan.base.io.MetadataTarget;

/**
 * An entry that a lookup target resolves, found under its key.
 */
public abstract class LookupEntry {
    private final LookupTarget target;
    private final LookupKey key;

    protected LookupEntry(final LookupTarget target, final LookupKey key) {
        this.target = target;
        this.key = key;
    }

    public LookupTarget getTarget() {
        return target;
    }

    public LookupKey getKey() {
        return key;
    }

    /** @return whether the other entry, of the same kind, stands for the same thing. */
    protected abstract boolean isSameEntry(LookupEntry other);

    protected abstract void writeTo(MetadataTarget target);

    public abstract ResolutionResult resolve(ResolutionContext context, ResolutionOptions options);

    /**
     * A helper for writeTo implementations that passes the text straight to the target.
     */
    protected void write(final String text, final MetadataTarget target) {
        target.write(text);
    }
}
