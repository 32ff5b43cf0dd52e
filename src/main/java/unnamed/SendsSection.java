/*
 * Strip section for sends. create returns a new section on every call, and the constructor sets
 * nothing up, so the section has no state of its own.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The sends section of a track's strip in a view. A track of the document holds no values of
 * its sends, so it shows nothing.
 */
public class SendsSection extends StripSection {
    public static SendsSection create(final ErrorContext errorContext, final DeviceView view) {
        return new SendsSection();
    }

    protected SendsSection() {
    }
}
