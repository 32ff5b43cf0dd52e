/*
 * Draws every selected zone's range as a bar across the width, using low and high parameters
 * chosen by a subclass, and starts an edge drag when pressed. rangeOf turns the parameters into
 * pixels through getStepWidth, and both draw and createInteraction use it. EdgeDrag asks the host
 * again for the parameter to edit. The selection model supplies the zones drawn, the focused zone
 * a press targets, and the document whose history getUndoManager returns.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.Cursors;

import java.util.List;

/**
 * A canvas of the zone editor: the selected zones' ranges of one value (0..127) across its width; a drag moves an edge.
 */
public abstract class ZoneCanvas extends Widget {
    private final SelectionModel selection;

    protected ZoneCanvas(final SelectionModel selection) {
        this.selection = selection;
    }

    public SelectionModel getSelection() {
        return selection;
    }

    /** @return the width of one of the 128 values. */
    public double getStepWidth() {
        // Example: a 512-pixel canvas gives 4.0 per value, the width computePreferredSize asks
        // for.
        return getWidth() / 128.0;
    }

    /** @return the history of the document that holds the focused zone. */
    public UndoManager getUndoManager() {
        final Object zone = selection.getFocusedItem();
        // A focused item that is not an ObjectRef, or no focused item at all, yields an
        // UndoManager built with a null context.
        return new UndoManager(zone instanceof ObjectRef ref ? ref.getDocumentContext() : null);
    }

    /** Four pixels for each of the 128 values, as the keyboard above the key canvas has. */
    @Override
    protected com.drarovan.base.geom.Extent computePreferredSize() {
        return new com.drarovan.base.geom.Extent(128 * 4, 0);
    }

    public void refresh() {
        repaint();
    }

    /** @return the zone's first value of the range shown. */
    protected abstract NumericParam lowParam(MultiSampleData zone);

    /** @return the zone's last value of the range shown. */
    protected abstract NumericParam highParam(MultiSampleData zone);

    private Bounds rangeOf(final MultiSampleData zone) {
        // The right edge uses high + 1 so the last value is covered. With step 4, low 60 and high
        // 63 give left 240 and right 256, a 16-pixel bar. Both values must be Integers or the
        // casts fail.
        final long left = Math.round(((Integer) lowParam(zone).getValue()).intValue() * getStepWidth());
        final long right = Math.round((((Integer) highParam(zone).getValue()).intValue() + 1) * getStepWidth());
        return new Bounds(left, 0L, right - left, getHeight());
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        output.setPaint2(getPalette().getSelectionColor().resolveFromSource(getBackground()).getValue());
        // All bars go into one path that is filled once, so every selected zone gets the same
        // selection colour.
        for (final Object zone : (List) selection.getSelectedItems().getValue()) {
            output.addRect(rangeOf((MultiSampleData) zone));
        }
        output.fillPath();
    }

    /** A press on the focused zone's range drags its nearer edge, on every selected zone. */
    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        final MultiSampleData zone = (MultiSampleData) selection.getFocusedItem();
        // With no focused zone, a press starts nothing.
        if (zone == null) {
            return null;
        }
        final Bounds range = rangeOf(zone);
        // Picks the edge nearer to x, and the low edge on an exact tie. Example: left 240, right
        // 256 and x 250 give 10 > 6, so the high edge.
        final boolean high = x - range.getX() > range.getRight() - x;
        return new EdgeDrag(this, range, high);
    }

    /** Moves the low or the high edge of the selected zones' ranges. */
    private static final class EdgeDrag extends AbstractValueDragGesture {
        private final boolean high;

        EdgeDrag(final ZoneCanvas host, final Bounds layout, final boolean high) {
            super(host, layout);
            this.high = high;
        }

        @Override
        protected Cursor createDragTarget() {
            return Cursors.ACTION;
        }

        @Override
        protected String getLabel() {
            return high ? "Range End" : "Range Start";
        }

        @Override
        protected NumericParam getParamEditor(final MultiSampleData split) {
            return high ? host.highParam(split) : host.lowParam(split);
        }

        @Override
        protected Orientation getDragAxis() {
            return Orientation.HORIZONTAL;
        }

        @Override
        protected boolean isVertical() {
            return high;
        }
    }
}
