/*
 * Checks the step sequencer device. It covers how the device paints step values into a bitmap, how
 * it maps x positions to steps and heights to values, which steps a lane of points marks active,
 * how a press edits a step, and the context-menu commands. The device helper builds each device
 * over a step model and an optional lane at given bounds. paint renders it into a 40 by 40 bitmap,
 * and red reads one pixel's red channel.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

class StepSequencerDeviceTest {
    private static StepSequencerDevice device(final StepModel steps, final PointList lane, final boolean editable,
            final long width, final long height) {
        final StepSequencerDevice device =
                StepSequencerDevice.create(new DeviceContext(steps, lane, Color.WHITE, Color.WHITE, editable));
        device.setBounds(0, 0, width, height);
        return device;
    }

    private static int red(final CairoBitmap bitmap, final int x, final int y) {
        // Each pixel takes 4 bytes and a row takes stride bytes; the int there holds the red byte
        // in bits 16 to 23, hence the shift and mask.
        return (bitmap.pixels().getInt(y * bitmap.stride() + x * 4) >> 16) & 0xff;
    }

    private static CairoBitmap paint(final StepSequencerDevice device) {
        final CairoBitmap bitmap = new CairoBitmap(40, 40);
        device.paint(bitmap.graphics());
        return bitmap;
    }

    @Test
    void drawsEachStepAsABarFromTheMidlineUpForPositiveAndDownForNegativeValues() {
        // padding 10: two steps 10 px wide over a usable height of 20, the midline at 20
        final CairoBitmap bitmap = paint(device(new StepModel(new float[] {0.5f, -0.5f}), null, false, 40, 40));
        assertTrue(red(bitmap, 14, 17) > 0, "the first bar, above the midline");
        assertEquals(0, red(bitmap, 14, 12), "above the first bar");
        assertEquals(0, red(bitmap, 24, 17), "the second bar lies below the midline");
        assertTrue(red(bitmap, 24, 22) > 0, "the second bar");
    }

    @Test
    void stepsNarrowerThanThreePixelsAreDrawnAsOneLine() {
        final float[] values = new float[16];
        java.util.Arrays.fill(values, 1f);
        // Sixteen steps over 20 usable pixels are 1.25 pixels wide each; value 1 puts the line at
        // the top, y 10, with nothing painted beneath it.
        final CairoBitmap bitmap = paint(device(new StepModel(values), null, false, 40, 40));
        assertTrue(red(bitmap, 15, 10) > 0, "the line through the values at the top");
        assertEquals(0, red(bitmap, 15, 14));
    }

    @Test
    void mapsPositionsToStepsAndHeightsToValues() {
        final StepSequencerDevice device = device(new StepModel(new float[16]), null, true, 200, 120);
        // 200 wide less padding leaves 180 for 16 steps, 11.25 each, so x 100 gives (100-10)/11.25
        // = step 8; x 5 lies in the padding and gives -1.
        assertEquals(8, device.stepAt(100));
        assertEquals(-1, device.stepAt(5));
        // 120 high less padding puts the midline at 60 with a half-height of 50, so 35 gives
        // (60-35)/50 = 0.5; 500 is held at -1.
        assertEquals(0.5f, device.valueAtX(35), 1e-6);
        assertEquals(-1f, device.valueAtX(500), 1e-6);
        device.setStepRange(0, 8);
        assertEquals(8, device.getStepCount());
        assertEquals(0f, device.stepValue(20));
    }

    @Test
    void aStepIsActiveWhereALanePointFloorsToItAndTheLaneIsActiveWhileTheDeviceIsShown() {
        // One point at 1.7, which floors to step 1, so step 1 is active and step 2 is not.
        final PointList lane = new PointList(new float[][] {{1.7f, 0f}});
        final StepSequencerDevice device = device(new StepModel(new float[4]), lane, false, 40, 40);
        assertTrue(device.isStepActive(1));
        assertFalse(device.isStepActive(2));
        final Widget parent = new Widget();
        new WidgetRoot(() -> { }).setContent(parent);
        // Adding the device under a root makes the lane's state active; removing it makes it
        // inactive again.
        parent.addChild(device);
        assertTrue(((PointList.LaneState) lane.getState()).isActive());
        parent.removeChild(device);
        assertFalse(((PointList.LaneState) lane.getState()).isActive());
    }

    @Test
    void aPressOnAnEditableDeviceSetsTheStepUnderItToTheValueAtItsHeight() {
        final StepModel steps = new StepModel(new float[2]);
        final StepSequencerDevice device = device(steps, null, true, 40, 40);
        // At x 30 the press falls in the second step; y 15 is 5 above the midline at 20, half of
        // the 10 pixels of half-height, so that step becomes 0.5.
        final HitResult handle = device.createInteraction(ToolMode.SELECTION, 30, 15, null);
        handle.onPress(new PointerPressEvent(30, 15, 0));
        assertArrayEquals(new float[] {0f, 0.5f}, steps.getValues(), 1e-6f);
        // A device that isn't editable gives no interaction at all.
        assertNull(device(steps, null, false, 40, 40).createInteraction(ToolMode.SELECTION, 30, 15, null));
    }

    @Test
    void theMenuClearsTransformsAndCopiesTheSteps() {
        final StepModel steps = new StepModel(new float[] {0.25f, 0.5f, 1f});
        final int[] repaints = new int[1];
        final StepSequencerDevice device = device(steps, null, false, 40, 40);
        // Counts the changes of the first model only: Reverse and Clear change it, while Copy and
        // the paste into the other model don't, hence 2.
        steps.addListener(event -> repaints[0]++);
        device.openContextMenu(0, 0, null);
        final Menu menu = device.getContextMenu();
        item(menu, "Copy Steps").choose();
        item(menu.getSubmenu(item(menu, "Transform")), "Reverse").choose();
        assertArrayEquals(new float[] {1f, 0.5f, 0.25f}, steps.getValues());
        final StepModel other = new StepModel(new float[3]);
        final StepSequencerDevice second = device(other, null, false, 40, 40);
        second.openContextMenu(0, 0, null);
        // The pasted values are the reversed ones, though Copy Steps was chosen before Reverse.
        item(second.getContextMenu(), "Paste Steps").choose();
        assertArrayEquals(new float[] {1f, 0.5f, 0.25f}, other.getValues());
        item(menu, "Clear Steps").choose();
        assertArrayEquals(new float[3], steps.getValues());
        assertEquals(2, repaints[0]);
    }

    /**
     * Finds the menu item with the label, failing the test with that label when there is none.
     */
    private static MenuItem item(final Menu menu, final String label) {
        for (final Object entry : menu.getEntries()) {
            if (entry instanceof MenuItem && ((MenuItem) entry).getLabel().equals(label)) {
                return (MenuItem) entry;
            }
        }
        throw new AssertionError(label);
    }
}
