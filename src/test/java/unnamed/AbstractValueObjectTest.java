/*
 * Checks a value object through Value, which exposes the base's protected setters and logs its
 * onLabelChanged hook. A label change counts as a document step, runs the hook and then the
 * listeners, and its event has a PropertyRef source on the type's label field. An output change is
 * told only when the value really changes. A lambda target that is no document object fails with
 * AssertionError, and so does any call after dispose.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractValueObjectTest {

    /** Logs its label hook; its setters are the base's. */
    static class Value extends AbstractValueObject implements ValueObject {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onLabelChanged(final String previous) {
            // previous is the label before the change and getLabel the new one. On a fresh object
            // the old label is empty, hence the double space in "hook  now Cutoff".
            log.add("hook " + previous + " now " + getLabel());
        }

        void label(final String label) {
            setLabel(label);
        }

        void output(final CurveDomain output) {
            updateOutput(output);
        }

        void target(final com.drarovan.ramona.core.CoreNode target) {
            setTarget(target);
        }
    }

    @Test
    void aNewLabelIsOneStepOfTheDocumentThenTheHookThenTheListeners() {
        final Value value = new Value();
        final Steps steps = Steps.of(value);
        final List<ValueChangeEvent> events = new ArrayList<>();
        value.addLabelListener((ValueListener<ValueChangeEvent>) e -> {
            value.log.add("listener");
            events.add(e);
        });

        value.label("Cutoff");
        value.label("Cutoff");
        // Two steps are counted although only the first call changed the label; the log and the
        // events show the repeat told no hook or listener.
        assertEquals(2, steps.count());
        assertEquals(List.of("hook  now Cutoff", "listener"), value.log);
        assertEquals("Cutoff", events.get(0).getNewValue());
        assertEquals("", events.get(0).getOldValue());
        assertSame(ValueObjectType.INSTANCE.labelField(), ((PropertyRef) events.get(0).getSource()).getAttribute());
        assertSame(value, value.getDocumentObject());
    }

    @Test
    void theOutputIsTheValueAndOnlyARealChangeIsTold() {
        final Value value = new Value();
        final List<ValueChangeEvent> events = new ArrayList<>();
        value.addOutputListener((ValueListener<ValueChangeEvent>) events::add);
        final CurveDomain output = new CurveDomain();

        // null on a fresh object equals the current output, so no event is fired.
        value.output(null);
        assertTrue(events.isEmpty());
        value.output(output);
        assertSame(output, value.getValue());
        value.output(null);
        // Two events: null to output, then output back to null. The second one's old value is
        // output and its source a ConnectionParam.
        assertEquals(2, events.size());
        assertSame(output, events.get(1).getOldValue());
        assertInstanceOf(ConnectionParam.class, events.get(1).getSource());
    }

    @Test
    void aTargetThatIsNoObjectOrADisposedValueFailsTheGuard() {
        final Value value = new Value();
        // The lambda implements CoreNode but is not a document object, which the setter's guard
        // rejects.
        assertThrows(AssertionError.class, () -> value.target((out, formatter) -> { }));
        value.dispose();
        assertThrows(AssertionError.class, value::getLabel);
    }
}
