package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules of quantize: the grid, the nearest grid line, and the strength.
 */
class QuantizeSettingsTest {

    /** Rule: at full strength a time snaps to its grid line. */
    @Test
    void fullStrengthSnaps() {
        assertEquals(0.25, QuantizeSettings.quantize(0.3, 0.25, 1.0), 1e-9);
        assertEquals(1.0, QuantizeSettings.quantize(0.9, 0.25, 1.0), 1e-9);
    }

    /** Rule: at 50 % a time moves half of its distance to the grid line; at 0 % it stays. */
    @Test
    void halfStrengthHalvesTheDistance() {
        assertEquals(0.275, QuantizeSettings.quantize(0.3, 0.25, 0.5), 1e-9);
        assertEquals(0.95, QuantizeSettings.quantize(0.9, 0.25, 0.5), 1e-9);
        assertEquals(0.3, QuantizeSettings.quantize(0.3, 0.25, 0.0), 1e-9);
    }

    /** Rule: a time goes to the nearest grid line, later or earlier; half way rounds up. */
    @Test
    void theNearestGridLineIsTaken() {
        assertEquals(0.25, QuantizeSettings.quantize(0.37, 0.25, 1.0), 1e-9);
        assertEquals(0.5, QuantizeSettings.quantize(0.38, 0.25, 1.0), 1e-9);
        assertEquals(0.5, QuantizeSettings.quantize(0.375, 0.25, 1.0), 1e-9);
    }

    /** Rule: the grid is the division's length times the type's factor. */
    @Test
    void theGridIsTheDivisionTimesTheType() {
        final QuantizeSettings settings = new QuantizeSettings();
        assertEquals(0.25, settings.getGridStep(), 1e-9);
        settings.getGridDivision().setValue(GridDivision.EIGHTH);
        settings.getGridType().setValue(GridType.TRIPLET);
        assertEquals(1.0 / 3.0, settings.getGridStep(), 1e-9);
        assertEquals(1.0 / 3.0, QuantizeSettings.quantize(0.4, settings.getGridStep(), 1.0), 1e-9);
    }
}
