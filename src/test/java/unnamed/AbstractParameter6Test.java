/*
 * Checks ParamTarget, whose changes run only inside a document. Each change is one step of that
 * document: the document listener's entered and exited calls bracket the subclass hook and the
 * value listeners. The target is stored by the subclass inside such a step. Deactivating drops the
 * listeners but still stores values, and a parameter with no document fails an assertion.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractParameter6Test {

    /** Keeps its target in a field and logs its int hook. */
    static class Param extends ParamTarget {
        /**
         * Document entries, hooks and listener calls share this log, so their nesting shows in its
         * order.
         */
        final List<String> log = new ArrayList<>();
        ParamTarget target;

        @Override
        protected void applyTarget(final ParamTarget target) {
            log.add("target");
            this.target = target;
        }

        @Override
        protected void onIntValueChanged(final int oldValue) {
            log.add("hook " + oldValue + " now " + getIntValue());
        }
    }

    /** A parameter that is the root of a document, whose entries it logs. */
    private static Param inDocument() {
        // The Context makes the parameter the root of a new document, and the listener marks where
        // each step begins and ends.
        final Param param = new Param();
        new Context(new ObjectModel(), param).addDocumentListener(new DocumentListener() {
            @Override
            public void contextEntered(final Context context) {
                param.log.add("entered");
            }

            @Override
            public void contextExited(final Context context) {
                param.log.add("exited");
            }
        });
        return param;
    }

    @Test
    void aNewIntIsOneStepOfTheDocumentWithTheHookAndTheListenersInside() {
        final Param param = inDocument();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addIntListener((ValueListener<ValueChangeEvent>) e -> {
            param.log.add("listener");
            events.add(e);
        });

        param.setIntValue(5);
        // The hook's old value of -1 is the starting int, and both the hook and the listener fall
        // between entered and exited.
        assertEquals(List.of("entered", "hook -1 now 5", "listener", "exited"), param.log);
        assertEquals(5, events.get(0).getNewValue());
        assertEquals(-1, events.get(0).getOldValue());
        // The event's attribute is the shared int view of ParameterFactory.instance.
        assertSame(ParameterFactory.instance.getIntView(), ((NumericParam) events.get(0).getSource()).getAttribute());

        // An equal value sends no second event.
        param.setIntValue(5);
        assertEquals(1, events.size());
    }

    @Test
    void theTargetIsStoredByTheSubclassInsideTheStep() {
        final Param param = inDocument();
        final Param other = new Param();
        // applyTarget runs inside one step, between entered and exited.
        param.setTarget(other);
        assertEquals(List.of("entered", "target", "exited"), param.log);
        assertSame(other, param.target);
        // asBase returns the parameter itself.
        assertSame(param, param.asBase());
    }

    @Test
    void deactivatingLetsTheListenersGo() {
        final Param param = inDocument();
        final List<ValueChangeEvent> events = new ArrayList<>();
        param.addDoubleListener((ValueListener<ValueChangeEvent>) events::add);
        // After deactivate the listener hears nothing, yet the new double is still stored.
        param.deactivate();
        param.setDoubleValue(0.5);
        assertTrue(events.isEmpty());
        assertEquals(0.5, param.getDoubleValue());
    }

    @Test
    void aParameterOutsideADocumentTakesNoValue() {
        final Param param = new Param();
        // With no Context around it, setting a value fails an assertion.
        assertThrows(AssertionError.class, () -> param.setIntValue(5));
    }
}
