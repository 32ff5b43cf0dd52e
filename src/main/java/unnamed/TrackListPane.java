/*
 * Builds one header per lane of the document: a horizontal layout holding the lane's name in
 * insets. Headers use the same fixed height as TrackLaneWidget's rows, so the two columns line up.
 * TrackRows builds and follows the rows. A primary press on a header whose lane is an ObjectRef
 * makes that lane the selected track of the panel given to create. The pane's visibility follows
 * the window pane setting for the track list, read once at creation and again on every change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Section;

/**
 * The track list of the editor panel: a header for each track of the document, with its name,
 * beside the track's row of the arrangement. A press on a header selects the track in the panel.
 * It shows while the window's pane settings show the track list.
 */
public class TrackListPane extends TrackRows {
    private final TrackHeaderView headerView = new TrackHeaderView(this);
    private DocumentPanel panel;

    public static TrackListPane create(final Document document, final DocumentPanel panel) {
        final TrackListPane pane = new TrackListPane();
        // Set before initRows builds the headers, which read it when pressed.
        pane.panel = panel;
        pane.initRows(document);
        final ObservableValue<Boolean> visible =
                document.getProject().getDisplaySettings().getWindowPaneSettings().trackListVisible();
        pane.setVisible(visible.get());
        visible.addListener(event -> pane.setVisible(visible.get()));
        return pane;
    }

    protected TrackListPane() {
    }

    public TrackHeaderView getHeaderView() {
        return headerView;
    }

    /** @return the rows of the pane, which line up with the arrangement's. */
    public Widget getLanes() {
        return this;
    }

    /**
     * Like getLanes, this and getTimelineLanes answer the pane itself, since its rows are the
     * lanes.
     */
    public Widget getTrackLanes() {
        return this;
    }

    public Widget getTimelineLanes() {
        return this;
    }

    @Override
    protected Widget createRow(final Section lane) {
        final Header header = new Header(lane);
        header.addChild(ImageWidget.wrapWithInsets(TextLabel.createWithText(nameOf(lane)), 6, 6, 4, 4));
        header.setHeight(new FixedSize(TrackLaneWidget.ROW_HEIGHT));
        return header;
    }

    /** The header of a track: a press selects the track. */
    private final class Header extends LinearLayout {
        private final Section lane;

        Header(final Section lane) {
            this.lane = lane;
            initOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
            initializeLayout();
        }

        @Override
        protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                final MouseEvent button) {
            if (button.equals(MouseEvent.PRIMARY) && lane instanceof com.drarovan.ramona.core.ObjectRef track) {
                panel.setSelectedTrack(new Track(new TrackContext(track)));
            }
            return null;
        }

        /** The name shows the track: the pointer goes to the header itself. */
        @Override
        public int findWidgetAt(final double x, final double y, final int startIndex) {
            // Returning -1 keeps the name label from taking the press, so the header's own
            // createInteraction runs.
            return -1;
        }
    }
}
