/*
 * Checks that the omni note source type makes a distinct OmniNoteSource on every newObject call,
 * is neither abstract nor editable, and belongs to the routing group.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OmniNoteSourceTypeTest {

    @Test
    void makesANewReadOnlyRoutingSourceEachTime() {
        final OmniNoteSourceType type = OmniNoteSourceType.INSTANCE;
        final Object first = type.newObject();
        assertInstanceOf(OmniNoteSource.class, first);
        assertNotSame(first, type.newObject());
        assertFalse(type.isAbstract());
        assertFalse(type.isEditable());
        assertEquals("routing", type.getGroupName());
    }
}
