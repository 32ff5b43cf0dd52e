/*
 * A two-dimensional picker for saturation and brightness at the current hue. paint fills the area
 * with a gradient built from four HSV corner colors and draws a crosshair at the current value. A
 * press with the primary button in selection mode returns a SelectionPickerListener, which sends
 * drag and release positions to setPointFromPosition. That method clamps each position to the
 * widget and maps it back to a color, and setColor then triggers a repaint.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.Path;

public class SaturationBrightnessPicker extends SaturationBrightnessPickerBase {

    /**
     * Initialization order matters: init before completeInit, with validation only when assertions
     * are on.
     */
    public static SaturationBrightnessPicker create() {
        SaturationBrightnessPicker picker = new SaturationBrightnessPicker();
        picker.init();
        picker.completeInit();
        assert BuildChecks.verify(picker.isValid());
        return picker;
    }

    protected SaturationBrightnessPicker() {
    }

    @Override
    protected Size getMinimumLength() {
        // The picker never shrinks below 20 by 20; its preferred size is left to the layout.
        return new Size(20L, 20L);
    }

    @Override
    protected Size getPreferredLength() {
        return Size.unspecified();
    }

    @Override
    protected void paint(GraphicsOutput graphics) {
        // The superclass paints first, so the gradient and crosshair are drawn over it.
        super.paint(graphics);
        long width = this.getWidth();
        long height = this.getHeight();
        // Gradient over the whole area: saturation along x, brightness along y.
        Path path = new Path();
        path.closePath();
        path.moveTo(0.0, 0.0);
        path.lineTo(width, 0.0);
        path.lineTo(width, height);
        path.lineTo(0.0, height);
        // All four corners keep the current hue; saturation runs from 0 to 1 across x and
        // brightness from 1 to 0 down y, matching the inverse mapping in setPointFromPosition.
        path.setVertexColor(0, Color.fromHsv(this.color.getHue(), 0.0f, 1.0f));
        path.setVertexColor(1, Color.fromHsv(this.color.getHue(), 1.0f, 1.0f));
        path.setVertexColor(2, Color.fromHsv(this.color.getHue(), 1.0f, 0.0f));
        path.setVertexColor(3, Color.fromHsv(this.color.getHue(), 0.0f, 0.0f));
        path.endPath();
        graphics.setPattern(path);
        graphics.addRect(0L, 0L, width, height);
        graphics.strokePath();
        // Crosshair marking the current value.
        graphics.setColor(0.5, 0.5, 0.5);
        // The vertical line sits at saturation times width; for example, saturation 0.5 on a
        // 200-wide picker gives x = 100.
        graphics.moveTo(this.color.getSaturation() * width, 0.0);
        graphics.lineTo(this.color.getSaturation() * width, height);
        graphics.endLayer();
        // Brightness is inverted so that full brightness is at the top; brightness 0.75 with
        // height 100 gives y = 25.
        graphics.moveTo(0.0, (1.0f - this.color.getBrightness()) * height);
        graphics.lineTo(width, (1.0f - this.color.getBrightness()) * height);
        graphics.endLayer();
    }

    @Override
    protected void setColor(Color color) {
        super.setColor(color);
        // Repaints after every change so the crosshair and gradient follow the new color.
        this.repaint();
    }

    /**
     * Maps a pointer position to a color: the position is clamped to the widget, x/width becomes
     * saturation and 1 - y/height becomes brightness. For example, on a 200 by 100 picker the
     * point (250, 25) clamps x to 200, which gives saturation 1.0 and brightness 0.75.
     */
    protected void setPointFromPosition(DoublePoint point) {
        long width = this.getWidth();
        long height = this.getHeight();
        double x = point.getX();
        double y = point.getY();
        // Clamping keeps drags outside the widget at the nearest edge, so both fractions stay
        // within 0 to 1.
        if (x < 0.0) {
            x = 0.0;
        } else if (x > (double)width) {
            x = width;
        }
        if (y < 0.0) {
            y = 0.0;
        } else if (y > (double)height) {
            y = height;
        }
        // Hue and alpha are carried over from the current color, so only saturation and brightness
        // change.
        this.setColor(Color.fromHsv(this.color.getHue(), (float)(x / (double)width), 1.0f - (float)(y / (double)height), this.color.getAlpha(), ColorSpace.SCREEN_sRGB));
    }

    @Override
    protected HitResult createInteraction(ToolMode mode, double x, double y, MouseEvent button) {
        // Only a primary-button press in selection mode starts picking; every other case goes to
        // the superclass.
        if (mode == ToolMode.SELECTION && button.equals(MouseEvent.PRIMARY)) {
            return new SelectionPickerListener(this);
        }
        return super.createInteraction(mode, x, y, button);
    }

    protected final void init() {
        super.initializeBase();
        initBase();
    }

}
