/*
 * Abstract accessor that reads a target's value and sets it with two values between bounds.
 */
package unnamed;

/**
 * A function whose value at a target can be read and set within bounds.
 */
public abstract class BaseFunction {
    public abstract Object getValue(Object target);

    public abstract void setValue(Object target, Object first, Object second, Object lower, Object upper);
}
