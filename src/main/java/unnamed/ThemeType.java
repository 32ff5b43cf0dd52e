/*
 * One shared editor type, INSTANCE, whose supertype becomes EditorProperty.INSTANCE when
 * initSupertype runs; subclasses build further types through the protected constructor.
 */
package unnamed;

/**
 * The type of the widgets that show editors for the parameters of what they are bound to; the
 * types of such widgets derive from it.
 */
public class ThemeType extends EditorProperty {
    public static final ThemeType INSTANCE = new ThemeType("parameter_widget", 0);

    protected ThemeType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSupertype() {
        setSupertype(EditorProperty.INSTANCE);
    }
}
