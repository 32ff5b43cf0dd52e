/*
 * Tests the buffer reader setting type after its setup, link and reset lifecycle. The type appends
 * four settings of its own after the inherited ones, each with a fixed id. New states start with
 * default values, and each id is routed to the matching field of the state. Enum listeners hear
 * changes made with setValue, and an id read as the wrong kind is refused.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BufferReaderSettingTest {

    /**
     * An ObjectRef that is also a BufferHandle, so it can be stored as the buffer setting.
     */
    static class Buffer extends ObjectRef implements BufferHandle {
    }

    /**
     * The buffer reader type collects its four settings after the inherited ones, makes states
     * with the settings' defaults, and routes each setting's id to its field of the state.
     */
    @Test
    void bufferReaderCollectsItsSettingsAndRoutesTheirIds() {
        final BufferReaderSetting type = BufferReaderSetting.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        final List<ValueAttribute> fields = type.getFields();
        // The type's own settings are the last four entries of the list.
        final List<ValueAttribute> own = fields.subList(fields.size() - 4, fields.size());
        assertEquals(List.of(type.getModeSetting(), type.getBufferSetting(), type.getTimeIsScalarSetting(),
                type.getInterpolationModeSetting()), own);
        assertEquals(List.of(732, 733, 9822, 852), own.stream().map(ValueAttribute::getId).toList());

        final CoreNode state = (CoreNode) type.newObject();
        // Defaults: the mode at index 0, time-is-scalar true, and the interpolation mode at index
        // 2.
        assertSame(ModeOptions.INSTANCE.valueAt(0), type.getEnumValue(state, 732));
        assertTrue(type.getBoolean(state, 9822));
        assertSame(InterpolationMode.INSTANCE.valueAt(2), type.getEnumValue(state, 852));

        final List<Object> heard = new ArrayList<>();
        // The listener is registered for id 852 only.
        type.addEnumListener(state, 852, event -> heard.add(((ValueChangeEvent) event).getNewValue()));
        type.setValue(state, 852, InterpolationModeValue.LINEAR);
        type.storeValue(state, 732, ModeValue.CLAMP);
        type.setValue(state, 9822, false);
        final Buffer buffer = new Buffer();
        type.setValue(state, 733, buffer);

        // The state is a BufferState, so its fields can be read directly to confirm where each id
        // was routed.
        final BufferState read = (BufferState) state;
        assertEquals(List.of(InterpolationModeValue.LINEAR), heard);
        assertSame(InterpolationModeValue.LINEAR, read.getInterpolationMode());
        assertSame(ModeValue.CLAMP, read.getMode());
        assertFalse(read.getTimeIsScalar());
        assertSame(buffer, type.getObjectRef(state, 733));
        // 733 holds an object, so reading it as an enum is refused.
        assertThrows(IllegalArgumentException.class, () -> type.getEnumValue(state, 733));
    }
}
