/*
 * Tests the DrumPadWidget type singleton and the drumpad_drumpadstate objects it makes. It covers
 * the type's eight attributes and how values are read and written by numeric id: set calls tell
 * listeners only when the value changes, assign calls store without telling anyone, and update
 * calls take an object that set refuses. Values are type-checked by casts, so a value or target of
 * the wrong class fails. Three attributes are written to a little-endian stream and read back into
 * a new state without any listener hearing of it.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.DeviceChain;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DrumPadWidgetTest {

    private static final DrumPadWidget TYPE = DrumPadWidget.INSTANCE;

    private static final class Pad extends ObjectRef implements DrumPad {
    }

    private static final class Chain extends ObjectRef implements DeviceChain {
    }

    @Test
    void theTypeCollectsItsEightAttributesAndMakesDrumPadStates() {
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
        final List<ValueAttribute> own = List.of(TYPE.getDrumPad(), TYPE.getDrumDeviceChain(),
                TYPE.getShowingChainContents(), TYPE.getCursor(), TYPE.getSelected(), TYPE.getDroppingOnto(),
                TYPE.getKeyName(), TYPE.getColor());
        // In this order the eight attributes are the type's whole field list, and each is also
        // among the editor's registered properties.
        assertEquals(own, TYPE.getFields());
        assertTrue(EditorProperty.REGISTERED_PROPERTIES.containsAll(own));
        assertEquals("core/drum", TYPE.getGroupName());
        // newObject makes a new drumpad_drumpadstate on every call.
        final ObjectRef first = TYPE.newObject();
        assertInstanceOf(drumpad_drumpadstate.class, first);
        assertNotSame(first, TYPE.newObject());
    }

    @Test
    void aFlagTellsOnlyItsOwnListenersAndAStoreTellsNobody() {
        final drumpad_drumpadstate pad = new drumpad_drumpadstate();
        final List<Object> selected = new ArrayList<>();
        final List<Object> cursor = new ArrayList<>();
        TYPE.addBooleanListener(pad, 8828, selected::add);
        TYPE.addBooleanListener(pad, 8827, cursor::add);

        // The change from false to true tells the listener of 8828 once; the update with an equal
        // value adds no event.
        TYPE.setBooleanValue(pad, 8828, true);
        TYPE.updateBooleanValue(pad, 8828, true);
        assertTrue(TYPE.getBooleanValue(pad, 8828));
        assertEquals(1, selected.size(), "an equal value changes nothing");
        assertEquals(Boolean.FALSE, ((ValueChangeEvent) selected.get(0)).getOldValue());
        // Listeners are kept per id, so the listener on 8827 heard nothing.
        assertTrue(cursor.isEmpty());

        // assignBooleanField stores the value on 8827 without telling its listener.
        TYPE.assignBooleanField(pad, 8827, true);
        assertTrue(pad.isCursor());
        assertTrue(cursor.isEmpty());

        // Ids that the type reads but does not write go to the base, which has no such attribute.
        assertThrows(IllegalArgumentException.class, () -> TYPE.setBooleanValue(pad, 7601, true));
        assertThrows(IllegalArgumentException.class, () -> TYPE.updateBooleanValue(pad, 7600, false));
    }

    @Test
    void theObjectAttributesTakeOnlyTheirTypesAndTheChainIsNotSetByTheUser() {
        final drumpad_drumpadstate state = new drumpad_drumpadstate();
        final Pad pad = new Pad();
        final List<Object> told = new ArrayList<>();
        TYPE.addObjectListener(state, 8824, told::add);
        // The pad is stored under 8824 and its one listener is told.
        TYPE.setObjectValue(state, 8824, pad);
        assertSame(pad, TYPE.getObjectValue(state, 8824));
        assertEquals(1, told.size());

        final Chain chain = new Chain();
        // Id 8825 refuses a chain through setObjectValue but takes one through updateObjectValue.
        assertThrows(IllegalArgumentException.class, () -> TYPE.setObjectValue(state, 8825, chain));
        TYPE.updateObjectValue(state, 8825, chain);
        assertSame(chain, TYPE.getObjectValue(state, 8825));
        // 8824 holds a DrumPad, so assigning a chain fails its cast.
        assertThrows(ClassCastException.class, () -> TYPE.assignObjectField(state, 8824, chain));

        final Widget parent = new Widget();
        // Id 7598 takes a plain Widget and reads it back.
        TYPE.setObjectValue(state, 7598, parent);
        assertSame(parent, TYPE.getObjectValue(state, 7598));
        // A target that is not a drumpad_drumpadstate fails its cast before any value is read.
        assertThrows(ClassCastException.class, () -> TYPE.getObjectValue(new Widget(), 8824));
    }

    @Test
    void theFlagsKeyNameAndColourAreWrittenAndReadBackWithoutTellingAnyone() throws IOException {
        final drumpad_drumpadstate pad = new drumpad_drumpadstate();
        // A fresh state starts with an empty key name and a colour equal to opaque 0.5 grey.
        assertEquals("", pad.getKeyName());
        assertTrue(pad.getColor().getValue().isSameAs(new Color(0.5f, 0.5f, 0.5f, 1f)));
        TYPE.setBooleanValue(pad, 8826, true);
        TYPE.setStringValue(pad, 8830, "C1");
        TYPE.setColorValue(pad, 8831, new ColorValue(1f, 0f, 0f, 1f));

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Little-endian on both the writing and the reading side; each attribute writes its own
        // value from the pad.
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        TYPE.getShowingChainContents().write(out, TYPE, pad, null);
        TYPE.getKeyName().write(out, TYPE, pad, null);
        TYPE.getColor().write(out, TYPE, pad, null);
        out.flush();

        final drumpad_drumpadstate copy = new drumpad_drumpadstate();
        final List<Object> told = new ArrayList<>();
        copy.addShowingChainContentsListener(told::add);
        copy.addKeyNameListener(told::add);
        copy.addColorListener(told::add);
        final DataInput in = new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN);
        // Reads the three attributes in the order they were written.
        TYPE.getShowingChainContents().read(in, TYPE, copy, null);
        TYPE.getKeyName().read(in, TYPE, copy, null);
        TYPE.getColor().read(in, TYPE, copy, null);
        assertTrue(copy.isShowingChainContents());
        assertEquals("C1", copy.getKeyName());
        assertTrue(copy.getColor().isSameAs(pad.getColor()));
        // Values read from the stream are stored without telling the copy's listeners.
        assertTrue(told.isEmpty());
    }
}
