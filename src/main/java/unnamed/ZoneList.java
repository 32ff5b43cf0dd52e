/*
 * Shows the zones of zoneModel as labelled rows of fixed height and paints a highlight behind the
 * row of the current zone. Labels are made once in create, one per zone present then and numbered
 * from 1. Layout, preferred size and the highlight all use ROW_HEIGHT.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

/**
 * The list of the zones, one row each, the current zone's row marked.
 */
public class ZoneList extends Widget {
    static final long ROW_HEIGHT = 20;
    private final ChangeEvent zoneModel;
    private MultiSampleData currentItem;

    protected ZoneList(final ChangeEvent zoneModel) {
        this.zoneModel = zoneModel;
    }

    public static ZoneList create(final ChangeEvent zoneModel, final WarpSource warpSource, final SelectionModel selection) {
        final ZoneList list = new ZoneList(zoneModel);
        list.initWidget();
        final List<?> zones = (List<?>) zoneModel.getValue();
        for (int i = 0; i < zones.size(); i++) {
            list.addChild(TextLabel.createWithText("Zone " + (i + 1)));
        }
        return list;
    }

    public void setCurrentItem(final MultiSampleData zone) {
        currentItem = zone;
        repaint();
    }

    @Override
    protected Extent computePreferredSize() {
        // Example: five labels ask for 160 by 100.
        return new Extent(160L, ROW_HEIGHT * getChildCount());
    }

    @Override
    protected void layoutChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            // Rows are inset 4 on the left, and the width is held at 0 or more when the list is
            // narrower than 4.
            getChild(i).setBounds(4L, i * ROW_HEIGHT, Math.max(0L, getWidth() - 4L), ROW_HEIGHT);
        }
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // indexOf compares with equals and gives -1 when the current zone is not in the list,
        // including when none was set, so then no row is marked.
        final int row = ((List<?>) zoneModel.getValue()).indexOf(currentItem);
        if (row >= 0) {
            output.setPaint2(getPalette().getSelectionColor().resolveColor(this).getValue());
            output.addRect(0.0, row * ROW_HEIGHT, getWidth(), ROW_HEIGHT);
            output.fillPath();
        }
    }
}
