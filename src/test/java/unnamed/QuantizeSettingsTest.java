/*
 * Checks the static quantize rule, which moves a time toward the nearest multiple of a grid step
 * by a strength fraction. It also checks the settings object that picks the step and applies
 * start, end, swing, humanize and fixed length to notes. Notes are held as ObjectRef attributes
 * and changed in place. The note and get helpers build and read those attributes, so every apply
 * test works on the same kind of object that apply edits.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules of quantize: the grid, the nearest grid line, and the strength.
 */
class QuantizeSettingsTest {

    /** At full strength a time snaps to its grid line. */
    @Test
    void fullStrengthSnaps() {
        assertEquals(0.25, QuantizeSettings.quantize(0.3, 0.25, 1.0), 1e-9);
        assertEquals(1.0, QuantizeSettings.quantize(0.9, 0.25, 1.0), 1e-9);
    }

    /** At 50 % a time moves half of its distance to the grid line; at 0 % it stays. */
    @Test
    void halfStrengthHalvesTheDistance() {
        // The result is the time plus strength times its distance to the line: 0.3 + 0.5 × (0.25 −
        // 0.3) gives 0.275, and 0.9 + 0.5 × 0.1 gives 0.95; a strength of 0 adds nothing.
        assertEquals(0.275, QuantizeSettings.quantize(0.3, 0.25, 0.5), 1e-9);
        assertEquals(0.95, QuantizeSettings.quantize(0.9, 0.25, 0.5), 1e-9);
        assertEquals(0.3, QuantizeSettings.quantize(0.3, 0.25, 0.0), 1e-9);
    }

    /** A time goes to the nearest grid line, later or earlier; half way rounds up. */
    @Test
    void theNearestGridLineIsTaken() {
        // 0.37 / 0.25 is 1.48 and rounds down to 0.25, 0.38 gives 1.52 and rounds up to 0.5, and
        // 0.375 lies exactly on 1.5, which also goes up.
        assertEquals(0.25, QuantizeSettings.quantize(0.37, 0.25, 1.0), 1e-9);
        assertEquals(0.5, QuantizeSettings.quantize(0.38, 0.25, 1.0), 1e-9);
        assertEquals(0.5, QuantizeSettings.quantize(0.375, 0.25, 1.0), 1e-9);
    }

    /**
     * With the grid mode on, the grid is the custom grid, the division's length times the
     * type's factor; else the editor's.
     */
    @Test
    void theGridIsTheDivisionTimesTheType() {
        final QuantizeSettings settings = new QuantizeSettings();
        // A fresh settings object reports a 0.25 step, and the division and type changes below
        // leave it there until the grid mode is switched on.
        assertEquals(0.25, settings.getGridStep(), 1e-9);
        settings.getGridDivision().setValue(GridDivision.EIGHTH);
        settings.getGridType().setValue(GridType.TRIPLET);
        assertEquals(0.25, settings.getGridStep(), 1e-9, "the grid mode is off");
        settings.getGridMode().setValue(Boolean.TRUE);
        assertEquals(1.0 / 3.0, settings.getGridStep(), 1e-9);
        // 0.4 divided by a step of 1/3 is 1.2, so the time snaps back to the first triplet line.
        assertEquals(1.0 / 3.0, QuantizeSettings.quantize(0.4, settings.getGridStep(), 1.0), 1e-9);
    }

    private static ObjectRef note(final double start, final double length) {
        final ObjectRef note = new ObjectRef();
        // The start goes in under the class's key and the length under a literal name; get reads
        // either one back as a double through Number.
        note.setAttribute(QuantizeSettings.START, start);
        note.setAttribute("length", length);
        return note;
    }

    private static double get(final ObjectRef note, final String name) {
        return ((Number) note.getAttribute(name)).doubleValue();
    }

    /**
     * On a quarter grid with half swing, starts and ends go to their lines, every second line
     * a quarter step later; an end that would not come after the start leaves the length; the
     * fixed length sets it.
     */
    @Test
    void applyMovesStartsAndEndsOnTheSwungGridAndSetsTheFixedLength() {
        final QuantizeSettings settings = new QuantizeSettings();
        settings.getGridMode().setValue(Boolean.TRUE);
        settings.getGridDivision().setValue(GridDivision.QUARTER);
        settings.getEndAmount().setValue(1.0);
        settings.getSwing().setValue(0.5);
        final ObjectRef swung = note(0.9, 1.3);
        final ObjectRef tooShort = note(2.2, 0.1);
        settings.apply(List.of(swung, tooShort));
        // The expected values fit lines at 0, 1.25, 2 and 3.25: start 0.9 goes to 1.25, and its
        // end 0.9 + 1.3 = 2.2 goes to 2, leaving a length of 0.75.
        assertEquals(1.25, get(swung, "start"), 1e-9);
        assertEquals(0.75, get(swung, "length"), 1e-9);
        // Start 2.2 goes to 2 and its end 2.3 also goes to 2, which is not after the start, so the
        // old length 0.1 stays.
        assertEquals(2.0, get(tooShort, "start"), 1e-9);
        assertEquals(0.1, get(tooShort, "length"), 1e-9);

        settings.getFixedLengthSetting().setValue(Boolean.TRUE);
        settings.getLengthParam().setValue(FixedLengthOption.TWO);
        settings.apply(List.of(swung));
        // The option two with the default unit gives 8.0, which the message calls two bars;
        // switching the unit to beats gives 2.0.
        assertEquals(8.0, get(swung, "length"), 1e-9, "two bars");
        settings.getUnitParam().setValue(FixedLengthUnit.BEATS);
        settings.apply(List.of(swung));
        assertEquals(2.0, get(swung, "length"), 1e-9);
    }

    /** Humanize moves a note at random by at most half a step. */
    @Test
    void humanizeMovesByAtMostHalfAStep() {
        final QuantizeSettings settings = new QuantizeSettings();
        // A start amount of 0 keeps the snap from moving the note, so any change of start comes
        // from humanize alone.
        settings.getStartAmount().setValue(0.0);
        settings.getHumanize().setValue(1.0);
        final ObjectRef note = note(1.0, 0.5);
        double moved = 0;
        for (int i = 0; i < 20; i++) {
            note.setAttribute(QuantizeSettings.START, 1.0);
            settings.apply(List.of(note));
            // Half of the default 0.25 step is the 0.125 bound. The start is reset before each
            // apply, so moves never add up across runs.
            assertTrue(Math.abs(get(note, "start") - 1.0) <= 0.125 + 1e-9);
            moved = Math.max(moved, Math.abs(get(note, "start") - 1.0));
        }
        // Over 20 tries at least one apply must have moved the note, which shows the offset is not
        // always zero.
        assertTrue(moved > 0);
    }
}
