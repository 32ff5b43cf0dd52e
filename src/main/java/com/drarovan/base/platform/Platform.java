package com.drarovan.base.platform;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * What the program's own threads share with the platform they run on.
 */
public final class Platform {
    private static final Logger LOGGER = Logger.getLogger(Platform.class.getName());

    private Platform() {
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
