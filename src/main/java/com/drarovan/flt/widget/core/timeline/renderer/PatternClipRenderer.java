/*
 * Fills timeline item bodies in three layers on the same output: the background colour, then the
 * fill colour passed through getTintColor, then a pattern that the factory builds from the lane
 * model. A clip's content is just that pattern over the clip's bounds. setDisabled switches both
 * the background and the body fill to the disabled colour of a scheme built at construction from
 * the lane's grid colour. Whether a clip is accepted depends only on the editable flag and the
 * line renderer's hidden state.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.OutlineProvider;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipArea;
import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInfo;
import unnamed.ClipInstance;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.ColorScheme;
import unnamed.ColorStyle;
import unnamed.LineRenderer;
import unnamed.PaintContext;
import unnamed.PatternFactory;
import unnamed.RowLayout;
import unnamed.TimelineItem;

/**
 * Paints clips filled with the lane's pattern: an item's body in its background colour, then in
 * its tinted fill colour, then the pattern; once disabled, bodies take the disabled colour.
 */
public class PatternClipRenderer extends FixedLengthRenderer
{
    protected final ColorScheme colorScheme;
    private final boolean editable;
    private final PatternFactory patternFactory;
    private boolean disabled;

    public PatternClipRenderer(final GraphicsOutput g, final LaneModel laneModel, final TimelineModel timeLineModel, final OutlineProvider outlines, final ClipPainter clipRenderer, final Bounds bounds, final boolean isEditable, final PatternFactory patternFactory, final long length, final int rows)
    {
        super(g, laneModel, timeLineModel, clipRenderer, bounds, length, rows);
        // The scheme is built once, from the grid colour read at this point.
        colorScheme = new ColorScheme(ColorStyle.createAbsolute("Disabled", laneModel.getGridColor()));
        editable = isEditable;
        this.patternFactory = patternFactory;
    }

    /** @return whether the clip is painted: where clips are editable and the lane is shown. */
    public boolean accepts(final ClipInfo clip, final LineRenderer clipRenderer)
    {
        // Both conditions must hold, so a hidden lane is never accepted, even when editable.
        return isSelectable() && !clipRenderer.isHidden();
    }

    /**
     * Overriding this changes acceptance without touching accepts.
     */
    protected boolean isSelectable()
    {
        return editable;
    }

    public void setDisabled(final boolean disabled)
    {
        this.disabled = disabled;
    }

    /** Paints an item's body over the area. */
    public void paintBody(final double top, final double height, final ClipArea area, final PaintContext context,
                          final TimelineItem item, final LineRenderer clipRenderer, final boolean isRecording)
    {
        // isRecording goes into getFillColor's transparent slot, so a recording item's fill has
        // half its alpha. While disabled, the fill skips both the tint and the lane colour.
        final Color fill = disabled ? colorScheme.getDisabledColor() : getTintColor(getFillColor(isRecording, false, item, null));
        // The background goes down first, so a translucent fill lets it show through. While
        // disabled, both layers use the disabled colour.
        fill(getBackgroundColor(!disabled, false, item, null), area);
        fill(fill, area);
        // The factory is asked for a pattern on every call, and the pattern is drawn last over the
        // whole area.
        getGraphics().setPattern(patternFactory.createPattern(getModel()));
        getGraphics().addRect(area.getX(), area.getY(), area.getWidth(), area.getHeight());
        getGraphics().fillPath();
    }

    /**
     * Sets the paint, adds the area and fills it. paintBody uses this for each solid layer, so
     * layers stack in call order.
     */
    private void fill(final Color color, final DoubleRectangle area)
    {
        getGraphics().setPaint(color);
        getGraphics().addRect(area.getX(), area.getY(), area.getWidth(), area.getHeight());
        getGraphics().fillPath();
    }

    /** @return the lane's colour, highlighted in the selection, at half alpha where transparent. */
    public Color getFillColor(final boolean isTransparent, final boolean isInSelection, final TimelineItem time, final RowLayout pitchHeight)
    {
        // Halves the colour's alpha when transparent; for example, 0.8 becomes 0.4.
        final Color color = getModel().getColor(isInSelection);
        return isTransparent ? color.withAlpha(color.getAlpha() * 0.5f) : color;
    }

    public Color getTintColor(final Color baseColor)
    {
        // Returns the colour unchanged by default; subclasses can tint the fill here before it is
        // painted.
        return baseColor;
    }

    /** @return the lane's grid colour, or the disabled colour where the item is not enabled. */
    public Color getBackgroundColor(final boolean enabled, final boolean selected, final TimelineItem time, final RowLayout pitchHeight)
    {
        // Only the enabled flag chooses the colour here.
        return enabled ? getModel().getGridColor() : colorScheme.getDisabledColor();
    }

    /** The content of a clip is the pattern over its bounds. */
    @Override
    protected void paintContent(final GraphicsOutput g, final ClipHolder clip, final ClipDocument document, final ClipInstance instance, final int index, final double start, final double offset, final double contentStart, final double visibleStart, final double contentEnd, final double width, final boolean transparent, final boolean muted, final boolean disabled, final boolean hovering, final boolean singleRow, final DoubleRectangle clipBounds)
    {
        // Only the clip's bounds shape what is drawn: a fresh pattern fills them on the output
        // passed in.
        g.setPattern(patternFactory.createPattern(getModel()));
        g.addRect(clipBounds.getX(), clipBounds.getY(), clipBounds.getWidth(), clipBounds.getHeight());
        g.fillPath();
    }
}
