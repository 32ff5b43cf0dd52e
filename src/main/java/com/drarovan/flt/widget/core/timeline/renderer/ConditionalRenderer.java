/*
 * Paints pattern clips, drawing those that do not match a clip filter as disabled. paintBody tests
 * each item against the filter, stores the result in a field and sets the disabled state before
 * delegating to the superclass paint, so the colour getters called during that paint see the
 * current item's result. Hidden line renderers are not accepted, and items stay selectable whether
 * they match or not.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.OutlineProvider;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ClipArea;
import unnamed.ClipFilter;
import unnamed.ClipInfo;
import unnamed.ClipItem;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.LineRenderer;
import unnamed.PaintContext;
import unnamed.PatternFactory;
import unnamed.RowLayout;
import unnamed.TimelineItem;

public class ConditionalRenderer extends PatternClipRenderer
{
    private final ClipFilter mode;
    /**
     * Match result of the item most recently passed to paintBody; getTintColor and
     * getBackgroundColor read it, so they reflect an item only when called during or after its
     * paintBody.
     */
    private boolean enabled;

    public ConditionalRenderer(final GraphicsOutput g, final LaneModel laneModel, final TimelineModel timeLineModel, final OutlineProvider outlineRenderer, final ClipPainter clipRenderer, final Bounds r, final boolean isEditable, final PatternFactory patternFactory,
                               final long length,
                               final int rows, final ClipFilter modeSelector)
    {
        super(g, laneModel, timeLineModel, outlineRenderer, clipRenderer, r, isEditable, patternFactory, length, rows);
        mode = modeSelector;
    }

    @Override
    public boolean accepts(final ClipInfo clip, final LineRenderer clipRenderer)
    {
        return !clipRenderer.isHidden();
    }

    @Override
    public void paintBody(final double h, final double h2, final ClipArea bounds, final PaintContext context,
                          final TimelineItem time, final LineRenderer clipRenderer, final boolean isRecording)
    {
        // The cast assumes every item painted here is a ClipItem; any other TimelineItem throws
        // ClassCastException.
        enabled = ((ClipItem) time).matches(mode);
        if (!enabled) {
            // Set for items that do not match, cleared again for items that match.
            setDisabled(true);
        } else {
            setDisabled(false);
        }
        super.paintBody(h, h2, bounds, context, time, clipRenderer, isRecording);
    }

    @Override
    protected boolean isSelectable()
    {
        return true;
    }

    @Override
    public Color getFillColor(final boolean isTransparent, final boolean isInSelection, final TimelineItem time, final RowLayout pitchHeight)
    {
        return super.getFillColor(isTransparent, isInSelection, time, pitchHeight);
    }

    @Override
    public Color getTintColor(final Color baseColor)
    {
        // The base colour is not read: non-matching items get the fixed colour at half alpha,
        // matching items get it unchanged.
        if (!enabled) {
            return Color.kind.withAlpha(0.5f);
        }
        return Color.kind;
    }

    @Override
    public Color getBackgroundColor(final boolean enabled, final boolean selected, final TimelineItem time, final RowLayout pitchHeight)
    {
        // The field, not the enabled parameter, decides: a non-matching item gets the scheme's
        // disabled colour whatever the parameter says.
        if (!this.enabled) {
            return colorScheme.getDisabledColor();
        }
        return super.getBackgroundColor(enabled, selected, time, pitchHeight);
    }
}
