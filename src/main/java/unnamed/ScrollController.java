package unnamed;

import java.util.TimerTask;
import java.util.concurrent.Executor;

/**
 * The horizontal scroll position that the views of an editor panel share. A scroll to a position
 * moves it there in steps on the timer service, each a part of the way; disposing stops a scroll
 * under way.
 */
public class ScrollController {
    /** The time between two steps of a scroll, in milliseconds. */
    static final long STEP_MS = 16;

    private final Executor taskQueue;
    private final Scheduler timerService;
    private final ObservableValue<Long> position = new ObservableValue<>(0L);
    private TimerTask step;
    private boolean disposed;

    public ScrollController(final CoreApp app, final Executor taskQueue, final Scheduler timerService) {
        this.taskQueue = taskQueue;
        this.timerService = timerService;
    }

    public ObservableValue<Long> position() {
        return position;
    }

    /** Moves the position to the target in steps, each half of the way left, the last one exact. */
    public void scrollTo(final long target) {
        cancel();
        if (disposed) {
            return;
        }
        taskQueue.execute(() -> stepTo(target));
    }

    private void stepTo(final long target) {
        if (disposed) {
            return;
        }
        final long current = position.get();
        final long next = Math.abs(target - current) <= 1 ? target : current + (target - current) / 2;
        position.set(next);
        if (next != target) {
            step = timerService.schedule(() -> stepTo(target), STEP_MS);
        }
    }

    private void cancel() {
        if (step != null) {
            step.cancel();
            step = null;
        }
    }

    public void dispose() {
        disposed = true;
        cancel();
    }
}
