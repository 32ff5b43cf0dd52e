package unnamed;

/**
 * A widget of a view, as the generated code hands it out.
 */
public interface ViewWidget {
}
