/*
 * Keeps one number for a selection handle: update recomputes it from the selection's values,
 * combines them by the handle's kind and clamps the result to its range. The curve view reports
 * that same number at every time.
 */
package unnamed;

import java.util.List;

/**
 * A handle of a time or a gain of the selection, such as the length of a fade, known by the id of
 * its parameter: it shows the values of the selection as one ({@link KeyFrameKind}), and as a
 * curve, the value at every time.
 */
public class ValueHandle extends SelectionHandle implements Curve, ValueBase {
    private final KeyFrameKind kind;
    private final int id;
    private final HandleRange range;
    private double value;

    private ValueHandle(final PropertyTarget editor, final KeyFrameKind kind, final int id, final HandleRange range) {
        super(editor);
        this.kind = kind;
        this.id = id;
        this.range = range;
        // Starts at the range's default, so getValue and valueAt have a value before the first
        // update.
        value = range.getDefault();
    }

    public static ValueHandle create(final PropertyTarget editor, final KeyFrameKind kind, final int id,
                                     final HandleRange range) {
        return new ValueHandle(editor, kind, id, range);
    }

    public int getParameterId() {
        return id;
    }

    @Override
    public void update() {
        final List<Double> values = selectionValues();
        // An empty selection has nothing to combine, so it falls back to the default instead of
        // calling kind.of on an empty list.
        value = values.isEmpty() ? range.getDefault() : range.clamp(kind.of(values));
    }

    public double getValue() {
        return value;
    }

    @Override
    public float valueAt(final double time) {
        // Time is ignored: the curve is flat at the current value, narrowed to float.
        return (float) value;
    }
}
