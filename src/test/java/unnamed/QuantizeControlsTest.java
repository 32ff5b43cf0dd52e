/*
 * Finds the note editor in the running main window and drives its quantize controls by clicks.
 * These are the two-button grid mode toggle, the fixed length choice, and the grid division field
 * whose popup menu is built from GridDivision. After each click the test checks both the shared
 * QuantizeSettings and which buttons show as selected. assertInside walks the editor's widget tree
 * and checks that every choice, field or slider, and each of its ancestors up to the editor, fits
 * inside its parent.
 */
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
 * The note editor's quantize controls in the main window: each shows whole in the panel, the grid
 * mode toggle and the fixed length choice mark the value pressed, and the custom grid's choice
 * field sets the value picked in its menu and shows it whole.
 */
class QuantizeControlsTest {

    /** Clicks on the toggle's and the choice's buttons and a pick in the field's menu set the settings. */
    @Test
    void theToggleTheChoiceAndTheFieldsMenuSetTheQuantizeSettings() throws Exception {
        startProgram();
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
            // The check runs only once widths are set, since widgets still at size zero before the
            // first paint would tell nothing.
            onUi(() -> assertInside(editor, editor));
            final ToggleButton gridOn = (ToggleButton) onUi(() -> gridMode.getChild(0));
            assertFalse(onUi(gridOn::isSelected));
            // Child 0 is the On button and child 1 the Off button; at first, grid mode is off.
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
            // The popup's children follow its menu entries, so the entry for a division sits at 3
            // + its ordinal.
            click(popupSurface(), onUi(() -> popup.getChild(3 + GridDivision.THIRTY_SECOND.ordinal())));
            // A pick closes the popup.
            assertTrue(onUi(popup::isClosed));
            assertEquals(GridDivision.THIRTY_SECOND, onUi(() -> settings.getGridDivision().getValue()));
            final TextLabel shown = (TextLabel) onUi(() -> find(division, w -> w instanceof TextLabel));
            assertEquals("Thirty second", onUi(shown::getText));
            // the name, longer than the one before, shows whole
            await(() -> onUi(() -> shown.getWidth() == shown.computePreferredSize().getWidth()));
            // The step is a double, so it is compared within a tolerance of 1e-9.
            assertEquals(0.125, onUi(settings::getGridStep), 1e-9);
        } finally {
            exitProgram();
        }
    }

    /** Fails where a choice, field or slider under the editor, or a widget that holds it, is out of its parent. */
    private static boolean assertInside(final Widget editor, final Widget widget) {
        if (widget instanceof ChoiceWidget || widget instanceof ChoiceField || widget instanceof SliderControl) {
            // The walk goes from the widget up to the editor's direct child, checking each one
            // against its parent, so an overflowing ancestor fails too. The editor itself is not
            // checked against its own parent.
            for (Widget w = widget; w != editor; w = w.getParent()) {
                assertTrue(w.getX() >= 0 && w.getY() >= 0 && w.getX() + w.getWidth() <= w.getParent().getWidth()
                        && w.getY() + w.getHeight() <= w.getParent().getHeight(),
                        widget.getClass().getSimpleName() + " shows whole in " + w.getParent());
            }
        }
        widget.getChildren().forEach(child -> assertInside(editor, child));
        // The method returns true so that its call can be passed to onUi, which expects a value.
        return true;
    }
}
