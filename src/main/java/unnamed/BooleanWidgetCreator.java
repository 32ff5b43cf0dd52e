/*
 * Builds a parameter widget from a Boolean: true picks the parameter's linked parameter, false the
 * parameter itself, with the context taken from the factory's editor panel.
 */
package unnamed;

class BooleanWidgetCreator implements WidgetFactory {
    final com.drarovan.flt.document.core.iface.Parameter parameter;
    final ParameterWidgetFactory factory;

    BooleanWidgetCreator(ParameterWidgetFactory parameterWidgetFactory, com.drarovan.flt.document.core.iface.Parameter parameter) {
        this.factory = parameterWidgetFactory;
        this.parameter = parameter;
    }

    public Widget createWidgetFor(Boolean value) {
        if (value.booleanValue()) {
            return ParameterWidgets.create(this.parameter.getLinkedParameter(), this.factory.source.getWidgetContext());
        }
        return ParameterWidgets.create(this.parameter, this.factory.source.getWidgetContext());
    }

    @Override
    public Widget createWidget(Object arg) {
        // A null argument passes the cast and then fails with a NullPointerException when unboxed;
        // any other type fails the cast.
        return createWidgetFor((Boolean) arg);
    }
}
