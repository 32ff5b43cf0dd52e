/*
 * Takes locks all at once for one holder. Every lock must be free before any is taken. If one is
 * not free, the attempt waits for that lock's release and then starts again from the top. The held
 * set records what this holder took, so release and releaseAll only let go of those locks.
 */
package unnamed;

import com.drarovan.ramona.core.Lockable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Obtains locks for one holder: all the locks of a request at once, when none of them is held by
 * another; until then the request waits for the first that is held.
 */
public class LockManager {
    /**
     * A LinkedHashSet keeps the order in which locks were taken and ignores duplicates.
     */
    private final Set<Lockable> held = new LinkedHashSet<>();

    /**
     * Obtains the locks, now or when they are free, and then runs the task.
     */
    public void obtainLocks(final Set lockables, final Runnable whenObtained) {
        // Copied, so changes the caller makes to its set later do not affect a waiting request.
        final List<Lockable> wanted = new ArrayList<>(lockables);
        new Runnable() {
            @Override
            public void run() {
                for (final Lockable lockable : wanted) {
                    // The check passes this manager, not the Runnable, so locks are judged for the
                    // holder.
                    if (!lockable.isFreeFor(LockManager.this)) {
                        // Registers this same Runnable, so the release re-runs the whole check for
                        // all the locks. The task may therefore run before obtainLocks returns, or
                        // later from the release callback.
                        lockable.whenReleased(this);
                        return;
                    }
                }
                for (final Lockable lockable : wanted) {
                    lockable.take(LockManager.this);
                    held.add(lockable);
                }
                whenObtained.run();
            }
        }.run();
    }

    /**
     * Releases those of the locks that the holder obtained.
     */
    public void release(final Set lockables) {
        for (final Object lockable : lockables) {
            // Only locks this holder took are released; others in the set are skipped.
            if (held.remove(lockable)) {
                ((Lockable) lockable).release(this);
            }
        }
    }

    /**
     * Releases every lock that the holder obtained.
     */
    public void releaseAll() {
        // Copies and clears first, so code run by a release can change held without breaking this
        // loop.
        final List<Lockable> released = new ArrayList<>(held);
        held.clear();
        for (final Lockable lockable : released) {
            lockable.release(this);
        }
    }
}
