/*
 * Builds a vertical section with one horizontal row per parameter, in list order: the provider's
 * toggle widget, always requested with true, then its value widget. The orientation is set and the
 * layout initialized before any row is added, and an empty list gives a section with no rows.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Parameter;
import java.util.List;

/**
 * A section of an editor panel that shows parameters, a row each, with the widgets that its
 * provider makes: the parameter's toggle beside its value.
 */
public class ParameterSection extends LinearLayout {
    public static ParameterSection create(final List<Parameter> parameters, final ParameterWidgetProvider provider) {
        final ParameterSection section = new ParameterSection();
        section.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        section.initializeLayout();
        for (final Parameter parameter : parameters) {
            section.addChild(LinearLayout.horizontalOf(3, provider.createToggleWidget(parameter, true),
                    provider.createValueWidget(parameter)));
        }
        return section;
    }

    protected ParameterSection() {
    }
}
