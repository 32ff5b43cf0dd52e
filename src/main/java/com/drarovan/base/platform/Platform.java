package com.drarovan.base.platform;

import java.awt.EventQueue;

/**
 * The host platform's threads: the program's UI runs on the host's event thread.
 */
public final class Platform {
    private static final System.Logger LOGGER = System.getLogger(Platform.class.getName());

    private Platform() {
    }

    /** Runs the task on the UI thread, after the events queued before it. */
    public static void runLater(final Runnable task) {
        EventQueue.invokeLater(task);
    }

    /**
     * Prepares the calling thread to run the program's code: a failure that escapes it is logged
     * with the thread's name instead of being lost.
     */
    public static void initializeThread() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, failure) ->
                LOGGER.log(System.Logger.Level.ERROR, "Uncaught failure in thread " + thread.getName(), failure));
    }
}
