/*
 * Keeps one framed controller per document element, keyed by identity: acquire wraps the content
 * in a top-framed ControllerWidget and stores it, get looks it up, and release removes it only
 * when the caller hands back the stored one.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;
import com.drarovan.flt.document.core.iface.DocumentElement;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The controllers of a panel's elements: one for each element while a view holds it, given back
 * with the same element.
 */
public class ControllerPool {
    private final Map<DocumentElement, ControllerWidget> controllers = new IdentityHashMap<>();

    /** @return a controller that frames the content, held for the element. */
    public ControllerWidget acquire(final DocumentElement document, final Widget content) {
        final ControllerWidget controller = ControllerWidget.wrap(content, FrameSide.TOP);
        // Acquiring again for the same element replaces the earlier controller without notice, so
        // only the newest one can be released.
        controllers.put(document, controller);
        return controller;
    }

    /**
     * Gives the element's controller back.
     *
     * @throws IllegalArgumentException if the element holds another controller, or none
     */
    public void release(final DocumentElement document, final ControllerWidget controller) {
        // Compared by identity; an element with no controller fails unless the controller passed
        // is also null, in which case nothing is removed.
        if (controllers.get(document) != controller) {
            throw new IllegalArgumentException("The element does not hold the controller");
        }
        controllers.remove(document);
    }

    /** @return the controller that the element holds, or null. */
    public ControllerWidget get(final DocumentElement document) {
        return controllers.get(document);
    }
}
