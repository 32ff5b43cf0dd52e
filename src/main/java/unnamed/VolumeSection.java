package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The volume section of a track's strip in a view.
 */
public class VolumeSection extends StripSection {
    public static VolumeSection create(final ErrorContext errorContext, final DeviceView view) {
        return new VolumeSection();
    }

    protected VolumeSection() {
    }
}
