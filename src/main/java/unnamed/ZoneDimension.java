/*
 * Names the two ranges the zone editor can show beside keys.
 */
package unnamed;

/**
 * The range of a zone that the zone editor shows beside its key range.
 */
public enum ZoneDimension {
    VELOCITY,
    SELECT
}
