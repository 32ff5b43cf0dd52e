package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.function.Consumer;

/**
 * The engine's side of one connection: the engine's copy of the document, the locks that the
 * connection holds and the way back to the program.
 */
public class Session {
    private final Context document;
    private final Consumer<RequestBase> answers;
    private final LockManager lockManager = new LockManager();

    public Session(final Context document, final Consumer<RequestBase> answers) {
        this.document = document;
        this.answers = answers;
    }

    /**
     * @return the object of the copy that the id names.
     * @throws IllegalArgumentException if the copy has none
     */
    public ObjectRef lookup(final int id) {
        final ObjectRef object = document.findObject(id);
        if (object == null) {
            throw new IllegalArgumentException("No object " + id);
        }
        return object;
    }

    public LockManager getLockManager() {
        return lockManager;
    }

    /**
     * Tells the program that the locks of its request are obtained.
     */
    public void locksObtained(final int requestId) {
        answers.accept(ObtainLocksResponse.create(requestId));
    }

    /**
     * Ends the session: its locks are released.
     */
    public void close() {
        lockManager.releaseAll();
    }
}
