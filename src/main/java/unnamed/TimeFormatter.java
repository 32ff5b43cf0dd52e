/*
 * format and parse are inverses over a BeatGrid. format scales beats to ticks, and then to units
 * of one tick divided by 10 to the power of digits, and splits them into bar, beat, tick and rest
 * fields as deep as the granularity reaches. parse reads up to four dot-separated fields back into
 * beats.
 */
package unnamed;

/**
 * Writes a time in beats as bars, beats, ticks and the rest of a tick, down to the granularity,
 * as "1.1.1.00": a position counts from 1, a length (relative) from 0.
 */
public class TimeFormatter implements ValueFormatter {
    private final TimeGranularity granularity;
    private final int digits;
    private final boolean relative;
    private final BeatGrid grid;

    /**
     * @param digits   the digits of the rest of a tick
     * @param relative whether the time is a length, counted from 0
     */
    public TimeFormatter(final TimeGranularity granularity, final int digits, final boolean relative,
            final BeatGrid grid) {
        this.granularity = granularity;
        this.digits = digits;
        this.relative = relative;
        this.grid = grid;
    }

    /**
     * @param start the start that the length counts from; in a grid of one metre a length reads
     *              the same from every start
     * @return a formatter of lengths
     */
    public static TimeFormatter relativeTo(final TimeGranularity granularity, final int digits, final BeatGrid grid,
            final Object start) {
        return new TimeFormatter(granularity, digits, true, grid);
    }

    @Override
    public String format(final double beats, final boolean withUnit, final boolean withGrouping) {
        final int first = relative ? 0 : 1;
        final long scale = Math.round(Math.pow(10, digits));
        // Negative beats print as zero. Rounding once at the finest unit makes every field a
        // carry-free integer split. With 4 ticks per beat and digits 2, 5.375 beats give 2150
        // units, 21 ticks and 5 whole beats.
        final long units = Math.round(Math.max(0, beats) * grid.getTicksPerBeat() * scale);
        final long ticks = units / scale;
        final long totalBeats = ticks / grid.getTicksPerBeat();
        final StringBuilder text = new StringBuilder().append(totalBeats / grid.getBeatsPerBar() + first);
        // Enum order decides the fields: SECTION, MEASURE and SUBMEASURE print only the bar, BEAT
        // adds the beat and TICK adds the tick. With 4 beats per bar the example prints 2.2.2.
        if (granularity.compareTo(TimeGranularity.BEAT) >= 0) {
            text.append('.').append(totalBeats % grid.getBeatsPerBar() + first);
        }
        if (granularity.compareTo(TimeGranularity.TICK) >= 0) {
            text.append('.').append(ticks % grid.getTicksPerBeat() + first);
        }
        if (granularity == TimeGranularity.REMAINDER && digits > 0) {
            // The rest is zero-padded to digits places, so the example ends in .50 and reads
            // 2.2.2.50. With digits 0 nothing is appended.
            text.append('.').append(String.format("%0" + digits + "d", units % scale));
        }
        return text.toString();
    }

    @Override
    public double parse(final String text, final double defaultValue) throws ParseFailedException {
        final String[] parts = text.trim().split("\\.");
        final int first = relative ? 0 : 1;
        try {
            // Missing trailing fields add nothing, and fields are not range-checked: with 4 beats
            // per bar, 1.5 reads as 4 beats. Empty or non-numeric text raises
            // ParseFailedException.
            double beats = (Long.parseLong(parts[0]) - first) * (double) grid.getBeatsPerBar();
            if (parts.length > 1) {
                beats += Long.parseLong(parts[1]) - first;
            }
            if (parts.length > 2) {
                beats += (Long.parseLong(parts[2]) - first) / (double) grid.getTicksPerBeat();
            }
            if (parts.length > 3) {
                beats += Long.parseLong(parts[3]) / Math.pow(10, parts[3].length()) / grid.getTicksPerBeat();
            }
            return beats;
        } catch (final NumberFormatException e) {
            throw new ParseFailedException("not a time: " + text);
        }
    }
}
