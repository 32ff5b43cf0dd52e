/*
 * Checks that KeyShortcuts runs the action whose mapped key is pressed and follows a later change
 * to the mappings. Actions are looked up by name when a key is pressed, so redo, added after
 * setMappings, still runs.
 */
package unnamed;

import com.drarovan.windowing_system.InputEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class KeyShortcutsTest {

    @Test
    void aKeyOfTheMappingsRunsItsActionAndFollowsAChangedMapping(@TempDir final File folder) throws Exception {
        final List<String> ran = new ArrayList<>();
        final KeyShortcuts shortcuts = new KeyShortcuts();
        shortcuts.addAction("undo", () -> ran.add("undo"));
        // The temporary folder starts empty, so the mappings loaded from it are the defaults; the
        // test expects Ctrl+Z for undo and Ctrl+Shift+Z for redo among them.
        final ShortcutMappings mappings = KeyShortcuts.load(folder);
        shortcuts.setMappings(mappings);
        shortcuts.addAction("redo", () -> ran.add("redo"));

        assertTrue(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL));
        assertTrue(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL | InputEvent.SHIFT));
        assertEquals(List.of("undo", "redo"), ran);

        // the user gives redo another key: the old one runs nothing
        mappings.valueObservers.setAttribute("redo", "Ctrl+Y");
        assertFalse(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL | InputEvent.SHIFT));
        assertTrue(shortcuts.keyPressed(KeyEvent.VK_Y, InputEvent.CONTROL));
        assertEquals(List.of("undo", "redo", "redo"), ran);
        // a key of an action that the program does not offer runs nothing
        assertFalse(shortcuts.keyPressed(KeyEvent.VK_S, InputEvent.CONTROL));
    }
}
