/*
 * Holds a node's modulators in a plain list and its invalidation callbacks in a copy-on-write
 * list; invalidate runs each callback in the order it was added, and showRange only triggers
 * invalidate. Building a copy runs the inherited link setup and then attachBindings, which
 * subclasses override. Reading a copy hands the reader to onDeserialize.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The parameters of an operation, as a node's handlers take them: an object of the model that
 * holds the modulators of its range parameter. The views follow it through its listeners, which
 * it tells when its content or the range to show changed.
 */
public class ParameterCopy extends ObjectRef {
    private final List<Modulator> modulators = new ArrayList<>();
    /**
     * Copy-on-write lets a listener add listeners while invalidate iterates; a listener added
     * during a run is first called on the next invalidate.
     */
    private final List<Runnable> invalidationListeners = new CopyOnWriteArrayList<>();

    /** Makes the parts of a new copy, and then the bindings that it holds. */
    @Override
    protected void initLinks() {
        // The inherited links come first, so attachBindings in a subclass finds them already made.
        super.initLinks();
        attachBindings();
    }

    /** Makes the bindings that the copy holds under its attributes. */
    protected void attachBindings() {
    }

    /** Reads the copy that the reader is at. */
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        onDeserialize(reader);
    }

    public Modulator[] getModulators() {
        // Returns a fresh array, so callers cannot change the held list through it; an empty list
        // gives an empty array.
        return modulators.toArray(new Modulator[0]);
    }

    public void addModulator(final Modulator modulator) {
        modulators.add(modulator);
    }

    /** The content changed: the listeners are told, so that the views show it anew. */
    public void invalidate() {
        for (final Runnable listener : invalidationListeners) {
            listener.run();
        }
    }

    public void addInvalidationListener(final Runnable listener) {
        invalidationListeners.add(listener);
    }

    /** The views are to show the range from start to end: they show it anew. */
    public void showRange(final double start, final double end) {
        invalidate();
    }
}
