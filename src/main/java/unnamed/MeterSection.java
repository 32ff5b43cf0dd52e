package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The meter section of a track's strip in a view.
 */
public class MeterSection extends StripSection {
    public static MeterSection build(final ErrorContext errorContext, final DeviceView view) {
        return new MeterSection();
    }

    protected MeterSection() {
    }
}
