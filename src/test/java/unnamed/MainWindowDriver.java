package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.Predicate;

import static unnamed.UiThread.onUi;

/** What the window tests do to the program's main window: find its widgets and click them. */
final class MainWindowDriver {
    private MainWindowDriver() {
    }

    /** Clicks the middle of the widget, as the host hands a click to the surface of its window. */
    static void click(final Component surface, final Widget widget) throws Exception {
        click(surface, widget, MouseEvent.BUTTON1);
    }

    /** Clicks the middle of the widget with the button as the host hands a click to the window. */
    static void click(final Component surface, final Widget widget, final int button) throws Exception {
        final LongPoint p = onUi(widget::getAbsolutePosition);
        final int x = (int) (p.getX() + onUi(widget::getWidth) / 2);
        final int y = (int) (p.getY() + onUi(widget::getHeight) / 2);
        final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        final long now = System.currentTimeMillis();
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, InputEvent.getMaskForButton(button), x, y,
                1, false, button));
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, button));
        EventQueue.invokeAndWait(() -> { });
    }

    /**
     * Drags with the primary button across the widget, at its middle height, from one share of its
     * width to another, as the host hands a drag to the surface of its window.
     */
    static void drag(final Component surface, final Widget widget, final double from, final double to)
            throws Exception {
        final LongPoint p = onUi(widget::getAbsolutePosition);
        final long width = onUi(widget::getWidth);
        final int y = (int) (p.getY() + onUi(widget::getHeight) / 2);
        final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        final long now = System.currentTimeMillis();
        final int mask = InputEvent.BUTTON1_DOWN_MASK;
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, mask,
                (int) (p.getX() + width * from), y, 1, false, MouseEvent.BUTTON1));
        for (int i = 1; i <= 4; i++) {
            queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_DRAGGED, now, mask,
                    (int) (p.getX() + width * (from + (to - from) * i / 4)), y, 0, false, MouseEvent.NOBUTTON));
        }
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0,
                (int) (p.getX() + width * to), y, 1, false, MouseEvent.BUTTON1));
        EventQueue.invokeAndWait(() -> { });
    }

    /** @return the transport toolbar of the main window, once the window shows, within ten seconds. */
    static TransportToolbar awaitToolbar() throws Exception {
        for (int i = 0; i < 200; i++) {
            final TransportToolbar toolbar = onUi(() -> {
                final Application application = Application.get();
                final MainWindow window = application == null ? null : application.getMainWindow();
                return window == null || window.getContent() == null ? null
                        : (TransportToolbar) find(window.getContent(), w -> w instanceof TransportToolbar);
            });
            if (toolbar != null && showingFrame() != null) {
                return toolbar;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no toolbar shown");
    }

    /** @return the first widget of the tree under the root, the root first, that matches; or null. */
    static Widget find(final Widget root, final Predicate<Widget> match) {
        if (match.test(root)) {
            return root;
        }
        for (final Widget child : root.getChildren()) {
            final Widget found = find(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** @return the main window's frame that shows, or null. */
    static Frame showingFrame() {
        // the newest: a window that an earlier test closed may still be on its way out
        Frame showing = null;
        for (final Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && MainWindow.TITLE.equals(frame.getTitle())) {
                showing = frame;
            }
        }
        return showing;
    }

    /** @return the surface of the main window's frame that shows. */
    static Component frameSurface() {
        return showingFrame().getComponent(0);
    }
}
