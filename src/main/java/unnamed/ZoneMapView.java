/*
 * Draws every zone of zoneModel as a filled rectangle on a 128-by-128 grid, with keys across
 * between the two margins and velocity upward. The colour sets apart the current zone, the
 * selected ones and the rest. Margins and the current zone are set from outside, and each setter
 * repaints.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

/**
 * The map of the zones: each zone a rectangle of its key range across and its velocity range up.
 */
public class ZoneMapView extends Widget {
    private final ChangeEvent zoneModel;
    private final SelectionModel selection;
    private long leftMargin;
    private long rightMargin;
    private MultiSampleData currentItem;

    protected ZoneMapView(final ChangeEvent zoneModel, final SelectionModel selection) {
        this.zoneModel = zoneModel;
        this.selection = selection;
    }

    public void setLeftMargin(final int margin) {
        leftMargin = margin;
        repaint();
    }

    public void setRightMargin(final int margin) {
        rightMargin = margin;
        repaint();
    }

    /** Takes no effect: the map shows the zones alone. */
    public void setSource(final WarpSource source) {
    }

    /** The zone is drawn as the current one. */
    public void setCurrentItem(final MultiSampleData zone) {
        currentItem = zone;
        repaint();
    }

    @Override
    protected Extent computePreferredSize() {
        // Four pixels per key and two per velocity step: with no margins, 512 by 256.
        return new Extent(leftMargin + 128 * 4 + rightMargin, 128 * 2);
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        final double keyWidth = (getWidth() - leftMargin - rightMargin) / 128.0;
        final double velocityHeight = getHeight() / 128.0;
        final List<?> selected = (List<?>) selection.getSelectedItems().getValue();
        for (final Object item : (List<?>) zoneModel.getValue()) {
            final MultiSampleData zone = (MultiSampleData) item;
            // The current zone is matched by identity and wins over selection; selection is tested
            // with contains, which uses equals.
            final ColorStyle style = zone == currentItem ? getPalette().getColor("Accent")
                    : selected.contains(zone) ? getPalette().getSelectionColor() : getPalette().getColor("Inactive");
            final int keyLow = ((Number) ZoneActions.keyLow(zone).getValue()).intValue();
            final int keyHigh = ((Number) ZoneActions.keyHigh(zone).getValue()).intValue();
            output.setPaint2(style.resolveColor(this).getValue());
            // Velocity grows upward, so the top sits at 127 minus the upper bound. Example: height
            // 256 gives 2 per step, so velocity 0..63 starts at y 128 and is 128 high.
            output.addRect(leftMargin + keyLow * keyWidth, (127 - zone.getUpperBound()) * velocityHeight,
                    (keyHigh - keyLow + 1) * keyWidth, (zone.getUpperBound() - zone.getLowerBound() + 1) * velocityHeight);
            // Each zone is filled on its own so its rectangle keeps its own colour; later zones
            // paint over earlier ones where they overlap.
            output.fillPath();
        }
    }
}
