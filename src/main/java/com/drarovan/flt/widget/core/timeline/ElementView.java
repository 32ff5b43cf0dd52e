/*
 * The widget of one timeline element. It fills its bounds with its color, and each press builds an
 * interaction that, in this order, selects the view, moves or resizes it on every drag step while
 * calling onEdited, and, if the parent is a BaseTimelineWidget, reports the view to it when the
 * drag ends.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.DragEndEvent;
import unnamed.DragEvent;
import unnamed.HitResult;
import unnamed.MouseEvent;
import unnamed.PointerPressEvent;
import unnamed.ToolMode;
import unnamed.Widget;

/**
 * The widget of one element of a timeline: a press selects it, a drag moves it, and a drag of the
 * right edge of a resizable one resizes it.
 */
public abstract class ElementView extends Widget {
    /** How far from the right edge, in pixels, a press grabs the handle that resizes. */
    static final int HANDLE = 4;

    /**
     * Views start white until a color is set.
     */
    private Color color = Color.WHITE;
    private boolean selected;

    public void setColor(final Color color) {
        this.color = color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        // The repaint runs on every call, even when the flag does not change.
        repaint();
    }

    /** @return whether a drag of the right edge changes the length. */
    protected abstract boolean isResizable();

    /** The view was moved or resized by the user; the element follows it. */
    protected abstract void onEdited();

    @Override
    protected void draw(final GraphicsOutput output) {
        output.setPaint2(color);
        output.addRect(0.0, 0.0, getWidth(), getHeight());
        output.fillPath();
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                                          final MouseEvent button) {
        // The choice between resize and move is fixed once, at the press. With a width of 50 and a
        // handle of 4, a press at x 46 or beyond resizes and a press at x 45 moves.
        final boolean resize = isResizable() && x >= getWidth() - HANDLE;
        return new HitResult() {
            @Override
            public void onPress(final PointerPressEvent event) {
                setSelected(true);
            }

            @Override
            public void onDrag(final DragEvent event) {
                // When resizing, dx measures the pointer against the right edge; when moving, it
                // measures it against the press point. With a press at x 10 and the pointer now at
                // x 25, a move shifts the view by 15.
                final long dx = Math.round(event.getX() - (resize ? getWidth() : x));
                if (resize) {
                    // The width never drops below 1: with a width of 50, a dx of -80 gives 1, not
                    // -30.
                    setBounds(getX(), getY(), Math.max(1, getWidth() + dx), getHeight());
                } else {
                    setBounds(getX() + dx, getY(), getWidth(), getHeight());
                }
                // The element follows the view on every drag step, not only when the drag ends.
                onEdited();
            }

            @Override
            public void onDragEnd(final DragEndEvent event) {
                // Under any other parent the drag ends with no report beyond the onEdited calls
                // already made.
                if (getParent() instanceof BaseTimelineWidget timeline) {
                    timeline.elementEdited(ElementView.this);
                }
            }
        };
    }
}
