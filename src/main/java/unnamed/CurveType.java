/*
 * The curve shapes a setting can follow; velocity is the only one.
 */
package unnamed;

/**
 * The curve by which a setting ({@link AbstractSetting}) shapes its signal; a new setting follows
 * the velocity.
 */
public enum CurveType {
    /**
     * The only constant, so every setting uses this curve.
     */
    VELOCITY
}
