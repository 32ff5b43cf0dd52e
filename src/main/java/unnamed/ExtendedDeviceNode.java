/*
 * Builds a vertical stack of parameter widgets for an editor panel, using the panel's widget
 * context for each one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;

/**
 * The extended widget of a parameter in an editor panel: the parameter and, under it, the
 * parameter linked to it.
 */
public final class ExtendedDeviceNode {
    private ExtendedDeviceNode() {
    }

    public static Widget create(final Parameter parameter, final EditorPanel panel) {
        final LinearLayout layout = LinearLayout.createVertical();
        layout.addChild(ParameterWidgets.create(parameter, panel.getWidgetContext()));
        // Compared by identity: when the linked parameter is the parameter itself, only one widget
        // is added.
        if (parameter.getLinkedParameter() != parameter) {
            layout.addChild(ParameterWidgets.create(parameter.getLinkedParameter(), panel.getWidgetContext()));
        }
        return layout;
    }
}
