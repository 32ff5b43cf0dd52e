package unnamed;

/**
 * The type of a view, under the name by which the generated views hand out their widget type.
 */
public class Sync extends EditorProperty {
    protected Sync(final String name, final int id) {
        super(name, id);
    }
}
