package unnamed;

/**
 * An object of the model as a search result shows it, under the name by which the generated code hands it out.
 */
public interface SearchResultElement {
}
