/*
 * Tests a string node property. LoggedProperty logs its value hook, its reset, and added children,
 * and all instances share one PropertyTypes. Covered: a new value runs the hook before the
 * listeners and an equal value runs nothing; inside a document, a change and a reset each count as
 * one step; a property whose types cannot be read fails on its first change; and use from another
 * thread, or after dispose, trips an assertion guard.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParameterRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import static org.junit.jupiter.api.Assertions.*;

class AbstractNodePropertyTest {
    /**
     * One instance for every LoggedProperty, so the event source's attribute can be checked by
     * identity against valueDescriptor().
     */
    static final PropertyTypes TYPES = new PropertyTypes();

    /** Logs its hooks; a copy of it is a new property. */
    static class LoggedProperty extends AbstractNodeProperty implements PropertyNode {
        final List<String> log = new ArrayList<>();

        @Override
        public PropertyTypes getPropertyTypes() {
            return TYPES;
        }

        @Override
        public PropertyNode createNode() {
            return new LoggedProperty();
        }

        @Override
        protected void onValueChanged(final String old) {
            // The hook runs after the value is stored, so getValue() already gives the new value
            // next to the old one.
            log.add("hook " + old + " now " + getValue());
        }

        @Override
        protected void doReset() {
            final Context document = getDocumentContext();
            // Tells whether the reset ran while the document context was entered, meaning inside a
            // step.
            log.add("reset" + (document != null && document.isEntered() ? " in a step" : ""));
        }

        @Override
        protected void doBeforeRemove() {
        }

        @Override
        protected void doInitialize() {
        }

        @Override
        protected void doActivate() {
        }

        @Override
        protected void doAddChild(final ObjectRef child) {
            log.add("child");
        }
    }

    /** Keeps the default types, as a subclass must not. */
    static class Untyped extends LoggedProperty {
        @Override
        public PropertyTypes getPropertyTypes() {
            // Throws instead of returning types, so the test can show when the types are first
            // read.
            throw new IllegalStateException();
        }
    }

    @Test
    void aNewValueCallsTheHookThenTellsTheListenersAndAnEqualOneNothing() {
        final LoggedProperty property = new LoggedProperty();
        final List<ValueChangeEvent> events = new ArrayList<>();
        property.addValueListener((ValueListener<ValueChangeEvent>) e -> {
            property.log.add("listener");
            events.add(e);
        });

        property.setValue("a");
        // The double space comes from the empty old value: a new property starts at "", and the
        // hook logs "" before " now a".
        assertEquals(List.of("hook  now a", "listener"), property.log);
        assertEquals("a", events.get(0).getNewValue());
        assertEquals("", events.get(0).getOldValue());
        // The source is a StringParameterRef whose attribute is the very descriptor held by TYPES.
        assertSame(TYPES.valueDescriptor(), ((StringParameterRef) events.get(0).getSource()).getAttribute());

        // Equal to the stored "a", so neither the hook nor the listener runs, and the log keeps
        // its two entries.
        property.setValue("a");
        assertEquals(1, events.size());
        assertEquals(2, property.log.size());
    }

    @Test
    void inADocumentAChangeAndAnActionAreEachOneStep() {
        final LoggedProperty property = new LoggedProperty();
        // Steps counts the document steps opened around the property from here on.
        final Steps steps = Steps.of(property);
        property.setValue("b");
        property.reset();
        // Two steps: one for setValue and one for reset. The reset log shows it ran inside its
        // step, and the context has been left by the time control returns.
        assertEquals(2, steps.count());
        assertEquals("reset in a step", property.log.get(1));
        assertFalse(property.getDocumentContext().isEntered());
    }

    @Test
    void aPropertyWithoutItsTypesFailsOnItsFirstChange() {
        // Creating the property does not throw; the types are first read when a value is set.
        assertThrows(IllegalStateException.class, () -> new Untyped().setValue("x"));
    }

    @Test
    void anotherThreadOrADisposedPropertyFailsTheGuard() throws InterruptedException {
        final LoggedProperty property = new LoggedProperty();
        // CompletableFuture wraps the guard's AssertionError from the pool thread in an
        // ExecutionException thrown by get().
        final ExecutionException fromElsewhere = assertThrows(ExecutionException.class,
                () -> CompletableFuture.supplyAsync(property::getValue).get());
        assertInstanceOf(AssertionError.class, fromElsewhere.getCause());

        property.dispose();
        // After dispose even adding a listener trips the same guard.
        assertThrows(AssertionError.class, () -> property.addValueListener(e -> { }));
    }
}
