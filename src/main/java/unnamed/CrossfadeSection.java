package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The crossfade section of a track's strip in a view.
 */
public class CrossfadeSection extends StripSection {
    public static CrossfadeSection create(final ErrorContext errorContext, final DeviceView view) {
        return new CrossfadeSection();
    }

    protected CrossfadeSection() {
    }
}
