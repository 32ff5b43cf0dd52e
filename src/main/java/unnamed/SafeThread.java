/*
 * Runs posted tasks one at a time on a daemon thread, taking them from a blocking queue; a failure
 * goes to handleException and the loop goes on, and shutdown queues a stop marker behind the
 * pending tasks.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A thread that runs the tasks posted to it, one after another. A task that throws does not end
 * the thread: the exception goes to {@link #handleException}, and the next task runs.
 */
public class SafeThread extends Thread {
    private static final Logger LOGGER = Logger.getLogger(SafeThread.class.getName());
    /**
     * A unique no-op marker; run compares by identity, so only this instance stops the loop.
     */
    private static final Runnable STOP = () -> { };

    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public SafeThread(final String name, final int stackSize) {
        super(null, null, name, stackSize);
        // As a daemon, the thread does not keep the JVM alive.
        setDaemon(true);
    }

    public void post(final Runnable task) {
        // Tasks posted after shutdown stay in the queue and never run.
        tasks.add(task);
    }

    /**
     * Ends the thread once the tasks posted before have run.
     */
    public void shutdown() {
        tasks.add(STOP);
    }

    @Override
    public void run() {
        while (true) {
            final Runnable task;
            try {
                task = tasks.take();
            } catch (final InterruptedException e) {
                // An interrupt while waiting ends the thread and leaves the queued tasks unrun.
                return;
            }
            if (task == STOP) {
                return;
            }
            try {
                task.run();
            } catch (final Throwable e) {
                handleException(e);
            }
        }
    }

    protected void handleException(final Throwable exception) {
        LOGGER.log(Level.SEVERE, "Task failed in thread " + getName(), exception);
    }
}
