/*
 * Paints a clip's body with a coloured header strip, edge separators and a file-name label. The
 * clip bounds are split into a header strip a few ticks tall and a body below it. The body is
 * filled with the background or a muted grey, the header with a tint of the instance colour, and a
 * shadow line runs along the bottom. Vertical separators come next. Then the slot source's base
 * file name is drawn in the lane's label font for the current target, clipped to the clip. Nothing
 * is painted when the document is null.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.io.FileNames;
import com.drarovan.flt.document.core.iface.SlotContent;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextExtents;

import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInstance;
import unnamed.Color;
import unnamed.ClipPainter;
import unnamed.Target;

public class ClipLabelRenderer extends FixedLengthRenderer {
    public ClipLabelRenderer(GraphicsOutput graphics, LaneModel model, TimelineModel tModel, ClipPainter hitSpace, Bounds bounds, long topRenderCount, int i) {
        super(graphics, model, tModel, hitSpace, bounds, topRenderCount, i);
    }

    @Override
    protected void paintContent(GraphicsOutput g, ClipHolder root, ClipDocument flt, ClipInstance localMacro, int i, double left, double right, double vleft, double vright, double clipEnd, double clipWidth, boolean transparent, boolean muted, boolean disabled, boolean hovering, boolean singleRow, DoubleRectangle clipBounds) {
        LaneModel laneModel = (LaneModel) this.getModel();
        if (flt != null) {
            double clipLeft = clipBounds.getX();
            double clipTop = clipBounds.getY();
            double clipWidth0 = clipBounds.getWidth();
            double clipHeight = clipBounds.getHeight();
            double clipRight = clipLeft + clipWidth0;
            // The label's time origin is built from the difference of left and right. vright and
            // clipEnd are then added to it for the label's start and end.
            double clippedStart = left - right;
            double clipWidth1 = clipRight - clipLeft;
            // A clip is in warning state when it is a single row, or when the document contains
            // the local instance. Warning dims the header and lightens the muted grey.
            boolean warning = singleRow || flt != null && flt.contains(localMacro);
            // Worked example: tickWidth 4, clipTop 20 and clipHeight 30. The body r1 is then y 24,
            // height 26. r2 starts with zero height at y 20 and is grown at its bottom by 4, which
            // makes it the header strip above r1.
            long tickWidth = this.ticksToX(4L);
            DoubleRectangle r1 = new DoubleRectangle(clipLeft, clipTop + (double) tickWidth, clipWidth1, clipHeight - (double) tickWidth);
            DoubleRectangle r2 = new DoubleRectangle(clipLeft, clipTop, clipWidth1, 0.0D);
            r2.growBottom((double) tickWidth);
            Color baseColor = Color.BACKGROUND;
            // The header colour is the instance colour with saturation and brightness lowered. It
            // is then blended halfway toward the background for warning and 30% toward white for
            // transparent.
            Color headerColor = localMacro.getColor().adjustHsb(0.0F, -0.2F, -0.05F);
            if (warning) {
                headerColor = headerColor.blend(baseColor, 0.5F);
            }

            if (transparent) {
                headerColor = headerColor.blend(Color.WHITE, 0.3F);
            }

            if (muted) {
                if (warning) {
                    g.setPaint(new Color(0.35D, 0.35D, 0.35D));
                } else {
                    g.setPaint(new Color(0.25D, 0.25D, 0.25D));
                }
            } else {
                g.setPaint(baseColor);
            }

            // Drawing order is body fill, header fill, then a half-pixel-offset shadow line along
            // the body's bottom edge. Each fill consumes the path added just before it.
            g.addRect(r1.getX(), r1.getY(), r1.getWidth(), r1.getHeight());
            g.fillPath();
            g.addRect(r2.getX(), r2.getY(), r2.getWidth(), r2.getHeight());
            g.setPaint(headerColor);
            g.fillPath();
            g.moveTo(r1.getX(), r1.getMaxY() - 0.5D);
            g.lineTo(r1.getMaxX(), r1.getMaxY() - 0.5D);
            g.setStrokeWidth(1.0D);
            g.setPaint(Color.SHADOW.withAlpha(0.5F));
            g.stroke();
            // The separator rectangle is pixel-aligned and one unit narrower than the clip, so the
            // right separator lands inside the clip bounds.
            DoubleRectangle labelRect = new DoubleRectangle(TimelineMath.alignToPixel(clipLeft), TimelineMath.alignToPixel(clipTop), clipWidth0 - 1.0D, clipHeight);
            g.setStrokeWidth(1.0D);
            g.setPaint(this.getModel().getStyle().getSeparatorColor().resolve(laneModel));
            g.moveTo(labelRect.getX(), labelRect.getMaxY());
            g.lineTo(labelRect.getX(), labelRect.getY());
            g.moveTo(labelRect.getMaxX(), labelRect.getY());
            g.lineTo(labelRect.getMaxX(), labelRect.getMaxY());
            g.stroke();
            SlotContent slot = root.getSlot();
            // A clip without a slot gets an empty name. The measuring and drawing below still run
            // with zero-width text.
            String nameText = slot != null ? FileNames.baseName(slot.getSource().getPath()) : "";
            Target currentTarget = laneModel.getSession().getTargets().getCurrent();
            g.setFont(laneModel.getLabelFonts().fontFor(currentTarget, laneModel));
            FontExtents extents = g.getFontExtents();
            TextExtents textExtents = g.measureText(nameText);
            double clipLabelWidth = textExtents.getWidth();
            double textX1 = clippedStart;
            // Both label ends are offset 7 ticks to the right. clipX1 also sets the text position.
            // The text baseline sits one font ascent plus 8 ticks below the clip top.
            double clipX1 = this.timeToX(textX1 + vright) + this.ticksToX(7L);
            double clipX2 = this.timeToX(textX1 + clipEnd) + this.ticksToX(7L);
            DoubleRectangle textRect = new DoubleRectangle(clipX1, clipTop + extents.getAscent() + this.ticksToX(8L), clipLabelWidth, textExtents.getHeight());
            // Only draw the name when it overlaps the clip and there is enough room for it
            if (textRect.intersects(clipLeft, clipTop, clipWidth0, clipHeight) && clipX2 - clipX1 > this.ticksToX(50L)) {
                g.beginPath();
                double pad = 5.0D;
                // Clipping to the clip narrowed by 5 on the right cuts long names short before the
                // right edge.
                g.addRect(clipLeft, clipTop, clipWidth0 - pad, clipHeight);
                g.clip();
                Color textColor = RenderUtils.labelColor(baseColor, muted, singleRow);
                g.drawText(textRect.getX(), textRect.getY(), nameText, textColor);
                g.endPath();
            }

        }
    }
}
