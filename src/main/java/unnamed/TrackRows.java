/*
 * Keeps a vertical layout whose first children are one row per document lane, in lane order,
 * followed by a single stretch. Subclasses supply each row through createRow. Two lists kept
 * index-aligned with the rows record each lane and its name at row creation. While attached, the
 * column observes the document's lane list and applies inserts and removals as they come. On
 * attach it rebuilds only if the lanes or names changed while it was away.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.Section;
import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;

/**
 * A column of the editor panel: one row for each lane of a document, in the document's order.
 * While a window shows the column, it follows the lanes that go into the document and out of it;
 * when it is shown again, it shows the lanes as they are then.
 */
public abstract class TrackRows extends LinearLayout implements Observer {
    private Document document;
    private final List<Section> lanes = new ArrayList<>();
    /** The name of each lane as its row was made with it. */
    private final List<String> names = new ArrayList<>();
    private boolean watching;
    /** The scroll position that shifts the rows up, in pixels, or null. */
    private HostNode scroll;

    /**
     * Must run once, from a subclass factory, after any subclass field that createRow reads is
     * set.
     */
    protected final void initRows(final Document document) {
        initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        initializeLayout();
        this.document = document;
        setFillCrossAxis(true);
        // The rows stand at the top; below them the column's room stays empty, so an empty
        // column is not an empty layout.
        addStretch();
        showLanes();
    }

    public Document getDocument() {
        return document;
    }

    /** The rows are shifted up by the position, and laid out again when it changes. */
    public void followScroll(final HostNode position) {
        scroll = position;
        position.addPositionListener(event -> invalidateLayout());
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (scroll != null) {
            for (final Widget row : getChildren()) {
                // Example: a row laid out at y 80 with the scroll position at 30 moves to y 50;
                // the stretch moves too.
                row.setBounds(Orientation.VERTICAL, row.getY() - scroll.getPosition(), row.getHeight());
            }
        }
    }

    /** A column that scrolls asks for no height: it shows the rows that its room holds. */
    @Override
    protected Size getPreferredLength() {
        return scrolled(super.getPreferredLength());
    }

    @Override
    protected Size getMinimumLength() {
        return scrolled(super.getMinimumLength());
    }

    private Size scrolled(final Size size) {
        return scroll == null ? size : new Size(size.getWidth(), 0);
    }

    /** @return the row that shows the lane, or null. */
    public Widget findRow(final Object lane) {
        // Lanes are matched with equals. The index doubles as the child index because the rows
        // precede the stretch.
        final int index = lanes.indexOf(lane);
        return index < 0 ? null : getChild(index);
    }

    /** @return how many rows the column shows. */
    public int getRowCount() {
        return lanes.size();
    }

    /** @return the widget that shows the lane in a row of this column. */
    protected abstract Widget createRow(Section lane);

    /** @return the name of a lane that is a track, as its row shows it. */
    protected static String nameOf(final Section lane) {
        return lane instanceof AbstractTrackBase ? ((AbstractTrackBase) lane).getName() : String.valueOf(lane);
    }

    private void showLanes() {
        while (!lanes.isEmpty()) {
            removeRow(0);
        }
        for (int i = 0; i < document.getLaneCount(); i++) {
            addRow(i, document.getLane(i));
        }
    }

    private void addRow(final int index, final Section lane) {
        lanes.add(index, lane);
        names.add(index, nameOf(lane));
        final Widget row = createRow(lane);
        // Weight 0 keeps each row at its own height and leaves the spare room to the stretch.
        row.setWeight(0);
        addChild(row, index);
    }

    private void removeRow(final int index) {
        lanes.remove(index);
        names.remove(index);
        removeChild(getChild(index));
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // The flag keeps a repeated attach from registering the observer twice.
        if (!watching) {
            if (!showsLanesAsTheyAre()) {
                showLanes();
            }
            document.addLaneObserver(this);
            watching = true;
        }
    }

    /** @return whether the rows show the document's lanes, in its order, under their names of now. */
    private boolean showsLanesAsTheyAre() {
        if (lanes.size() != document.getLaneCount()) {
            return false;
        }
        for (int i = 0; i < lanes.size(); i++) {
            final Section lane = document.getLane(i);
            // Lanes are compared by identity and names by value, so a lane renamed since its row
            // was made forces a rebuild.
            if (lanes.get(i) != lane || !java.util.Objects.equals(names.get(i), nameOf(lane))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDetached() {
        if (watching) {
            document.removeLaneObserver(this);
            watching = false;
        }
        super.onDetached();
    }

    @Override
    public void insertedItems(final ItemListModel list, final int index, final int count) {
        // The document already holds the new lanes. For index 2 and count 3, rows 2, 3 and 4 are
        // built from lanes 2 to 4.
        for (int i = index; i < index + count; i++) {
            addRow(i, document.getLane(i));
        }
    }

    @Override
    public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
        for (int i = 0; i < count; i++) {
            // Removes at the same index count times, since each removal moves the next row down.
            // The document is not read here.
            removeRow(index);
        }
    }
}
