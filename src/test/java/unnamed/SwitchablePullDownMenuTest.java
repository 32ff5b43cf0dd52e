/*
 * Checks the switchable pull-down menu's one-row layout and its switch. A menu shown 200 by 30
 * splits its width between the colour source and the switch. A primary press toggles the switch,
 * whose painted pixel takes the toggle colour while it is on.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SwitchablePullDownMenuTest {

    /**
     * One row over the whole menu: the colour source, then the switch, each with half the room
     * over their preferred widths (40 and 20); as high as the colour source, as wide as it is given.
     */
    @Test
    void theRowSharesItsWidthBetweenTheColourSourceAndTheSwitch() {
        final SwitchablePullDownMenu menu = SwitchablePullDownMenu.create();
        ColorValuesEditorTest.show(menu, 200, 30);
        assertTrue(menu.isValid());
        assertEquals(1, menu.getChildCount());
        final Widget row = menu.getChild(0);
        assertEquals(new DoubleRectangle(0, 0, 200, 30), row.getRectangle());
        assertInstanceOf(ColorSourceWidget.class, row.getChild(0));
        assertInstanceOf(SwitchControl.class, row.getChild(1));
        assertEquals(0, row.getChild(0).getX());
        // The preferred widths 40 and 20 leave 200-60=140 extra, 70 to each: 40+70=110 and
        // 20+70=90.
        assertEquals(110, row.getChild(0).getWidth());
        assertEquals(110, row.getChild(1).getX());
        assertEquals(90, row.getChild(1).getWidth());
        assertEquals(20, menu.getMaximumLength().getHeight());
        // The height is limited but the width is not.
        assertEquals(Long.MAX_VALUE, menu.getMaximumLength().getWidth());
    }

    @Test
    void aPrimaryPressTogglesTheSwitchAndItPaintsInTheToggleColour() {
        final SwitchablePullDownMenu menu = SwitchablePullDownMenu.create();
        final WidgetRoot root = ColorValuesEditorTest.show(menu, 200, 30);
        final SwitchControl.Switch control = (SwitchControl.Switch) menu.getChild(0).getChild(1);
        final LongPoint at = control.getAbsolutePosition();
        final int x = (int) at.getX() + 5;
        final int y = (int) at.getY() + 5;
        // A press of button 3 doesn't toggle the switch.
        root.pointerPressed(x, y, 3);
        assertFalse(control.isOn());
        root.pointerReleased(x, y, 3);
        // The switch's off colour, read after that release, for the last check.
        final int off = LinearLayoutTest.pixel(paint(root), x, y);
        root.pointerPressed(x, y, 1);
        root.pointerReleased(x, y, 1);
        assertTrue(control.isOn());
        final Color toggle = root.getPalette().getToggleColor().resolveColor(control).getValue();
        // The first character of the colour's hex text is dropped, the rest is read as base 16,
        // and full alpha is added to match the painted pixel.
        assertEquals(0xFF000000 | Integer.parseInt(toggle.toHex().substring(1), 16),
                LinearLayoutTest.pixel(paint(root), x, y));
        // A press alone toggles it back, without waiting for the release, and the pixel returns to
        // the off colour.
        root.pointerPressed(x, y, 1);
        assertFalse(control.isOn());
        assertEquals(off, LinearLayoutTest.pixel(paint(root), x, y));
    }

    private static CairoBitmap paint(final WidgetRoot root) {
        final CairoBitmap bitmap = new CairoBitmap(200, 30);
        root.paint(bitmap.graphics());
        return bitmap;
    }
}
