/*
 * Formats doubles as two-decimal text with an optional unit suffix, and parses such text back.
 * Locale.ENGLISH fixes the decimal point and the comma grouping that parse strips.
 */
package unnamed;

import java.util.Locale;

/**
 * Writes a value as a number with two decimals and its unit, and reads it back.
 */
public class LinearValueFormat implements ValueFormatter {
    private final DisplayUnit unit;

    /**
     * @param curve how the value maps to a control's travel; the text is the value itself
     * @param name  the name of the value that it formats
     */
    public LinearValueFormat(final ValueCurve curve, final DisplayUnit unit, final String name) {
        this.unit = unit;
    }

    @Override
    public String format(final double value, final boolean withUnit, final boolean withGrouping) {
        // Rounds to two places: 1234.567 gives "1,234.57" with grouping and "1234.57" without,
        // then adds the unit's suffix if asked.
        return String.format(Locale.ENGLISH, withGrouping ? "%,.2f" : "%.2f", value) + (withUnit ? unit.getSuffix() : "");
    }

    @Override
    public double parse(final String text, final double defaultValue) throws ParseFailedException {
        try {
            // Removes the suffix and the commas first, so "1,234.57" with its suffix reads back as
            // 1234.57. Text that is still no number raises ParseFailedException.
            return Double.parseDouble(text.replace(unit.getSuffix(), "").replace(",", "").trim());
        } catch (final NumberFormatException e) {
            throw new ParseFailedException("not a number: " + text);
        }
    }
}
