/*
 * Serves one connection on the engine side. It resolves object ids against the engine's copy of
 * the document, keeps an ordered list of lock entries, and turns edits of that list into releases
 * and requests on its LockManager. Answers go back through the consumer given at construction.
 * changeLocks releases the locks that no remaining entry names, then requests the new ones, and
 * sends the change to the list only once they are obtained. close releases everything the manager
 * holds.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The engine's side of one connection: the engine's copy of the document, the locks that the
 * connection holds and the way back to the program.
 */
public class Session {
    private final Context document;
    private final Consumer<RequestBase> answers;
    private final LockManager lockManager = new LockManager();
    /** The locks that the connection holds, as its item list changes name them. */
    private final List<Lock> locks = new ArrayList<>();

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
     * Changes the list of the locks that the connection holds: the entries from start up to end
     * make way for the items. The locks that no entry names any more are released; those of the
     * items are obtained, now or when they are free, and then the program is sent the change.
     *
     * @throws IllegalArgumentException if an item names no object of the copy, or the range is
     *                                  not one of the list
     */
    public void changeLocks(final int start, final int end, final List items) {
        // The range is half-open. On an empty list, start 0 and end 0 insert at the front. end may
        // equal the size but may not exceed it.
        if (start < 0 || start > end || end > locks.size()) {
            throw new IllegalArgumentException("No entries " + start + " to " + end + " of " + locks.size());
        }
        final List<Lock> entering = new ArrayList<>();
        final List<Lock> answer = new ArrayList<>();
        final Set<Object> obtained = new HashSet<>();
        // Every item must be a Lock, and its target must exist in the copy. Otherwise a
        // ClassCastException or an IllegalArgumentException from lookup is thrown before the list
        // is touched.
        for (final Object item : items) {
            final Lock lock = (Lock) item;
            // The list and the answer each get their own LockKey instance for every item.
            entering.add(new LockKey(lock.getTargetId(), lock.getLockKey()));
            answer.add(new LockKey(lock.getTargetId(), lock.getLockKey()));
            obtained.add(lockableOf(lock));
        }
        // The leaving entries are copied before the sublist is cleared, because a sublist view
        // would be emptied along with it.
        final List<Lock> leaving = new ArrayList<>(locks.subList(start, end));
        locks.subList(start, end).clear();
        // Example: entries [a,b,c] with start 1, end 2 and items [d,e] become [a,d,e,c].
        locks.addAll(start, entering);
        final Set<Object> released = new HashSet<>();
        for (final Lock lock : leaving) {
            released.add(lockableOf(lock));
        }
        // A lockable that any entry still in the list names, the new ones included, stays held. So
        // replacing an entry with one for the same lockable releases nothing.
        for (final Lock lock : locks) {
            released.remove(lockableOf(lock));
        }
        // Releases happen before the new locks are requested, and the answer to the program waits
        // for the callback that follows obtaining them.
        lockManager.release(released);
        // The answer carries the original start and end with copies of the new items, so it
        // describes the same splice that was made here.
        lockManager.obtainLocks(obtained, () -> answers.accept(ItemListChangeRequest.create(start, end, answer)));
    }

    private Object lockableOf(final Lock lock) {
        // Resolves the target through lookup, so an unknown target id throws
        // IllegalArgumentException.
        return lookup(lock.getTargetId()).getLockable(lock.getLockKey());
    }

    /**
     * Ends the session: its locks are released.
     */
    public void close() {
        // Only the manager's locks are released; the entry list stays as it is.
        lockManager.releaseAll();
    }
}
