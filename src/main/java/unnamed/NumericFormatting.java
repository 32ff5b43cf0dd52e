/*
 * Formats numbers to text and parses them back for a host range. Both paths build a fresh
 * DecimalFormat from the range through formatFor, so the number of decimals depends only on the
 * width of the range. Parsing accepts only text that the format reads in full, then clamps the
 * result into the range.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Numbers as text for a range that the host gives: as many decimals as the width of the range
 * calls for, halves rounded up, a dot as decimal mark and a comma between groups of thousands.
 */
final class NumericFormatting {
    private NumericFormatting() {
    }

    /**
     * The value with no decimals for a range 100 wide or more, one for a range 10 wide or more,
     * else two. The host's range names no unit, so {@code withUnit} adds none.
     */
    static String format(final HostConfig config, final double value, final boolean withUnit,
            final boolean withGrouping) {
        final DecimalFormat format = formatFor(config);
        // The same value differs only in grouping: 12345.678 on a range 0 to 1000 gives "12,346"
        // with grouping and "12346" without.
        format.setGroupingUsed(withGrouping);
        return format.format(value);
    }

    /** The number in the text, grouped or not, held within the range. */
    static double parse(final String text, final HostConfig config) throws ValueParseException {
        // A null text is treated as empty, which parses to nothing and so throws.
        final String trimmed = text == null ? "" : text.trim();
        final ParsePosition position = new ParsePosition(0);
        final Number number = formatFor(config).parse(trimmed, position);
        // The whole text must be read: "12abc" parses 12 but stops at index 2 of 5, so it is
        // rejected.
        if (number == null || position.getIndex() != trimmed.length()) {
            throw new ValueParseException("Not a number: " + text);
        }
        // On a range of 0 to 10, "15" gives 10.
        return Math.max(config.minimum(), Math.min(config.maximum(), number.doubleValue()));
    }

    private static DecimalFormat formatFor(final HostConfig config) {
        // abs lets a range given with its maximum below its minimum pick decimals by its width
        // too; 0 to 50 gives one decimal.
        final double span = Math.abs(config.maximum() - config.minimum());
        // English symbols keep the dot and the comma whatever the default locale is, so text
        // formatted on one machine parses on another.
        final DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        final int decimals = span >= 100 ? 0 : span >= 10 ? 1 : 2;
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        // With HALF_UP on a two-decimal range, 0.125 becomes "0.13".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
