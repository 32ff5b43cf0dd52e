/*
 * Checks that a reciprocal panel entry maps its input range to 1/x, with the smaller result as the
 * minimum. A range that touches or crosses zero becomes unbounded on that side.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.ValueRange;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ReciprocalPanelEntryTest {

    private static String output(final PanelEntry entry) {
        return entry.getOutputMinimum() + ".." + entry.getOutputMaximum();
    }

    /** The reciprocal entry derives its output range as 1/x of its input range. */
    @Test
    void outputRangeIsTheReciprocalOfTheInputRange() {
        final ReciprocalPanelEntry entry = ReciprocalPanelEntry.create();
        assertEquals("RCP", entry.getShortName());
        assertEquals("1.0..Infinity", output(entry));
        entry.setInputRange(new ValueRange(2, 4));
        // 1/4 and 1/2 give 0.25..0.5; for -4..-2 the results -0.25 and -0.5 are swapped into
        // order.
        assertEquals("0.25..0.5", output(entry));
        entry.setInputRange(new ValueRange(-4, -2));
        assertEquals("-0.5..-0.25", output(entry));
    }

    @Test
    void rangeThroughZeroIsUnbounded() {
        final ReciprocalPanelEntry entry = ReciprocalPanelEntry.create();
        entry.setInputRange(new ValueRange(-1, 1));
        // A range through zero reaches both infinities; one that ends at zero is unbounded only
        // below, with 1/-2 = -0.5 as the maximum.
        assertEquals("-Infinity..Infinity", output(entry));
        entry.setInputRange(new ValueRange(-2, 0));
        assertEquals("-Infinity..-0.5", output(entry));
    }
}
