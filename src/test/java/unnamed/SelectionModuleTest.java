/*
 * Adopting SelectionModule.INSTANCE into a throwaway CoreModuleBase runs its setup passes. The
 * test then checks the order and ids of the type's fields, its "not_engine" property, its shared
 * empty root object, and that newObject makes a fresh SelectionState on each call.
 */
package unnamed;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

class SelectionModuleTest {
    /**
     * The passes of a module make the selection's type ready: its cursor and its list of
     * selected objects are its attributes, and it stays out of the audio engine.
     */
    @Test
    void theSelectionTypeCollectsItsCursorAndListAndStaysOutOfTheEngine() {
        final SelectionModule type = SelectionModule.INSTANCE;
        // The empty anonymous body is enough to give a module whose adopt runs the passes over the
        // type; the module itself is dropped.
        new CoreModuleBase("selection_test") {
        }.adopt(List.of(type));

        // The lists are compared in order, so the buffer setting must come before the list
        // setting.
        assertEquals(List.of(type.getBufferSetting(), type.getListSetting()), type.getFields());
        assertEquals(List.of(602, 603), type.getFields().stream().map(ValueAttribute::getId).toList());
        assertEquals(Boolean.TRUE, type.getProperty("not_engine"));
        // The root is the shared empty state, while each newObject call must give a separate
        // instance.
        assertSame(SelectionState.empty(), type.getRootObject());
        assertNotSame(type.newObject(), type.newObject());
        assertInstanceOf(SelectionState.class, type.newObject());
    }
}
