/*
 * Checks NamedItem2's name, colour and lifetime. Each setName call is one step of the document,
 * after which the onNameChanged hook runs, followed by the name listeners. Events carry the old
 * and new value, with the name param as their source. setColor notifies only when the colour
 * differs by value, and a disposed item fails its assertion guard on access.
 */
package unnamed;

import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.StringParam;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class NamedItem2Test {

    /** Logs its name hook. */
    static class Item extends NamedItem2 {
        /**
         * Receives the hook's and the listener's entries in turn, so their order can be checked.
         */
        final List<String> log = new ArrayList<>();

        @Override
        protected void onNameChanged(final String oldValue) {
            log.add("hook " + oldValue + " now " + getName());
        }
    }

    @Test
    void aNewNameIsOneStepOfTheDocumentThenTheHookThenTheListeners() {
        final Item item = new Item();
        // Counts the document steps the item's setters enter.
        final Steps steps = Steps.of(item);
        final List<ValueChangeEvent> events = new ArrayList<>();
        item.addNameListener((ValueListener<ValueChangeEvent>) e -> {
            item.log.add("listener");
            events.add(e);
        });

        item.setName("Kick");
        item.setName("Kick");
        // Both calls enter a step, but the equal second name reaches neither the hook nor the
        // listener, so the log holds one entry of each.
        assertEquals(2, steps.count());
        // "abc" is the old value the hook reports, that is, the name the item has before its first
        // setName.
        assertEquals(List.of("hook abc now Kick", "listener"), item.log);
        assertEquals("Kick", events.get(0).getNewValue());
        assertEquals("abc", events.get(0).getOldValue());
        assertSame(NamedItemDomain.INSTANCE.getNameProperty(), ((StringParam) events.get(0).getSource()).getAttribute());
        // copy hands back the item itself, not a new object.
        assertSame(item, item.copy());
    }

    @Test
    void aColourIsToldWithItsOldOneAndAnEqualColourNothing() {
        final Item item = new Item();
        final List<ValueChangeEvent> events = new ArrayList<>();
        item.addColorListener((ValueListener<ValueChangeEvent>) events::add);
        final ItemColor red = new ItemColor(1f, 0f, 0f, 1f);

        item.setColor(red);
        // A distinct but equal colour raises no event, because colours are compared by value.
        item.setColor(new ItemColor(1f, 0f, 0f, 1f));
        assertEquals(1, events.size());
        // The event's old value shows that an item starts with the WHITE constant.
        assertSame(ItemColor.WHITE, events.get(0).getOldValue());
        assertSame(NamedItemDomain.INSTANCE.getColorProperty(), ((PlayModeParam) events.get(0).getSource()).getAttribute());
        assertSame(red, item.getColor());
    }

    @Test
    void aDisposedItemFailsTheGuard() {
        final Item item = new Item();
        item.dispose();
        // After dispose, both reading the mode and adding a mode listener throw AssertionError.
        assertThrows(AssertionError.class, item::getMode);
        assertThrows(AssertionError.class, () -> item.addModeListener(e -> { }));
    }
}
