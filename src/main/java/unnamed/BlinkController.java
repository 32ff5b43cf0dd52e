/*
 * Shared singleton that tracks the registered views and derives one blink colour from the clock,
 * so every view that reads it at the same moment agrees on lit or dark.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the views that blink in step: they are lit for half a second, then dark for half a
 * second.
 */
final class BlinkController {
    static final BlinkController INSTANCE = new BlinkController();

    private static final long HALF_PERIOD_NANOS = 500_000_000L;

    private final Set<ClickableView> views = new CopyOnWriteArraySet<>();

    private BlinkController() {
    }

    void register(final ClickableView view) {
        views.add(view);
    }

    void unregister(final ClickableView view) {
        views.remove(view);
    }

    /** @return the colour of the blinking views now: the launcher's accent while lit. */
    RgbaColor getCurrentColor() {
        // Integer division counts the elapsed half-second slots, and odd slots are dark; with no
        // views there is no skin to read, so the colour is clear.
        if ((System.nanoTime() / HALF_PERIOD_NANOS) % 2 != 0 || views.isEmpty()) {
            return RgbaColor.CLEAR;
        }
        // The first view added supplies the skin, because the copy-on-write set keeps insertion
        // order.
        final ClickableView view = views.iterator().next();
        return view.getSkin().getLauncherColors().accentColor().resolve(view);
    }
}
