package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.Callable;

import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The window tests' calls on the event thread, and their wait for a condition. */
public final class UiThread {
    private UiThread() {
    }

    /** Runs the task on the event thread and gives its result, or throws what it threw. */
    public static <T> T onUi(final Callable<T> task) throws Exception {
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

    /** Waits up to five seconds for the condition. */
    public static void await(final Callable<Boolean> condition) throws Exception {
        await(condition, 5);
    }

    /** Waits up to the seconds given for the condition. */
    public static void await(final Callable<Boolean> condition, final int seconds) throws Exception {
        for (int i = 0; i < seconds * 20; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("not within " + seconds + " seconds");
    }

    /**
     * Starts the program, or skips the test without a display, and waits up to five seconds for
     * the document it shows.
     *
     * @return that document
     */
    public static DocumentContext startProgram() throws Exception {
        return startProgram(5);
    }

    /** Starts the program as {@link #startProgram()} does, waiting up to the seconds given. */
    public static DocumentContext startProgram(final int seconds) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        Application.main(new String[0]);
        await(() -> onUi(() -> Application.get() != null && Application.get().getDocument() != null), seconds);
        return onUi(() -> Application.get().getDocument());
    }

    /** Ends the program on the event thread, if it runs. */
    public static void exitProgram() throws Exception {
        EventQueue.invokeAndWait(() -> {
            if (Application.get() != null) {
                Application.get().exit();
            }
        });
    }
}
