package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The pan section of a track's strip in a view.
 */
public class PanSection extends StripSection {
    public static PanSection create(final ErrorContext errorContext, final DeviceView view) {
        return new PanSection();
    }

    protected PanSection() {
    }
}
