/*
 * Checks the automation lane cell widget type, a singleton that names its fields after setup, link
 * and reset. It makes AutomationLaneCell objects with their defaults and sets, reads and
 * serializes their properties by numeric id. A node listener registered through the type hears
 * only real changes. Reading from a stream stores values without telling listeners. The second
 * test covers flags and links addressed by raw ids, including an id that cannot be set and one the
 * type rejects.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ArrangerAutomationLaneCellWidgetTest {

    private static final ArrangerAutomationLaneCellWidget TYPE = ArrangerAutomationLaneCellWidget.INSTANCE;

    @Test
    void theTypeMakesCellsWithItsDefaultsAndCarriesTheirAttributes() throws IOException {
        // Prepares the shared singleton before its fields are read.
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
        final IntParam height = TYPE.getEditorHeight();
        final BooleanProperty clip = TYPE.getShouldClip();
        assertTrue(TYPE.getFields().containsAll(List.of(TYPE.getAutomationLane(), TYPE.getEditingEnabled(), height,
                TYPE.getResizeHandleSize(), clip)));
        assertEquals("core/track", TYPE.getGroupName());
        final AutomationLaneCell cell = (AutomationLaneCell) TYPE.newObject();
        assertEquals(100, cell.getEditorHeight());
        assertEquals(5, cell.getResizeHandleSize());

        final List<Object> heights = new ArrayList<>();
        final List<Object> clips = new ArrayList<>();
        // heights and clips register on the cell through the type, one by set and one by push, and
        // collect each value that is told.
        TYPE.setObjectPropertyForNode(cell, height.getId(), heights::add);
        TYPE.pushObjectPropertyForNode(cell, clip.getId(), clips::add);
        TYPE.applyIntPropertyForNode(cell, height.getId(), 240);
        TYPE.applyIntPropertyForNode(cell, height.getId(), 240);
        TYPE.applyBooleanPropertyForNode(cell, clip.getId(), true);
        // The second 240 equals the stored value, so only one change was told.
        assertEquals(1, heights.size(), "an equal value changes nothing");
        assertEquals(1, clips.size());

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writer and reader both use little-endian order, and values are read back in the order
        // they were written: height, then clip.
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        height.write(out, TYPE, cell, null);
        clip.write(out, TYPE, cell, null);
        out.flush();
        final AutomationLaneCell copy = new AutomationLaneCell();
        // The copy's height listener feeds the same heights list, so a count still at 1 shows that
        // read told no one.
        copy.addEditorHeightListener(heights::add);
        final DataInput in = new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN);
        height.read(in, TYPE, copy, null);
        clip.read(in, TYPE, copy, null);
        assertEquals(240, copy.getEditorHeight());
        assertTrue(copy.getShouldClip());
        assertEquals(1, heights.size(), "reading stores without telling");
    }

    @Test
    void theWidgetFlagsAndLinksAreTheCellsAndFlag7601HasNoSetter() {
        final AutomationLaneCell cell = new AutomationLaneCell();
        final List<Object> flag7600 = new ArrayList<>();
        // A push listener on id 7600 hears the flag's change once, and the getter then reads true.
        TYPE.pushObjectPropertyForNode(cell, 7600, flag7600::add);
        TYPE.applyBooleanPropertyForNode(cell, 7600, true);
        assertEquals(1, flag7600.size());
        assertTrue(TYPE.getBooleanPropertyForNode(cell, 7600));
        // Applying a value to 7601 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> TYPE.applyBooleanPropertyForNode(cell, 7601, false));

        final AutomationLaneCell other = new AutomationLaneCell();
        // setObject on id 7598 links other to cell, as getLinkedWidget shows.
        TYPE.setObject((Widget) cell, 7598, other);
        assertSame(other, cell.getLinkedWidget());
        assertEquals(0, TYPE.getIntPropertyForNode(cell, 14), "a cell not yet initialized");
        // An id the type rejects, such as 8777, throws IllegalArgumentException instead of
        // returning a default.
        assertThrows(IllegalArgumentException.class, () -> TYPE.getIntPropertyForNode(cell, 8777));
    }
}
