package com.drarovan.windowing_system;

import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The host's mouse and key input reaches the window's handler in window pixels. */
class WindowInputTest {

    @Test
    void mouseAndKeysReachTheHandler() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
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
        EventQueue.invokeAndWait(window::show);
        try {
            for (int i = 0; i < 50 && surfaceOrigin() == null; i++) {
                Thread.sleep(20);
            }
            final Robot robot = new Robot();
            robot.setAutoDelay(20);
            robot.waitForIdle();
            // The host may show the window only after a moment: until then a click lands elsewhere.
            for (int i = 0; i < 20 && received.stream().noneMatch(e -> e.kind() == InputEvent.Kind.POINTER_PRESSED); i++) {
                final Point origin = surfaceOrigin();
                robot.mouseMove(origin.x + 30, origin.y + 40);
                robot.mousePress(java.awt.event.InputEvent.BUTTON3_DOWN_MASK);
                robot.mouseRelease(java.awt.event.InputEvent.BUTTON3_DOWN_MASK);
                robot.waitForIdle();
                robot.delay(50);
            }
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
            assertEquals(InputEvent.SHIFT, key.modifiers());
            assertEquals("A", find(received, InputEvent.Kind.TEXT).text());
            assertFalse(onUiThread.contains(false));
        } finally {
            EventQueue.invokeAndWait(window::close);
        }
    }

    private static Point surfaceOrigin() throws Exception {
        final Point[] origin = new Point[1];
        EventQueue.invokeAndWait(() -> {
            for (final Frame frame : Frame.getFrames()) {
                if (frame.isShowing() && "input".equals(frame.getTitle())) {
                    final Component surface = frame.getComponent(0);
                    origin[0] = surface.getLocationOnScreen();
                }
            }
        });
        return origin[0];
    }

    private static InputEvent find(final List<InputEvent> events, final InputEvent.Kind kind) {
        return events.stream().filter(e -> e.kind() == kind).findFirst()
                .orElseThrow(() -> new AssertionError("no " + kind + " in " + events));
    }
}
