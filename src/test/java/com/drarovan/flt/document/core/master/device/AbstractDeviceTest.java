/*
 * Drives a TestDevice whose state is created from a DeviceDescriptor and whose state listener, a
 * Recorder, logs every notification it hears. makeDevice builds the state, copies the given values
 * onto it and initializes the device against a Project. The tests cover a JSON round trip through
 * SerializableAdapter and DocumentReader, and path and name lookups over the state's slots. They
 * also cover linked versus own naming through the project's link registry, and state-backed
 * behaviour such as enabled, modulation, index within a "devices" list and child items.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.device.UuidDeviceId;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import unnamed.DeviceDescriptor;
import unnamed.DeviceSlot;
import unnamed.ElementInfo;
import unnamed.LoadContext;
import unnamed.NamedSlot;
import unnamed.ParameterSource;
import unnamed.SlotGroup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbstractDeviceTest {
    /**
     * One fixed type shared by every device here, so a device read back can be compared by
     * identity.
     */
    private static final DeviceType TYPE = new DeviceType(new UuidDeviceId(new UUID(1, 2), 0));

    /** Writes down what the listeners of a state hear. */
    private static final class Recorder implements DeviceStateListener {
        private final List<String> events = new ArrayList<>();

        @Override
        public void onStateChanged(final DeviceState state) {
            events.add("changed");
        }

        @Override
        public void onNamedChanged(final DeviceState state, final String name) {
            events.add("name " + name);
        }

        @Override
        public void onReset(final DeviceState state) {
            events.add("reset");
        }
    }

    private static final class TestState extends DeviceState {
        TestState(final DeviceType type) {
            super(type);
        }

        @Override
        public ParameterSource getParameterSource() {
            return null;
        }
    }

    /** A device whose saved state is the attributes of its object in the document. */
    static final class TestDevice extends AbstractDevice {
        private final Recorder recorder = new Recorder();

        @Override
        protected DeviceDescriptor createDevice(final ElementInfo info) {
            return new DeviceDescriptor(info.getDocument(), TYPE, new HashMap<>(info.getDocument().getAttributes()),
                    List.of());
        }

        @Override
        protected DeviceState createStateFor(final DeviceDescriptor descriptor) {
            // Each new state gets this device's recorder, so a state created while reading reports
            // to the read device's own log.
            final DeviceState state = new TestState(descriptor.getDeviceType());
            state.addStateListener(recorder);
            return state;
        }

        @Override
        protected Class getStateClass() {
            return DeviceDescriptor.class;
        }

        @Override
        protected <T> T getComponent(final Class<T> type) {
            return null;
        }

        @Override
        protected void updateComponents() {
        }

        @Override
        protected Object getMainConnection() {
            // A non-null main connection, while the secondary connection stays null.
            return "main";
        }

        @Override
        protected Object getSecondaryConnection() {
            return null;
        }
    }

    /**
     * The id is both the slot's lookup name and its displayed value; an id starting with "." makes
     * the slot invisible.
     */
    private static final class Slot implements DeviceSlot, NamedSlot, ItemEntry {
        private final String id;

        Slot(final String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getDisplayedValue() {
            return id;
        }

        @Override
        public boolean isVisible() {
            return !id.startsWith(".");
        }
    }

    private static final class Group extends SlotGroup implements ItemEntry {
        @Override
        public boolean isVisible() {
            return true;
        }
    }

    private static TestDevice makeDevice(final Project project, final Map<String, Object> values) {
        final TestDevice device = new TestDevice();
        // The descriptor has no document, and every value is also set as an attribute on the state
        // before the state is handed to initialize.
        final DeviceState state = device.createStateFor(new DeviceDescriptor(null, TYPE, values, List.of()));
        values.forEach(state::setAttribute);
        // The project is passed as a supplier; the linked test later looks up the device in this
        // same project's link registry.
        device.initialize(() -> project, state);
        return device;
    }

    @Test
    void aDeviceIsWrittenAndReadBackWithAStateMadeFromWhatItSaved() throws Exception {
        final TestDevice device = makeDevice(new Project(), new HashMap<>(Map.of("label", "Lead", "creator", "me")));
        device.setDisplayName("Synth");
        // The device answers attribute reads from its state, and setDisplayName writes the name
        // into the state's NAME attribute.
        assertEquals("Lead", device.getAttribute("label"));
        assertEquals("Synth", device.getDeviceState().getAttribute(DeviceState.NAME));

        final StringWriter text = new StringWriter();
        // The device is written as JSON and read back as a whole document, which returns a new
        // TestDevice.
        new SerializableAdapter(device).writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        final TestDevice copy = (TestDevice) new DocumentReader(
                JsonFormat.getDefault().createReader(new StringReader(text.toString()))).readDocument();

        final DeviceState state = copy.getDeviceState();
        assertSame(TYPE, copy.getDeviceType());
        assertEquals("Lead", state.getLabel());
        assertEquals("me", copy.getAttribute("creator"));
        // The copy's runtime state holds the saved name alongside the two original attributes.
        assertEquals(Map.of("name", "Synth", "label", "Lead", "creator", "me"), copy.runtimeState);
        // The pending reader is cleared once reading has finished.
        assertNull(copy.pendingReader);
        // The state was loaded once and reset when the whole document was read.
        assertEquals(List.of("changed", "reset"), copy.recorder.events);
    }

    @Test
    void parametersAreFoundByTheStatesIdAndTheSlotsId() {
        final TestDevice device = makeDevice(new Project(), new HashMap<>());
        final DeviceState state = device.getDeviceState();
        final Slot cutoff = new Slot("cutoff");
        final Group group = new Group();
        state.getSlots().addAll(List.of(cutoff, group, new Slot(".hidden")));
        final String id = state.getId().toString();

        // Paths are "<state id>/<slot id>" for both slots, including the hidden one; the group has
        // no path.
        assertArrayEquals(new String[] {id + "/cutoff", id + "/.hidden"}, device.getPaths());
        assertSame(cutoff, device.findByPath(id + "/cutoff"));
        // Lookup fails both for a state id that is not the device's and for a path with an extra
        // segment.
        assertNull(device.findByPath(UUID.randomUUID() + "/cutoff"));
        assertNull(device.findByPath(id + "/cutoff/more"));
        final List<Object> found = new ArrayList<>();
        device.collectByName(found, "cutoff");
        assertEquals(List.of(cutoff), found);
        // Only visible entries become nodes.
        final List<Object> nodes = new ArrayList<>();
        device.collectNodes(nodes);
        assertEquals(List.of(cutoff, group), nodes);
    }

    @Test
    void aLinkedDeviceTakesTheLinksValuesAndIsRegisteredUnderItsId() throws Exception {
        final Project project = new Project();
        final TestDevice device = makeDevice(project, new HashMap<>());
        // LINK_DATA carries the values the linked device takes over, and LINK_ID is the key it is
        // registered under.
        final Map<String, Object> linked = Map.of(DeviceDescriptor.LINK_ID, "L1",
                DeviceDescriptor.LINK_DATA, Map.of("label", "Shared", "name", "Link"));
        device.readNamed(new DeviceDescriptor(null, TYPE, linked, List.of()), DeviceState.NAME);

        assertEquals("Shared", device.getDeviceState().getLabel());
        // The project's link registry now lists this device under L1.
        assertEquals(Set.of(device), project.getLinkRegistry().getDevices("L1"));
        // A device that is not linked takes its own name, which its state is told of.
        device.readNamed(new DeviceDescriptor(null, TYPE, Map.of("name", "Own"), List.of()), DeviceState.NAME);
        assertEquals("Own", device.displayName);
        // The name event follows exactly one state change in the recorder's log.
        assertEquals(List.of("changed", "name Own"), device.recorder.events);
    }

    @Test
    void theStateHoldsWhatTheDeviceAsksOf() throws Exception {
        final TestDevice device = makeDevice(new Project(), new HashMap<>());
        final DeviceState state = device.getDeviceState();

        device.setEnabled(false);
        device.setEnabled(false);
        assertFalse(device.isEnabled());
        state.setName(null);
        // Across initialization, two identical disables and a null name, the recorder has heard
        // only a single change.
        assertEquals(List.of("changed"), device.recorder.events);

        // Modulation stays null until the state's modulation store holds an item.
        assertNull(device.getModulation());
        state.getModulationStore().insertItemAt(ModulationStore.MODULATIONS, 0, new ObjectRef());
        assertSame(state.getModulationStore(), device.getModulation());

        assertFalse(device.hasStoredItems());
        // The index stays 0 until the state is placed in a "devices" list, and then it follows the
        // state's position there, here 1.
        assertEquals(0, device.getIndex());
        final ObjectRef chain = new ObjectRef();
        chain.insertItemAt("devices", 0, new ObjectRef());
        chain.insertItemAt("devices", 1, state);
        assertEquals(1, device.getIndex());

        final ObjectRef item = new ObjectRef();
        // Child items come from the descriptor's item list; collectIds gathers the state's id
        // together with each item's id.
        device.readChildren(new DeviceDescriptor(null, TYPE, Map.of(), List.of(item)), null);
        final List<Object> items = new ArrayList<>();
        device.collectItems(items);
        assertEquals(List.of(item), items);
        final Set<Object> ids = new HashSet<>();
        device.collectIds(ids);
        assertEquals(Set.of(state.getId(), item.getId()), ids);
    }
}
