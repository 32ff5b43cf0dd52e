/*
 * Tests the target and flag handling of a bound parameter through a recording subclass. Setting a
 * target detaches the old one, attaches the new one, runs the swap hook and then tells value
 * listeners; an equal target changes nothing. Disposing releases the target along the same path.
 * Changes of the enabled flag reach only that flag's listeners. The evaluation scope is built once
 * and rebuilt only after a reset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import com.drarovan.ramona.expression.eval.EvalScope;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BoundParameterTest {
    /** A cell that records its target hooks, and what getTarget gives inside them. */
    static final class Cell extends BoundParameterNode {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onTargetAttached(final HandleProvider target) {
            // Records getTarget inside the hook, to show which target is current at attach time.
            calls.add("attached " + target + " now " + getTarget());
        }

        @Override
        protected void onTargetDetached(final HandleProvider target) {
            calls.add("detached " + target + " now " + getTarget());
        }

        @Override
        protected void onTargetSwapped(final HandleProvider previous) {
            calls.add("swapped from " + previous);
        }

        @Override
        protected void onEnabledChanged(final boolean previous) {
            calls.add("enabled was " + previous);
        }

        /**
         * Exposes the protected onExpressionReset to the test.
         */
        void reset() {
            onExpressionReset();
        }
    }

    /** A parameter that a cell can target; two with one name are equal. */
    record Source(String name) implements HandleProvider {
        @Override
        public DataHandle getHandle() {
            // The cell never needs a handle here, so none is given.
            return null;
        }

        @Override
        public void attach(final Object attribute, final ObjectRef owner) {
            // Fails the test if the cell ever attaches itself back into its target.
            throw new AssertionError("a weak target is not attached back");
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Builds a listener that records new/old values and whether the event's source equals the
     * given object.
     */
    private static ValueListener record(final List<String> calls, final Object source) {
        return (ValueListener<ValueChangeEvent>) event -> calls.add("listener " + event.getNewValue() + "/"
                + event.getOldValue() + " " + event.getSource().equals(source));
    }

    @Test
    void aTargetChangeDetachesTheOldAttachesTheNewThenTellsTheListenersAndAnEqualTargetChangesNothing() {
        final Cell cell = new Cell();
        cell.addValueListener(record(cell.calls, cell.getRemoteControl()));

        cell.setTarget(new Source("a"));
        // Source("a") equals the current target, so this call adds nothing to the log.
        cell.setTarget(new Source("a"));
        // On attach the target is already the new one; the swap hook gets the previous target,
        // null; the listeners hear last.
        assertEquals(List.of("attached a now a", "swapped from null", "listener a/null true"), cell.calls);

        cell.calls.clear();
        cell.setTarget(new Source("b"));
        // Detach runs while a is still the target, and attach runs once b is already set.
        assertEquals(List.of("detached a now a", "attached b now b", "swapped from a", "listener b/a true"),
                cell.calls);
    }

    @Test
    void disposingLetsTheTargetGoWhileTheListenersStillHear() {
        final Cell cell = new Cell();
        cell.setTarget(new Source("a"));
        cell.addValueListener(record(cell.calls, cell.getRemoteControl()));
        // The log is cleared so only dispose's calls remain.
        cell.calls.clear();

        cell.dispose();
        // Dispose goes through detach and swap, and the listeners hear the target change to null.
        assertEquals(List.of("detached a now a", "swapped from a", "listener null/a true"), cell.calls);
    }

    @Test
    void anEnabledChangeTellsItsHookThenOnlyItsOwnListeners() {
        final Cell cell = new Cell();
        final List<String> active = new ArrayList<>();
        cell.addActiveListener(record(active, cell.getActiveParam()));
        cell.addEnabledListener(record(cell.calls, cell.getEnabledParam()));

        // Enabled starts false, so this call changes nothing and the log records only the change
        // to true.
        cell.setEnabled(false);
        cell.setEnabled(true);
        assertEquals(List.of("enabled was false", "listener true/false true"), cell.calls);
        // The active listener heard nothing, because an enabled change reaches only the enabled
        // listeners.
        assertTrue(active.isEmpty());
    }

    @Test
    void theExpressionNamesTheRemoteControlAndIsBuiltOnceUntilItIsReset() {
        final Cell cell = new Cell();
        // The cell is placed under a widget root before its expression is built.
        new WidgetRoot(() -> { }).setContent(cell);

        final EvalScope scope = cell.getExpression();
        // A second call returns the cached scope.
        assertSame(scope, cell.getExpression());
        // The scope binds remote_control to the cell's remote control.
        assertEquals(cell.getRemoteControl(), scope.lookup("remote_control"));

        cell.reset();
        // After a reset, the next call builds a new scope.
        assertNotSame(scope, cell.getExpression());
    }
}
