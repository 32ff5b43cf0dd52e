/*
 * Wraps a list of markers; the list is kept as passed and returned as it is, so the caller and the
 * model share one list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

import java.util.List;

/**
 * The markers that an editor of markers edits.
 */
public class MarkerModel {
    private final List<Marker> markers;

    public MarkerModel(final List<Marker> markers) {
        this.markers = markers;
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
