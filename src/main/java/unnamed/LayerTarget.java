package unnamed;

/**
 * What a layer holder holds its layers for.
 */
public interface LayerTarget extends Target {
}
