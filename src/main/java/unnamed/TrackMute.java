/*
 * Exposes a static bind that hands both arguments straight to VisualNode.bind and adds nothing of
 * its own.
 */
package unnamed;

/**
 * A view element, under another name by which the generated views hand themselves out.
 */
public interface TrackMute {
    /** Binds the target to the source value, as {@link VisualNode#bind(Object, Object)} does. */
    static void bind(final Object target, final Object source) {
        VisualNode.bind(target, source);
    }
}
