package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The track title section of a track's strip in a view.
 */
public class TrackTitleSection extends StripSection {
    public static TrackTitleSection create(final ErrorContext errorContext, final DeviceView view) {
        return new TrackTitleSection();
    }

    protected TrackTitleSection() {
    }
}
