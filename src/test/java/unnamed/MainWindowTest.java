/*
 * Shows the main window with a small widget row and checks that the layout, the painted pixels and
 * the clicks reach the right widget. A blue box, a label and an icon are built on the UI thread
 * inside a glass pane, the window is opened on a display, and a robot then reads screen pixels. A
 * press and release are posted to the system event queue at surface coordinates. A resize then
 * checks that the row is laid out again. awaitPixel polls the screen because painting lags behind
 * layout, and showingFrame finds the frame to resize by its title.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.Display;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/**
 * The main window shows its widget tree (a box, a label and an icon in a linear layout), lays it
 * out at the window's size and gives it the clicks.
 */
class MainWindowTest {

    /** A blue box of 30 x 20. */
    static final class Box extends Widget {
        /**
         * Written on the UI thread when a press arrives and read by the test thread afterwards,
         * hence volatile; null until a press reaches the box.
         */
        volatile PointerPressEvent press;

        @Override
        protected Extent computePreferredSize() {
            // The preferred size the row uses, since the box has weight 0; its 30 is what places
            // it 40 from the right edge together with the cell of 10.
            return new Extent(30, 20);
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            // Colour components are fractions, so 0, 0, 1 is the pure blue that the test later
            // reads back as Color(0, 0, 255).
            output.setColor(0, 0, 1);
            output.addRect(0.0, 0.0, getWidth(), getHeight());
            output.fillPath();
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            press = event;
        }
    }

    @Test
    void showsTheWidgetsAndGivesThemTheClicks() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        // a glass pane holds a row: a box at the right, a cell of 10 after it, the room before it
        final Box box = new Box();
        // Weight 0 keeps the box at its preferred 30 width, so the free room goes to the plain
        // widget before it.
        box.setWeight(0);
        // and a label and an icon at the left, the label in the colours of the default theme; made
        // on the UI thread, which the objects of the widgets belong to
        final TextLabel[] labels = new TextLabel[1];
        final IconWidget[] icons = new IconWidget[1];
        final MainWindow[] window = new MainWindow[1];
        // invokeAndWait blocks until the lambda has run, so the array slots are filled before they
        // are read below; the arrays exist because a lambda can only capture effectively final
        // locals.
        EventQueue.invokeAndWait(() -> {
            labels[0] = TextLabel.createWithText("HH");
            labels[0].setWeight(0);
            icons[0] = IconWidget.createWithName("alert");
            icons[0].setWeight(0);
            // Left to right: label, icon, an empty Widget that takes the spare width, then the
            // box.
            final LinearLayout row = LinearLayout.horizontalOf(0, labels[0], icons[0], new Widget(), box);
            row.cellOfLength(10);
            final GlassPaneContainer content = GlassPaneContainer.create();
            content.setLayout(row, null);
            window[0] = MainWindow.open(Display.open());
            window[0].setContent(content);
        });
        final TextLabel label = labels[0];
        try {
            final Robot robot = new Robot();
            robot.setAutoDelay(20);
            // The window must be shown and painted before any geometry or pixel is read; the extra
            // 300 ms gives the first paint time to land.
            robot.waitForIdle();
            robot.delay(300);
            final Component surface = MainWindowDriver.placedFrameSurface();
            Point origin = surface.getLocationOnScreen();
            final int width = surface.getWidth();
            // Worked numbers: on a surface 640 wide the box starts at 640 - 10 - 30 = 600, that is
            // width - 40.
            assertEquals(width - 40, box.getX());
            // x = width - 25 lies inside the box's span from width - 40 to width - 10, so the
            // pixel there must be the box's blue.
            assertEquals(new Color(0, 0, 255), awaitPixel(robot, surface, width - 25, 20));
            // The location is read again because the window may have been moved while awaitPixel
            // was waiting.
            origin = surface.getLocationOnScreen();
            assertEquals(new Color(0xDC, 0xDC, 0xDC), robot.getPixelColor(origin.x + 3, origin.y + 6), "the bar of the H");
            assertEquals(new Color(0x3C, 0x3C, 0x3C), robot.getPixelColor(origin.x + 4, origin.y + 3), "the window between its stems");

            // The click comes as the host hands it to the window (a robot's may land elsewhere).
            final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
            final long now = System.currentTimeMillis();
            // x = width - 35 with the box at width - 40 puts the press 5 pixels into the box,
            // which is the local x asserted below.
            queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK,
                    width - 35, 15, 1, false, MouseEvent.BUTTON1));
            queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, width - 35, 15, 1, false,
                    MouseEvent.BUTTON1));
            // The event queue is FIFO, so an empty task run to completion means the posted press
            // and release have already been dispatched.
            EventQueue.invokeAndWait(() -> { });
            assertNotNull(box.press);
            assertEquals(5, box.press.getX());

            // The resize runs on the UI thread, and the frame is looked up by title, since the
            // surface alone gives no handle to its frame.
            EventQueue.invokeAndWait(() -> showingFrame().setSize(700, 500));
            robot.waitForIdle();
            robot.delay(300);
            origin = surface.getLocationOnScreen();
            final int newWidth = surface.getWidth();
            // The same width - 40 rule must hold at the new width, which shows the row was laid
            // out again.
            assertEquals(newWidth - 40, box.getX(), "laid out again at the new size");
            assertEquals(label.getPreferredSize().getWidth(), label.getWidth(), "the label keeps its size");
            // With the label at its preferred width from the left edge, the icon's x must equal
            // the label's width.
            assertEquals(label.getWidth(), icons[0].getX(), "the icon follows the label");
            assertEquals(16, icons[0].getWidth(), "the icon keeps its size");
            assertEquals(new Color(0, 0, 255), awaitPixel(robot, surface, newWidth - 25, 20));
        } finally {
            // Closing in finally keeps a failed assertion from leaving the window open for later
            // tests; it runs on the UI thread like the rest of the window's work.
            EventQueue.invokeAndWait(() -> window[0].close());
        }
    }

    /** The host shows a repaint a moment later: waits up to five seconds for the blue. */
    /** Waits for the blue of the box at a point of the surface, reading where the window is anew. */
    private static Color awaitPixel(final Robot robot, final Component surface, final int x, final int y) {
        // Up to 1 + 100 reads 50 ms apart; the loop stops at the first blue, otherwise the last
        // colour read is returned, so the caller's assertEquals shows what was actually on screen.
        Color color = robot.getPixelColor(surface.getLocationOnScreen().x + x, surface.getLocationOnScreen().y + y);
        for (int i = 0; i < 100 && !color.equals(new Color(0, 0, 255)); i++) {
            robot.delay(50);
            color = robot.getPixelColor(surface.getLocationOnScreen().x + x, surface.getLocationOnScreen().y + y);
        }
        return color;
    }

    /**
     * Keeps the last frame in Frame.getFrames() that is showing and carries MainWindow.TITLE, and
     * fails with an AssertionError when there is none.
     */
    private static Frame showingFrame() {
        // the newest: a window that an earlier test closed may still be on its way out
        Frame showing = null;
        for (final Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && MainWindow.TITLE.equals(frame.getTitle())) {
                showing = frame;
            }
        }
        if (showing == null) {
            throw new AssertionError("the main window does not show");
        }
        return showing;
    }
}
