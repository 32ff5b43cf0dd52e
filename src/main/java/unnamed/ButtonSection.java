package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The button section of a track's strip in a view.
 */
public class ButtonSection extends StripSection {
    public static ButtonSection create(final ErrorContext errorContext, final DeviceView view) {
        return new ButtonSection();
    }

    protected ButtonSection() {
    }
}
