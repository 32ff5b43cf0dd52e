/*
 * Three modes, with ordinals ABSOLUTE 0, ADDITIVE 1 and MULTIPLICATIVE 2.
 */
package unnamed;

/**
 * How a modulation acts on the value of its target: it sets the value, adds to it or scales it.
 * A group applies them in this order.
 */
public enum ModulationMode {
    ABSOLUTE,
    ADDITIVE,
    MULTIPLICATIVE
}
