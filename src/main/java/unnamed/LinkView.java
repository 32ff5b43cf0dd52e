package unnamed;

/**
 * The link of a parameter to another, under the name by which the generated code hands it out.
 */
public interface LinkView {
}
