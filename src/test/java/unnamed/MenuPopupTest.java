/*
 * Drives the running program's toolbar menus, which open in popup surfaces of their own. One test
 * undoes a tempo edit from Edit, redoes it with Ctrl+Shift+Z, closes a menu with Escape, and saves
 * and reopens the document. Another shows that Add > Track is one undoable step whose undo and
 * redo the editor's track list follows. A third checks where a menu opens after the window moves,
 * including when the press event's screen point is the only record of the window's place. The last
 * reads files that are not documents. Each UI test starts the program and exits it in finally.
 */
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

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.choose;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.key;
import static unnamed.MainWindowDriver.menuButton;
import static unnamed.MainWindowDriver.popupSurface;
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
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // The tempo object of the toolbar's document is kept and read again after each step.
            final Tempo tempo = onUi(() -> toolbar.getDocumentHandle().getCore().getTransport().getTempo());
            // Setting the tempo is an edit of the history, which is what makes Undo enabled and
            // what it takes back.
            EventQueue.invokeAndWait(() -> tempo.set(133.0));

            // Edit opens below its button, Undo enabled, Redo not
            final MenuButton edit = (MenuButton) onUi(() -> find(toolbar, w -> w instanceof MenuButton
                    && find(w, c -> c instanceof TextLabel t && "Edit".equals(t.getText())) != null));
            await(() -> onUi(edit::getWidth) != 0); // laid out when the window first paints
            click(frameSurface(), edit);
            final MenuPopup popup = onUi(() -> edit.getWidgetRoot().getPopup());
            assertNotNull(popup, "the menu opens in a popup");
            // Entry 0 is Undo and entry 1 Redo; with nothing undone yet, Redo is disabled.
            final MenuItem undo = (MenuItem) popup.getMenu().getEntries().get(0);
            assertEquals("Undo", undo.getLabel());
            assertTrue(undo.enabledProperty().get());
            assertFalse(((MenuItem) popup.getMenu().getEntries().get(1)).enabledProperty().get());
            final LongPoint below = onUi(() -> edit.getAbsolutePosition());
            // Screen y of the popup = frame surface's screen y + button's y in the window + button
            // height; for a button at 8, 24 high in a frame at 100, the popup opens at 132.
            assertEquals(below.getY() + onUi(edit::getHeight) + frameSurface().getLocationOnScreen().y,
                    popupSurface().getLocationOnScreen().y, "below its button");

            // a click on Undo takes the edit back and closes the menu
            click(popupSurface(), onUi(() -> popup.getChild(0)));
            // 120.0 is the tempo before the edit, as a new document shows further down.
            assertEquals(120.0, onUi(tempo::get));
            assertTrue(onUi(popup::isClosed));
            // Closing clears the button's open menu as well as the popup.
            assertNull(onUi(edit::getOpenMenu));

            // the redo key of the mappings makes it again
            key(frameSurface(), KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
            assertEquals(133.0, onUi(tempo::get));

            // Escape closes a menu, its item not run
            click(frameSurface(), edit);
            // A new popup, since the earlier one was closed.
            final MenuPopup again = onUi(() -> edit.getWidgetRoot().getPopup());
            key(popupSurface(), KeyEvent.VK_ESCAPE, 0);
            assertTrue(onUi(again::isClosed));
            assertEquals(133.0, onUi(tempo::get));

            // saved, and opened again through the file opener, the document has its tempo
            final File file = dir.resolve("song.flt").toFile();
            // onUi takes a value-returning lambda, hence the return of null.
            onUi(() -> {
                DocumentFiles.write(toolbar.getDocumentHandle().getCore(), file);
                return null;
            });
            choose(toolbar, "File", "New");
            // A new document starts at 120, so the 133 checked next can only come from the file.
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

    /**
     * Add > Track is a step of the history: Edit > Undo takes the track back, and the keys of
     * the mappings make it again (Ctrl+Shift+Z) and take it back (Ctrl+Z); the editor panel follows.
     */
    @Test
    void addTrackIsAStepThatUndoTakesBack() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final DocumentContext document = onUi(() -> Application.get().getDocument());
            final EditorPanel editor = onUi(() -> (EditorPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), EditorPanel.class));
            // The count before the step, so the test does not depend on how many tracks a new
            // document has.
            final int tracks = onUi(() -> document.getCore().getTracks().size());
            // The menu button can only be clicked once it has been laid out and has a width.
            await(() -> onUi(menuButton(toolbar, "Add")::getWidth) != 0);
            choose(toolbar, "Add", "Track");
            assertEquals(tracks + 1, onUi(() -> document.getCore().getTracks().size()));
            choose(toolbar, "Edit", "Undo");
            assertEquals(tracks, onUi(() -> document.getCore().getTracks().size()), "adding the track was one step");
            // The editor's track list follows the document's tracks after undo and redo alike.
            assertEquals(tracks, onUi(() -> editor.getTrackList().getRowCount()));
            key(frameSurface(), KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
            assertEquals(tracks + 1, onUi(() -> document.getCore().getTracks().size()), "redo puts it back");
            assertEquals(tracks + 1, onUi(() -> editor.getTrackList().getRowCount()));
            key(frameSurface(), KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK);
            assertEquals(tracks, onUi(() -> document.getCore().getTracks().size()));
        } finally {
            exitProgram();
        }
    }

    /**
     * A menu opens under its button from where the window stands when it opens: after the
     * window moved, and where the toolkit's record of its place stays behind (as with no window
     * manager) from where the press says the server has it.
     */
    @Test
    void aMenuOpensUnderItsButtonWhereTheWindowStands() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final MenuButton add = menuButton(toolbar, "Add");
            await(() -> onUi(add::getWidth) != 0);
            // the window as wide as the screen: at its left, so that the menu needs no shift to stay on it
            MainWindowDriver.placedFrameSurface();
            final LongPoint corner = onUi(add::getAbsolutePosition);
            // The button's bottom in window coordinates.
            final int below = (int) (corner.getY() + onUi(add::getHeight));
            click(frameSurface(), add);
            assertEquals(new Point((int) corner.getX(), 90 + below), popupSurface().getLocationOnScreen());
            key(popupSurface(), KeyEvent.VK_ESCAPE, 0);

            // the server has the window at -100,50
            final int x = (int) corner.getX() + 5;
            final int y = (int) corner.getY() + 5;
            final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
            // The window coordinates are x, y while the screen coordinates are -100 + x, 50 + y,
            // so the event says the window's corner is at -100, 50.
            queue.postEvent(new MouseEvent(frameSurface(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON1_DOWN_MASK, x, y, -100 + x, 50 + y, 1, false, MouseEvent.BUTTON1));
            queue.postEvent(new MouseEvent(frameSurface(), MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                    x, y, -100 + x, 50 + y, 1, false, MouseEvent.BUTTON1));
            EventQueue.invokeAndWait(() -> { });
            // The popup takes its place from the press: screen x minus window x gives -100 for the
            // window, plus the button's x; screen y gives 50 plus the button's bottom.
            assertEquals(new Point(-100 + (int) corner.getX(), 50 + below), popupSurface().getLocationOnScreen());
        } finally {
            exitProgram();
        }
    }

    @Test
    void aFileOfAnotherFormatOrWithoutADocumentIsRefused(@TempDir final Path dir) throws Exception {
        // A text file lacks the document file's magic number and is refused before any content is
        // read.
        final File other = Files.writeString(dir.resolve("notes.txt"), "not a document").toFile();
        assertThrows(IncorrectMaginNumberException.class, () -> DocumentFiles.read(other));

        final File mappings = dir.resolve("keys.flt").toFile();
        try (OutputStream out = new FileOutputStream(mappings)) {
            // A valid file of the same format holding a mappings snapshot, not a document, so it
            // passes the magic number check but not the document check.
            FloatFileFormat.getInstance().write(new SerializableAdapter(new MappingsSnapshot()), out);
        }
        assertThrows(InvalidDocumentException.class, () -> DocumentFiles.read(mappings));
    }
}
