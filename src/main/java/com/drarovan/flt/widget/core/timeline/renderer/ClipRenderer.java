/*
 * Paints a clip row entry as a half-row-height box, with an optional arrow marker and a loop
 * indicator. paintClip takes the box's left, top, width and height from the overridden limit
 * hooks, and skips boxes one pixel wide or less. Colours depend on whether the coordinate can be
 * dragged, which is the case only when it is not visible, and on selection. The loop indicator is
 * drawn only for ClipInstance roots with a positive loop length.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipRowModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipInstance;
import unnamed.ClipMarkerStyle;
import unnamed.ClipStyle;
import unnamed.Color;
import unnamed.Coordinate;
import unnamed.CoordinatePainter;
import unnamed.HitSpace;
import unnamed.ItemPaintContext;
import unnamed.StyleKey;
import unnamed.TimelineObject;
import unnamed.Widget;

public class ClipRenderer extends BoundedTimelineRenderer implements CoordinatePainter {
    /**
     * Style keys for the clip body and its marker.
     */
    public static final StyleKey[] ICONS = new StyleKey[]{ClipStyle.key(), ClipMarkerStyle.key()};

    public ClipRenderer(GraphicsOutput g, TimelineElement model, TimelineModel tmodel, HitSpace hitSpace, Bounds bounds) {
        super(g, model, tmodel, hitSpace, bounds);
    }

    @Override
    public void paintBelow(double sx, double sy, ItemPaintContext context, TimelineObject item) {
    }

    @Override
    public void paintAbove(double sx, double sy, ItemPaintContext context, TimelineObject item) {
    }

    @Override
    public void paintClip(Coordinate cord, double lx, TimelineObject root) {
        ClipRowModel clip = this.getClipModel();
        GraphicsOutput g = this.getGraphics();
        boolean focused = this.isInSelection(cord);
        double left = this.getLeftLimit(cord, lx);
        double top = this.getLength(cord, lx, null, root);
        double width = this.getVisibleWidth(cord, lx);
        double height = this.getRows(cord, lx);
        double xOffset = 1.0D;
        double xGap = 1.0D;
        // Roots that are not ClipInstances get a loop length of 0, which turns the loop indicator
        // off.
        double actualLength = root instanceof ClipInstance ? ((ClipInstance) root).getLoop().getLength() : 0.0D;
        if (width <= 1.0D) {
            return;
        }

        boolean draggable = this.canDrag(cord, lx);
        Color trackColor = this.getColorFor(cord, root, null);
        Color clipColor = clip.getClipStyle().getFillColor().resolve(clip);
        Color fillColor;
        Color strokeColor;
        if (draggable) {
            // Draggable clips use the row's clip style colour, brightened more when selected.
            // Non-draggable clips use the track colour, and a whitened outline when selected.
            fillColor = focused ? clipColor.adjustHsb(0.0F, 0.0F, 0.15F) : clipColor.adjustHsb(0.0F, 0.0F, 0.1F);
            strokeColor = focused ? clipColor.blend(Color.BLACK, 0.1F) : clipColor.blend(Color.WHITE, 0.05F);
        } else {
            fillColor = trackColor;
            strokeColor = focused ? trackColor.blend(Color.WHITE, 0.4F) : clipColor;
        }

        if (cord instanceof Coordinate) {
            double paddedWidth = width - xOffset;
            double availableHeight = height - xGap;
            // The half-pixel shift centres the one-pixel outline on pixel boundaries. The width
            // and height lose one pixel each to leave a gap to the next clip.
            DoubleRectangle rect = new DoubleRectangle(left + 0.5D, top + xGap + 0.5D, paddedWidth, availableHeight);
            this.getEnd(cord, lx);
            g.setPaint(fillColor);
            g.setStrokeWidth(1.0D);
            g.addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
            // The outline is stroked with fillColor. The rectangle inset by half a pixel is then
            // filled with strokeColor, but only if the inset leaves it non-empty.
            g.stroke();
            rect.inset(0.5D);
            if (!rect.isEmpty()) {
                g.setPaint(strokeColor);
                g.addRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
                g.fillPath();
            }

            if (this.showsMarker(cord)) {
                this.drawMarker(g, left, top + xGap, width, height, fillColor);
            }
        }

        // Loop indicator: two triangles at the right end, one loop length wide
        if (actualLength > 0.0D) {
            g.setPaint(fillColor.withAlpha(0.4F));
            double boxLeft = this.getStart(cord, lx);
            double boxRight = this.getFullWidth(cord, lx);
            // The loop length in pixels, measured from time zero so that any scroll offset
            // cancels.
            double loopWidth = this.timeToX(actualLength) - this.timeToX(0.0D);
            if (loopWidth > 3.0D) {
                // Worked example: boxLeft 100, full width 200 and loopWidth 40 put the indicator
                // between x 260 and 300, flush with the box's right end. Indicators 3 pixels wide
                // or less are skipped.
                double startX = boxLeft + boxRight - loopWidth;
                double startY = top + xGap + 1.0D;
                double endX = startX + loopWidth;
                double endY = startY + height - 2.0D;
                // The two triangles share the right edge and meet along opposite diagonals. Each
                // is filled at 40% alpha, so their overlap shows denser.
                g.moveTo(startX, endY);
                g.lineTo(endX, startY);
                g.lineTo(endX, endY);
                g.closePath();
                g.fillPath();
                g.moveTo(startX, startY);
                g.lineTo(endX, startY);
                g.lineTo(endX, endY);
                g.closePath();
                g.fillPath();
            }
        }
    }

    /**
     * Draws a five-point arrow pointing right from the box's left edge, with its tip at
     * mid-height. It is skipped unless the tip lies more than 3 pixels inside the width. The
     * 3-pixel inset is fixed, while the spread and tip scale with ticksToX.
     */
    private void drawMarker(GraphicsOutput g, double left, double top, double width, double height, Color fillColor) {
        long markerOffset = 3L;
        long markerSpread = this.ticksToX(5L);
        long markerTip = this.ticksToX(10L);
        if ((double) markerTip < width - 3.0D) {
            g.moveTo(left + (double) markerOffset, top + (double) markerOffset);
            g.lineTo(left + (double) markerSpread, top + (double) markerOffset);
            g.lineTo(left + (double) markerTip, top + height * 0.5D);
            g.lineTo(left + (double) markerSpread, top + height - (double) markerOffset);
            g.lineTo(left + (double) markerOffset, top + height - (double) markerOffset);
            g.setPaint(fillColor);
            g.fillPath();
        }
    }

    /**
     * Only a Coordinate with an owner can show a marker. Anything else returns false.
     */
    protected boolean showsMarker(Object item) {
        if (item instanceof Coordinate) {
            Coordinate cord = (Coordinate) item;
            TimelineObject slot = cord.getOwner();
            if (slot != null) {
                return slot.hasMarker();
            }
        }

        return false;
    }

    @Override
    protected boolean canDrag(Object clip, double left) {
        if (clip instanceof Coordinate) {
            Coordinate grip = (Coordinate) clip;
            return !grip.isVisible();
        } else {
            return false;
        }
    }

    @Override
    protected double getRows(Object clip, double x) {
        ClipRowModel model = this.getClipModel();
        // The int cast happens before the division, so a row height of 25.7 gives 25 / 2 = 12,
        // minus 1 = 11.
        return (double) ((int) model.getRowHeight() / 2) - 1.0D;
    }

    public ClipRowModel getClipModel() {
        // Assumes the model is a ClipRowModel. Any other model makes the cast throw.
        return (ClipRowModel) super.getModel();
    }

    @Override
    public Widget getModel() {
        return this.getClipModel();
    }
}
