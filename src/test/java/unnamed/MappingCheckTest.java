/*
 * Drives the running program through its main window to check the check boxes in the Mappings tab.
 * The first test opens the tab by clicking its toggle button, waits for a laid-out CheckWidget,
 * and toggles it twice. The second turns the first mapping's check off, shows with Ctrl+N that its
 * key then does nothing, even after File > New, and shows that turning it on again makes the key
 * create a document. Each test starts the program and exits it in finally; all widget access goes
 * through onUi, and the waits poll with await.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import org.junit.jupiter.api.Test;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.addSelectedTrack;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.choose;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.key;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The Mappings tab's "Action" column in the main window: a mapping's check shows it on, and a
 * click turns it off and on again.
 */
class MappingCheckTest {

    @Test
    void aClickOnAMappingsCheckTurnsItOffAndOn() throws Exception {
        startProgram();
        awaitToolbar();
        try {
            // Widgets belong to the UI thread, so even reading the content tree goes through onUi.
            final Widget content = onUi(() -> Application.get().getMainWindow().getContent());
            // The tab is the ToggleButton that has a TextLabel reading "Mappings" somewhere below
            // it; find returning null means no match, which the inner test uses.
            final Widget tab = onUi(() -> find(content, w -> w instanceof ToggleButton
                    && find(w, l -> l instanceof TextLabel t && "Mappings".equals(t.getText())) != null));
            click(frameSurface(), tab);
            // A check that has not been laid out yet has width 0, so this polls until the tab's
            // content has been sized after the click.
            await(() -> onUi(() -> find(content, w -> w instanceof CheckWidget c && c.getWidth() != 0)) != null);
            // The same search is repeated because await only reports that a match exists, not
            // which widget it is.
            final CheckWidget check = (CheckWidget) onUi(() -> find(content,
                    w -> w instanceof CheckWidget c && c.getWidth() != 0));
            assertTrue(onUi(check::isSelected), "a mapping is on");
            // Child 0 of the check is the mark whose visibility follows the selection.
            assertTrue(onUi(() -> check.getChild(0).isVisible()), "its check mark shows");

            click(frameSurface(), check);
            // One click flips the selection, and the mark hides with it.
            assertFalse(onUi(check::isSelected));
            assertFalse(onUi(() -> check.getChild(0).isVisible()));
            click(frameSurface(), check);
            assertTrue(onUi(check::isSelected));
        } finally {
            exitProgram();
        }
    }

    /**
     * The "new" mapping turned off by its check runs nothing by its key (Ctrl+N leaves the
     * document with its track), stays off in the Mappings tab of File > New, and turned on again
     * its key makes a new document.
     */
    @Test
    void aMappingTurnedOffRunsNothingByItsKeyAndStaysOffAfterFileNew() throws Exception {
        startProgram();
        try {
            final DocumentContext first = onUi(() -> Application.get().getDocument());
            addSelectedTrack(awaitToolbar());
            click(frameSurface(), newMappingsCheck());
            // Ctrl+N is the key of the "new" mapping, now switched off by the click above.
            key(frameSurface(), KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
            assertSame(first, onUi(() -> Application.get().getDocument()), "an off key runs nothing");
            // One track, as added before the key, shows the document was left untouched as well as
            // unreplaced.
            assertEquals(1, onUi(() -> first.getCore().getTracks().size()));

            // File > New still works from the menu, because only the key mapping was switched off.
            choose(awaitToolbar(), "File", "New");
            final DocumentContext second = onUi(() -> Application.get().getDocument());
            assertNotSame(first, second);
            addSelectedTrack(awaitToolbar());
            final CheckWidget check = newMappingsCheck();
            // The off state of the mapping outlives the first document, so the new Mappings tab
            // reads it back as off.
            assertFalse(onUi(check::isSelected), "the new Mappings tab shows the mapping off");
            key(frameSurface(), KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
            assertSame(second, onUi(() -> Application.get().getDocument()));

            click(frameSurface(), check);
            key(frameSurface(), KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
            // With the check on again, the same key replaces the document.
            assertNotSame(second, onUi(() -> Application.get().getDocument()), "on again, the key makes a new one");
        } finally {
            exitProgram();
        }
    }

    /** @return the check of the first mapping, "new", once a click on the Mappings tab shows it. */
    private static CheckWidget newMappingsCheck() throws Exception {
        // The tab is clicked on each call, so the check is found again in the tab as it is shown
        // for the current document.
        final Widget content = onUi(() -> Application.get().getMainWindow().getContent());
        click(frameSurface(), labelled(content, ToggleButton.class, "Mappings"));
        await(() -> onUi(() -> find(content, w -> w instanceof CheckWidget c && c.getWidth() != 0)) != null);
        return (CheckWidget) onUi(() -> find(content, w -> w instanceof CheckWidget c && c.getWidth() != 0));
    }
}
