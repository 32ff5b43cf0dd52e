/*
 * A function from a position to a value.
 */
package unnamed;

/**
 * Gives a value for each position.
 */
public interface Stepper {
    double getValue(long position);
}
