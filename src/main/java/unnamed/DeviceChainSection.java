package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The device chain section of a track's strip in a view.
 */
public class DeviceChainSection extends StripSection {
    public static DeviceChainSection create(final ErrorContext errorContext, final DeviceView view) {
        return new DeviceChainSection();
    }

    protected DeviceChainSection() {
    }
}
