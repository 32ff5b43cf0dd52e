/*
 * Tests that a lane cell object hands itself back from every copy method, and the same descriptor
 * singleton from every type accessor. A subclass that is not LaneCellObject fails when copied,
 * because the copy is cast to the type's own class.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbstractLaneCellObjectTest {

    /** A lane cell object whose class is not the type's own. */
    static class Stranger extends AbstractLaneCellObject {
    }

    @Test
    void copiesAreTheDuplicatesOfItsTypeAndTheTypeIsTheLaneCellType() {
        final LaneCellObject cell = new LaneCellObject();
        // Every copy path, clone included, is checked in one loop, so a new copy method has to be
        // added here to be covered.
        for (final Object copy : new Object[] {cell.copy(), cell.copyCellObject(), cell.copyNode(),
                cell.copyBaseCell(), cell.copyCellDescriptor(), cell.copyChildHandle(), cell.copyWidget(),
                cell.copyBaseObject(), cell.copyObjectRef(), cell.clone()}) {
            // Identity, not equality: no copy here makes a new object.
            assertSame(cell, copy);
        }
        for (final Object type : new Object[] {cell.getCellObjectDescriptor(), cell.getNodeDescriptor(),
                cell.getBaseCellDescriptor(), cell.getEditorProperty(), cell.getChildType(),
                cell.getBrowserView(), cell.getColumnView(), cell.getPropertyHolder()}) {
            // Every accessor here, the editor, browser and column views included, returns the one
            // LaneCellObjectDescriptor.INSTANCE.
            assertSame(LaneCellObjectDescriptor.INSTANCE, type);
        }
        // Stranger has no override, so the inherited copy fails the cast to LaneCellObject.
        assertThrows(ClassCastException.class, () -> new Stranger().copy());
    }
}
