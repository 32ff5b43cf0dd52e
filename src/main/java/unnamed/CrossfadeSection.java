/*
 * An empty strip section built through a static factory.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The crossfade section of a track's strip in a view. A track of the document holds no values of
 * its crossfade, so it shows nothing.
 */
public class CrossfadeSection extends StripSection {
    /**
     * Both the error context and the view are ignored; every call returns a fresh, empty section.
     */
    public static CrossfadeSection create(final ErrorContext errorContext, final DeviceView view) {
        return new CrossfadeSection();
    }

    protected CrossfadeSection() {
    }
}
