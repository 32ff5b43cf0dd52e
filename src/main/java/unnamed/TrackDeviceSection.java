/*
 * A strip section with nothing in it, of which create makes a new one on each call.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The track device section of a track's strip in a view. A track of the document holds no values of
 * a device of its own, so it shows nothing.
 */
public class TrackDeviceSection extends StripSection {
    public static TrackDeviceSection create(final ErrorContext errorContext, final DeviceView view) {
        return new TrackDeviceSection();
    }

    protected TrackDeviceSection() {
    }
}
