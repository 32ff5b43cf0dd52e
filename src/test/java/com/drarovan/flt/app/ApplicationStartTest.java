/*
 * Launches UserClosesWindow in a child JVM that uses this JVM's java binary and classpath, waits
 * for it to exit, and checks the lines it printed. Those lines report on the window, the licence,
 * the controller services and the screenset. The child starts the application, samples the window,
 * reads state on the event thread, posts a window-closing event and returns from main. The child
 * can only exit if the application ends by itself once that event is handled.
 */
package com.drarovan.flt.app;

import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import com.drarovan.flt.widget.screenset.Layout;
import unnamed.Screenset;
import unnamed.SharedServiceHolder;
import unnamed.Widget;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/**
 * Starts the program in a JVM of its own, as the README's command does, and closes its window:
 * the program must end by itself.
 */
class ApplicationStartTest {

    @Test
    void startsWithItsMainWindowAndEndsWhenItIsClosed() throws IOException, InterruptedException {
        // Skips rather than fails when there is no display, because the child needs real windows
        // and a Robot.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        // Standard error is merged into standard output, so any failure text in the child shows up
        // in the assertion messages.
        final Process program = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), UserClosesWindow.class.getName())
                .redirectErrorStream(true)
                .start();
        // If the 60 seconds run out, the process is killed after its output is read, so a hung
        // program does not outlive the test.
        final boolean ended = program.waitFor(60, TimeUnit.SECONDS);
        final String output = new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!ended) {
            program.destroyForcibly();
        }
        assertTrue(ended, "still running after its window was closed:\n" + output);
        // exitValue is only reached when the process has ended, because the assertTrue above stops
        // the test otherwise; on a running process it would throw.
        assertEquals(0, program.exitValue(), output);
        assertTrue(output.contains("window 'Drarovan Studio' 1280x800 shows 3c3c3c"), output);
        assertTrue(output.contains("licence activated=false limited=false product=''"), output);
        assertTrue(output.contains("controller services shared=true"), output);
        assertTrue(output.contains("screenset 'Arranger and mixer on two screens' shows "
                + "touch_keyboard_and_main_splitter, its browsers 222 wide"), output);
    }

    /** Runs the program, then does what a user does: looks at the main window and closes it. */
    public static final class UserClosesWindow {
        public static void main(final String[] args) throws Exception {
            Application.main(args);
            Frame window = null;
            // Polls up to 200 times at 50 ms, about 10 seconds, for a showing frame. If none
            // appears, window stays null, the code below throws and the window is never closed.
            for (int i = 0; i < 200 && window == null; i++) {
                Thread.sleep(50);
                for (final Frame frame : Frame.getFrames()) {
                    if (frame.isShowing()) {
                        window = frame;
                    }
                }
            }
            final Robot robot = new Robot();
            // waitForIdle plus the extra 300 ms let the first paint finish before the pixel is
            // sampled.
            robot.waitForIdle();
            robot.delay(300);
            final Component content = window.getComponent(0);
            final Point origin = content.getLocationOnScreen();
            // Samples the pixel at the centre of the content component, in screen coordinates.
            final Color shown = robot.getPixelColor(origin.x + content.getWidth() / 2, origin.y + content.getHeight() / 2);
            // The & 0xffffff mask drops the alpha byte, so %06x prints exactly the six hex digits
            // the test expects.
            System.out.printf("window '%s' %dx%d shows %06x%n", window.getTitle(), content.getWidth(),
                    content.getHeight(), shown.getRGB() & 0xffffff);
            final LicenseState licence = App.getInstance().getLicenseState();
            System.out.printf("licence activated=%b limited=%b product='%s'%n", licence.activatedProperty().getBoolValue(),
                    licence.limitedProperty().getBoolValue(), licence.productNameProperty().getValue());
            // Reports shared=true only when two calls return the same object.
            System.out.printf("controller services shared=%b%n",
                    SharedServiceHolder.getInstance() == SharedServiceHolder.getInstance());
            // Reads the widget tree on the event thread and blocks main until the line is printed,
            // so it is printed before the close is posted.
            EventQueue.invokeAndWait(() -> {
                final Screenset screenset = find(Application.get().getMainWindow().getContent());
                // A one-element array lets the lambda store the part it finds.
                final Layout[] browsers = new Layout[1];
                screenset.getShownLayout().forEachPart(part -> {
                    if (part.getName().equals("browser_or_inspector")) {
                        // If several parts carry this name, the last one wins. If none does, the
                        // element stays null and the printf throws.
                        browsers[0] = part;
                    }
                });
                System.out.printf("screenset '%s' shows %s, its browsers %d wide%n", screenset.getName(),
                        screenset.getShownLayout().getName(), browsers[0].getWidth());
            });
            // window is reassigned in the loop, so the lambda needs this final copy.
            final Frame closing = window;
            // Posted with invokeLater while main returns at once. From here on, only the
            // application's own reaction to the close can end the JVM.
            EventQueue.invokeLater(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
        }

        /** @return the screenset in the widget's tree, or null. */
        private static Screenset find(final Widget widget) {
            // Searches depth-first in pre-order, checking the widget itself and then each child
            // subtree in turn. The first screenset found is returned.
            if (widget instanceof Screenset) {
                return (Screenset) widget;
            }
            for (final Widget child : widget.getChildren()) {
                final Screenset found = find(child);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }
}
