package unnamed;

/**
 * The type of a view, under the name by which the generated views hand out their type.
 */
public interface Note {
}
