package unnamed;

import com.drarovan.flt.app.Application;
import org.junit.jupiter.api.Test;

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
 * The Mappings tab's "Action" column in the main window: a mapping's check shows it on, and a
 * click turns it off and on again.
 */
class MappingCheckTest {

    @Test
    void aClickOnAMappingsCheckTurnsItOffAndOn() throws Exception {
        startProgram();
        awaitToolbar();
        try {
            final Widget content = onUi(() -> Application.get().getMainWindow().getContent());
            final Widget tab = onUi(() -> find(content, w -> w instanceof ToggleButton
                    && find(w, l -> l instanceof TextLabel t && "Mappings".equals(t.getText())) != null));
            click(frameSurface(), tab);
            await(() -> onUi(() -> find(content, w -> w instanceof CheckWidget c && c.getWidth() != 0)) != null);
            final CheckWidget check = (CheckWidget) onUi(() -> find(content,
                    w -> w instanceof CheckWidget c && c.getWidth() != 0));
            assertTrue(onUi(check::isSelected), "a mapping is on");
            assertTrue(onUi(() -> check.getChild(0).isVisible()), "its check mark shows");

            click(frameSurface(), check);
            assertFalse(onUi(check::isSelected));
            assertFalse(onUi(() -> check.getChild(0).isVisible()));
            click(frameSurface(), check);
            assertTrue(onUi(check::isSelected));
        } finally {
            exitProgram();
        }
    }
}
