package unnamed;

import java.awt.EventQueue;
import java.util.concurrent.Callable;

import static org.junit.jupiter.api.Assertions.fail;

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
        for (int i = 0; i < 100; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("not within five seconds");
    }
}
