/*
 * Keeps the style, default colour, selection flag and lock flags that a subclass fixes at
 * construction. It offers one colour rule, applyStyle, for subclasses to use before painting. All
 * fields are final, so one renderer paints one item state, and a different state needs a new
 * renderer.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.TimelineStyle;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;

/**
 * Base of the renderers that paint an item in the colours of a timeline style, with a default
 * colour, a selection state and the item's locked edges.
 */
public abstract class AbstractStyledRenderer {
    protected final TimelineStyle style;
    /** Painted where no colour is given. */
    protected final Color color;
    protected final boolean selected;
    protected final boolean lockStart;
    protected final boolean lockEnd;
    protected final boolean lockTop;

    protected AbstractStyledRenderer(final TimelineStyle style, final Color color, final boolean selected,
                                     final boolean lockStart, final boolean lockEnd, final boolean lockTop) {
        this.style = style;
        this.color = color;
        this.selected = selected;
        this.lockStart = lockStart;
        this.lockEnd = lockEnd;
        this.lockTop = lockTop;
    }

    /**
     * @return the colour, or the renderer's own where it is null, turned half way to the style's
     *         selection colour when the item is selected.
     */
    protected Color applyStyle(final Color source) {
        final Color base = source != null ? source : color;
        // The 0.5 weight goes to blend together with the style's selection colour. An unselected
        // item gets the base back unchanged, with no blend call.
        return selected ? base.blend(style.getSelectionColor(), 0.5f) : base;
    }

    public abstract void paint(GraphicsOutput gc, Color color);
}
