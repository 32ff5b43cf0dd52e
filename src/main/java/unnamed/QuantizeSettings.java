/*
 * Keeps the quantize options as named attributes on this object, which the constructor sets to
 * defaults. Its getters build a new parameter object on every call, each binding one attribute
 * name under an id from 0 to 9. apply reads the attributes when it is called: getGridStep picks
 * the step, and the static quantize moves times toward grid lines. Each note's start, its length
 * and a random humanize offset are then written back inside one EditContext opened on the first
 * note's document.
 */
package unnamed;

import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.EnumParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.core.PlayModeParam;

import java.util.List;

/**
 * The settings of quantize, kept as attributes of this object, and quantize itself.
 */
public class QuantizeSettings extends ObjectRef implements Selection {
    public static final String START = "start";

    /**
     * By default starts snap fully to the grid (start amount 1.0), while the end amount, humanize
     * and swing are 0. apply casts these attributes to Number, GridDivision, GridType and
     * FixedLengthOption, so storing values of other types makes it throw.
     */
    public QuantizeSettings() {
        setAttribute("grid_mode", Boolean.FALSE);
        setAttribute("grid_division", GridDivision.SIXTEENTH);
        setAttribute("grid_type", GridType.STRAIGHT);
        setAttribute("start_amount", 1.0);
        setAttribute("end_amount", 0.0);
        setAttribute("humanize", 0.0);
        setAttribute("swing", 0.0);
        setAttribute("fixed_length", Boolean.FALSE);
        setAttribute("length", FixedLengthOption.ONE);
        setAttribute("unit", FixedLengthUnit.BARS);
    }

    @Override
    public EnumParam getLengthParam() {
        return new EnumParam(this, "length", 7);
    }

    @Override
    public EnumParam getUnitParam() {
        return new EnumParam(this, "unit", 8);
    }

    @Override
    public BooleanSetting getFixedLengthSetting() {
        // A new BooleanProperty and a new parameter are built on each call, so two calls never
        // return the same object.
        return ParameterRef.of(this, new BooleanProperty("fixed_length", 9, null, Boolean.FALSE, 0));
    }

    public BooleanSetting getGridMode() {
        return ParameterRef.of(this, new BooleanProperty("grid_mode", 0, null, Boolean.FALSE, 0));
    }

    public PlayModeParam getGridDivision() {
        return new PlayModeParam(this, new ModeSetting("grid_division", 1, null, null, null, 0));
    }

    public PlayModeParam getGridType() {
        return new PlayModeParam(this, new ModeSetting("grid_type", 2, null, null, null, 0));
    }

    public AmountParameter getStartAmount() {
        return new AmountParameter(this, "start_amount", 3);
    }

    public AmountParameter getEndAmount() {
        return new AmountParameter(this, "end_amount", 4);
    }

    public AmountParameter getHumanize() {
        return new AmountParameter(this, "humanize", 5);
    }

    public AmountParameter getSwing() {
        return new AmountParameter(this, "swing", 6);
    }

    /** The grid of the note editor, which quantize takes while the grid mode is off: sixteenths. */
    public static final double EDITOR_GRID = GridDivision.SIXTEENTH.getBeats();
    /** The beats of a bar, for a fixed length in bars. */
    public static final int BEATS_PER_BAR = 4;

    /**
     * There is one unseeded generator per settings object, so the humanize offsets differ from run
     * to run.
     */
    private final java.util.Random random = new java.util.Random();

    /**
     * @return the distance of the grid lines in beats: with the grid mode on, the custom grid's
     *         division's length times its type's; else the editor's grid.
     */
    public double getGridStep() {
        // Anything other than Boolean.TRUE, null included, counts as grid mode off.
        if (!Boolean.TRUE.equals(getAttribute("grid_mode"))) {
            return EDITOR_GRID;
        }
        // For example, a division of 0.5 beats and a type factor of 1.5 give a step of 0.75 beats.
        return ((GridDivision) getAttribute("grid_division")).getBeats() * ((GridType) getAttribute("grid_type")).getFactor();
    }

    /** @return the time moved toward its nearest grid line by the strength (0..1) of the distance. */
    public static double quantize(final double time, final double step, final double strength) {
        // This passes a swing of 0, so every grid line sits on a whole multiple of the step.
        return quantize(time, step, 0, strength);
    }

    /**
     * @return the time moved toward its nearest grid line by the strength (0..1) of the distance;
     *         the swing (0..1) moves every second line later, by up to half a step.
     */
    public static double quantize(final double time, final double step, final double swing, final double strength) {
        // The nearest line is found by index, and halves round up: time 1.3 with step 0.25 gives
        // 5.2, so the index is 5.
        final long index = Math.round(time / step);
        // Odd indexes are swung: index 5, step 0.25 and swing 0.4 give 1.25 + 0.05 = 1.3. Negative
        // odd indexes also count, since -5 % 2 is -1, not 0.
        final double line = index * step + (index % 2 != 0 ? swing * step / 2 : 0);
        // Strength 1 lands on the line, 0 keeps the time, and 0.5 goes halfway: 1.3 toward a line
        // at 1.25 gives 1.275.
        return time + (line - time) * strength;
    }

    private double amount(final String name) {
        // This throws if the attribute is not a Number, or if it is null.
        return ((Number) getAttribute(name)).doubleValue();
    }

    /**
     * Moves each note (an object with a "start" and maybe a "length" in beats) as one step of its
     * document: its start toward the grid by the start amount and its end by the end amount, on the
     * grid with its swing (a note whose end would not come after its start keeps its length); with
     * the fixed length on, the note takes that length; last the humanize amount moves the note at
     * random, by up to half a step at full amount.
     */
    public void apply(final List<ObjectRef> notes) {
        // The step and swing are read once for the whole list, while the amounts are read again
        // for each note.
        final double step = getGridStep();
        final double swing = amount("swing");
        // The first note's document stands for every note, and an empty list leaves it null.
        final com.drarovan.ramona.core.Context document = notes.isEmpty() ? null : notes.get(0).getDocumentContext();
        // try-with-resources accepts a null resource and skips closing it, so an empty list opens
        // no edit. Otherwise every change below happens inside this one EditContext, which is
        // closed even if a note throws.
        try (EditContext edit = document != null ? new EditContext(document) : null) {
            for (final ObjectRef note : notes) {
                // Each note needs a numeric start, and the start is quantized from its old value,
                // not a humanized one.
                final double start = ((Number) note.getAttribute(START)).doubleValue();
                final double newStart = quantize(start, step, swing, amount("start_amount"));
                final Number length = (Number) note.getAttribute("length");
                // A fixed length replaces the note's length and ignores the end amount: the option
                // at place 2 in bars gives 4 × 4 = 16 beats.
                if (Boolean.TRUE.equals(getAttribute("fixed_length"))) {
                    // ONE, TWO, FOUR, EIGHT, SIXTEEN: 2 to the power of the option's place
                    note.setAttribute("length", (double) (1 << ((FixedLengthOption) getAttribute("length")).ordinal())
                            * (getAttribute("unit") == FixedLengthUnit.BARS ? BEATS_PER_BAR : 1));
                } else if (length != null) {
                    // The end is quantized from the old start plus the length, separately from the
                    // start.
                    final double end = quantize(start + length.doubleValue(), step, swing, amount("end_amount"));
                    // Start 1.3, length 0.1, step 0.25, no swing, both amounts 1: the new start is
                    // 1.25, the end 1.4 moves to 1.5, and the length becomes 0.25. An end at or
                    // before the new start keeps the old length.
                    note.setAttribute("length", end > newStart ? end - newStart : length.doubleValue());
                }
                // The offset lies in [-1, 1) times humanize times half a step, so humanize 1 with
                // step 0.25 moves a note by up to 0.125 beats either way. It is added after the
                // length is set, so the end moves with the start.
                note.setAttribute(START, newStart + (random.nextDouble() * 2 - 1) * amount("humanize") * step / 2);
            }
        }
    }
}
