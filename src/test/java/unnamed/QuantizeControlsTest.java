package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.QuantizeAction;
import com.drarovan.flt.widget.core.timeline.QuantizeInspectorPanel;
import com.drarovan.flt.widget.screenset.NoteEditorPanel;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The note editor's quantize controls in the main window: the grid mode toggle and the fixed
 * length choice mark the value pressed, and the custom grid's choice field sets the value picked
 * in its menu.
 */
class QuantizeControlsTest {

    /** Job: clicks on the toggle's and the choice's buttons and a pick in the field's menu set the settings. */
    @Test
    void theToggleTheChoiceAndTheFieldsMenuSetTheQuantizeSettings() throws Exception {
        startProgram(10);
        awaitToolbar();
        try {
            final NoteEditorPanel editor = (NoteEditorPanel) onUi(() -> find(
                    Application.get().getMainWindow().getContent(), w -> w instanceof NoteEditorPanel));
            final QuantizeSettings settings = editor.getQuantizeSettings();
            final ToggleField gridMode = (ToggleField) onUi(() -> find(editor, w -> w instanceof ToggleField));
            final ChoiceWidget fixedLength = (ChoiceWidget) onUi(() -> find(
                    find(editor, w -> w instanceof QuantizeAction), w -> w instanceof ChoiceWidget));
            final ChoiceField division = (ChoiceField) onUi(() -> find(
                    find(editor, w -> w instanceof QuantizeInspectorPanel), w -> w.getClass() == ChoiceField.class));
            await(() -> onUi(gridMode::getWidth) != 0); // laid out when the window first paints
            final ToggleButton gridOn = (ToggleButton) onUi(() -> gridMode.getChild(0));
            assertFalse(onUi(gridOn::isSelected));
            assertTrue(onUi(() -> ((ToggleButton) gridMode.getChild(1)).isSelected()), "Off is marked");

            click(frameSurface(), gridOn);
            assertEquals(Boolean.TRUE, onUi(() -> settings.getGridMode().getValue()));
            assertTrue(onUi(gridOn::isSelected));
            assertFalse(onUi(() -> ((ToggleButton) gridMode.getChild(1)).isSelected()));

            click(frameSurface(), onUi(() -> fixedLength.getChild(0)));
            assertEquals(Boolean.TRUE, onUi(() -> settings.getFixedLengthSetting().getValue()));
            assertTrue(onUi(() -> ((ToggleButton) fixedLength.getChild(0)).isSelected()));

            // the field shows its value and opens its menu: the two offered, a line, then all
            assertEquals("Sixteenth", onUi(() -> ((TextLabel) find(division, w -> w instanceof TextLabel)).getText()));
            click(frameSurface(), division);
            final MenuPopup popup = onUi(() -> division.getWidgetRoot().getPopup());
            assertNotNull(popup, "the menu opens");
            assertEquals(3 + GridDivision.values().length, popup.getMenu().getEntries().size());
            click(popupSurface(), onUi(() -> popup.getChild(3 + GridDivision.QUARTER.ordinal())));
            assertTrue(onUi(popup::isClosed));
            assertEquals(GridDivision.QUARTER, onUi(() -> settings.getGridDivision().getValue()));
            assertEquals("Quarter", onUi(() -> ((TextLabel) find(division, w -> w instanceof TextLabel)).getText()));
            assertEquals(1.0, onUi(settings::getGridStep), 1e-9);
        } finally {
            exitProgram();
        }
    }
}
