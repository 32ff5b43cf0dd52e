/*
 * Checks NumericFormatter built from a HostConfig range: the range sets how many decimals are
 * shown and format can group thousands, while parse trims, drops grouping, holds the value inside
 * the range and rejects text that is not a number.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NumericFormatterTest {

    @Test
    void showsValueWithDecimalsOfItsRangeAndGrouping() {
        final NumericFormatter formatter = new NumericFormatter(new HostConfig(0.0, 20000.0));
        // A range up to 20000 shows no decimals, so 12345.678 rounds to 12346, written as 12,346
        // with grouping and as 12346 with both flags false.
        assertEquals("12,346", formatter.format(12345.678));
        assertEquals("12346", formatter.format(12345.678, false, false));
    }

    @Test
    void rulesOfTheRangeAndErrorsOfParsing() throws ValueParseException {
        // The -5 to 5 range shows one decimal, so 5.25 becomes 5.3; the 0 to 1 range below shows
        // two.
        assertEquals("5.3", new NumericFormatter(new HostConfig(-5.0, 5.0)).format(5.25));
        final NumericFormatter unit = new NumericFormatter(new HostConfig(0.0, 1.0));
        assertEquals("0.50", unit.format(0.5));
        final NumericFormatter wide = new NumericFormatter(new HostConfig(0.0, 20000.0));
        assertEquals(1234.0, wide.parse(" 1,234 ", 0.0));
        assertEquals(20000.0, wide.parse("25000", 0.0), "held within the range");
        // -3 is held at the range's lower end 0; the 7.0 passed along does not come back.
        assertEquals(0.0, wide.parse("-3", 7.0));
        assertThrows(ValueParseException.class, () -> wide.parse("12x", 0.0));
        assertThrows(ValueParseException.class, () -> wide.parse("", 0.0));
    }
}
