/*
 * Empty strip section for I/O; create ignores the error context and the view and returns a new
 * section on each call.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The io section of a track's strip in a view. A track of the document holds no values of
 * its inputs and outputs, so it shows nothing.
 */
public class IoSection extends StripSection {
    public static IoSection create(final ErrorContext errorContext, final DeviceView view) {
        return new IoSection();
    }

    protected IoSection() {
    }
}
