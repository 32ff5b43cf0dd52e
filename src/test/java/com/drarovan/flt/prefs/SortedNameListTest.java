/*
 * Checks a sorted name list of preference items. Primary items stay in name order whatever index
 * they are added at. Syncing the first list with a set of names removes items whose names are gone
 * and creates items for new names. Primary list observers hear of each removal before it happens
 * and each insertion after it.
 */
package com.drarovan.flt.prefs;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.ItemListModel;
import unnamed.Observer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class SortedNameListTest {

    private static List<String> names(final SortedNameList list) {
        final List<String> names = new ArrayList<>();
        for (final Object item : list.getPrimaryItems()) {
            names.add(((PreferenceItem) item).getName());
        }
        return names;
    }

    @Test
    void itemsStaySortedByNameAndASyncTellsTheObservers() {
        final SortedNameList list = SortedNameList.create("plugins");
        list.addPrimaryItem(PreferenceItem.create("b"));
        // Added at index 1, yet it lands first, because "a" sorts before "b".
        list.addPrimaryItemAt(PreferenceItem.create("a"), 1);
        assertEquals(List.of("a", "b"), names(list));

        final List<String> told = new ArrayList<>();
        list.addPrimaryListener(new Observer() {
            @Override
            public void insertedItems(final ItemListModel items, final int index, final int count) {
                assertEquals(list.getPrimaryRef(), items);
                told.add("+" + index + "x" + count);
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel items, final int index, final int count) {
                told.add("-" + index + "x" + count + " of " + names(list));
            }
        });
        final PreferenceItem b = list.findInFirstList("b");
        // Syncing to {c, a} keeps "a" with no event, removes "b" from index 1 while the list is
        // still [a, b], and inserts "c" at index 1.
        list.syncFirstWith(new LinkedHashSet<>(List.of("c", "a")));

        assertEquals(List.of("a", "c"), names(list));
        assertEquals(List.of("-1x1 of [a, b]", "+1x1"), told);
        assertNull(b.getParent());
        assertSame(list, list.findInFirstList("c").getParent());
        // The sync touched only the primary items; the secondary list stays empty.
        assertEquals(0, list.getSecondaryCount());
    }
}
