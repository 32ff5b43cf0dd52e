/*
 * Tests the flag handling of a parameter node through a recording subclass. When a flag changes,
 * the class's hook runs first, then the listeners registered for that flag. Listeners for other
 * flags stay silent, and setting a flag to its current value does nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BooleanParameterTest {
    /** A parameter that records the calls of its active hook. */
    static final class Parameter extends ParameterNode {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onActiveChanged(final boolean value) {
            // value is the previous state, while the field active already holds the new state when
            // the hook runs.
            calls.add("hook old=" + value + " now=" + active);
        }

        @Override
        public boolean matches(final ValueNode other) {
            // Matches only itself.
            return other == this;
        }

        @Override
        public double getValue() {
            // Maps the active flag to 1 or 0.
            return active ? 1 : 0;
        }

        @Override
        public boolean isAccessAllowed() {
            return isAccessible();
        }

        /**
         * Stubs the abstract members that these tests do not use.
         */
        @Override
        public int getBeatsPerBar() {
            return 0;
        }

        @Override
        public int getDuration() {
            return 0;
        }
    }

    /** An element that owns parameters. */
    static final class Owner extends ObjectRef implements Element {
    }

    @Test
    void aFlagChangeRunsItsHookThenItsOwnListenersUnderItsAttributeAndAnEqualValueChangesNothing() {
        final Parameter parameter = new Parameter();
        final List<Object> armed = new ArrayList<>();
        final List<Object> visible = new ArrayList<>();
        // The armed listener is there to show that changes of other flags do not reach it.
        parameter.addArmedListener(armed::add);
        // Records new/old values and whether the event's source equals the cursor from
        // createEnabledCursor.
        parameter.addVisibleListener((ValueListener<ValueChangeEvent>) event -> visible.add(
                event.getNewValue() + "/" + event.getOldValue() + " "
                        + event.getSource().equals(parameter.createEnabledCursor())));
        // Writes into the same calls list as the hook, so the list shows which of the two ran
        // first.
        parameter.addActiveListener((ValueListener<ValueChangeEvent>) event -> parameter.calls.add(
                "listener " + event.getNewValue() + "/" + event.getOldValue() + " "
                        + event.getSource().equals(parameter.createCursor())));

        // Active starts true, so setting true changes nothing and neither the hook nor the
        // listener runs.
        parameter.setActive(true);
        assertTrue(parameter.calls.isEmpty(), "a flag starts true");

        parameter.setActive(false);
        // The hook sees old true and current false, and only then does the listener hear
        // false/true, with the event's source equal to a fresh cursor.
        assertEquals(List.of("hook old=true now=false", "listener false/true true"), parameter.calls);
        parameter.setVisible(false);
        // The visible change carries the enabled cursor as its source.
        assertEquals(List.of("false/true true"), visible);
        assertTrue(armed.isEmpty());
    }

    @Test
    void aRemovedListenerHearsNoMoreChanges() {
        final Parameter parameter = new Parameter();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = heard::add;
        parameter.addArmedListener(listener);
        // Exactly one event arrives from the first armed change; after removal, the second change
        // is not heard.
        parameter.setArmed(false);
        parameter.removeArmedListener(listener);
        parameter.setArmed(true);
        assertEquals(1, heard.size());
    }

    @Test
    void theParameterHandsItselfOutAsItsNodeAndItsParentAsItsOwner() {
        final Parameter parameter = new Parameter();
        final Owner owner = new Owner();
        // Inserting the parameter into the owner's parameters list makes the owner its parent.
        owner.insertItemAt("parameters", 0, parameter);

        assertSame(parameter, parameter.asNode());
        // clone returns the parameter itself.
        assertSame(parameter, parameter.clone());
        assertSame(owner, parameter.getOwner());
    }
}
