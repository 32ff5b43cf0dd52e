/*
 * Tests a device parameter that links to an owner, ports, a channel and a target, and holds a text
 * name, label, unit, format and flags. Port and Target record the slot and parent they are given
 * through a Held, and TestParam logs the old value given to its name and target hooks. The tests
 * cover where initialize attaches its parts, which listeners hear a name change and in what order,
 * that unit and flags are stored apart, and that a new target is attached before listeners hear
 * while the old one is let go after.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParameterRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParamTest {

    static final class Port extends Port2 {
        /**
         * Records the slot and parent passed to setParent, so the tests can read where the port
         * was attached.
         */
        final AbstractChannelTest.Held held = new AbstractChannelTest.Held();

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            held.set(attribute, parent);
        }
    }

    static final class Target extends ObjectRef implements ModTarget {
        final AbstractChannelTest.Held held = new AbstractChannelTest.Held();

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            held.set(attribute, parent);
        }
    }

    /**
     * The parameter under test; it serves as its own object ref and core node.
     */
    static final class TestParam extends AbstractParam implements DeviceNode {
        final List<Object> hooks = new ArrayList<>();

        @Override
        public ObjectRef asObjectRef() {
            return this;
        }

        @Override
        public CoreNode asCoreNode() {
            return this;
        }

        // The device views that this test does not use.
        @Override public com.drarovan.flt.document.core.master.device.DeviceComponent getComponent() { return null; }
        @Override public com.drarovan.flt.document.core.master.device.DeviceBase getDeviceBase() { return null; }
        @Override public DeviceContentsBase getContents() { return null; }
        @Override public DeviceSlot getSlot() { return null; }
        @Override public DeviceLinkable getLinkable() { return null; }
        @Override public ObjectRef getObjectRef() { return this; }
        @Override public ContextHolder getContextHolder() { return null; }
        @Override public ObjectRef getParent() { return null; }
        @Override public void setParent(final ParentRef attribute, final ObjectRef parent) { }

        @Override
        protected void onNameChanged(final String oldName) {
            // Gets the name held before the change.
            hooks.add(oldName);
        }

        @Override
        protected void onTargetChanged(final ModTarget oldTarget) {
            // Logs "none" when there was no earlier target, so the first change still leaves an
            // entry.
            hooks.add(oldTarget == null ? "none" : oldTarget);
        }
    }

    /**
     * The slot descriptors that the assertions compare by identity.
     */
    private static final ParamContext SLOTS = ParamContext.INSTANCE;

    @Test
    void initializeStoresTheOwnerAndAttachesPortsAndChannelUnderTheirSlots() {
        final TestParam param = new TestParam();
        final AbstractChannelTest.TestDevice device = new AbstractChannelTest.TestDevice();
        final Port in = new Port();
        final Port out = new Port();
        final AbstractChannelTest.TestChannel channel = new AbstractChannelTest.TestChannel();
        // The arguments go in the order owner, in port, channel, out port.
        param.initialize(device, in, channel, out);

        assertSame(device, param.getOwner());
        // Each port is parented to the parameter under its own slot.
        assertSame(SLOTS.inPortSlot(), in.held.attribute);
        assertSame(param, in.held.parent);
        assertSame(SLOTS.outPortSlot(), out.held.attribute);
        assertSame(channel, param.getChannelLink());
        assertSame(in, param.getInPortLink());
        // The core node is the parameter itself, through asCoreNode.
        assertSame(param, param.getCoreNode());
    }

    @Test
    void aTextChangeCallsTheHookWithTheOldValueAndTellsOnlyItsListeners() {
        final TestParam param = new TestParam();
        final List<ValueChangeEvent> names = new ArrayList<>();
        final List<Object> others = new ArrayList<>();
        final ValueListener listener = event -> names.add((ValueChangeEvent) event);
        param.addNameListener(listener);
        param.addLabelListener(others::add);

        // The name starts out empty, so setting "" runs no hook and tells no listener.
        param.setName("");
        assertTrue(param.hooks.isEmpty() && names.isEmpty());
        param.setName("Cutoff");
        param.setName("Cutoff");
        // Of "Cutoff" set twice, only the first call counts, and its hook gets the old name "".
        assertEquals(List.of(""), param.hooks);
        assertEquals(1, names.size());
        // The source is a StringParameterRef for the parameter and the name slot, compared with
        // equals.
        assertEquals(new StringParameterRef(param, SLOTS.nameSlot()), names.get(0).getSource());
        assertEquals("Cutoff", names.get(0).getNewValue());
        assertEquals("", names.get(0).getOldValue());
        // The label listeners hear nothing of a name change.
        assertTrue(others.isEmpty());

        param.removeNameListener(listener);
        param.setName("Resonance");
        // Once removed, the listener misses the change to "Resonance", while the name itself still
        // changes.
        assertEquals(1, names.size());
    }

    @Test
    void theUnitIsHeldApartFromTheLabelAndEachFlagApartFromTheOthers() {
        final TestParam param = new TestParam();
        param.setLabel("Gain");
        param.setUnit("dB");
        param.setFormat("0.0");
        assertEquals("Gain", param.getLabel());
        // getLabelValue gives the unit, not the label.
        assertEquals("dB", param.getLabelValue());
        assertEquals("0.0", param.getFormat());

        final List<Object> visible = new ArrayList<>();
        param.addVisibleListener(visible::add);
        param.setHidden(true);
        assertTrue(param.isHidden());
        assertFalse(param.isVisible());
        // Hiding turns isVisible false without telling the visible listeners, so the two are read
        // from the same flag but have separate listeners.
        assertTrue(visible.isEmpty());
    }

    @Test
    void aNewTargetIsAttachedBeforeListenersHearAndTheOldOneLeavesAfter() {
        final TestParam param = new TestParam();
        final Target first = new Target();
        final Target second = new Target();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addTargetListener(event -> {
            final ValueChangeEvent change = (ValueChangeEvent) event;
            for (final Object target : new Object[] {change.getNewValue(), change.getOldValue()}) {
                // While the listeners run, the new target and the old one both still have the
                // parameter as their parent, so the old one is let go only after the listeners.
                assertTrue(target == null || ((Target) target).held.parent == param);
            }
            events.add(change);
        });

        param.setTarget(first);
        param.setTarget(second);
        assertSame(SLOTS.targetSlot(), second.held.attribute);
        assertSame(param, second.held.parent);
        // After the switch, second is under the target slot and first has no parent.
        assertNull(first.held.parent);
        // The hook gets "none" for the first set and first for the second.
        assertEquals(List.of("none", first), param.hooks);
        // The event source pairs the parameter with the target slot.
        assertEquals(new ConnectionParam(param, SLOTS.targetSlot()), events.get(1).getSource());
        assertSame(first, events.get(1).getOldValue());

        param.setTarget(null);
        assertNull(param.getTarget());
        assertNull(second.held.parent);
        // Clearing lets second go and sends a third event.
        assertEquals(3, events.size());
        // A TargetBase that does not implement ModTarget fails an assertion in setTarget.
        assertThrows(AssertionError.class, () -> param.setTarget(new TargetBase() {
        }));
    }
}
