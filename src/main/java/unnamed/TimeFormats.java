/*
 * A static factory for a ValueFormatter that writes seconds as hours, minutes, seconds and
 * milliseconds and reads colon-separated text back into seconds.
 */
package unnamed;

/**
 * Formatters of time.
 */
public final class TimeFormats {
    private TimeFormats() {
    }

    /** @return a formatter of seconds as hours, minutes, seconds and milliseconds: "0:01:02.500". */
    public static ValueFormatter seconds() {
        return new ValueFormatter() {
            @Override
            public String format(final double seconds, final boolean withUnit, final boolean withGrouping) {
                // Negative input is clamped to 0 before rounding to whole milliseconds. 62.5
                // becomes 62500 ms, which splits into 0 hours, 1 minute, 2 seconds and 500 ms.
                // Hours never wrap, so long times print more hour digits.
                final long millis = Math.round(Math.max(0, seconds) * 1000);
                return String.format("%d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60,
                        millis / 1000 % 60, millis % 1000);
            }

            @Override
            public double parse(final String text, final double defaultValue) throws ParseFailedException {
                double seconds = 0;
                try {
                    for (final String part : text.trim().split(":")) {
                        // Each colon part multiplies the running total by 60 before adding, so
                        // 1:02.5 gives 62.5 and a bare 90 gives 90. Empty or non-numeric parts
                        // raise ParseFailedException.
                        seconds = seconds * 60 + Double.parseDouble(part);
                    }
                } catch (final NumberFormatException e) {
                    throw new ParseFailedException("not a time: " + text);
                }
                return seconds;
            }
        };
    }
}
