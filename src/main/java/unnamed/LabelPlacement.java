/*
 * The placements of a button's label; only DEFAULT is defined.
 */
package unnamed;

/**
 * How a button places its label against its icon.
 */
public enum LabelPlacement {
    DEFAULT
}
