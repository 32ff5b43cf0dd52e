/*
 * A single getter by which an object supplies its Handle.
 */
package unnamed;

/**
 * Gives a {@link Handle}.
 */
public interface HandleSource {
    Handle getHandle();
}
