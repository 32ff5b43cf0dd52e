/*
 * Supplies the widgets for each row of ParameterSection, which calls only createToggleWidget,
 * always passing true, and then createValueWidget for the same parameter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

/**
 * Makes the widgets of a section of parameters: a toggle or a value for each parameter, and an
 * extended widget where a parameter has one.
 */
public interface ParameterWidgetProvider {
    Widget createToggleWidget(Parameter parameter, boolean isEnabled);

    Widget createValueWidget(Parameter parameter);

    /** @return whether a parameter can be edited, given whether a modulation acts on it. */
    boolean isEditable(boolean modulationActive);

    Widget createExtendedWidget(Parameter parameter);
}
