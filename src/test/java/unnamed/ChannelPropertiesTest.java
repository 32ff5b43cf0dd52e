/*
 * Tests how a channel's properties are reached by numeric id through the shared type object:
 * setting a string, swapping the object held in a slot, and passing an id on to the kind of
 * property that knows it. TestChannel fills every slot with a Link that keeps the attribute and
 * parent it was last given. It also logs its text hook. inDocument adds the document's enter and
 * exit steps to the same log, so a single list shows the order of hook, listeners and document
 * steps. Each test builds its own channel, but the type is one instance shared by all of them.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.core.ValueParam;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ChannelPropertiesTest {

    /**
     * Every property access in these tests goes through this single instance, with the property
     * named only by its id.
     */
    private static final ChannelProperties TYPE = ChannelProperties.INSTANCE;

    /** What a channel holds in a slot: it knows the attribute and the parent it is held by. */
    static final class Link extends ObjectRef implements ParameterSlot, ValueSource2 {
        /**
         * The attribute passed to setParent; the second test shows it is the volume attribute
         * right after configure.
         */
        ParentRef attribute;
        /**
         * The channel holding this Link, or null once it has let go; the second test reads it
         * inside and after a swap.
         */
        ObjectRef parent;

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
            this.attribute = attribute;
            this.parent = parent;
        }
    }

    /** The properties of a channel, whose text hook and document steps are logged. */
    static final class TestChannel extends Factory {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onTextChanged(final String old) {
            // A new channel's text is empty, so the first entry reads "hook  now Bass", with two
            // spaces.
            log.add("hook " + old + " now " + getText());
        }

        // @formatter:off
        @Override protected ChildModule createPrimaryChild() { return new Link(); }
        /**
         * Each factory returns a fresh Link, so a test can cast any slot's object to Link and read
         * what the channel told it.
         */
        @Override protected ChildModule createSecondaryChild() { return new Link(); }
        @Override protected ParameterSlot createPrimaryParam() { return new Link(); }
        @Override protected ParameterSlot createSecondaryParam() { return new Link(); }
        @Override protected ParameterSlot createTertiaryParam() { return new Link(); }
        @Override protected ValueSource2 createPrimaryValue() { return new Link(); }
        @Override protected ValueSource2 createSecondaryValue() { return new Link(); }
        // @formatter:on
    }

    private static TestChannel inDocument() {
        final TestChannel channel = new TestChannel();
        // configure must run before getPrimaryChild, which the second test reads as a Link already
        // bound to its attribute.
        channel.configure();
        // Logging entered and exited shows whether a change runs inside one document step, since
        // the step's own entries bracket the hook and listener entries.
        new Context(new ObjectModel(), channel).addDocumentListener(new DocumentListener() {
            @Override
            public void contextEntered(final Context context) {
                channel.log.add("entered");
            }

            @Override
            public void contextExited(final Context context) {
                channel.log.add("exited");
            }
        });
        return channel;
    }

    /** The object model sets a channel's title through its type: one step, hook and listeners inside. */
    @Test
    void aTitleSetThroughTheTypeIsOneStepWithTheHookAndTheListenersInside() {
        final TestChannel channel = inDocument();
        final List<ValueChangeEvent> events = new ArrayList<>();
        // 4366 is the title's id, as the event source checked below shows; the cast selects the
        // overload that takes a value listener.
        TYPE.setValueProperty(channel, 4366, (ValueListener<ValueChangeEvent>) e -> {
            channel.log.add("listener");
            events.add(e);
        });

        TYPE.applyStringField(channel, 4366, "Bass");
        // The hook runs before the listener, and both sit between entered and exited, so the whole
        // change is one document step.
        assertEquals(List.of("entered", "hook  now Bass", "listener", "exited"), channel.log);
        assertEquals("Bass", TYPE.getStringField(channel, 4366));
        assertEquals(new ValueParam(channel, TYPE.getTitle()), events.get(0).getSource());
        assertEquals("", events.get(0).getOldValue());

        // Applying the same text a second time fires no second event.
        TYPE.applyStringField(channel, 4366, "Bass");
        assertEquals(1, events.size());
        // Null text is refused by an assertion, so this check holds only when asserts are enabled.
        assertThrows(AssertionError.class, () -> channel.setText(null));
    }

    @Test
    void aNewSlotObjectIsHeldBeforeItsListenersHearAndTheOldOneLeavesAfter() {
        final TestChannel channel = new TestChannel();
        channel.configure();
        // The Link that configure created through createPrimaryChild.
        final Link old = (Link) channel.getPrimaryChild();
        // The volume attribute belongs to id 4369, which the event source below confirms.
        assertSame(TYPE.getVolume(), old.attribute);
        final Link next = new Link();
        final List<ValueChangeEvent> events = new ArrayList<>();
        // Inside the listener both Links name the channel as parent: the new one is attached
        // before listeners hear, and the old one is released only after them.
        TYPE.setValueProperty(channel, 4369, (ValueListener<ValueChangeEvent>) e -> {
            assertSame(channel, next.parent);
            assertSame(channel, old.parent);
            events.add(e);
        });

        // Sequence traced: next is attached, the listener fires with old as the old value, then
        // old's parent goes to null.
        TYPE.applyObjectProperty(channel, 4369, next);
        assertSame(next, TYPE.getObjectProperty((CoreElement) channel, 4369));
        assertEquals(new ConnectionParam(channel, TYPE.getVolume()), events.get(0).getSource());
        assertSame(old, events.get(0).getOldValue());
        assertNull(old.parent);
    }

    /** A listener that the type adds goes to the first kind of property that knows the id. */
    @Test
    void theTypeHandsAnIdItDoesNotKnowToTheNextKindAndRefusesOneNoKindKnows() {
        final TestChannel channel = new TestChannel();
        final List<Object> colours = new ArrayList<>();
        // 4367 is a colour id; the type accepts it here even though its string fields do not know
        // it.
        TYPE.setValueProperty(channel, 4367, colours::add);
        // Setting the colour directly still reaches the listener that the type attached.
        channel.setColor(new RgbaColor(1f, 0f, 0f));
        assertEquals(1, colours.size());
        assertEquals(new RgbaColor(1f, 0f, 0f), ((ColorValue) TYPE.getColorValue(channel, 4367)).getValue());

        // The string getter refuses the colour's id rather than passing it on.
        assertThrows(IllegalArgumentException.class, () -> TYPE.getStringField(channel, 4367));
        // No kind of property knows id 1, so the type refuses it.
        assertThrows(IllegalArgumentException.class, () -> TYPE.setValueProperty(channel, 1, colours::add));
    }

    @Test
    void aDisposedChannelTakesNoListener() {
        final TestChannel channel = new TestChannel();
        // After dispose, adding a listener trips an assertion, which again needs asserts enabled.
        channel.dispose();
        assertThrows(AssertionError.class, () -> channel.addTextListener(e -> { }));
    }
}
