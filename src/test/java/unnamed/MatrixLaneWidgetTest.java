/*
 * Checks the static MatrixLaneWidget type: its fields, state class, group, and how it reads, sets,
 * assigns and stores values on a MatrixLaneModel. The first test sets up the shared INSTANCE, then
 * checks listener calls, that assigning an equal value does not notify, and that writing and
 * reading the playback position round-trips without telling listeners. The second shows that the
 * values under ids 7604 and 7598 can be set and read but are refused by the store calls.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.ObjectRef;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MatrixLaneWidgetTest {

    private static final MatrixLaneWidget TYPE = MatrixLaneWidget.INSTANCE;

    /**
     * A minimal object that can be handed to setObjectForNode as an element.
     */
    private static final class Element extends ObjectRef implements ElementObject, WidgetNode {
    }

    @Test
    void theTypeDescribesMatrixLanesAndCarriesTheirPlaybackPosition() throws IOException {
        // setup, link and reset prepare the shared instance in this order before its params are
        // read.
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
        final ScaleSetting position = TYPE.getPlaybackPositionParam();
        assertTrue(TYPE.getFields().containsAll(List.of(TYPE.getClipParam(), TYPE.getTimelineParam(), position)));
        assertEquals(MatrixLaneModel.class, TYPE.getStateClass());
        assertEquals("core/matrix", TYPE.getGroupName());
        assertTrue(TYPE.isInternalType());

        final MatrixLaneModel lane = new MatrixLaneModel();
        // A new lane holds -1.0 before any position is set.
        assertEquals(-1.0, lane.getPlaybackPosition());
        final List<Object> positions = new ArrayList<>();
        final List<Object> heights = new ArrayList<>();
        TYPE.addDoubleListenerForNode(lane, position.getId(), positions::add);
        // Its listener is only there to show that changing the position does not reach other ids.
        TYPE.addDoubleListenerForNode(lane, 7604, heights::add);
        TYPE.setDoubleForNode(lane, position.getId(), 2.5);
        // Assigning the value already set does not notify, so positions holds only the call from
        // setDoubleForNode.
        TYPE.assignDoubleForNode(lane, position.getId(), 2.5);
        assertEquals(1, positions.size(), "an equal value changes nothing");
        assertTrue(heights.isEmpty());

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The same byte order is used for writing and reading, so the bytes decode to the same
        // double.
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        position.write(out, TYPE, lane, null);
        out.flush();
        final MatrixLaneModel copy = new MatrixLaneModel();
        // Listens on the copy; reading must not call it.
        copy.addPlaybackPositionListener(positions::add);
        position.read(new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN), TYPE,
                copy, null);
        assertEquals(2.5, copy.getPlaybackPosition());
        // positions still holds one entry, the one from the first test step, so read stored 2.5
        // without notifying.
        assertEquals(1, positions.size(), "reading stores without telling");
    }

    @Test
    void theLaneHeightAndShownElementAreSetButNotStored() {
        final MatrixLaneModel lane = new MatrixLaneModel();
        TYPE.setDoubleForNode(lane, 7604, 40);
        // A set value reads back unchanged, while storing it is refused with
        // IllegalArgumentException.
        assertEquals(40, TYPE.getDoubleForNode(lane, 7604));
        assertThrows(IllegalArgumentException.class, () -> TYPE.storeDoubleForNode(lane, 7604, 20));

        final Element shown = new Element();
        final List<Object> told = new ArrayList<>();
        TYPE.addObjectListenerForNode(lane, 7598, told::add);
        TYPE.setObjectForNode(lane, 7598, shown);
        assertSame(shown, TYPE.getObjectForNode(lane, 7598));
        // Setting the object calls its listener exactly once.
        assertEquals(1, told.size());
        assertThrows(IllegalArgumentException.class, () -> TYPE.storeObjectForNode(lane, 7598, shown));
    }
}
