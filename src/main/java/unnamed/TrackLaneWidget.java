/*
 * Builds the document's lanes as rows of fixed height. Each row is framed around the lane's name
 * or, when compact, around an empty widget, so compact rows keep the same insets, height and
 * frame. TrackRows builds and tracks the rows, and this class supplies each row. It also turns a
 * primary press on a row into a track selection on the enclosing DocumentPanel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Section;

/**
 * The lanes of a document in the arrangement: a row for each of its tracks, with the track's name
 * at its start unless the lanes are compact. A press on a row selects its track.
 */
public class TrackLaneWidget extends TrackRows {
    /** The height of a track's row, in pixels. */
    static final long ROW_HEIGHT = 40;

    private boolean compact;

    /** @return the lanes of the document; in compact form, the rows show no names. */
    public static TrackLaneWidget create(final Document document, final boolean compact) {
        final TrackLaneWidget widget = new TrackLaneWidget();
        // Set before initRows, because initRows builds the rows at once through createRow, which
        // reads this flag.
        widget.compact = compact;
        widget.initRows(document);
        return widget;
    }

    protected TrackLaneWidget() {
    }

    /** @return the widget that shows the lane, or null where none does. */
    public Widget findWidget(final Object lane) {
        return findRow(lane);
    }

    /** The rows' names take no press: it goes to the lanes. */
    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        return -1;
    }

    /** A press on a track's row selects the track in the panel that shows the lanes. */
    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // Uses the inherited lookup, since this class's own findWidgetAt always answers -1. Row
        // indexes equal lane indexes.
        final int row = super.findWidgetAt(x, y, getRowCount() - 1);
        final Widget panel = WidgetNavigation.findAncestor(this, DocumentPanel.class);
        // Selects a track only for the primary button, a row under the pointer, a DocumentPanel
        // ancestor and a lane that is an ObjectRef. Every other press does nothing.
        if (button.equals(MouseEvent.PRIMARY) && row >= 0 && panel != null
                && getDocument().getLane(row) instanceof com.drarovan.ramona.core.ObjectRef track) {
            ((DocumentPanel) panel).setSelectedTrack(new Track(new TrackContext(track)));
        }
        return null;
    }

    @Override
    protected Widget createRow(final Section lane) {
        final ImageWidget row = ImageWidget.wrapWithInsets(
                compact ? new Widget() : TextLabel.createWithText(nameOf(lane)), 6, 6, 4, 4);
        row.setHeight(new FixedSize(ROW_HEIGHT));
        row.setDrawsFrame(true);
        return row;
    }
}
