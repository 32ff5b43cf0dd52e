/*
 * Paints notes as bordered rectangles whose colour reflects selection and hover. paintNote derives
 * a colour from the fill colour, then hands placement to paintBorderedRect, taking x from
 * actualTop, y from the stored top, width from keyHeight and height from the stored height.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.Collection;

import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.Widget;

public class NoteRenderer extends BaseTimelineRenderer4
{
    private double top;
    private double height;
    private boolean selected;
    private final Collection selectedItems;

    public NoteRenderer(final GraphicsOutput g, final Widget context, final TimelineModel tlModel,
                        final ClipPainter segmentRenderer, final Bounds r, final double actualTop, final double height,
                        final boolean selected, Collection selectedItems)
    {
        super(g, context, tlModel, segmentRenderer, r, null, null, 0, context.getHeight());
        top = actualTop;
        this.height = height;
        this.selected = selected;
        this.selectedItems = selectedItems;
    }

    @Override
    protected void paintNote(final LineRenderer note, final GraphicsOutput g, final Color fillColor,
                             final double scrollPitchInTime, final double pitchTimeNotchHeight, final double h, final double w,
                             final double y, final double actualTop, final double h1, final double keyHeight,
                             final double velocity, final boolean focused, final boolean isHoveredNote,
                             final boolean selected, final boolean muted, final double widthScale,
                             final double noteTiming, final double channel)
    {
        final TimelineElement tl = getTimelineElement();
        // Rebuilt from the red, green and blue parts only, so the fill colour's alpha is not
        // passed on.
        Color color = new Color(fillColor.getRed(), fillColor.getGreen(), fillColor.getBlue());
        if (selected) {
            color = color.blend(Color.kind, 0.5f);
        }
        // Notes that are neither hovered, selected nor in selectedItems are faded toward the
        // element's background colour; a null selectedItems counts as nothing selected.
        if (!isHoveredNote && !selected && (selectedItems == null || !selectedItems.contains(note))) {
            color = color.blend(tl.getBackgroundColor().resolve(tl), selected ? 0.1f : 0.4f);
        }
        paintBorderedRect(g, actualTop, top, keyHeight, height, color);
    }

    protected void paintBorderedRect(final GraphicsOutput g, final double x, final double y, final double w,
                                     final double h, final Color fill)
    {
        double px = x;
        double py = y;
        double rectW = w;
        double rectH = h;
        // Rectangles at least 3 tall get a one-pixel border, with the body inset a further half
        // pixel and one unit; e.g. x 10 and height 8 put the border at 10.5 with height 7 and the
        // body at 11 with height 6. Shorter ones are drawn without a border.
        if (rectH >= 3.0) {
            px += 0.5;
            py += 0.5;
            rectW--;
            rectH--;

            g.setStrokeWidth(1.0);
            g.setPaint2(fill.blend(Color.kind, 0.5f));
            g.addRect(px, py, rectW, rectH);
            g.endLayer();

            px += 0.5;
            py += 0.5;
            rectW--;
            rectH--;
        }
        g.setPaint2(fill);
        g.addRect(px, py, rectW, rectH);
        g.strokePath();
    }
}
