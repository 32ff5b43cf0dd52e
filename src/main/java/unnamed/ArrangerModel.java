/*
 * Maps beats to pixels for the arranger and caches the document's tracks, keeping only those that
 * are DocumentTrack. The list is filled in the constructor and changes only when refresh runs, so
 * callers must refresh after the document gains or loses tracks. timeToX multiplies by the zoom
 * and xToTime divides by it, and the palette comes from the default theme.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineModel;
import com.drarovan.flt.widget.core.timeline.TimeGrid;
import com.drarovan.flt.widget.core.timeline.ZoomValue;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of the arranger: the tracks of a document, on a timeline that starts at beat 0 with
 * the zoom's pixels a beat and four beats a measure.
 */
public class ArrangerModel extends AbstractTimelineModel implements WidgetModel {
    /**
     * This is the initial zoom: at 20 pixels a beat, beat 4 sits at x = 80 and x = 50 maps back to
     * 2.5 beats.
     */
    private static final double PIXELS_PER_BEAT = 20.0;

    private final DocumentCore document;
    private final ZoomValue zoom = new ZoomValue(PIXELS_PER_BEAT);
    private final TimeGrid grid = new TimeGrid(this, 4);
    private final List<DocumentTrack> tracks = new ArrayList<>();

    public ArrangerModel(final DocumentCore document) {
        this.document = document;
        refresh();
    }

    /** Reads the tracks of the document again. */
    public void refresh() {
        // Clearing first drops tracks the document no longer has. getTracks returns this same
        // list, so anyone holding it sees the change.
        tracks.clear();
        for (final ObjectRef track : document.getTracks()) {
            if (track instanceof DocumentTrack documentTrack) {
                tracks.add(documentTrack);
            }
        }
    }

    public List<DocumentTrack> getTracks() {
        return tracks;
    }

    public ZoomValue getZoom() {
        return zoom;
    }

    public TimeGrid getGrid() {
        return grid;
    }

    @Override
    public double timeToX(final double time) {
        return time * zoom.get();
    }

    @Override
    public double xToTime(final double x) {
        // With a zoom of zero this gives an infinite or NaN time rather than throwing.
        return x / zoom.get();
    }

    @Override
    public ColorPalette getColorPalette() {
        return Localization.getInstance().getDefaultTheme().getPalette();
    }
}
