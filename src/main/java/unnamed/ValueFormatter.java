/*
 * Converts numbers to text and back for number fields and sliders; implementations supply the full
 * format and parse, and the two short forms call the full format with both flags on or both off.
 */
package unnamed;

/**
 * Shows a value as text and reads it back, for the fields and sliders that edit a number.
 */
public interface ValueFormatter {
    /** The value as text, with or without its unit and digit grouping. */
    String format(double value, boolean withUnit, boolean withGrouping);

    /** The value of the text; {@code defaultValue} is the value the field holds. */
    double parse(String text, double defaultValue) throws ParseFailedException;

    /** The value as text, with its unit and digit grouping. */
    default String format(final double value) {
        return format(value, true, true);
    }

    /** The value alone, without unit or digit grouping. */
    default String formatValue(final double value) {
        return format(value, false, false);
    }
}
