/*
 * Exercises ColorSwatchWidget in several ways: how it paints, and what a press and release leave
 * in pendingColor. It checks when listeners hear of a change, and how the PopupColorChooserButton
 * type reaches its colour, listeners and flags through numeric ids. It also covers how
 * ColorSwatchList lays its swatches out and takes the colour of the one clicked. Each case builds
 * the widget through swatch(), and most show it in a fixed-size root before pointing or painting.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The swatch, its type by id, and the list of swatches. */
class ColorSwatchTest {
    private static final Color RED = new Color(1f, 0f, 0f, 1f);
    private static final Color BLUE = new Color(0f, 0f, 1f, 1f);

    /** The swatch's type does not set it up: here the test does. */
    static ColorSwatchWidget swatch() {
        // The instance initializer runs after the ColorSwatchWidget constructor, so initialize()
        // is called on a fully built object.
        return new ColorSwatchWidget() {
            {
                initialize();
            }
        };
    }

    /**
     * The bitmap is square, and its size matches the root's width and height so that pixel
     * coordinates line up.
     */
    static CairoBitmap paint(final WidgetRoot root, final int size) {
        final CairoBitmap bitmap = new CairoBitmap(size, size);
        root.paint(bitmap.graphics());
        return bitmap;
    }

    @Test
    void drawsItsColourInAFrameAndTheHighlightWhenSelected() {
        final ColorSwatchWidget swatch = swatch();
        final WidgetRoot root = ColorValuesEditorTest.show(swatch, 20, 20);
        swatch.setColor(RED);
        CairoBitmap bitmap = paint(root, 20);
        assertEquals(0xFFFF0000, LinearLayoutTest.pixel(bitmap, 10, 10));
        // Row 0 is the frame, where a half-dark line over red reads as 0x7F red; row 1 is already
        // plain red.
        assertEquals(0xFF7F0000, LinearLayoutTest.pixel(bitmap, 10, 0), "the half-dark frame over the colour");
        assertEquals(0xFFFF0000, LinearLayoutTest.pixel(bitmap, 10, 1));
        swatch.setSelected(true);
        bitmap = paint(root, 20);
        // Selection adds a highlight on row 1, inside the frame, and leaves the centre red.
        assertNotEquals(0xFFFF0000, LinearLayoutTest.pixel(bitmap, 10, 1), "the highlight inside the frame");
        assertEquals(0xFFFF0000, LinearLayoutTest.pixel(bitmap, 10, 10));
    }

    @Test
    void aPrimaryPressShowsTheDefaultColourAndItsReleaseTheSelectedOne() {
        final ColorSwatchWidget swatch = swatch();
        final WidgetRoot root = ColorValuesEditorTest.show(swatch, 20, 20);
        // A press and release with button 3 leave pendingColor null. Only button 1 sets it: to the
        // default colour on press, then to the selected colour on release.
        root.pointerPressed(10, 10, 3);
        root.pointerReleased(10, 10, 3);
        assertNull(swatch.pendingColor, "other buttons start nothing");
        root.pointerPressed(10, 10, 1);
        assertEquals(root.getScreenStyle().getDefaultColor(), swatch.pendingColor);
        root.pointerReleased(10, 10, 1);
        assertEquals(root.getScreenStyle().getSelectedColor(), swatch.pendingColor);
    }

    /** An equal colour tells nobody; a new one is in the field before the listeners hear (new, old). */
    @Test
    void colourChangesReachListenersAfterTheField() {
        final ColorSwatchWidget swatch = swatch();
        final List<Object> heard = new ArrayList<>();
        // Each event records the field's value at that moment, the new value and the old one. The
        // first record shows the field already holds RED when listeners run, and that the swatch
        // started at Color.DEFAULT.
        final ValueListener listener = e -> {
            final ValueChangeEvent event = (ValueChangeEvent) e;
            heard.add(List.of(swatch.getColor(), event.getNewValue(), event.getOldValue()));
        };
        swatch.addColorListener(listener);
        swatch.setColor(RED);
        // An equal but distinct Color instance fires nothing, so the comparison is by value.
        swatch.setColor(new Color(1f, 0f, 0f, 1f));
        assertEquals(List.of(List.of(RED, RED, Color.DEFAULT)), heard);
        swatch.removeColorListener(listener);
        // After removal, BLUE is set without adding a record.
        swatch.setColor(BLUE);
        assertEquals(1, heard.size());

        // The colour square keeps the same rule: one event for green, none for the equal copy, and
        // the square's starting colour as the old value.
        final ColorSquareWidget square = ColorSquareWidget.create();
        final RgbaColor before = square.getColor();
        final RgbaColor green = new RgbaColor(0f, 1f, 0f, 1f);
        square.addListener(e -> {
            final ValueChangeEvent event = (ValueChangeEvent) e;
            heard.add(List.of(square.getColor(), event.getNewValue(), event.getOldValue()));
        });
        square.setColor(green);
        square.setColor(new RgbaColor(0f, 1f, 0f, 1f));
        assertEquals(List.of(green, green, before), heard.get(1));
        assertEquals(2, heard.size());
    }

    @Test
    void theTypeReachesTheSwatchByItsIds() {
        final PopupColorChooserButton type = PopupColorChooserButton.INSTANCE;
        final ColorSwatchWidget swatch = swatch();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = e -> heard.add(((ValueChangeEvent) e).getNewValue());
        // applyObjectToNodeAlt attaches the listener under id 8316; applyColorToNode then stores
        // RED without an event.
        type.applyObjectToNodeAlt(swatch, 8316, listener);
        type.applyColorToNode(swatch, 8316, RED);
        assertEquals(RED, type.getColorFromNode(swatch, 8316));
        assertEquals(List.of(), heard, "stored quietly");
        // setColorOnNode and setColorPropertyOnNode both notify, in call order.
        type.setColorOnNode(swatch, 8316, BLUE);
        type.setColorPropertyOnNode(swatch, 8316, Color.DEFAULT);
        assertEquals(List.of(BLUE, Color.DEFAULT), heard);
        // After applyObjectToNode with the same listener, setting RED adds no record, so this call
        // detaches it.
        type.applyObjectToNode(swatch, 8316, listener);
        type.setColorOnNode(swatch, 8316, RED);
        assertEquals(2, heard.size());

        // Id 8317 writes the selection and 7602 the hover state. Id 7601, which the message calls
        // visibility, reads true here and refuses writes.
        type.setBooleanSetting(swatch, 8317, true);
        assertTrue(swatch.isSelected());
        type.applyBooleanSetting(swatch, 7600, false);
        assertFalse(type.getBooleanValue(swatch, 7600));
        type.applyBooleanSetting(swatch, 7602, true);
        assertTrue(swatch.isHovered());
        assertTrue(type.getBooleanValue(swatch, 7601));
        assertThrows(IllegalArgumentException.class, () -> type.applyBooleanSetting(swatch, 7601, false),
                "visibility is read only");
        // An id of the wrong kind, such as a boolean id asked for a colour, or an unknown id,
        // throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.getColorFromNode(swatch, 8317));
        assertThrows(IllegalArgumentException.class, () -> type.getBooleanValue(swatch, 1));
    }

    @Test
    void aListSetsNineCellsARowAndTakesTheColourOfTheCellClicked() {
        final List<Color> colours = new ArrayList<>();
        // Ten shades with red = i / 10, so each cell's colour is distinct.
        for (int i = 0; i < 10; i++) {
            colours.add(new Color(i / 10f, 0f, 0f, 1f));
        }
        final ColorSwatchList list = ColorSwatchList.of(colours);
        final WidgetRoot root = ColorValuesEditorTest.show(list, 200, 100);
        final LayoutBuilder grid = (LayoutBuilder) list.getChild(0);
        final Widget tenth = grid.getChild(9);
        // Nine cells fill the first row. Cell 9 wraps to the left edge of a lower row, while cell
        // 8 stays at the height of cell 0.
        assertEquals(grid.getChild(0).getX(), tenth.getX(), "the tenth starts a second row");
        assertTrue(tenth.getY() > grid.getChild(8).getY());
        assertEquals(grid.getChild(8).getY(), grid.getChild(0).getY());

        final LongPoint at = grid.getChild(3).getAbsolutePosition();
        // A press and release 2 pixels inside cell 3 set the list's colour to the 0.3 red.
        root.pointerPressed(at.getX() + 2, at.getY() + 2, 1);
        root.pointerReleased(at.getX() + 2, at.getY() + 2, 1);
        assertEquals(colours.get(3), list.getColor());

        final ColorSwatchList partly = ColorSwatchList.create();
        // RED is added before the String fails its cast, so the list keeps that one swatch;
        // nothing is rolled back.
        assertThrows(ClassCastException.class, () -> partly.addSwatches(List.of(RED, "blue", BLUE)));
        assertEquals(1, ((Widget) partly.getChild(0)).getChildCount(), "the swatch before stays");
    }
}
