/*
 * Paints one box per document element of a lane row, between the x positions the timeline model
 * gives for the element's start and end, shifted by the origin passed in. The setters hold the
 * drawing state: visibility, the two colours, whether to fill and whether to outline, and whether
 * to round x to whole pixels. renderElement reads that state on each call and asks the hit space
 * whether the element is focused, which picks the outline colour. The vertical layout, bounds and
 * registry passed to the constructor are not stored.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneRowModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.VerticalLayout;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.DocumentItem;
import unnamed.ElementRenderer;
import unnamed.HitSpace;
import unnamed.RendererRegistry;
import unnamed.TimelineObject;
import unnamed.Widget;

/**
 * Draws the elements of a document's lane as boxes from their start to their end, from the top
 * given over the height given: filled in {@link #resolveFill}, outlined in {@link #resolveStroke}.
 */
public class DocumentBase implements ElementRenderer {
    private final GraphicsOutput graphics;
    private final LaneRowModel model;
    private final TimelineModel timeline;
    private final HitSpace hitSpace;
    /**
     * The offset from originY to the top of the box, added for every element.
     */
    private final long top;
    /**
     * The box height, the same for every element.
     */
    private final int height;
    /**
     * The fill colour, grey until setColor is called; resolveFill reads it.
     */
    private Color color = Color.GRAY;
    /**
     * The outline colour, grey until setSecondaryColor is called; a focused element gets white
     * instead.
     */
    private Color secondaryColor = Color.GRAY;
    private boolean visible = true;
    /**
     * Fill and stroke are both off by default, so a new instance paints nothing until setDrawFill
     * or setDrawStroke is called.
     */
    private boolean drawFill;
    private boolean drawStroke;
    /**
     * On by default; the outline is drawn only when this and drawStroke are both true.
     */
    private boolean drawOutline = true;
    private boolean snapToPixels;

    public DocumentBase(GraphicsOutput g, LaneRowModel model, TimelineModel tmodel, VerticalLayout vmodel, HitSpace hitSpace, Bounds bounds, RendererRegistry registry, long top, int height) {
        this.graphics = g;
        this.model = model;
        this.timeline = tmodel;
        this.hitSpace = hitSpace;
        this.top = top;
        this.height = height;
    }

    /** The model is the widget that shows the rows. */
    public Widget getModel() {
        // The row model is cast, so it must also be a Widget or this throws ClassCastException.
        return (Widget) model;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setSecondaryColor(Color secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setDrawFill(boolean drawFill) {
        this.drawFill = drawFill;
    }

    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
    }

    public void setDrawOutline(boolean drawOutline) {
        this.drawOutline = drawOutline;
    }

    public void setSnapToPixels(boolean snapToPixels) {
        this.snapToPixels = snapToPixels;
    }

    /** Labels are asked for or not; the elements' boxes carry none. */
    public void setDrawLabels(boolean drawLabels) {
    }

    /** @return the fill of an element: the colour, at half alpha where it is disabled. */
    public Color resolveFill(boolean focused, boolean disabled, DocumentItem document, TimelineObject root) {
        // The disabled form halves the colour's current alpha; renderElement always passes false,
        // so inside it the fill keeps its full alpha.
        return disabled ? color.withAlpha(color.getAlpha() * 0.5f) : color;
    }

    /** @return the outline of an element: the secondary colour, white where it is focused. */
    public Color resolveStroke(boolean focused, boolean disabled, DocumentItem document, TimelineObject root) {
        return focused ? Color.WHITE : secondaryColor;
    }

    @Override
    public void renderElement(Object element, double start, double end, double originX, double originY) {
        if (!visible) {
            return;
        }
        // For example, originX 100 with timeToX values of 10 and 60 gives x1 110 and x2 160.
        double x1 = originX + timeline.timeToX(start);
        double x2 = originX + timeline.timeToX(end);
        // Rounding puts both edges on whole pixels, so 110.4 and 160.6 become 110 and 161, a width
        // of 51.
        if (snapToPixels) {
            x1 = Math.round(x1);
            x2 = Math.round(x2);
        }
        final boolean focused = hitSpace.isFocused(element);
        // Elements that are not DocumentItems pass null to the colour resolvers.
        final DocumentItem item = element instanceof DocumentItem d ? d : null;
        if (drawFill) {
            graphics.setPaint(resolveFill(focused, false, item, null));
            graphics.addRect(x1, originY + top, x2 - x1, height);
            graphics.fillPath();
        }
        if (drawStroke && drawOutline) {
            graphics.setPaint(resolveStroke(focused, false, item, null));
            graphics.setStrokeWidth(1);
            // Inset by half the 1-pixel stroke so the line falls inside the box; x1 110 and x2 160
            // give a rectangle starting at 110.5 that is 49 wide.
            graphics.addRect(x1 + 0.5, originY + top + 0.5, x2 - x1 - 1, height - 1);
            graphics.stroke();
        }
    }
}
