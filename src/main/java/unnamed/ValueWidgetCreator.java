/*
 * Picks which parameter a widget shows from a condition value, then builds the widget in the
 * factory source's widget context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

/**
 * Creates the value widget of a parameter for one branch of a boolean condition: true shows the
 * linked parameter's value; false the parameter's own.
 */
class ValueWidgetCreator implements WidgetFactory {
    final ParameterWidgetFactory factory;
    final Parameter parameter;

    ValueWidgetCreator(final ParameterWidgetFactory factory, final Parameter parameter) {
        this.factory = factory;
        this.parameter = parameter;
    }

    @Override
    public Widget createWidget(final Object value) {
        // Only Boolean.TRUE selects the linked parameter; false, null or any other object shows
        // the parameter itself.
        final Parameter shown = Boolean.TRUE.equals(value) ? parameter.getLinkedParameter() : parameter;
        return ParameterWidgets.create(shown, factory.source.getWidgetContext());
    }
}
