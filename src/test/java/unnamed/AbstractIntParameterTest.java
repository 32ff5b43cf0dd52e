/*
 * Tests an int parameter that keeps a plain value and a separate modulated value, each with its
 * own listeners. LoggedParameter records events and hooks in one list, which lets the first test
 * check their order. A change runs in this order: the property event fires while the old value is
 * still stored, then the value-changed hook runs, then the value listeners hear it. Setting an
 * equal value does nothing. The second test checks that the owner node reads back as the
 * modulation target, and that the typed owner getter fails on an owner of the wrong kind.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.core.ValueView;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractIntParameterTest {

    /** Logs the property events and hook calls in the order they come. */
    static class LoggedParameter extends IntParameterNode {
        /**
         * Shared by the overrides and the test's listener, so one list shows the order of all
         * three kinds of call.
         */
        final List<String> log = new ArrayList<>();

        LoggedParameter(final int value, final int modulatedValue) {
            super(value, modulatedValue);
        }

        @Override
        protected void fireEvent(final ValueAttribute attribute, final Object source, final Object value) {
            // getValue() still returns the old value here, so an entry such as "value 3->5" proves
            // the event fires before the new value is stored.
            log.add("event " + attribute.getName() + " " + getValue() + "->" + value);
        }

        @Override
        protected void onValueChanged(final int oldValue) {
            log.add("hook " + oldValue);
        }
    }

    @Test
    void aChangeFiresTheEventThenTheHookThenTheListenersOfThatValueOnly() {
        // Starts at value 3 and modulated value 7, so the trace below can tell the two apart.
        final LoggedParameter parameter = new LoggedParameter(3, 7);
        final List<ValueChangeEvent> values = new ArrayList<>();
        final List<ValueChangeEvent> modulations = new ArrayList<>();
        final ValueListener<ValueChangeEvent> valueListener = e -> {
            parameter.log.add("listener");
            values.add(e);
        };
        parameter.addValueListener(valueListener);
        parameter.addModulationListener((ValueListener<ValueChangeEvent>) modulations::add);

        parameter.setValue(5);
        // One entry from each stage, in order: the event sees 3 going to 5, the hook gets the old
        // value 3, then the listener runs.
        assertEquals(List.of("event value 3->5", "hook 3", "listener"), parameter.log);
        assertEquals(5, parameter.getValue());
        assertEquals(7, parameter.getModulatedValue());
        assertEquals(5, values.get(0).getNewValue());
        assertEquals(3, values.get(0).getOldValue());
        // Compared with equals rather than identity, so a freshly made value event must match the
        // event's source.
        assertEquals(parameter.createValueEvent(), values.get(0).getSource());
        assertTrue(modulations.isEmpty());

        // The value is already 5, so nothing runs: no new event, and the log stays at its three
        // entries.
        parameter.setValue(5);
        assertEquals(1, values.size());
        assertEquals(3, parameter.log.size());

        // A modulation change reaches only the modulation listeners, and the value listeners still
        // hold one event.
        parameter.setModulatedValue(9);
        assertEquals(1, values.size());
        assertEquals(1, modulations.size());
        // The modulation event's source is a view whose attribute is the type's modulation event
        // type.
        assertEquals(IntParameterType.INSTANCE.getModulationEventType(),
                ((ValueView) modulations.get(0).getSource()).getAttribute());

        // Once removed, the listener misses the change to 6, while the value itself still changes.
        parameter.removeValueListener(valueListener);
        parameter.setValue(6);
        assertEquals(1, values.size());
        parameter.dispose();
        assertTrue(parameter.isDisposed());
    }

    @Test
    void theTypedOwnerMustBeAParameterOwner() {
        final IntParameterNode parameter = new IntParameterNode(0, 0);
        final ParameterOwner owner = new ParameterOwner() {
        };
        // An owner that is a ParameterOwner comes back as the modulation target.
        parameter.setOwnerNode(owner);
        assertSame(owner, parameter.getModulationTarget());
        parameter.setOwnerNode(new ModelOwner() {
        });
        // setOwnerNode accepts any ModelOwner, but the typed getter fails with a cast error once
        // the owner is not a ParameterOwner.
        assertThrows(ClassCastException.class, parameter::getTypedOwnerNode);
    }
}
