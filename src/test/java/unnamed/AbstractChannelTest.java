/*
 * Tests ChannelNode through TestChannel, whose factory methods return stub devices, links and
 * parameters that record the attribute key and parent passed to setParent. configure() must create
 * every part and attach it under its ChannelContext key, and a channel written to JSON and read
 * back must be attached the same way. Name changes and primary-device swaps must call the hooks
 * and notify listeners with old and new values, in a set order. The device list must tell its
 * Observer around inserts and removals, and fireChange must reach the change listeners.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;
import org.junit.jupiter.api.Test;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractChannelTest {

    /** What a link or a device hears: the attribute and the parent it is held by. */
    static final class Held {
        ParentRef attribute;
        ObjectRef parent;

        /**
         * Each call overwrites the stored pair, so it holds the latest attachment. A detach shows
         * up as a null parent, as the swap test checks.
         */
        void set(final ParentRef attribute, final ObjectRef parent) {
            this.attribute = attribute;
            this.parent = parent;
        }
    }

    static final class Device1 extends PrimaryDevice {
        final Held held = new Held();

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            held.set(attribute, parent);
        }
    }

    /**
     * A single class stands in for every slot, routing, setting and meter kind, so any of the
     * factories below can return it and the tests can read its Held.
     */
    static final class Link extends ObjectRef implements SourceSlot, TargetSlot, InputRouting,
            OutputRouting, MonitorSetting, PanSetting, VolumeSetting, MeterSource {
        final Held held = new Held();

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            held.set(attribute, parent);
        }
    }

    static final class Param extends Parameter {
        final Held held = new Held();

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            held.set(attribute, parent);
        }
    }

    /**
     * Device for the device list. getParent returns the parent last passed to setParent, which the
     * list test checks after add, remove and clear.
     */
    static final class TestDevice extends DeviceBase implements Device {
        ObjectRef parent;

        @Override
        public <T> T getAdapter(final Class<T> type) {
            return null;
        }

        @Override
        public Parameter2 getParameter(final String id) {
            return null;
        }

        @Override
        public List<PresetFile> getPresetFiles() {
            return List.of();
        }

        @Override
        public void loadPreset(final String path) {
        }

        @Override
        public ObjectRef getParent() {
            return parent;
        }

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.parent = parent;
        }
    }

    static final class TestChannel extends ChannelNode {
        final List<Object> hooks = new ArrayList<>();

        /**
         * The constructor only builds the object. Tests that need the parts call configure()
         * themselves.
         */
        TestChannel() {
        }

        @Override
        public void resetState() {
        }

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
        }

        @Override
        protected void onNameChanged(final String oldName) {
            hooks.add(oldName);
        }

        @Override
        protected void onPrimaryDeviceChanged(final PrimaryDevice device) {
            hooks.add(device);
        }

        // @formatter:off
        @Override protected PrimaryDevice createPrimaryDevice() { return new Device1(); }
        @Override protected SecondaryDevice createSecondaryDevice() { return new SecondaryDevice() {
            @Override public void setParent(final ParentRef a, final ObjectRef p) { } }; }
        @Override protected TertiaryDevice createTertiaryDevice() { return new TertiaryDevice() {
            @Override public void setParent(final ParentRef a, final ObjectRef p) { } }; }
        @Override protected SourceSlot createSourceSlot() { return new Link(); }
        @Override protected TargetSlot createTargetSlot() { return new Link(); }
        @Override protected InputRouting createInputRouting() { return new Link(); }
        @Override protected OutputRouting createOutputRouting() { return new Link(); }
        @Override protected MonitorSetting createMonitorSetting() { return new Link(); }
        @Override protected PanSetting createPanSetting() { return new Link(); }
        @Override protected VolumeSetting createVolumeSetting() { return new Link(); }
        @Override protected Transport createTransport() { return new Transport() {
            @Override public void setParent(final ParentRef a, final ObjectRef p) { } }; }
        @Override protected Parameter createVolumeParameter() { return new Param(); }
        @Override protected Parameter createPanParameter() { return new Param(); }
        @Override protected Parameter createMuteParameter() { return new Param(); }
        @Override protected Parameter createSoloParameter() { return new Param(); }
        @Override protected Parameter createArmParameter() { return new Param(); }
        @Override protected Parameter createSendParameter() { return new Param(); }
        @Override protected Parameter createCrossfadeParameter() { return new Param(); }
        @Override protected Parameter createTrimParameter() { return new Param(); }
        @Override protected Parameter createWidthParameter() { return new Param(); }
        @Override protected Parameter createMonitorParameter() { return new Param(); }
        @Override protected Parameter createAutomationParameter() { return new Param(); }
        @Override protected Parameter createModulationParameter() { return new Param(); }
        @Override protected MeterSource createMeterSource() { return new Link(); }
        // @formatter:on
    }

    /**
     * The keys the channel attaches its parts under; assertLinked compares them by identity.
     */
    private static final ChannelContext KEYS = ChannelContext.instance;

    /**
     * Checks a sample of parts: the primary device, meter source, volume setting and modulation
     * parameter carry their keys, and the primary device and volume parameter point back to the
     * channel.
     */
    private static void assertLinked(final TestChannel channel) {
        assertSame(KEYS.primaryDeviceKey(), ((Device1) channel.getPrimaryDevice()).held.attribute);
        assertSame(channel, ((Device1) channel.getPrimaryDevice()).held.parent);
        assertSame(KEYS.meterSourceKey(), ((Link) channel.getMeterSource()).held.attribute);
        assertSame(KEYS.volumeSettingKey(), ((Link) channel.getVolumeSetting()).held.attribute);
        assertSame(KEYS.modulationParameterKey(),
                ((Param) channel.getModulationParameter()).held.attribute);
        assertSame(channel, ((Param) channel.getVolumeParameter()).held.parent);
        assertNotNull(channel.getTransport());
    }

    @Test
    void aNewChannelMakesItsLinksAndAReadOneMakesThoseTheDocumentLacks() throws Exception {
        final TestChannel channel = new TestChannel();
        channel.configure();
        assertLinked(channel);
        // getObject returns the channel itself.
        assertSame(channel, channel.getObject());

        final StringWriter text = new StringWriter();
        // Round trip through JSON. The cast shows the reader builds a TestChannel again, and its
        // parts must be attached just like the original's.
        new SerializableAdapter(channel).writeTo(
                new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        final ObjectRef copy = new DocumentReader(JsonFormat.getDefault().createReader(
                new StringReader(text.toString()))).readDocument();
        assertLinked((TestChannel) copy);
    }

    @Test
    void aTextChangeCallsTheHookWithTheOldValueAndTellsOnlyItsListeners() {
        final TestChannel channel = new TestChannel();
        // setIdentity gives the name "Bass" without calling onNameChanged, since hooks is still
        // empty after the next call.
        channel.setIdentity("Bass", "", "");
        final List<ValueChangeEvent> names = new ArrayList<>();
        final List<Object> comments = new ArrayList<>();
        channel.addNameListener(event -> names.add((ValueChangeEvent) event));
        channel.addCommentListener(comments::add);

        // An equal name calls no hook and sends no event.
        channel.updateName("Bass");
        assertTrue(channel.hooks.isEmpty() && names.isEmpty());
        // A new name calls the hook with the old name "Bass" and sends one event whose source is
        // the name property. Comment listeners hear nothing.
        channel.updateName("Lead");
        assertEquals(List.of("Bass"), channel.hooks);
        assertEquals(new PropertyEvent(channel, KEYS.nameKey()), names.get(0).getSource());
        assertEquals("Lead", names.get(0).getNewValue());
        assertEquals("Bass", names.get(0).getOldValue());
        assertTrue(comments.isEmpty());

        // After release(), setName reaches no name listener, so the count stays at 1.
        channel.release();
        channel.setName("Pad");
        assertEquals(1, names.size());
    }

    @Test
    void aNewLinkIsHeldBeforeListenersHearAndTheOldOneLeavesAfter() {
        final TestChannel channel = new TestChannel();
        channel.configure();
        final Device1 old = (Device1) channel.getPrimaryDevice();
        final Device1 next = new Device1();
        final List<ValueChangeEvent> events = new ArrayList<>();
        // When the listener runs, both devices still have the channel as parent: the new one is
        // attached before listeners are told, and the old one is detached only afterwards.
        channel.addPrimaryListener(event -> {
            assertSame(channel, next.held.parent);
            assertSame(channel, old.held.parent);
            events.add((ValueChangeEvent) event);
        });

        channel.setPrimaryDevice(next);
        assertEquals(List.of(old), channel.hooks);
        assertEquals(new ConnectionParam(channel, KEYS.primaryDeviceKey()),
                events.get(0).getSource());
        assertSame(next, events.get(0).getNewValue());
        assertSame(old, events.get(0).getOldValue());
        assertNull(old.held.parent);
        // Setting the same device again sends no event.
        channel.setPrimaryDevice(next);
        assertEquals(1, events.size());
    }

    @Test
    void devicesGoInAndOutOfTheListWithTheirObserversTold() {
        final TestChannel channel = new TestChannel();
        final TestDevice first = new TestDevice();
        final TestDevice second = new TestDevice();
        final List<String> told = new ArrayList<>();
        channel.addDeviceListListener(new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                assertEquals(new ChildRef(channel, KEYS.deviceListKey()), list);
                told.add("+" + index + ":" + channel.getDeviceCount());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index,
                                           final int count) {
                told.add("-" + index + "x" + count + ":" + channel.getDeviceCount());
            }
        });

        // Trace: first goes into the empty list at 0 (+0:1), second goes in at 0 (+0:2), removing
        // second gives -0x1:2, and clearing removes first (-0x1:1).
        channel.addDevice(first);
        channel.addDevice(second, 0);
        assertEquals(List.of(second, first), channel.getDevices());
        assertSame(channel, first.getParent());
        channel.removeDevice(second, true);
        assertNull(second.getParent());
        assertEquals(0, channel.indexOfDevice(first));
        // Clearing detaches first, so its parent becomes null.
        channel.clearDevices();
        assertNull(first.getParent());
        assertEquals(List.of("+0:1", "+0:2", "-0x1:2", "-0x1:1"), told);
        // A null device is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> channel.addDevice(null));
    }

    @Test
    void aChangeGoesToTheChangeListeners() {
        final TestChannel channel = new TestChannel();
        final List<Object> events = new ArrayList<>();
        channel.addChangeListener(events::add);
        // The event's source is the channel itself.
        channel.fireChange();
        assertSame(channel, ((ChangeEvent) events.get(0)).getSource());
    }
}
