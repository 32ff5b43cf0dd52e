/*
 * Provides one shared instance of this editor property; the protected constructor leaves further
 * instances to subclasses.
 */
package unnamed;

/**
 * The type of icon widgets that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class IconType extends EditorProperty {
    public static final IconType INSTANCE = new IconType("icon_type", 0);

    protected IconType(final String name, final int id) {
        super(name, id);
    }
}
