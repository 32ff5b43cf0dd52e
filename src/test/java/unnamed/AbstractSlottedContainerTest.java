/*
 * Checks Zone, a container that holds a child object in each of its named slots. The TestZone
 * subclass fills every slot through its create methods with a Link, which records the attribute
 * and parent it is held under. Slots are created by configure, or on reading a stored zone, but
 * they can be read only inside a document. Replacing the source slot adopts the new child before
 * the listeners hear of it and releases the old one afterwards. An equal replacement does nothing,
 * and null is refused.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;

import org.junit.jupiter.api.Test;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractSlottedContainerTest {

    /**
     * The default zone kind supplies the attributes that each slot is held under.
     */
    private static final ZoneKind KEYS = ZoneKind.DEFAULT;

    /** What a zone holds in a slot: it knows the attribute and the parent it is held by. */
    static final class Link extends ObjectRef implements ValueSource2, ParameterSlot, CurveRef {
        /**
         * Filled in by setParent, so the assertions can see who holds the link and under which
         * attribute; parent becomes null again once the link is released.
         */
        ParentRef attribute;
        ObjectRef parent;

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.attribute = attribute;
            this.parent = parent;
        }
    }

    /** A zone whose source hook is logged. */
    static final class TestZone extends Zone {
        final List<Object> hooks = new ArrayList<>();

        TestZone() {
        }

        @Override
        protected void onSourceSlotChanged(final ValueSource2 previous) {
            // The hook receives the slot that was replaced.
            hooks.add(previous);
        }

        // @formatter:off
        @Override protected ValueSource2 createSourceSlot() { return new Link(); }
        /**
         * Every create method returns a new Link, so each slot has its own child.
         */
        @Override protected ValueSource2 createTargetSlot() { return new Link(); }
        @Override protected ValueSource2 createSinkSlot() { return new Link(); }
        @Override protected ValueSource2 createGainSlot() { return new Link(); }
        @Override protected ValueSource2 createModeSlot() { return new Link(); }
        @Override protected ValueSource2 createOffsetSlot() { return new Link(); }
        @Override protected ValueSource2 createLengthSlot() { return new Link(); }
        @Override protected ValueSource2 createRateSlot() { return new Link(); }
        @Override protected ValueSource2 createWidthSlot() { return new Link(); }
        @Override protected ValueSource2 createDepthSlot() { return new Link(); }
        @Override protected ValueSource2 createPhaseSlot() { return new Link(); }
        @Override protected ValueSource2 createLevelSlot() { return new Link(); }
        @Override protected ParameterSlot createRouteRef() { return new Link(); }
        @Override protected ChildModule createInputRef() { return new Link(); }
        @Override protected ValueSource2 createOutputSlot() { return new Link(); }
        @Override protected ChildModule createKeyRef() { return new Link(); }
        @Override protected ChildModule createVelocityRef() { return new Link(); }
        @Override protected ChildModule createPanRef() { return new Link(); }
        @Override protected ChildModule createTuneRef() { return new Link(); }
        @Override protected ChildModule createRetriggerRef() { return new Link(); }
        @Override protected ChildModule createHoldRef() { return new Link(); }
        @Override protected ChildModule createReleaseRef() { return new Link(); }
        @Override protected CurveRef createCurveRef() { return new Link(); }
        @Override protected CurveRef createShapeRef() { return new Link(); }
        @Override protected ChildModule createFilterRef() { return new Link(); }
        @Override protected ChildModule createLimitRef() { return new Link(); }
        @Override protected ChildModule createBoostRef() { return new Link(); }
        // @formatter:on
    }

    private static TestZone inDocument(final TestZone zone) {
        // The Context makes the zone the root of a new document, which the slot getters require.
        new Context(new ObjectModel(), zone);
        return zone;
    }

    private static void assertHeld(final TestZone zone) {
        // A sample of the slots: three are checked for their attribute and the boost ref for its
        // parent.
        assertSame(KEYS.sourceSlot(), ((Link) zone.getSourceSlot()).attribute);
        assertSame(KEYS.routeRef(), ((Link) zone.getRouteRef()).attribute);
        assertSame(KEYS.shapeRef(), ((Link) zone.getShapeRef()).attribute);
        assertSame(zone, ((Link) zone.getBoostRef()).parent);
    }

    /** A new zone makes its slots, held under the zone type's attributes, and a zone group points at it. */
    @Test
    void aNewZoneHoldsItsSlotsAndAZoneGroupHoldsItAsItsZonesProperties() {
        final TestZone zone = inDocument(new TestZone());
        // configure creates the slots; here the zone is already in a document.
        zone.configure();
        assertHeld(zone);
        assertSame(zone, zone.toSelf());

        final ZoneGroupTarget group = new ZoneGroupTarget();
        // Storing the zone as this object property of the group is what getZoneProperties then
        // returns.
        MultisamplePropertySet.INSTANCE.setObjectProperty(group, 9766, zone);
        assertSame(zone, group.getZoneProperties());
    }

    @Test
    void aReadZoneMakesTheSlotsItsDocumentLacks() throws Exception {
        final TestZone zone = new TestZone();
        final StringWriter text = new StringWriter();
        // The zone is written without configure, so its stored form has no slots.
        new SerializableAdapter(zone).writeTo(new SerialOutput(JsonFormat.getDefault().createWriter(text)));
        final ObjectRef copy = new DocumentReader(JsonFormat.getDefault().createReader(
                new StringReader(text.toString()))).readDocument();
        // The reader rebuilds a TestZone, and once it is in a document it holds every slot under
        // the right attribute.
        assertHeld(inDocument((TestZone) copy));
    }

    @Test
    void aNewSlotIsAdoptedBeforeItsListenersHearAndTheOldOneLeavesAfter() {
        final TestZone zone = new TestZone();
        // configure also works before the zone enters a document.
        zone.configure();
        inDocument(zone);
        final Link old = (Link) zone.getSourceSlot();
        final Link next = new Link();
        final List<ValueChangeEvent> events = new ArrayList<>();
        zone.addListenerForSink((ValueListener<ValueChangeEvent>) e -> {
            // Inside the notice both links name the zone as parent: the new one is adopted first,
            // and the old one is released only afterwards.
            assertSame(zone, next.parent);
            assertSame(zone, old.parent);
            events.add(e);
        });

        zone.assignSourceSlot(next);
        // The hook got the old link as its previous value.
        assertEquals(List.of(old), zone.hooks);
        // The event's source equals a ConnectionParam built from the zone and the source slot
        // attribute.
        assertEquals(new ConnectionParam(zone, KEYS.sourceSlot()), events.get(0).getSource());
        // The adopted link joins the zone's document.
        assertSame(zone.getDocumentContext(), next.getDocumentContext());
        // Once the notice is over, the old link has no parent.
        assertNull(old.parent);
        // Assigning the link already held sends no second event.
        zone.assignSourceSlot(next);
        assertEquals(1, events.size());
        // A null slot fails an assertion.
        assertThrows(AssertionError.class, () -> zone.assignSourceSlot(null));
    }

    @Test
    void aZoneOutsideADocumentIsNotUsed() {
        final TestZone zone = new TestZone();
        zone.configure();
        // Configured but outside a document, the zone refuses to read its slots.
        assertThrows(AssertionError.class, zone::getSourceSlot);
    }
}
