/*
 * A one-holder lock with a queue of callbacks, and no thread synchronization of its own. take
 * asserts that the lock is free or already held by the same holder, so the same holder may take it
 * again. A release by anyone other than the holder is ignored, and the queued tasks stay queued.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A lock on an object of a document, or on a part of it: one holder at a time. Who waits for it
 * is told when its holder releases it. A lock is used by one thread, the one that serves the
 * requests for it.
 */
public class Lockable {
    private Object holder;
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * @return whether the lock is free, or held by the given holder already.
     */
    public boolean isFreeFor(final Object candidate) {
        return holder == null || holder == candidate;
    }

    public void take(final Object newHolder) {
        assert isFreeFor(newHolder);
        holder = newHolder;
    }

    /**
     * Runs the task when the lock is next released.
     */
    public void whenReleased(final Runnable task) {
        // Tasks queue in order, and each runs once, on the next release that actually frees the
        // lock.
        waiting.add(task);
    }

    /**
     * Releases the lock, if the holder holds it, and tells those who waited for it.
     */
    public void release(final Object formerHolder) {
        if (holder != formerHolder) {
            return;
        }
        holder = null;
        // Copying and clearing before running means that a task which calls whenReleased again
        // waits for the next release instead of running in this loop.
        final List<Runnable> tasks = new ArrayList<>(waiting);
        waiting.clear();
        for (final Runnable task : tasks) {
            task.run();
        }
    }
}
