package unnamed;

/**
 * A handle to a curve of values.
 */
public interface CurveHandle {
}
