/*
 * Abstract base offering a checked cast: as returns this, cast to the type, when it is an
 * instance, and null otherwise rather than throwing.
 */
package unnamed;

/**
 * What owns modulators and drives tracks through them ({@link ModulatorGroup}), seen as another of
 * its types by {@link #as}.
 */
public abstract class ModulatorOwner {
    /** @return the owner as an object of the type, or null where it is none. */
    public <T> T as(final Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }
}
