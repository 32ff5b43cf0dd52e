package unnamed;

/**
 * The type of a view, under the name by which the generated code hands it out.
 */
public interface ViewType {
}
