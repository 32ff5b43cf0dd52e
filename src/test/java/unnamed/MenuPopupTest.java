package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentFiles;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.ramona.serial.SerializableAdapter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static unnamed.UiThread.onUi;

/**
 * The toolbar's menus open in popups of their own: Edit takes back the document's last edit, a
 * key of the mappings makes it again, and File's document opened again has its tempo.
 */
class MenuPopupTest {

    @Test
    void theEditMenuUndoesAnEditAndItsKeyRedoesIt(@TempDir final Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (run under xvfb-run)");
        Application.main(new String[0]);
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Tempo tempo = onUi(() -> toolbar.getDocumentHandle().getCore().getTransport().getTempo());
            EventQueue.invokeAndWait(() -> tempo.set(133.0));

            // Edit opens below its button, Undo enabled, Redo not
            final MenuButton edit = (MenuButton) onUi(() -> find(toolbar, w -> w instanceof MenuButton
                    && find(w, c -> c instanceof TextLabel t && "Edit".equals(t.getText())) != null));
            for (int i = 0; i < 100 && onUi(edit::getWidth) == 0; i++) {
                Thread.sleep(50); // laid out when the window first paints
            }
            click(frameSurface(), edit);
            final MenuPopup popup = onUi(() -> edit.getWidgetRoot().getPopup());
            assertNotNull(popup, "the menu opens in a popup");
            final MenuItem undo = (MenuItem) popup.getMenu().getEntries().get(0);
            assertEquals("Undo", undo.getLabel());
            assertTrue(undo.enabledProperty().get());
            assertFalse(((MenuItem) popup.getMenu().getEntries().get(1)).enabledProperty().get());
            final LongPoint below = onUi(() -> edit.getAbsolutePosition());
            assertEquals(below.getY() + onUi(edit::getHeight) + frameSurface().getLocationOnScreen().y,
                    popupSurface().getLocationOnScreen().y, "below its button");

            // a click on Undo takes the edit back and closes the menu
            click(popupSurface(), onUi(() -> popup.getChild(0)));
            assertEquals(120.0, onUi(tempo::get));
            assertTrue(onUi(popup::isClosed));
            assertNull(onUi(edit::getOpenMenu));

            // the redo key of the mappings makes it again
            final MainWindow window = onUi(() -> Application.get().getMainWindow());
            EventQueue.invokeAndWait(() -> window.input(new com.drarovan.windowing_system.InputEvent(
                    com.drarovan.windowing_system.InputEvent.Kind.KEY_PRESSED, 0, 0, 0, 0, 0, KeyEvent.VK_Z, null,
                    com.drarovan.windowing_system.InputEvent.CONTROL | com.drarovan.windowing_system.InputEvent.SHIFT)));
            assertEquals(133.0, onUi(tempo::get));

            // Escape closes a menu, its item not run
            click(frameSurface(), edit);
            final MenuPopup again = onUi(() -> edit.getWidgetRoot().getPopup());
            EventQueue.invokeAndWait(() -> again.input(new com.drarovan.windowing_system.InputEvent(
                    com.drarovan.windowing_system.InputEvent.Kind.KEY_PRESSED, 0, 0, 0, 0, 0, KeyEvent.VK_ESCAPE,
                    null, 0)));
            assertTrue(onUi(again::isClosed));
            assertEquals(133.0, onUi(tempo::get));

            // saved, and opened again through the file opener, the document has its tempo
            final File file = dir.resolve("song.flt").toFile();
            onUi(() -> {
                DocumentFiles.write(toolbar.getDocumentHandle().getCore(), file);
                return null;
            });
            EventQueue.invokeAndWait(() -> Application.get().getDocumentFiles().newDocument());
            assertEquals(120.0, onUi(() -> Application.get().getDocument().getCore().getTransport().getTempo().get()));
            EventQueue.invokeAndWait(() -> Application.get().getDocumentFiles().openFile(file, false, true));
            final DocumentContext opened = onUi(() -> Application.get().getDocument());
            assertEquals(file, opened.getFile());
            assertEquals(133.0, onUi(() -> opened.getCore().getTransport().getTempo().get()));
            assertFalse(opened.getHistory().canUndo(), "an opened document has no edits yet");
        } finally {
            EventQueue.invokeAndWait(() -> Application.get().exit());
        }
    }

    @Test
    void aFileOfAnotherFormatOrWithoutADocumentIsRefused(@TempDir final Path dir) throws Exception {
        final File other = Files.writeString(dir.resolve("notes.txt"), "not a document").toFile();
        assertThrows(IncorrectMaginNumberException.class, () -> DocumentFiles.read(other));

        final File mappings = dir.resolve("keys.flt").toFile();
        try (OutputStream out = new FileOutputStream(mappings)) {
            FloatFileFormat.getInstance().write(new SerializableAdapter(new MappingsSnapshot()), out);
        }
        assertThrows(InvalidDocumentException.class, () -> DocumentFiles.read(mappings));
    }

    /** Clicks the middle of the widget, as the host hands a click to the surface of its window. */
    private static void click(final Component surface, final Widget widget) throws Exception {
        final LongPoint p = onUi(widget::getAbsolutePosition);
        final int x = (int) (p.getX() + onUi(widget::getWidth) / 2);
        final int y = (int) (p.getY() + onUi(widget::getHeight) / 2);
        final java.awt.EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        final long now = System.currentTimeMillis();
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_PRESSED, now, java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                x, y, 1, false, MouseEvent.BUTTON1));
        queue.postEvent(new MouseEvent(surface, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
        EventQueue.invokeAndWait(() -> { });
    }

    private static Component frameSurface() {
        Frame showing = null;
        for (final Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && MainWindow.TITLE.equals(frame.getTitle())) {
                showing = frame;
            }
        }
        return showing.getComponent(0);
    }

    /** @return the surface of the popup that shows: a window of the main window's, with no frame. */
    private static Component popupSurface() {
        java.awt.Window showing = null;
        for (final java.awt.Window window : java.awt.Window.getWindows()) {
            if (window.isShowing() && !(window instanceof Frame) && window.getOwner() instanceof Frame) {
                showing = window;
            }
        }
        return showing.getComponent(0);
    }

    private static TransportToolbar awaitToolbar() throws Exception {
        for (int i = 0; i < 200; i++) {
            final TransportToolbar toolbar = onUi(() -> {
                final Application application = Application.get();
                final MainWindow window = application == null ? null : application.getMainWindow();
                return window == null || window.getContent() == null ? null
                        : (TransportToolbar) find(window.getContent(), w -> w instanceof TransportToolbar);
            });
            if (toolbar != null) {
                return toolbar;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no toolbar shown");
    }

    private static Widget find(final Widget root, final Predicate<Widget> match) {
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
}
