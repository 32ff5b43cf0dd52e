/*
 * Stores a device's number parameter as text in an attribute of its holder: setValue clamps and
 * snaps the number and writes it, getValue parses it back, and getDisplayedValue shows the raw
 * text with the unit. Nothing is cached, so each read sees what the holder holds now.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.math.BigDecimal;

/**
 * A number parameter of a device: the attribute of its id on the object that holds it (the
 * device's state), from a minimum to a maximum on a grid of steps that starts at the minimum. The
 * value is kept as text, as the requests to the engine carry text; on a grid of whole numbers, as
 * a whole number.
 */
public class ValueParameter implements NamedSlot {
    private final ObjectRef holder;
    private final String id;
    private final String unit;
    private final double min;
    private final double max;
    private final double step;

    /** @param step the grid of the values, or 0 for none */
    public ValueParameter(final ObjectRef holder, final String id, final String unit, final double min,
                          final double max, final double step) {
        this.holder = holder;
        this.id = id;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public String getId() {
        return id;
    }

    /** @return the object whose attribute holds the value. */
    public ObjectRef getHolder() {
        return holder;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getStep() {
        return step;
    }

    /** @return the value, or the minimum while none is set. */
    public double getValue() {
        final Object text = holder.getAttribute(id);
        // Expects the attribute to hold a numeric string; anything else throws from the cast or
        // from parseDouble.
        return text != null ? Double.parseDouble((String) text) : min;
    }

    /** Sets the value, put into the range and onto the nearest step. */
    public void setValue(final double value) {
        double snapped = Math.max(min, Math.min(max, value));
        if (step > 0) {
            // Snaps to min + k × step with k rounded, in BigDecimal so a decimal step adds
            // exactly: min 0, step 0.1 and value 0.37 give k = 4 and 0.4.
            snapped = BigDecimal.valueOf(min).add(BigDecimal.valueOf(step)
                    .multiply(BigDecimal.valueOf(Math.round((snapped - min) / step)))).doubleValue();
            // Rounding up can pass the maximum: min 0, max 10, step 4 and value 10 give k = 3 and
            // 12, which is pulled back to 10.
            snapped = Math.min(max, snapped);
        }
        // Whole-number text only when step, min and max are all whole: min 0, max 10, step 2 and
        // value 7 give k = 4 (3.5 rounds up), stored as "8", not "8.0".
        holder.setAttribute(id, step > 0 && step % 1 == 0 && min % 1 == 0 && max % 1 == 0
                ? String.valueOf(Math.round(snapped)) : String.valueOf(snapped));
    }

    /** @return the value as it is kept, or the minimum while none is set, and the unit after it. */
    @Override
    public String getDisplayedValue() {
        final Object text = holder.getAttribute(id);
        // An empty unit adds nothing, not a trailing space.
        return (text != null ? text : String.valueOf(min)) + (unit.isEmpty() ? "" : " " + unit);
    }
}
