/*
 * Tests a widget that, once shown in a root, hands its URI to a loader on a worker thread. The
 * loader passes the bytes to a ContentHandler, and the handler's result is shown through a factory
 * on the event thread. A loading indicator stands in while work is pending, and an error image
 * appears when no loader reads the URI or the read fails. The tests read the handler's records and
 * the widget's children through ui, since the widget changes only on the event thread, and poll
 * with awaitChild because results arrive later.
 */
package unnamed;

import com.drarovan.graphics.RenderContext;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.EventQueue;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.*;

/** A widget that loads what its URI names on a worker and shows it, in a shown tree, on the UI thread. */
class UriContentWidgetTest {

    /** Content is the text of the file; it shows as a box. */
    static final class TextHandler implements ContentHandler {
        /**
         * Texts in load order, written on the worker under the handler's lock.
         */
        final List<String> loaded = new ArrayList<>();
        /**
         * The contents the widget has let go of, in order; tests read them through ui as copies.
         */
        final List<Object> released = new ArrayList<>();
        /**
         * The render context of the last load, kept so a test can check which display it was made
         * for.
         */
        RenderContext context;

        @Override
        public Object load(final InputStream stream, final URI uri, final RenderContext context) throws IOException {
            final String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            // load runs on a worker thread, so its writes are made under a lock.
            synchronized (this) {
                loaded.add(text);
                this.context = context;
            }
            return text;
        }

        @Override
        public void release(final Object content) {
            released.add(content);
        }
    }

    @TempDir
    Path dir;

    private final TextHandler handler = new TextHandler();
    /**
     * One root serves all the widgets of a test; its repaint callback does nothing.
     */
    private final WidgetRoot root = new WidgetRoot(() -> { });

    private static <T> T ui(final Callable<T> call) throws Exception {
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Exception> failure = new AtomicReference<>();
        // Exceptions are caught and rethrown after the wait. Errors such as failed assertions are
        // not caught, and invokeAndWait delivers them wrapped in InvocationTargetException.
        EventQueue.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (final Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Waits on the UI thread's turns until the widget shows a child of the kind. */
    private static Widget awaitChild(final UriContentWidget widget, final Class<?> kind) throws Exception {
        // Checks every 10 ms for up to five seconds; a widget with other than one child counts as
        // showing nothing.
        final long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            final Widget child = ui(() -> widget.getChildCount() == 1 ? widget.getChild(0) : null);
            if (kind.isInstance(child)) {
                return child;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** Shows a new widget of the URI; at once, before any result arrives, it shows the kind given. */
    private UriContentWidget show(final String uri, final Class<?> first) throws Exception {
        return ui(() -> {
            final UriContentWidget widget = UriContentWidget.create(uri, handler,
                    content -> new LinearLayoutTest.Box(10, 10, 1));
            // Loading must not start before the widget is in a shown tree.
            assertEquals(0, widget.getChildCount(), "nothing loads while the widget is not shown");
            root.setContent(widget);
            root.setSize(40, 30);
            // The first child appears in the same event-thread turn as setContent and setSize,
            // before any worker result.
            assertTrue(first.isInstance(widget.getChild(0)), "first shown: " + widget.getChild(0));
            return widget;
        });
    }

    @Test
    void loadsWhatItsUriNamesOnceShownAndShowsItCentred() throws Exception {
        final Path file = Files.writeString(dir.resolve("a.txt"), "first");
        final UriContentWidget widget = show(file.toUri().toString(), LoadingIndicator.class);

        final Widget shown = awaitChild(widget, LinearLayoutTest.Box.class);
        assertEquals(List.of("first"), handler.loaded);
        assertEquals(4, handler.context.getPixelRatio(), "made for the display that shows it");
        final CairoBitmap bitmap = new CairoBitmap(40, 30);
        ui(() -> {
            root.paint(bitmap.graphics());
            return null;
        });
        assertEquals(0, shown.getX(), "the content fills the widget");
        assertEquals(40, shown.getWidth());
        assertEquals(0xFFFF00FF, LinearLayoutTest.pixel(bitmap, 0, 15));

        // The same bytes again: the loader answers that they are current, and nothing is made.
        ui(() -> {
            widget.reload();
            return null;
        });
        // Waits long enough for a reload to have landed had it made anything; the child must still
        // be the same object.
        Thread.sleep(200);
        assertSame(shown, ui(() -> widget.getChild(0)));
        assertEquals(List.of("first"), handler.loaded);

        // New bytes: the old content is let go once the new is shown.
        Files.writeString(file, "second");
        ui(() -> {
            widget.reload();
            return null;
        });
        // Polls until a Box other than the first one is shown; the pattern binding inside the loop
        // condition names that Box.
        final long end = System.currentTimeMillis() + 5000;
        // Until the new content is shown: a loading indicator may stand between the two.
        while (!(ui(() -> widget.getChildCount() == 1 ? widget.getChild(0) : null) instanceof LinearLayoutTest.Box box
                && box != shown) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(List.of("first", "second"), handler.loaded);
        // The old text is released only after the new one is shown, so the list holds first alone.
        assertEquals(List.of("first"), ui(() -> List.copyOf(handler.released)));

        // A new URI drops the content at once; an empty one leaves the widget empty.
        ui(() -> {
            // An empty URI leaves no content, and the second content is released at once, not on
            // the next load.
            widget.setUri("");
            return null;
        });
        assertEquals(0, (int) ui(widget::getChildCount));
        assertEquals(List.of("first", "second"), ui(() -> List.copyOf(handler.released)));
    }

    @Test
    void showsTheErrorWhereNoLoaderReadsTheUriOrTheFileCannotBeRead() throws Exception {
        // No loader reads the mem scheme here, so the error image shows at once, with no loading
        // indicator.
        final UriContentWidget unknown = show("mem:/nothing", ImageWidget.class);
        final ImageWidget error = (ImageWidget) ui(() -> unknown.getChild(0));
        assertEquals("Unrecognized file location mem:/nothing", error.getTooltip());
        assertTrue(error.getChild(0) instanceof IconWidget);

        final Path missing = dir.resolve("missing.txt");
        final UriContentWidget unreadable = show(missing.toUri().toString(), LoadingIndicator.class);
        final ImageWidget failed = (ImageWidget) awaitChild(unreadable, ImageWidget.class);
        assertTrue(failed.getTooltip().contains("missing.txt"), failed.getTooltip());
        // The handler is never called for a file that cannot be opened.
        assertTrue(handler.loaded.isEmpty());

        // Shown again, a widget with an error tries again: now the file is there.
        Files.writeString(missing, "late");
        ui(() -> {
            // Hiding the widget and showing it again makes a widget with an error start a new
            // load.
            unreadable.setVisible(false);
            unreadable.setVisible(true);
            return null;
        });
        awaitChild(unreadable, LinearLayoutTest.Box.class);
        assertEquals(List.of("late"), handler.loaded);
    }
}
