/*
 * Runs the palette entry type's setup and link passes by hand, then stores a panel item on a new
 * entry and reads it back through the type's id-based accessors.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PanelItemPaletteEntryTypeTest {
    /**
     * An ObjectRef that also implements ChangeEvent3, used as the entry's panel item.
     */
    static final class Item extends ObjectRef implements ChangeEvent3 {
    }

    /**
     * The type of the palette's entries collects its attribute of the panel item in its
     * passes, makes its entries, and sets and reads an entry's panel item by that attribute's id;
     * an id of none of its attributes is refused.
     */
    @Test
    void theTypeSetsAndReadsAnEntrysPanelItemByItsAttribute() {
        final PanelItemPaletteEntryType type = PanelItemPaletteEntryType.INSTANCE;
        type.setup();
        type.link();
        assertTrue(type.getFields().contains(type.getPanelItemDef()));
        assertEquals(Boolean.TRUE, type.getPanelItemDef().getProperty("not_engine"));

        final PanelItemPaletteEntryWidget entry = (PanelItemPaletteEntryWidget) type.newPropertyValue();
        final Item item = new Item();
        // 9344 is the id the type accepts for the panel item, both for setting it and for reading
        // it back.
        type.setObjectReferenceForWidget(entry, 9344, item);
        assertSame(item, entry.getPanelItem());
        assertSame(item, type.getObjectReferenceForWidget(entry, 9344));
        // The node accessor answers null for 7598, while the widget accessor refuses 1234 with
        // IllegalArgumentException.
        assertNull(type.getObjectReferenceForNode(entry, 7598));
        assertThrows(IllegalArgumentException.class, () -> type.getObjectReferenceForWidget(entry, 1234));
    }
}
