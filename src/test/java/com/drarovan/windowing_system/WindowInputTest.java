/*
 * Opens a real window through Display and checks that a right-button press and a Shift+A keystroke
 * reach its WindowHandler as InputEvents. The events must carry surface coordinates, the button
 * number, the Shift modifier and the typed text, and every handler call must run on the AWT event
 * dispatch thread. Mouse events are posted straight to the window's first component on the system
 * event queue, while keys come from a java.awt.Robot. The test is skipped when there is no
 * display.
 */
package com.drarovan.windowing_system;

import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The host's mouse and key input reaches the window's handler in window pixels. */
class WindowInputTest {

    @Test
    void mouseAndKeysReachTheHandler() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        // CopyOnWriteArrayList is used because the handler adds to these lists on the event thread
        // while the test thread reads them.
        final List<InputEvent> received = new CopyOnWriteArrayList<>();
        final List<Boolean> onUiThread = new CopyOnWriteArrayList<>();
        final Window window = Display.open().createWindow("input", 200, 100, new WindowHandler() {
            @Override
            public void paint(final com.drarovan.graphics.GraphicsOutput g, final int width, final int height) {
            }

            @Override
            public void input(final InputEvent event) {
                onUiThread.add(EventQueue.isDispatchThread());
                received.add(event);
            }

            @Override
            public void closeRequested() {
            }
        });
        // show runs on the event thread, but the frame may not be showing yet when it returns. The
        // loop below therefore polls up to 50 times, 20 ms apart, about one second in all.
        EventQueue.invokeAndWait(window::show);
        try {
            for (int i = 0; i < 50 && surface() == null; i++) {
                Thread.sleep(20);
            }
            final Robot robot = new Robot();
            robot.setAutoDelay(20);
            robot.waitForIdle();
            // The pointer's events come as the host hands them to the window: a robot's pointer
            // may land on whatever the host shows there first, so they are posted to the surface.
            final Component surface = surface();
            // 30 and 40 are relative to the surface component, and they are the values the press
            // assertions expect.
            final long now = System.currentTimeMillis();
            final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
            // The press carries BUTTON3_DOWN_MASK. The release carries no mask because the button
            // is no longer down.
            queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now,
                    java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 30, 40, 1, true, MouseEvent.BUTTON3));
            queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, 30, 40, 1, true, MouseEvent.BUTTON3));
            // An empty invokeAndWait returns only after the event thread has dispatched the two
            // mouse events posted before it.
            EventQueue.invokeAndWait(() -> { });
            robot.keyPress(KeyEvent.VK_SHIFT);
            robot.keyPress(KeyEvent.VK_A);
            robot.keyRelease(KeyEvent.VK_A);
            robot.keyRelease(KeyEvent.VK_SHIFT);
            robot.waitForIdle();

            final InputEvent press = find(received, InputEvent.Kind.POINTER_PRESSED);
            assertEquals(30, press.x());
            assertEquals(40, press.y());
            assertEquals(3, press.button());
            final InputEvent key = received.stream()
                    .filter(e -> e.kind() == InputEvent.Kind.KEY_PRESSED && e.keyCode() == KeyEvent.VK_A)
                    .findFirst().orElseThrow(() -> new AssertionError("no key press in " + received));
            // Shift must be the only modifier on the A key press, and the text event must be an
            // upper-case "A". No handler call may have run off the event thread.
            assertEquals(InputEvent.SHIFT, key.modifiers());
            assertEquals("A", find(received, InputEvent.Kind.TEXT).text());
            assertFalse(onUiThread.contains(false));
        } finally {
            EventQueue.invokeAndWait(window::close);
        }
    }

    /**
     * Searches the frame list on the event thread and returns the first child of a showing frame
     * titled "input", or null if there is none yet. The one-element array carries the result out
     * of the lambda.
     */
    private static Component surface() throws Exception {
        final Component[] surface = new Component[1];
        EventQueue.invokeAndWait(() -> {
            for (final Frame frame : Frame.getFrames()) {
                if (frame.isShowing() && "input".equals(frame.getTitle())) {
                    surface[0] = frame.getComponent(0);
                }
            }
        });
        return surface[0];
    }

    /**
     * Returns the first event of the given kind, or throws an AssertionError that lists every
     * event received.
     */
    private static InputEvent find(final List<InputEvent> events, final InputEvent.Kind kind) {
        return events.stream().filter(e -> e.kind() == kind).findFirst()
                .orElseThrow(() -> new AssertionError("no " + kind + " in " + events));
    }
}
