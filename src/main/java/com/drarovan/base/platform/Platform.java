/*
 * Gives the program's threads two shared services, running a task on the AWT event thread and
 * logging what escapes a thread, plus the two loggers that the program logs to.
 */
package com.drarovan.base.platform;

import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the program's own threads share with the platform they run on. The UI runs on the host's
 * event thread.
 */
public final class Platform {
    private static final Logger LOGGER = Logger.getLogger(Platform.class.getName());

    /** The program's log. */
    public static final org.slf4j.Logger LOG = LoggerFactory.getLogger("flt");

    private Platform() {
    }

    /** Runs the task on the UI thread, after the events queued before it. */
    public static void runLater(final Runnable task) {
        // Returns at once; tasks queued this way run one at a time on the event thread, in the
        // order they were queued.
        EventQueue.invokeLater(task);
    }

    /**
     * Prepares the calling thread to run the program's work: an exception that escapes it is
     * logged with the thread's name.
     */
    public static void initializeThread() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, exception) ->
                LOGGER.log(Level.SEVERE, "Uncaught exception in thread " + thread.getName(), exception));
    }
}
