/*
 * Hooks three lifecycle paths into parameter elements: onCreate runs the inherited creation step
 * and then onAttach, onDeserialize runs the inherited read and then readFrom, and bindRef is an
 * empty hook for subclasses. The inherited step always comes first, so overrides of onAttach and
 * readFrom run after their parent's step is done.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A parameter that is an element of a device and belongs to the UI thread. It builds its parts in
 * one of three ways: when it is made new ({@link #onAttach()}), bound to the object it stands for
 * ({@link #bindRef}) or read from a document ({@link #readFrom}).
 */
public abstract class ParameterElement extends SyncElementBase implements ParameterBase {
    protected ParameterElement() {
    }

    /** @return whether the calling thread is the UI thread that made the parameter. */
    public boolean isUiThread() {
        return isOwnerThread();
    }

    @Override
    protected void onCreate() {
        // The order matters: onAttach runs after the inherited creation step, never before it.
        super.onCreate();
        onAttach();
    }

    /** The parameter has been made new; an override builds its parts after calling this. */
    protected void onAttach() {
    }

    /** The parameter has been bound to the object it stands for; an override calls this first. */
    public void bindRef(final ObjectRef objectRef) {
    }

    @Override
    public void onDeserialize(final DocumentReader in) throws InvalidDocumentException {
        super.onDeserialize(in);
        readFrom(in);
    }

    /** The parameter has been read from the document; an override calls this first. */
    public void readFrom(final DocumentReader in) {
    }
}
