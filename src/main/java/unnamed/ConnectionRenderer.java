/*
 * Draws connections as cubic curves with vertical tangents at both ends, with an optional label
 * box and check box at the midpoint, and hit-tests points against the same curve. Colour comes
 * from the theme effects of the connection's context, chosen by whether the source port is
 * connected and ends on a Junction, and is scaled by 0.5 when neither end is linked; line width
 * grows with the source level and scales with zoom. hitTest replays drawCurve on scratch graphics
 * with a wider stroke so picking follows the drawn shape.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextExtents;

public class ConnectionRenderer {
    final float halfOffset = 0.5F;

    public ConnectionRenderer() {
    }

    public void drawConnection(GraphicsOutput graphics, Connection connection) {
        // Invalid connections are logged and skipped; a valid one missing either port is skipped
        // without a log entry.
        Context context = connection.getContext();
        if (connection.isValid()) {
            Port source = connection.getSource();
            Port target = connection.getTarget();
            if (source != null && target != null) {
                this.drawConnectionLine(graphics, connection, context.pointOf(source), context.pointOf(target));
            }
        } else {
            Assertions.LOG.report("invalid connection: " + connection.toString());
        }

    }

    protected static boolean hasSource(Connection connection) {
        return connection.getSource().isConnected();
    }

    /**
     * Precondition: hasSource must be true, checked only when assertions are enabled.
     */
    protected static boolean isValidSource(Connection connection) {
        assert Assertions.check(hasSource(connection));
        return connection.getSource().getJunction() instanceof Junction;
    }

    /**
     * An unconnected source uses the style paint, a source on a Junction the canvas paint, and any
     * other connected source the graphics paint.
     */
    protected static Paint getConnectionStyle(Connection connection) {
        int i = 1;
        Paint paint;
        if (hasSource(connection)) {
            if (isValidSource(connection)) {
                paint = getTheme(connection).getCanvas().getPaint(connection.getContext());
            } else {
                paint = getTheme(connection).getGraphics().getPaint(connection.getContext());
            }
        } else {
            paint = getTheme(connection).getStyle().getPaint(connection.getContext());
        }

        return paint;
    }

    protected static com.drarovan.flt.widget.theme.Effects getTheme(Connection connection) {
        return connection.getContext().getThemeHolder().getEffects();
    }

    /**
     * Example: source level 3 gives 1.5 + 2 * 0.8 = 3.1, and at zoom 2 the stroke is 6.2; without
     * a connected source it is 1.5 times the zoom.
     */
    protected static double getLineWidth(Connection connection) {
        double width = 1.5;
        if (hasSource(connection)) {
            width = 1.5 + (double)(connection.getSource().getLevel() - 1) * 0.8;
        }

        return width * (double)connection.getContext().getZoom();
    }

    private void drawConnectionLine(GraphicsOutput graphics, Connection connection, DoublePoint start, DoublePoint end) {
        // Uses a non-short-circuit or; the paint is scaled by 0.5 only when neither end is linked.
        boolean linked = connection.getSourceEnd().isLinked() | connection.getTargetEnd().isLinked();
        Paint paint = getConnectionStyle(connection);
        if (!linked) {
            paint = paint.scale(0.5F);
        }

        graphics.setPaint(paint);
        graphics.setStrokeWidth(getLineWidth(connection));
        drawCurve(graphics, start, end);
        graphics.endLayer();
        // The label centre is the rounded midpoint of the two ends.
        drawLabel(graphics, connection, Math.round((start.getX() + end.getX()) * 0.5), Math.round((start.getY() + end.getY()) * 0.5), connection.getLabel(), paint);
    }

    private void drawLabel(GraphicsOutput graphics, Connection connection, float centerX, float centerY, String label, Paint paint) {
        // An empty label draws nothing, neither the box nor the check box.
        if (!label.isEmpty()) {
            graphics.setFontSize(10.0);
            FontExtents fontExtents = graphics.getFontExtents();
            TextExtents textExtents = graphics.measureText(label);
            float boxSize = 7.0F;
            // The width leaves room for the 7-unit check box and a 2-unit gap: a text width of
            // 30.4 rounds to 30, giving 39.
            float labelWidth = (float)Math.round(textExtents.getWidth()) + 7.0F + 2.0F;
            float labelHeight = (float)Math.round(fontExtents.getAscent() - fontExtents.getDescent());
            float left = centerX - labelWidth / 2.0F;
            float top = centerY - labelHeight / 2.0F;
            float paddingX = 2.0F;
            float paddingY = 2.0F;
            // The background starts 2 units left of and above the label and is 6 wider and 4
            // taller, so padding is 2 on the left, 4 on the right and 2 at top and bottom, with
            // corner radius 5.
            graphics.addRoundRect((double)(left - 2.0F), (double)(top - 2.0F), (double)(2.0F + labelWidth + 4.0F), (double)(labelHeight + 4.0F), 5.0);
            graphics.setPaint(getTheme(connection).getLabelBackground().getPaint(connection.getContext()));
            graphics.fillPath();
            graphics.setPaint(paint);
            graphics.setStrokeWidth(1.0);
            graphics.endLayer();
            graphics.drawText((double)left, (double)(top - (float)textExtents.getYBearing()), connection.getLabel(), paint);
            // Check box at the right end of the label
            graphics.addRect((double)(left + 0.5F - 7.0F + labelWidth), (double)(top + 1.0F), 7.0, 7.0);
            graphics.setStrokeWidth(1.0);
            graphics.endLayer();
            // When the flag is set, a 4-unit square sits inside the 7-unit box, 1.5 units in from
            // its left edge and 1.5 down from its top.
            if (connection.getFlag().getBoolValue()) {
                graphics.addRect((double)(left + 2.0F - 7.0F + labelWidth), top + 2.5, 4.0, 4.0);
                graphics.strokePath();
            }
        }

    }

    public static void drawCurve(GraphicsOutput graphics, DoublePoint start, DoublePoint end) {
        int i = 1;
        // Control points lie offset units below the start and above the end: ends at y 10 and 50
        // give a distance of 40 and an offset of 26, and the offset is never below 6.
        double distance = Math.abs(start.getY() - end.getY());
        double minOffset = 6.0;
        double offset = Math.max(6.0, 6.0 + distance * 0.5);
        double startY = start.getY() + 0.5;
        double endY = end.getY() + 0.5;
        double startX = start.getX() + 0.5;
        double endX = end.getX() + 0.5;
        graphics.scale(0.25);
        graphics.moveTo2(startX, startY);
        graphics.cubicTo(startX, startY + offset, endX, endY - offset, endX, endY);
    }

    public boolean hitTest(Connection connection, double x, double y) {
        Port source = connection.getSource();
        Port target = connection.getTarget();
        if (source != null && target != null) {
            Context context = connection.getContext();
            // Scratch graphics with a wider stroke so the curve is easier to hit
            GraphicsOutput graphics = context.getCanvas().getStyle().createGraphics();
            graphics.setStrokeWidth(6.0);
            drawCurve(graphics, context.pointOf(source), context.pointOf(target));
            boolean hit = graphics.containsPoint(x, y);
            graphics.verifyState();
            return hit;
        } else {
            return false;
        }
    }
}
