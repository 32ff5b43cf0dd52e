/*
 * Runs a controller's work on one daemon thread of its own, in the order it was queued, and makes
 * device proxies bound to this context. The executor creates the thread lazily, so
 * isControlSurfaceThread answers false until the first queued task has started it.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.control_surface.proxy.DeviceProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The program's side of one connected controller: its control surface thread, on which the
 * controller is called, and the maker of the proxies that the controller observes the document
 * through.
 */
public class ObserverContext {
    private final ExecutorService controlSurfaceThread;
    /**
     * The thread factory writes this when the executor makes its thread; volatile, so other
     * threads see the write.
     */
    private volatile Thread thread;

    public ObserverContext(final String controllerName) {
        controlSurfaceThread = Executors.newSingleThreadExecutor(task -> {
            final Thread newThread = new Thread(task, "Control surface: " + controllerName);
            newThread.setDaemon(true);
            thread = newThread;
            return newThread;
        });
    }

    /** A proxy, targeting no device yet, that the controller follows a device through. */
    public DeviceProxy createDeviceProxy() {
        return new DeviceProxy(this);
    }

    /** Runs the task on the control surface thread, after the tasks queued before it. */
    public void queue(final Runnable task) {
        // Platform.initializeThread runs before every task, not only the first, always on the same
        // single thread.
        controlSurfaceThread.execute(() -> {
            Platform.initializeThread();
            task.run();
        });
    }

    public boolean isControlSurfaceThread() {
        return Thread.currentThread() == thread;
    }

    /** Ends the control surface thread once the queued tasks have run. */
    public void close() throws InterruptedException {
        controlSurfaceThread.shutdown();
        // Waits at most ten seconds and then returns even if a task is still running; the executor
        // rejects tasks queued after shutdown.
        controlSurfaceThread.awaitTermination(10, TimeUnit.SECONDS);
    }
}
