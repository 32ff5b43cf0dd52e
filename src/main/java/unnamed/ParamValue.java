package unnamed;

/**
 * What a background task works for: the UI that it hands its results back to.
 */
public interface ParamValue {
}
