/*
 * Holds the single theme type as a shared constant, passing its name and id to the EditorProperty
 * constructor and adding nothing else.
 */
package unnamed;

/**
 * The type of the widgets' themes that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class WidgetThemeType extends EditorProperty {
    public static final WidgetThemeType INSTANCE = new WidgetThemeType("widget_theme_type", 0);

    protected WidgetThemeType(final String name, final int id) {
        super(name, id);
    }
}
