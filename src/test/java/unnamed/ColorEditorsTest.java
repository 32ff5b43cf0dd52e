/*
 * Shows composite colour editors in a WidgetRoot and checks that their parts stay in step. The
 * colour field's square and hex text follow the editor and feed their edits back. The palette
 * pushes one colour into its square and four child editors, and takes alpha from a drag on its
 * alpha picker. After module registration, the square's widget type reads, writes and reports its
 * colour by numeric id.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The editors built of colour widgets: the colour field, the palette and the square's type. */
class ColorEditorsTest {

    @Test
    void theFieldsSquareAndEditorFollowEachOther() {
        final ColorFieldEditor editor = ColorFieldEditor.create();
        ColorValuesEditorTest.show(editor, 200, 30);
        // The field lays its parts out in one row, with the square first and the hex field second.
        final Widget row = editor.getChild(0);
        final ColorSquareWidget square = (ColorSquareWidget) row.getChild(0);
        final HexField field = (HexField) row.getChild(1);
        editor.setColor(new Color(1f, 0.5f, 0f, 1f));
        assertEquals("#ff8000", square.getColor().toHex());
        assertEquals("#ff8000", field.getText());
        // Setting the square's colour flows back to the editor and on to the hex text, so the link
        // runs both ways.
        square.setColor(new RgbaColor(0f, 0f, 1f, 1f));
        assertEquals("#0000ff", editor.getColor().toHex());
        assertEquals("#0000ff", field.getText());
    }

    @Test
    void thePalettesChildrenShareOneColourAndTheAlphaPickerSetsItsAlpha() {
        final ColorPaletteWidgetFactory palette = ColorPaletteWidgetFactory.create();
        final WidgetRoot root = ColorValuesEditorTest.show(palette, 500, 300);
        final Widget grid = palette.getChild(0);
        final ColorSquareWidget square = (ColorSquareWidget) grid.getChild(0);
        final List<AbstractColorEditor> editors = new ArrayList<>();
        // Grid child 0 is the square; children 1 to 4 are the editors, which must all carry the
        // palette's colour.
        for (int i = 1; i < 5; i++) {
            editors.add((AbstractColorEditor) grid.getChild(i));
        }
        palette.setColor(new Color(0.2f, 0.4f, 0.6f, 1f));
        assertEquals("#336699", square.getColor().toHex());
        for (final AbstractColorEditor child : editors) {
            assertEquals("#336699", child.getColor().toHex(), child.getClass().getSimpleName());
        }

        final AlphaPicker alpha = (AlphaPicker) grid.getChild(3);
        final LongPoint at = alpha.getAbsolutePosition();
        final double y = at.getY() + alpha.getHeight() / 2.0;
        // The press lands one pixel inside the right edge, where alpha is full, and the drag ends
        // at mid-width, so alpha comes out near 0.5 and spreads to every part.
        root.pointerPressed(at.getX() + alpha.getWidth() - 1, y, 1);
        root.pointerMoved(at.getX() + alpha.getWidth() / 2.0, y);
        root.pointerReleased(at.getX() + alpha.getWidth() / 2.0, y, 1);
        assertEquals(0.5f, palette.getColor().getAlpha(), 0.01f);
        assertEquals(palette.getColor().toHex(), square.getColor().toHex());
        for (final AbstractColorEditor child : editors) {
            assertEquals(palette.getColor().toHex(), child.getColor().toHex(), child.getClass().getSimpleName());
        }
    }

    @Test
    void theSquaresTypeSetsItsColourById() {
        final ModuleHandle modules = new ModuleHandle("flt");
        ComplexWidgets.register(modules);
        // The "color" field is looked up only after the module handle has completed registration.
        modules.completeRegistration();
        final ColorSquareWidgetType type = ColorSquareWidgetType.INSTANCE;
        assertTrue(type.getFields().stream().anyMatch(field -> field.getName().equals("color")),
                "the colour, after the three passes");

        final ColorSquareWidget square = ColorSquareWidget.create();
        final List<Object> heard = new ArrayList<>();
        // The listener records the square's colour when the event fires, so the list shows that
        // the value is stored before listeners run.
        type.addValueListenerOf(square, 8323, e -> heard.add(square.getColor()));
        final RgbaColor red = new RgbaColor(1f, 0f, 0f, 1f);
        type.setWidgetValueOf(square, 8323, red);
        assertEquals(red, type.getValueOf(square, 8323));
        assertEquals(List.of(red), heard);
        // Any id other than 8323 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.setWidgetValueOf(square, 8324, red));
    }
}
