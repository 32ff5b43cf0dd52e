/*
 * Hands Runnables to the UI thread through Platform.runLater, either right away (runLater) or
 * after a delay (schedule). A delayed task waits on one shared daemon Timer thread, and only its
 * hand-off to the UI thread happens there.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs tasks on the UI thread after a delay.
 */
public final class Scheduler {
    /**
     * The one instance is made eagerly when the class loads, and the private constructor keeps it
     * the only one.
     */
    private static final Scheduler INSTANCE = new Scheduler();

    /**
     * A daemon timer thread does not keep the JVM alive, so pending delayed tasks do not block
     * shutdown.
     */
    private final Timer timer = new Timer("Scheduler", true);

    private Scheduler() {
    }

    /** Runs the task on the UI thread, once what runs there now is done; the element is what it updates. */
    public static void runLater(final Element2 element, final Runnable task) {
        Platform.runLater(task);
    }

    public static Scheduler getInstance() {
        return INSTANCE;
    }

    /**
     * @return the scheduled task; cancelling it before the delay has passed keeps the task from
     *         running
     */
    public TimerTask schedule(final Runnable task, final long delay) {
        // The wrapper runs on the timer's thread and only posts the task, so the task itself
        // always runs on the UI thread.
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Platform.runLater(task);
            }
        };
        // java.util.Timer takes the delay in milliseconds and runs the wrapper once.
        timer.schedule(timerTask, delay);
        return timerTask;
    }
}
