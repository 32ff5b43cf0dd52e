/*
 * Caches a value that update computes again from the selection, while setValue passes its argument
 * through range.clamp and hands the result to the listener.
 */
package unnamed;

import java.util.List;

/**
 * A handle of a number in a range: it shows the values of the selection as one ({@link
 * KeyFrameKind}), or the range's default for none, and hands a value that it is set to to its
 * listener, which sets the selection.
 */
public class RangeHandle extends SelectionHandle {
    private final KeyFrameKind kind;
    private final HandleListener listener;
    private final HandleRange range;
    private double value;

    public RangeHandle(final PropertyTarget editor, final KeyFrameKind kind, final HandleListener listener,
                       final HandleRange range) {
        super(editor);
        this.kind = kind;
        this.listener = listener;
        this.range = range;
        // The value stays at the range default until update runs.
        value = range.getDefault();
    }

    @Override
    public void update() {
        final List<Double> values = selectionValues();
        // The kind combines the selection's values and the result is clamped; an empty selection
        // skips the kind and gives the default.
        value = values.isEmpty() ? range.getDefault() : range.clamp(kind.of(values));
    }

    public double getValue() {
        return value;
    }

    /** Sets the value, brought into the range, and hands it to the listener. */
    public void setValue(final double value) {
        // The listener gets the stored result of clamp, not the argument as passed.
        this.value = range.clamp(value);
        listener.valueChanged(this.value);
    }
}
