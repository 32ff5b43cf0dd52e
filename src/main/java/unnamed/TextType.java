/*
 * One shared widget property type, INSTANCE, named text_type with id 0; subclasses may make others
 * through the protected constructor.
 */
package unnamed;

/**
 * The type of text widgets that {@link ComplexWidgets} registers; the module runs its passes.
 */
public class TextType extends EditorProperty {
    public static final TextType INSTANCE = new TextType("text_type", 0);

    protected TextType(final String name, final int id) {
        super(name, id);
    }
}
