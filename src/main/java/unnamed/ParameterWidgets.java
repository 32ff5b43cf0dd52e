/*
 * Each call returns a new TextLabel that holds the parameter's name, whatever the context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

/**
 * Makes the widget that shows a parameter: its name, in the context of the panel's widgets.
 */
public final class ParameterWidgets {
    private ParameterWidgets() {
    }

    public static Widget create(final Parameter parameter, final Object context) {
        return TextLabel.createWithText(parameter.getName());
    }
}
