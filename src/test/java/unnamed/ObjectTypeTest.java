/*
 * Checks two object types after the setup, link and reset passes have run in that order. The note
 * lane type must then be ready, flagged not_engine, belong to the timeline module and produce note
 * lane objects. The velocity range list type must produce a distinct list on every call. The base
 * type must refuse newObject with an IllegalStateException.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ObjectTypeTest {
    /** Runs the three passes over the type, as its module does. */
    private static void make(final AbstractPreferences type) {
        type.setup();
        type.link();
        type.reset();
    }

    @Test
    void noteLaneTypeMakesNoteLanesInTheTimelineGroupAndIsNoEngineObject() {
        final InstrumentNoteLane type = InstrumentNoteLane.INSTANCE;
        make(type);
        assertTrue(type.isReady());
        assertEquals(Boolean.TRUE, type.getProperty("not_engine"));
        assertEquals("timeline", type.getModuleName());
        assertInstanceOf(NoteLaneObject.class, type.newObject());
    }

    @Test
    void velocityRangeListTypeMakesANewListEachTime() {
        final MultisampleVelocityRangeListWidget type = MultisampleVelocityRangeListWidget.INSTANCE;
        make(type);
        // assertInstanceOf returns the object cast, so the first result can be compared against a
        // second call.
        final Object first = assertInstanceOf(MultisampleVelocityRangeList.class, type.newObject());
        assertNotSame(first, type.newObject());
        assertThrows(IllegalStateException.class, ObjectType.BASE::newObject);
    }
}
