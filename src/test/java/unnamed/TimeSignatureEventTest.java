/*
 * Tests a time signature event on its curve: placing it, moving it, the edit names its listeners
 * get, setting single parts, splitting it, and setting it from a curve value. Parts that make no
 * valid signature are refused and leave the text as it was.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TimeSignatureEventTest {
    /** A time signature event placed on its curve, moved and given another signature. */
    @Test
    void aTimeSignatureEventIsPlacedAndChanged() {
        final TimeSignatureEvent event = TimeSignatureEvent.create(8, TimeSignatureUtil.parseTimeSignature("7/8"));
        final List<String> told = new ArrayList<>();
        // The listener logs the edit name only for tokens that are the lock, and "?" for any other
        // token.
        event.addListener(token -> told.add(token == TimeSignatureEvent.lock ? String.valueOf(event.getEditName()) : "?"));

        event.setPosition(12);
        event.setTimeSignatureText("3+3+2/8");
        assertEquals(12.0, event.getTime());
        assertEquals("3+3+2/8", event.toString());
        // The numerator of "3+3+2/8" is 8, the sum of its groups.
        assertEquals(8, event.getNumerator());
        // Moving gives no edit name, hence "null", while setting the text is told as "Set Time
        // Signature".
        assertEquals(List.of("null", "Set Time Signature"), told);

        // a single part is set on the cached parts; the numerator keeps the denominator
        event.setNumerator(5);
        assertEquals("5/8", event.toString());
        // The split at 16 yields a new event at that time, carrying the signature the event had.
        final TimeSignatureEvent split = (TimeSignatureEvent) event.split(null, 16, new CurveDomain());
        assertEquals(16.0, split.getTime());
        assertEquals("5/8", split.toString());

        // the curve's value of a signature sets that signature
        event.setValue(TimeSignatureUtil.parseTimeSignature("3/4"), new CurveDomain());
        assertEquals("3/4", event.toString());
    }

    /** Parts that make no signature leave it as it is; an id that is none is refused. */
    @Test
    void invalidPartsLeaveTheSignature() {
        final TimeSignatureEvent event = TimeSignatureEvent.create(0, TimeSignatureUtil.composeSimple(4, 4, 1));
        // Each call from here to the division of 9 is refused, so the text stays "4/4".
        event.setTimeSignatureText("4/3");
        event.setTimeSignatureText("four/4");
        event.setLastGroup(3);
        event.setAllGroups(16, 16, 1, 0);
        event.setLastGroupDivision(9);
        assertEquals("4/4", event.toString());
        // a denominator of 64 takes a division of 2, not 3
        event.setLastGroup(64);
        event.setLastGroupDivision(3);
        event.setLastGroupDivision(2);
        assertEquals("4/64:2", event.toString());
        // Parsing gives -1 for a signature that isn't valid, and create refuses -1.
        assertEquals(-1, TimeSignatureUtil.parseTimeSignature("4/64:3"));
        assertThrows(AssertionError.class, () -> TimeSignatureEvent.create(0, -1));
    }
}
