/*
 * Checks the panel that lists key mappings: that it shows each action's key, that changing a key
 * reaches the panel, the saved file and the live shortcuts, and that a key given to one action is
 * taken from another. open() registers two recorded actions, loads mappings from the temporary
 * folder and builds the document and panel from them; it must run before keyOf or savedKey, which
 * read the fields it sets. texts walks the widget tree for label text, and savedKey reads the file
 * back. The last test runs the whole program with its home folder moved into the temporary folder.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.windowing_system.InputEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class MappingPanelTest {

    /**
     * A fresh folder per test, so every test starts from the default keys with no saved file.
     */
    @TempDir
    File folder;

    /**
     * Action ids in the order their actions ran, used to check which action a key press triggered.
     */
    private final List<String> ran = new ArrayList<>();
    private final KeyShortcuts shortcuts = new KeyShortcuts();
    private ShortcutMappings mappings;
    private KeyMappingDocument document;

    private MappingPanel open() throws Exception {
        shortcuts.addAction("undo", () -> ran.add("undo"));
        shortcuts.addAction("redo", () -> ran.add("redo"));
        // Loaded from the temporary folder, so the mappings are the defaults and changes are
        // written there.
        mappings = KeyShortcuts.load(folder);
        shortcuts.setMappings(mappings);
        // The document pairs the mappings with the registered action ids, which is why the actions
        // must be added first.
        document = new KeyMappingDocument(mappings, shortcuts.getActionIds());
        return MappingPanel.create(new PanelContext(new PanelModel()), document);
    }

    /**
     * Depth-first, so the texts come in tree order; only ValueLabel contributes text.
     */
    private static void texts(final Widget widget, final List<String> into) {
        if (widget instanceof ValueLabel label) {
            into.add(label.textProperty().get());
        }
        widget.getChildren().forEach(child -> texts(child, into));
    }

    private static List<String> texts(final Widget widget) {
        final List<String> into = new ArrayList<>();
        texts(widget, into);
        return into;
    }

    private DataSource keyOf(final String action) {
        // The first mapping row named after the action; orElseThrow makes a misspelt action fail
        // at once rather than return null.
        return document.getKeyboard().getMappings().stream().filter(node -> node.getName().equals(action))
                .findFirst().orElseThrow().getSourceTarget().getSource();
    }

    private Object savedKey(final String action) throws Exception {
        // Reads the file as written to disk, so it checks what was saved, not what is held in
        // memory; an action with no key gives null.
        return new MappingsEntry("in use", mappings.getFile().toFile(KeyShortcuts.KIND), true).getSnapshot()
                .getAttribute(action);
    }

    @Test
    void thePanelShowsTheKeyOfAnActionAndKeepsAChangedKey() throws Exception {
        final MappingPanel panel = open();
        ScreensetTest.show(panel, 400, 300);
        final List<String> shown = texts(panel);
        // The defaults of the two actions; the list is printed on failure to show what the panel
        // held.
        assertTrue(shown.containsAll(List.of("undo", "Ctrl+Z", "redo", "Ctrl+Shift+Z")), shown.toString());

        // Changing the row's source is enough: the panel, the saved file and the shortcuts all
        // follow.
        keyOf("undo").setValue("Ctrl+U");
        assertTrue(texts(panel).contains("Ctrl+U"));
        assertFalse(texts(panel).contains("Ctrl+Z"));
        assertEquals("Ctrl+U", savedKey("undo"));
        // keyPressed returns whether an action ran; Ctrl+Z no longer maps to anything.
        assertTrue(shortcuts.keyPressed(KeyEvent.VK_U, InputEvent.CONTROL));
        assertFalse(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL));
        assertEquals(List.of("undo"), ran);
    }

    @Test
    void aKeyBoundToAnotherActionIsTakenFromIt() throws Exception {
        final MappingPanel panel = open();
        keyOf("redo").setValue("Ctrl+Z");

        // The action the key was taken from keeps an empty key in the panel, while its file entry
        // is removed entirely.
        assertEquals("", keyOf("undo").getValue());
        assertEquals("Ctrl+Z", keyOf("redo").getValue());
        // Exactly one row shows the key, so a key never belongs to two actions.
        assertEquals(1, texts(panel).stream().filter("Ctrl+Z"::equals).count());
        assertNull(savedKey("undo"));
        assertEquals("Ctrl+Z", savedKey("redo"));
        assertTrue(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL));
        assertEquals(List.of("redo"), ran);

        // the key given back to undo leaves redo without one
        keyOf("undo").setValue("Ctrl+Z");
        assertEquals("", keyOf("redo").getValue());
        assertTrue(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL));
        // ran keeps the earlier entry, so the list now shows redo then undo.
        assertEquals(List.of("redo", "undo"), ran);
    }

    @Test
    void theRemoveButtonOfARowTakesTheKeyAway() throws Exception {
        open();
        // Row 0 is the undo mapping, as the assertions that follow show.
        document.getKeyboard().getMappings().get(0).getRemoveAction().run();
        assertEquals("", keyOf("undo").getValue());
        assertNull(savedKey("undo"));
        assertFalse(shortcuts.keyPressed(KeyEvent.VK_Z, InputEvent.CONTROL));
    }

    /** The mappings tab of the main window's browser group shows the keys of the program's actions. */
    @Test
    void theMappingsTabOfTheMainWindowShowsTheKeysInUse() throws Exception {
        final String home = System.getProperty("user.home");
        // The program saves its keys under the user's home, so pointing the home at the temporary
        // folder keeps the real one untouched; it is restored only after the program has exited.
        System.setProperty("user.home", folder.getPath());
        try {
            startProgram();
            onUi(() -> {
                // Found whether or not its tab is the one shown, because find walks the whole
                // tree.
                final Widget panel = MainWindowDriver.find(Application.get().getMainWindow().getContent(),
                        MappingPanel.class::isInstance); // shown or not
                assertInstanceOf(MappingsPanel.class, panel.getParent(), "the mappings tab shows the mapping panel");
                assertTrue(texts(panel).containsAll(List.of("save", "Ctrl+S", "undo", "Ctrl+Z")), texts(panel).toString());
                // Changing the mappings directly, not through the panel, must still update the
                // panel and write the file.
                Application.get().getMainWindow().getShortcuts().getMappings().valueObservers.setAttribute("save", "Ctrl+W");
                assertTrue(texts(panel).contains("Ctrl+W"));
                assertTrue(new File(folder, ".drarovan-studio/shortcuts/keys.json").isFile(), "the changed keys are saved");
                return null;
            });
        } finally {
            exitProgram();
            System.setProperty("user.home", home);
        }
    }
}
