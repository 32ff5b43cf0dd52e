/*
 * Drives the program's running main window from tests by building AWT mouse and key events for the
 * window's surface component, after first waiting until the target widget can take them. Pointer
 * gestures go through at, which polls on the event thread until the widget is shown, laid out,
 * sized and matched to the surface, then computes the gesture's events from the widget's current
 * absolute position and dispatches them in that same turn. Key presses and buttonAt instead post
 * to the system queue and wait for it to drain. The finders walk the widget tree on the event
 * thread to reach toolbars, menu buttons, menu items and track rows.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static unnamed.UiThread.onUi;

/** What the window tests do to the program's main window: find its widgets and click them. */
final class MainWindowDriver {
    /**
     * Only static helpers; never instantiated.
     */
    private MainWindowDriver() {
    }

    /** Clicks the middle of the widget, as the host hands a click to the surface of its window. */
    static void click(final Component surface, final Widget widget) throws Exception {
        click(surface, widget, MouseEvent.BUTTON1);
    }

    /** Clicks the middle of the widget with the button as the host hands a click to the window. */
    static void click(final Component surface, final Widget widget, final int button) throws Exception {
        // width / 2 is integer division on longs, so a widget 45 wide is clicked at offset 22.
        at(surface, widget, true, (p, width, height) -> click(surface, p.getX() + width / 2, p.getY() + height / 2,
                button));
    }

    /** Clicks at (x, y) of the widget with the first button, as the host hands a click to the window. */
    static void clickAt(final Component surface, final Widget widget, final long x, final long y) throws Exception {
        clickAt(surface, widget, x, y, MouseEvent.BUTTON1);
    }

    /** Clicks the point (x, y) of the widget with the button, as the host hands a click to the window. */
    static void clickAt(final Component surface, final Widget widget, final long x, final long y, final int button)
            throws Exception {
        at(surface, widget, true, (p, width, height) -> click(surface, p.getX() + x, p.getY() + y, button));
    }

    /** @return the press and the release of the button at (x, y) of the surface. */
    private static AWTEvent[] click(final Component surface, final long x, final long y, final int button) {
        final long now = System.currentTimeMillis();
        // The press carries the button's down mask as its modifiers and the release carries none,
        // both with the same timestamp and a click count of 1.
        return new AWTEvent[] {new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now,
                InputEvent.getMaskForButton(button), (int) x, (int) y, 1, false, button),
                new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, (int) x, (int) y, 1, false, button)};
    }

    /** Presses (down) or releases the first button at (x, y) of the widget, as the host hands it to the window. */
    static void buttonAt(final Component surface, final Widget widget, final long x, final long y, final boolean down)
            throws Exception {
        // Unlike the gestures, this reads the position in one turn of the event thread and posts
        // the event for a later one, without waiting for the widget to be ready, which lets a test
        // send a press and its release separately.
        final LongPoint p = onUi(widget::getAbsolutePosition);
        post(new MouseEvent(surface, down ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), down ? InputEvent.getMaskForButton(MouseEvent.BUTTON1) : 0,
                (int) (p.getX() + x), (int) (p.getY() + y), 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Drags across the widget at its middle height, from one share of its width to another, as the
     * host hands a drag to the surface of its window.
     */
    static void drag(final Component surface, final Widget widget, final double from, final double to)
            throws Exception {
        // from and to are shares of the width: on a widget 200 wide at x 10, 0.25 to 0.75 drags
        // from x 60 to x 160.
        at(surface, widget, true, (p, width, height) -> dragBetween(surface, (int) (p.getX() + width * from),
                (int) (p.getY() + height / 2), (int) (p.getX() + width * to), (int) (p.getY() + height / 2)));
    }

    /** Drags with the first button from the middle of the widget by (dx, dy), as the host hands it to the window. */
    static void drag(final Component surface, final Widget widget, final int dx, final int dy) throws Exception {
        at(surface, widget, true, (p, width, height) -> {
            final int x = (int) (p.getX() + width / 2);
            final int y = (int) (p.getY() + height / 2);
            // dx and dy are added to the truncated middle point, so the drag ends exactly that
            // many pixels away from where it began.
            return dragBetween(surface, x, y, x + dx, y + dy);
        });
    }

    /** @return a press of the first button at one point of the surface, a move by way of the middle and the release. */
    private static AWTEvent[] dragBetween(final Component surface, final int fromX, final int fromY, final int toX,
            final int toY) {
        final long now = System.currentTimeMillis();
        final int down = InputEvent.getMaskForButton(MouseEvent.BUTTON1);
        // The drag passes through the midpoint in a separate move, so handlers see at least one
        // move before the final one; the moves carry a click count of 0 and no button argument.
        return new AWTEvent[] {
                new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, down, fromX, fromY, 1, false, MouseEvent.BUTTON1),
                new MouseEvent(surface, MouseEvent.MOUSE_DRAGGED, now, down, (fromX + toX) / 2, (fromY + toY) / 2, 0,
                        false),
                new MouseEvent(surface, MouseEvent.MOUSE_DRAGGED, now, down, toX, toY, 0, false),
                new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, toX, toY, 1, false, MouseEvent.BUTTON1)};
    }

    /**
     * Turns the wheel by the steps (positive toward the user) over the middle of the widget, with
     * the held keys ({@link InputEvent#SHIFT_DOWN_MASK} and the like), as the host hands it to the window.
     */
    static void wheel(final Component surface, final Widget widget, final int steps, final int modifiers)
            throws Exception {
        // The wheel scrolls by units, 3 units per step, with steps as the wheel rotation.
        at(surface, widget, true, (p, width, height) -> new AWTEvent[] {new MouseWheelEvent(surface,
                MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(), modifiers, (int) (p.getX() + width / 2),
                (int) (p.getY() + height / 2), 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, steps)});
    }

    /** Moves the pointer, no button down, to the middle of the widget, as the host hands a move to the window. */
    static void move(final Component surface, final Widget widget) throws Exception {
        // toAct is false, so a disabled widget can still be hovered.
        at(surface, widget, false, (p, width, height) -> new AWTEvent[] {new MouseEvent(surface,
                MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, (int) (p.getX() + width / 2),
                (int) (p.getY() + height / 2), 0, false, MouseEvent.NOBUTTON)});
    }

    /** Presses and releases the key with the modifiers (KeyEvent's masks), as the host hands keys to the window. */
    static void key(final Component surface, final int keyCode, final int modifiers) throws Exception {
        final long now = System.currentTimeMillis();
        // Only the press and the release are sent, no typed event, and the character is undefined,
        // so the key is seen by its code alone.
        post(new KeyEvent(surface, KeyEvent.KEY_PRESSED, now, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED),
                new KeyEvent(surface, KeyEvent.KEY_RELEASED, now, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    /** The events of a gesture of the pointer over a widget, from its place on the window and its size. */
    private interface Gesture {
        /**
         * place is the widget's absolute position on the window, read in the same turn in which
         * the events are dispatched.
         */
        AWTEvent[] events(LongPoint place, long width, long height);
    }

    /**
     * Waits until the widget is ready for the pointer: shown in the window and laid out at its
     * place, at the size of the window's surface (no layout pending over it), and enabled where the
     * pointer is to act on it; then hands the gesture's events to the surface, as the host's queue
     * does, in the same turn of the event thread, so that nothing moves the widget in between.
     */
    private static void at(final Component surface, final Widget widget, final boolean toAct, final Gesture gesture)
            throws Exception {
        UiThread.await(() -> onUi(() -> {
            // Every ancestor up to the root must be visible and laid out, and enabled too when the
            // gesture acts on it; any failure returns false and the wait goes on.
            for (Widget w = widget; w != null; w = w.getParent()) {
                if (!w.isVisible() || !w.isLayoutValid() || toAct && !w.isEnabled()) {
                    return false;
                }
            }
            // The root must match the surface's size, or a resize is still to be laid out and the
            // computed point could miss the widget.
            if (!widget.isAttached() || widget.getWidth() <= 0 || widget.getHeight() <= 0
                    || widget.getRoot().getWidth() != surface.getWidth()
                    || widget.getRoot().getHeight() != surface.getHeight()) {
                return false;
            }
            for (final AWTEvent event : gesture.events(widget.getAbsolutePosition(), widget.getWidth(),
                    widget.getHeight())) {
                try {
                    // dispatchEvent delivers the event at once on this thread, so the whole
                    // gesture is handled before anything else can lay the widget out again.
                    surface.dispatchEvent(event);
                } catch (final RuntimeException e) {
                    // AssertionError is an Error, so a catch of Exception around this call does
                    // not absorb it.
                    throw new AssertionError("the program failed on " + event, e); // not to be tried again
                }
            }
            return true;
        }));
    }

    /** Posts the events to the host's queue and waits until the event thread has handled them. */
    private static void post(final AWTEvent... events) throws Exception {
        final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        for (final AWTEvent event : events) {
            queue.postEvent(event);
        }
        // The queue runs events in order, so the empty runnable finishes only after the posted
        // events have been handled; calling post on the event thread itself would make
        // invokeAndWait throw.
        EventQueue.invokeAndWait(() -> { });
    }

    /** Clicks the toolbar's menu button of the label, then the item of the label in the menu that opens. */
    static void choose(final TransportToolbar toolbar, final String menu, final String item) throws Exception {
        final MenuButton button = menuButton(toolbar, menu);
        click(frameSurface(), button);
        // The popup is read after the click has been dispatched, from the button's widget root.
        final MenuPopup popup = onUi(() -> button.getWidgetRoot().getPopup());
        click(popupSurface(), onUi(() -> {
            for (int i = 0; i < popup.getMenu().getEntries().size(); i++) {
                // Popup children are matched to menu entries by position, so the index counts
                // every entry, including those that are not a MenuItem.
                if (popup.getMenu().getEntries().get(i) instanceof MenuItem entry && item.equals(entry.getLabel())) {
                    return popup.getChild(i);
                }
            }
            throw new AssertionError("no item " + item);
        }));
    }

    /**
     * Adds a track with Add > Track and selects it with a press on its row in the editor panel, as
     * Add > Clip and Add > Device need.
     *
     * @return the track
     */
    static DocumentTrack addSelectedTrack(final TransportToolbar toolbar) throws Exception {
        // Waiting for the Add button to have a width means the toolbar has been laid out before
        // its menu is opened.
        UiThread.await(() -> onUi(menuButton(toolbar, "Add")::getWidth) != 0);
        choose(toolbar, "Add", "Track");
        final DocumentContext document = onUi(() -> Application.get().getDocument());
        // The new track is taken to be the last in the document's track list.
        final DocumentTrack track = onUi(() -> (DocumentTrack) document.getCore().getTracks()
                .get(document.getCore().getTracks().size() - 1));
        // The row is looked up afresh on every call, since the editor panel may not have made it
        // yet when the wait starts.
        final Callable<Widget> row = () -> ((EditorPanel) find(Application.get().getMainWindow().getContent(),
                EditorPanel.class::isInstance)).findLane(document).findWidget(track);
        // the editor panel lays out the track's row once the window paints
        UiThread.await(() -> onUi(() -> row.call() != null && row.call().getWidth() > 0));
        click(frameSurface(), onUi(row));
        // The result is the document's track object, not its row widget.
        return track;
    }

    /** @return the toolbar's menu button of the label. */
    static MenuButton menuButton(final TransportToolbar toolbar, final String label) throws Exception {
        return (MenuButton) labelled(toolbar, MenuButton.class, label);
    }

    /** @return the transport toolbar of the main window, once the window shows. */
    static TransportToolbar awaitToolbar() throws Exception {
        // Looked up on the event thread each time it is called, so the wait sees the toolbar as
        // soon as it is added.
        final Callable<TransportToolbar> toolbar = () -> onUi(() -> (TransportToolbar) find(
                Application.get().getMainWindow().getContent(), w -> w instanceof TransportToolbar));
        // Both the toolbar and a showing main-window frame must exist before this returns.
        UiThread.await(() -> toolbar.call() != null && showingFrame() != null);
        return toolbar.call();
    }

    /** @return the first widget of the tree under the root, the root first, that matches; or null. */
    static Widget find(final Widget root, final Predicate<Widget> match) {
        // Depth-first, each parent before its children; the first match ends the search.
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

    /** @return the first widget of the type under the root, the root first, that shows the text; or null. */
    static Widget labelled(final Widget root, final Class<?> type, final String text) throws Exception {
        // The whole search runs on the event thread; a widget matches if it is of the type and a
        // TextLabel with exactly the text lies in its subtree, itself included.
        return onUi(() -> find(root, w -> type.isInstance(w)
                && find(w, c -> c instanceof TextLabel t && text.equals(t.getText())) != null));
    }

    /** @return the main window's frame that shows, or null. */
    static Frame showingFrame() {
        // the newest: a window that an earlier test closed may still be on its way out
        Frame showing = null;
        for (final Frame frame : Frame.getFrames()) {
            // Later frames in the list replace earlier ones, so the last showing frame with the
            // main window's title wins.
            if (frame.isShowing() && MainWindow.TITLE.equals(frame.getTitle())) {
                showing = frame;
            }
        }
        return showing;
    }

    /** @return the surface of the main window's frame that shows. */
    static Component frameSurface() {
        // The surface is the frame's first component; when no main window shows, showingFrame
        // returns null and this throws NullPointerException.
        return showingFrame().getComponent(0);
    }

    /**
     * @return the surface of the main window's frame, put at (0, 90) of the screen: where no window
     *         manager runs, the toolkit's record of where a window stands can stay at 0,0 while the
     *         server has it elsewhere, and a robot reads the server's pixels
     */
    static Component placedFrameSurface() throws Exception {
        // The move is made on the event thread, then the wait polls until the surface reports that
        // screen position.
        EventQueue.invokeAndWait(() -> showingFrame().setLocation(0, 90));
        UiThread.await(() -> frameSurface().getLocationOnScreen().equals(new Point(0, 90)));
        return frameSurface();
    }

    /** @return the surface of the newest popup that shows: a window of the main window's or of a popup of it. */
    static Component popupSurface() {
        java.awt.Window showing = null;
        for (final java.awt.Window window : java.awt.Window.getWindows()) {
            // A popup here is a showing window that has an owner and is not a Frame; the last such
            // window in the list is taken, and when none shows this throws NullPointerException.
            if (window.isShowing() && !(window instanceof Frame) && window.getOwner() != null) {
                showing = window;
            }
        }
        return showing.getComponent(0);
    }
}
