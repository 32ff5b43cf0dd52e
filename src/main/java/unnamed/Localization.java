package unnamed;

import com.drarovan.base.platform.Platform;

import java.awt.EventQueue;

/**
 * The UI's services; here, its thread: work handed over from other threads runs on the UI thread
 * in the order it was queued.
 */
public final class Localization {
    private static final Localization INSTANCE = new Localization();

    private Localization() {
    }

    public static Localization getInstance() {
        return INSTANCE;
    }

    /** The queue of the UI thread. */
    public static Localization getUiQueue() {
        return INSTANCE;
    }

    /** The executor that runs tasks on the UI thread. */
    public static Localization getExecutor() {
        return INSTANCE;
    }

    /** Whether the calling thread may use the UI now: it is the UI thread. */
    public boolean isReady() {
        return EventQueue.isDispatchThread();
    }

    /** Runs the task on the UI thread, after the work already queued. */
    public void invokeLater(final Runnable task) {
        Platform.runLater(task);
    }

    /** Queues the task to run on the UI thread. */
    public void enqueue(final Runnable task) {
        Platform.runLater(task);
    }
}
