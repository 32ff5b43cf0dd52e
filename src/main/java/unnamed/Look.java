package unnamed;

/**
 * An element as the look of itself, under the name by which the generated code hands it out.
 */
public interface Look {
}
