package unnamed;

import java.util.concurrent.Executor;

/**
 * The horizontal scroll position that the views of an editor panel would share; nothing scrolls
 * through it, so it holds none.
 */
public class ScrollController {
    public ScrollController(final CoreApp app, final Executor taskQueue, final Scheduler timerService) {
    }

    public void dispose() {
    }
}
