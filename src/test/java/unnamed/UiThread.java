/*
 * Helpers for tests that drive the real program. onUi runs a task on the AWT event thread and
 * hands back its value or its exception, and await polls a condition until it holds or thirty
 * seconds pass. startProgram and exitProgram bracket a test's use of the application, and
 * startProgram uses await and onUi to wait until the application has a document.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The window tests' calls on the event thread, and their wait for a condition. */
public final class UiThread {
    private UiThread() {
    }

    /** Runs the task on the event thread and gives its result, or throws what it threw. */
    public static <T> T onUi(final Callable<T> task) throws Exception {
        // The arrays carry the result and the failure out of the lambda, since invokeAndWait runs
        // it on another thread and returns nothing.
        final Object[] result = new Object[1];
        final Throwable[] failure = new Throwable[1];
        EventQueue.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (final Throwable e) {
                failure[0] = e;
            }
        });
        if (failure[0] instanceof Exception e) {
            throw e;
        }
        if (failure[0] instanceof Error e) {
            throw e;
        }
        @SuppressWarnings("unchecked")
        final T value = (T) result[0];
        return value;
    }

    /**
     * Waits up to thirty seconds, the time that a busy machine may take, for the condition. A
     * condition that throws, as one that reads a widget which the program is rebuilding may, is
     * not met yet.
     */
    public static void await(final Callable<Boolean> condition) throws Exception {
        final long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        Exception last = null;
        do {
            try {
                if (condition.call()) {
                    return;
                }
            } catch (final Exception e) {
                last = e;
            }
            // 50 ms between tries keeps the poll from spinning. If time runs out, the last
            // exception becomes the failure's cause.
            Thread.sleep(50);
        } while (System.nanoTime() < end);
        fail("not within 30 seconds", last);
    }

    /**
     * Starts the program, or skips the test without a display, and waits for the document it shows.
     *
     * @return that document
     */
    public static DocumentContext startProgram() throws Exception {
        // On a headless machine the test is skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        Application.main(new String[0]);
        // Application.get() may be null until main has built it, so both checks sit inside the
        // polled condition.
        await(() -> onUi(() -> Application.get() != null && Application.get().getDocument() != null));
        return onUi(() -> Application.get().getDocument());
    }

    /** Ends the program on the event thread, if it runs. */
    public static void exitProgram() throws Exception {
        // exit runs on the event thread, and the null check makes the call harmless when the
        // program never started.
        EventQueue.invokeAndWait(() -> {
            if (Application.get() != null) {
                Application.get().exit();
            }
        });
    }
}
