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

    /** @return the distance of the grid lines in beats: the division's length times the type's. */
    public double getGridStep() {
        return ((GridDivision) getAttribute("grid_division")).getBeats() * ((GridType) getAttribute("grid_type")).getFactor();
    }

    /** @return the time moved toward its nearest grid line by the strength (0..1) of the distance. */
    public static double quantize(final double time, final double step, final double strength) {
        final double line = Math.round(time / step) * step;
        return time + (line - time) * strength;
    }

    /** Moves the start of each note (an object with a "start" in beats) by the start amount, as one step of its document. */
    public void apply(final List<ObjectRef> notes) {
        final double step = getGridStep();
        final double strength = ((Number) getAttribute("start_amount")).doubleValue();
        final com.drarovan.ramona.core.Context document = notes.isEmpty() ? null : notes.get(0).getDocumentContext();
        try (EditContext edit = document != null ? new EditContext(document) : null) {
            for (final ObjectRef note : notes) {
                note.setAttribute(START, quantize(((Number) note.getAttribute(START)).doubleValue(), step, strength));
            }
        }
    }
}
