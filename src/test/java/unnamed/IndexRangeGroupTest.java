/*
 * Checks IndexRangeGroup.fromCollection, which turns a collection of selectable elements into one
 * group only when every element is an indexed item of the same owner. Item supplies a fixed index
 * and owner. Placeholder is a selectable element with no index at all, so it stands for an element
 * that a group cannot hold.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ElementContainer;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class IndexRangeGroupTest {
    private static final class Item extends SelectableElement implements IndexedItem2 {
        private final int index;
        private final ElementContainer owner;

        Item(final int index, final ElementContainer owner) {
            this.index = index;
            this.owner = owner;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public ElementContainer getOwner() {
            return owner;
        }
    }

    private static final class Placeholder extends SelectableElement implements PlaceholderElement {
        @Override
        public LineRenderer getRenderer() {
            return null;
        }
    }

    /** Items of one owner become a group sorted by index, with their indices and the largest. */
    @Test
    void itemsOfOneOwnerFormASortedGroup() {
        // Anonymous containers are distinct objects, which is what lets the second test give its
        // two items different owners.
        final ElementContainer owner = new ElementContainer() { };
        final Item a = new Item(7, owner);
        final Item b = new Item(2, owner);
        final Item c = new Item(4, owner);
        // Given in the order 7, 2, 4, the items come back as b, c, a with indices 2, 4, 7, and the
        // largest index, 7, is the last of the sorted indices.
        final IndexRangeGroup group = IndexRangeGroup.fromCollection(List.of(a, b, c));
        assertSame(owner, group.getOwner());
        assertEquals(List.of(b, c, a), group.getItems());
        assertArrayEquals(new int[] {2, 4, 7}, group.getIndices());
        assertEquals(7, group.getMaxIndex());
    }

    @Test
    void ruleNoGroupForAPlaceholderTwoOwnersOrNothing() {
        final ElementContainer owner = new ElementContainer() { };
        final ElementContainer other = new ElementContainer() { };
        // A placeholder among the items, items of two owners, or an empty list each yield null
        // rather than a group or an exception.
        assertNull(IndexRangeGroup.fromCollection(List.of(new Item(1, owner), new Placeholder())));
        assertNull(IndexRangeGroup.fromCollection(List.of(new Item(1, owner), new Item(2, other))));
        assertNull(IndexRangeGroup.fromCollection(List.of()));
    }
}
