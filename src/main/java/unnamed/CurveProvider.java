/*
 * Hands out a CurveHandle through one method.
 */
package unnamed;

/**
 * A provider that gives a curve.
 */
public interface CurveProvider {
    CurveHandle getCurve();
}
