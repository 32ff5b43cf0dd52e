/*
 * Checks a preference value list made from a value source. The list holds one value per source
 * entry and matches only a source with the same entries in the same order. copyFrom takes the
 * other list's values and brings the item count to the other's, overwriting items in place,
 * trimming extras or appending missing ones.
 */
package com.drarovan.flt.prefs;

import org.junit.jupiter.api.Test;

import java.util.List;

import unnamed.ValueEntry;
import unnamed.ValueSource;

import static org.junit.jupiter.api.Assertions.*;

class PreferenceValueListTest {
    /**
     * An anonymous source that gives back the fixed entries in the order passed.
     */
    private static ValueSource source(final ValueEntry... entries) {
        return new ValueSource() {
            @Override
            public List getEntries() {
                return List.of(entries);
            }
        };
    }

    /** A list made from a source holds one value per entry, in order, and matches it. */
    @Test
    void aListMadeFromASourceMatchesIt() {
        final ValueSource source = source(new ValueEntry("rate", "48000"), new ValueEntry("size", "256"));
        final PreferenceValueList list = PreferenceValueList.create("audio", source);
        assertEquals(2, list.getValueCount());
        assertTrue(list.matchesSource(source));
        assertFalse(list.matchesSource(source(new ValueEntry("size", "256"), new ValueEntry("rate", "48000"))),
                "the same entries in another order");
    }

    /** A copy takes the other's values and reconciles the items: copied, appended or trimmed. */
    @Test
    void aCopyReconcilesTheItems() {
        final PreferenceValueList list = PreferenceValueList.create("audio", source(new ValueEntry("rate", "44100")));
        final PreferenceValueList other = PreferenceValueList.create("audio", source(new ValueEntry("rate", "48000")));
        for (int i = 0; i < 5; i++) {
            list.add("old " + i);
        }
        other.add("new 0");
        other.add("new 1");
        other.add("new 2");
        // Five items meet three: the first three are overwritten and the last two trimmed.
        list.copyFrom(other);
        assertEquals(3, list.getItemCount());
        assertEquals("new 2", list.getItem(2).getValue());
        assertTrue(list.isSameAs(other));

        other.add("new 3");
        // Now other has four items and list three, so the fourth is appended.
        list.copyFrom(other);
        assertEquals("new 3", list.getItem(3).getValue());
    }
}
