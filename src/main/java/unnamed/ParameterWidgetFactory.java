/*
 * Supplies widgets for the parameters of an editor panel. Toggle and value widgets are conditional
 * widgets whose condition is bound to the expanded state of the parameter's device and whose
 * content is built by a creator that holds this factory and the parameter.
 */
package unnamed;

class ParameterWidgetFactory implements ParameterWidgetProvider {
    final EditorPanel source;
    final ParameterSection owner;

    ParameterWidgetFactory(ParameterSection owner, EditorPanel source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Widget createToggleWidget(com.drarovan.flt.document.core.iface.Parameter parameter, boolean isEnabled) {
        ConditionalWidget button = ConditionalWidget.create();
        button.setFactory(new BooleanWidgetCreator(this, parameter));
        ConditionalWidget.bind(button.getCondition(), parameter.getDevice().getExpandedState());
        return button;
    }

    @Override
    public Widget createValueWidget(com.drarovan.flt.document.core.iface.Parameter parameter) {
        ConditionalWidget button = ConditionalWidget.create();
        button.setFactory(new ValueWidgetCreator(this, parameter));
        ConditionalWidget.bind(button.getCondition(), parameter.getDevice().getExpandedState());
        return button;
    }

    @Override
    public boolean isEditable(boolean modulationActive) {
        // Editing is allowed exactly when no modulation is active.
        return !modulationActive;
    }

    @Override
    public Widget createExtendedWidget(com.drarovan.flt.document.core.iface.Parameter parameter) {
        return ExtendedDeviceNode.create(parameter, this.source);
    }
}
