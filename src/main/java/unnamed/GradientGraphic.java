/*
 * Widget that paints a linear gradient over its full rectangle. setBounds sets the gradient
 * endpoints as fractions of the widget size and addStop appends color stops in call order; paint
 * scales the endpoints by the current width and height, adds every stop, strokes the rectangle
 * with the gradient as pattern, then disposes the gradient.
 */
package unnamed;

import com.drarovan.base.geom.Geometry;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GradientGraphic extends GradientGraphicBase {

    double startX;

    double endX;

    double startY;

    double endY;

    final List stops;

    public static GradientGraphic create() {
        GradientGraphic graphic = new GradientGraphic();
        graphic.init();
        graphic.markRoot();

        assert (Verify.check(graphic.isValid()));

        return graphic;
    }

    /**
     * Defaults run the gradient from the left edge to the right edge along the top: for a 200 by
     * 50 widget paint uses (0, 0) to (200, 0).
     */
    protected GradientGraphic() {
        startX = 0.0D;
        endX = 1.0D;
        startY = 0.0D;
        endY = 0.0D;
        stops = new ArrayList();
    }

    protected final void init() {
        super.initWidget();
        initLayout();
    }

    @Override
    protected void paint(GraphicsOutput graphics) {
        super.paint(graphics);
        long width = getWidth();
        long height = getHeight();
        // Gradient coordinates are relative to the widget size
        Gradient gradient = graphics.createLinearGradient(startX * (double) width, startY * (double) height,
            endX * (double) width, endY * (double) height);
        Iterator iterator = stops.iterator();

        while (iterator.hasNext()) {
            GradientStop stop = (GradientStop) iterator.next();
            gradient.addStop(stop.position, stop.color);
        }

        graphics.addRect(0L, 0L, width, height);
        graphics.setPattern(gradient);
        graphics.strokePath();
        // A gradient is created on every paint and disposed here, so none outlives the call.
        gradient.dispose();
    }

    /**
     * Values are fractions, not pixels: setBounds(0, 0, 0, 1) on a 200 by 50 widget gives a
     * vertical gradient from (0, 0) to (0, 50).
     */
    public void setBounds(double fromX, double fromY, double toX, double toY) {
        startX = fromX;
        startY = fromY;
        endX = toX;
        endY = toY;
    }

    /**
     * Stops keep insertion order, and stops with duplicate positions are all passed to the
     * gradient.
     */
    public void addStop(double position, Paint color) {
        stops.add(new GradientStop(this, position, color));
    }

    @Override
    protected Geometry createInsets() {
        return Geometry.empty();
    }

}
