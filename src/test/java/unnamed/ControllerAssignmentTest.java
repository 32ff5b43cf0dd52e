/*
 * Builds controller assignments from a device, from a preset chunk and from a message, using
 * lambdas written in the test. It checks the resulting item lists and the IOException messages for
 * each missing part.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.AssignmentDefinition;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.MasterDeviceContext;
import org.junit.jupiter.api.Test;
import org.msgpack.MessageTypeException;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A controller assignment loads one mapping per definition of a device, per knob mapping of a
 * preset's chunk, or per mapping of a message; a chunk without its entries fails to load.
 */
class ControllerAssignmentTest {

    /**
     * Wraps a knob number in a one-element msgpack array, the shape a valid knob mapping entry has
     * here.
     */
    private static Value mapping(final int knob) {
        return ValueFactory.createArrayValue(new Value[] {ValueFactory.createIntegerValue(knob)});
    }

    private static PresetReader preset(final Map entries) {
        // Returns a reader that gives no chunk when entries is null, and otherwise a chunk whose
        // entries are the given map.
        return () -> entries == null ? null : () -> entries;
    }

    @Test
    void aDeviceGivesOneMappingPerDefinitionMadeInTheContext() {
        final MasterDeviceContext context = new MasterDeviceContext() { };
        final ControllerMapping first = ControllerMapping.create("a", new Value[0]);
        final ControllerMapping second = ControllerMapping.create("b", new Value[0]);
        // Each definition answers only for the exact context object passed, so getting both
        // mappings shows that the device's context is handed through.
        final AssignmentDefinition one = c -> c == context ? first : null;
        final AssignmentDefinition two = c -> c == context ? second : null;
        final MasterDevice device = () -> List.of(one, two);
        final ControllerAssignment assignment = ControllerAssignment.fromDevice(device, context);
        assertEquals(List.of(first, second), assignment.getItems());
        // A finished assignment keeps its items.
        assertThrows(IllegalStateException.class, () -> assignment.addItem(first));
    }

    @Test
    void aPresetChunkGivesOneMappingPerKnobMapping() throws Exception {
        final Value mappings = ValueFactory.createArrayValue(new Value[] {mapping(1), mapping(2), mapping(3)});
        // Three array entries under the ni8 key give three items.
        assertEquals(3, ControllerAssignment.fromChunk(preset(Map.of("ni8", mappings))).getItems().size());

        // A missing chunk and a chunk without the ni8 entry fail with different messages.
        final IOException noChunk = assertThrows(IOException.class, () -> ControllerAssignment.fromChunk(preset(null)));
        assertEquals("No controller assignment chunk found", noChunk.getMessage());
        final IOException noMappings = assertThrows(IOException.class,
                () -> ControllerAssignment.fromChunk(preset(Map.of())));
        assertEquals("No knob mappings found", noMappings.getMessage());
        // A mapping that is no array is a malformed value.
        final Value malformed = ValueFactory.createArrayValue(new Value[] {ValueFactory.createIntegerValue(7)});
        final IOException wrapped = assertThrows(IOException.class,
                () -> ControllerAssignment.fromChunk(preset(Map.of("ni8", malformed))));
        // The msgpack type error is kept as the cause of the IOException.
        assertInstanceOf(MessageTypeException.class, wrapped.getCause());
    }

    @Test
    void aMessageGivesOneMappingPerMappingMessage() {
        final MappingMessage message = new MappingMessage() {
            @Override
            public String getName() {
                return "knob";
            }

            @Override
            public Value[] getElements() {
                return new Value[] {ValueFactory.createIntegerValue(1)};
            }
        };
        final AssignmentMessage assignment = () -> List.of(message, message);
        // The same message listed twice still gives two items, so duplicates are kept.
        assertEquals(2, ControllerAssignment.fromMessage(assignment).getItems().size());
    }
}
