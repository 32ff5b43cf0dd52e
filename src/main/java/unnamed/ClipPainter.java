/*
 * A TimelineHitSpace that is also a Host. It is built from a selection and a focused object that
 * are passed straight to the superclass.
 */
package unnamed;

import java.util.Collection;

/**
 * The hit space of a timeline whose clips are painted.
 */
public class ClipPainter extends TimelineHitSpace implements Host {
    public ClipPainter(final Collection<?> selection, final Object focused) {
        super(selection, focused);
    }
}
