package unnamed;

/**
 * A point of a curve, as a view's handlers take it; they read it as a {@link CurvePoint}.
 */
public interface BasePoint {
}
