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
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The toolbar's menus open in popups of their own: Edit takes back the document's last edit, a
 * key of the mappings makes it again, and File's document opened again has its tempo.
 */
class MenuPopupTest {

    @Test
    void theEditMenuUndoesAnEditAndItsKeyRedoesIt(@TempDir final Path dir) throws Exception {
        startProgram(10);
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Tempo tempo = onUi(() -> toolbar.getDocumentHandle().getCore().getTransport().getTempo());
            EventQueue.invokeAndWait(() -> tempo.set(133.0));

            // Edit opens below its button, Undo enabled, Redo not
            final MenuButton edit = (MenuButton) onUi(() -> find(toolbar, w -> w instanceof MenuButton
                    && find(w, c -> c instanceof TextLabel t && "Edit".equals(t.getText())) != null));
            await(() -> onUi(edit::getWidth) != 0); // laid out when the window first paints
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
            exitProgram();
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
}
