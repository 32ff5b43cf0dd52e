/*
 * Holds a step device's values, one float per step, and rewrites them by shape generators and
 * transforms that each act on the first count steps only. Every public mutator ends by calling
 * changed, which hands the one shared CHANGED event to each registered listener. The array may be
 * null, as the constructor and copyFrom allow. Except for clear and copyFrom, the mutators index
 * it directly, so they need a non-null array at least count long.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The values of a step device, one a step, in -1..1. The shapes and transforms work on the first
 * {@code count} steps and tell the listeners once they are done.
 */
public class StepModel extends ObjectRef implements DeviceNode2 {
    /**
     * A single stateless event instance that every notification reuses, so listeners can tell
     * nothing from it beyond the fact that the values changed.
     */
    private static final StepsEvent CHANGED = new StepsEvent() {
    };

    /**
     * Each model has its own generator, which only randomSwap draws from.
     */
    private final Random random = new Random();
    private final List<ValueListener> listeners = new ArrayList<>();
    private float[] values;

    public StepModel(final float[] values) {
        this.values = values;
    }

    /** @return the values, or null where the model has none */
    public float[] getValues() {
        return values;
    }

    public void addListener(final ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    /** Sets the value of a step, clamped to -1..1. */
    public void setValue(final int index, final float value) {
        // Out-of-range input is pulled to the nearest bound, so 1.7 is stored as 1 and -3 as -1.
        values[index] = (float) MathUtil.clamp(value, -1.0, 1.0);
        changed();
    }

    /** Takes the values of the other model. */
    public void copyFrom(final StepModel other) {
        // The array is cloned, so later edits to either model leave the other untouched; a null
        // array stays null.
        values = other.values == null ? null : other.values.clone();
        changed();
    }

    /** Sets every step to 0. */
    public void clear() {
        // A null array is left null, but the listeners are told anyway.
        if (values != null) {
            java.util.Arrays.fill(values, 0f);
        }
        changed();
    }

    /** A ramp from -1 up to 1. */
    public void saw(final int count) {
        for (int i = 0; i < count; i++) {
            // Step i gets -1 + 2i/(count-1), so count 5 gives -1, -0.5, 0, 0.5, 1; a single step
            // would divide by zero, so it is set to 0 instead.
            values[i] = count > 1 ? -1f + 2f * i / (count - 1) : 0f;
        }
        changed();
    }

    /** 1 for the first half, -1 for the second. */
    public void square(final int count) {
        for (int i = 0; i < count; i++) {
            // The integer half rounds down, so count 5 gives 1, 1, -1, -1, -1.
            values[i] = i < count / 2 ? 1f : -1f;
        }
        changed();
    }

    /** From -1 up to 1 in the middle and down again. */
    public void tri(final int count) {
        for (int i = 0; i < count; i++) {
            // Step i gets 1 - 4|i/count - 0.5|, so count 4 gives -1, 0, 1, 0; the peak falls at
            // count/2 and the ramp never returns to -1 at the end.
            values[i] = 1f - 4f * Math.abs((float) i / count - 0.5f);
        }
        changed();
    }

    /** One period of a sine. */
    public void sine(final int count) {
        for (int i = 0; i < count; i++) {
            // Step i takes the angle 2πi/count, so count 4 gives about 0, 1, 0, -1; the period
            // closes just past the last step.
            values[i] = (float) Math.sin(2 * Math.PI * i / count);
        }
        changed();
    }

    /** The Fibonacci numbers 1, 1, 2, 3, ..., scaled so that the last is 1. */
    public void fibonacci(final int count) {
        // With no steps, the method returns before notifying anyone.
        if (count == 0) {
            return;
        }
        final double[] numbers = new double[count];
        for (int i = 0; i < count; i++) {
            // Doubles hold the sequence so that large counts do not overflow; both seeds are 1.
            numbers[i] = i < 2 ? 1 : numbers[i - 1] + numbers[i - 2];
        }
        for (int i = 0; i < count; i++) {
            // Dividing by the last and largest number puts everything in 0..1, so count 5 gives 1,
            // 1, 2, 3, 5 scaled to 0.2, 0.2, 0.4, 0.6, 1.
            values[i] = (float) (numbers[i] / numbers[count - 1]);
        }
        changed();
    }

    /** Each step becomes the mean of itself and its neighbours. */
    public void smooth(final int count) {
        if (count == 0) {
            return;
        }
        // Each mean must read the values as they were before this pass; without the copy, step i
        // would already see the new value of step i-1.
        final float[] old = values.clone();
        for (int i = 0; i < count; i++) {
            // At either end the missing neighbour is replaced by the step itself, so old 0, 0.9, 0
            // gives 0.3, 0.3, 0.3.
            values[i] = (old[Math.max(i - 1, 0)] + old[i] + old[Math.min(i + 1, count - 1)]) / 3f;
        }
        changed();
    }

    /** Each step moves away from the mean of its neighbours by its distance from it. */
    public void sharpen(final int count) {
        if (count == 0) {
            return;
        }
        final float[] old = values.clone();
        for (int i = 0; i < count; i++) {
            // The ends repeat themselves just as in smooth.
            final float around = (old[Math.max(i - 1, 0)] + old[Math.min(i + 1, count - 1)]) / 2f;
            // For old 0, 0.5, 0 the middle step gets 2·0.5 - 0 = 1 and the ends get 2·0 - 0.25 =
            // -0.5; the clamp holds results to -1..1.
            values[i] = (float) MathUtil.clamp(2f * old[i] - around, -1.0, 1.0);
        }
        changed();
    }

    /** Scales the steps so that the largest magnitude is 1. */
    public void normalize(final int count) {
        float max = 0f;
        for (int i = 0; i < count; i++) {
            // Starting at 0 means an all-zero range leaves max at 0.
            max = Math.max(max, Math.abs(values[i]));
        }
        // When every step is zero, nothing is divided; otherwise 0.25, -0.5 becomes 0.5, -1.
        if (max > 0f) {
            for (int i = 0; i < count; i++) {
                values[i] /= max;
            }
        }
        changed();
    }

    /** The steps in the other order. */
    public void reverse(final int count) {
        // The two indices meet in the middle, so with an odd count the centre step stays where it
        // is.
        for (int i = 0, j = count - 1; i < j; i++, j--) {
            final float value = values[i];
            values[i] = values[j];
            values[j] = value;
        }
        changed();
    }

    /** Every step negated. */
    public void invert(final int count) {
        for (int i = 0; i < count; i++) {
            values[i] = -values[i];
        }
        changed();
    }

    /** Every second step negated. */
    public void altInvert(final int count) {
        // Only the odd indices 1, 3, 5, … are negated.
        for (int i = 1; i < count; i += 2) {
            values[i] = -values[i];
        }
        changed();
    }

    /** Takes the mean off every step. */
    public void removeDc(final int count) {
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            sum += values[i];
        }
        for (int i = 0; i < count; i++) {
            // The mean is taken over the original values before any step changes, so 1, 0.5 (mean
            // 0.75) becomes 0.25, -0.25; the clamp catches results that leave -1..1.
            values[i] = (float) MathUtil.clamp(values[i] - sum / count, -1.0, 1.0);
        }
        changed();
    }

    /** Maps -1..1 onto 0..1. */
    public void positiveShift(final int count) {
        for (int i = 0; i < count; i++) {
            // -1 maps to 0, 0 to 0.5 and 1 to 1.
            values[i] = (values[i] + 1f) / 2f;
        }
        changed();
    }

    /** Every step's magnitude. */
    public void absolute(final int count) {
        for (int i = 0; i < count; i++) {
            values[i] = Math.abs(values[i]);
        }
        changed();
    }

    /** Swaps each step with one at random. */
    public void randomSwap(final int count) {
        // A Fisher–Yates shuffle: going down from the end, step i swaps with a random j in 0..i,
        // possibly itself, so every ordering can come out.
        for (int i = count - 1; i > 0; i--) {
            final int j = random.nextInt(i + 1);
            final float value = values[i];
            values[i] = values[j];
            values[j] = value;
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private void changed() {
        // The loop iterates over a copy, so a listener may add or remove listeners while it is
        // being notified without upsetting the loop.
        for (final ValueListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(CHANGED);
        }
    }
}
