/*
 * Tests a double parameter's value: a change runs the hook, which gets the old value, then the
 * value listeners, while the offset listeners hear nothing; an equal value does nothing; and a
 * disposed parameter refuses a value.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParameter2Test {

    /** Logs its value hook. */
    static class Param extends ConcreteParameter {
        final List<String> log = new ArrayList<>();

        @Override
        protected void onValueChanged(final double oldValue) {
            // getValue() already gives the new value when the hook runs.
            log.add("hook " + oldValue + " now " + getValue());
        }
    }

    @Test
    void aNewValueCallsTheHookThenTellsThatValuesListenersOnly() {
        final Param param = new Param();
        final List<ValueChangeEvent> values = new ArrayList<>();
        final List<ValueChangeEvent> offsets = new ArrayList<>();
        param.addValueListener((ValueListener<ValueChangeEvent>) e -> {
            param.log.add("listener");
            values.add(e);
        });
        param.addOffsetListener((ValueListener<ValueChangeEvent>) offsets::add);

        param.setValue(0.5);
        // The value starts at 0.0, so the hook logs 0.0 and then 0.5, before the listener runs.
        assertEquals(List.of("hook 0.0 now 0.5", "listener"), param.log);
        assertEquals(0.0, values.get(0).getOldValue());
        // The source is a DoubleParam whose attribute is the descriptor's value field, compared by
        // identity.
        assertSame(ParameterDescriptor.INSTANCE.valueField(), ((DoubleParam) values.get(0).getSource()).getAttribute());
        // The offset listeners are kept apart from the value listeners.
        assertTrue(offsets.isEmpty());

        param.setValue(0.5);
        // Setting 0.5 again sends no second event.
        assertEquals(1, values.size());
    }

    @Test
    void aDisposedParameterTakesNoValue() {
        final Param param = new Param();
        param.dispose();
        // After dispose, setValue fails an assertion.
        assertThrows(AssertionError.class, () -> param.setValue(0.5));
    }
}
