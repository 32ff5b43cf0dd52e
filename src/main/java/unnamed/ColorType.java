/*
 * Gives the value flag for colours; it holds one static method and cannot be instantiated.
 */
package unnamed;

/**
 * The kind of a colour, as an argument or the result of an action: that of the colour values.
 */
public final class ColorType {
    private ColorType() {
    }

    public static ValueFlags instance() {
        return ValueFlags.COLOR;
    }
}
