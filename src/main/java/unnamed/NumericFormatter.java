/*
 * Adapts NumericFormatting to ValueFormatter, with one host configuration reused for every format
 * and parse call.
 */
package unnamed;

public class NumericFormatter
        implements ValueFormatter {
    private final HostConfig format;

    public NumericFormatter(final HostConfig config) {
        this.format = config;
    }

    @Override
    public String format(final double value) {
        // The one-argument form always includes the unit and digit grouping.
        return this.format(value, true, true);
    }

    @Override
    public String format(final double value, final boolean withUnit, final boolean withGrouping) {
        return NumericFormatting.format(this.format, value, withUnit, withGrouping);
    }

    @Override
    public double parse(final String text, final double defaultValue) throws ValueParseException {
        return NumericFormatting.parse(text, this.format);
    }
}
