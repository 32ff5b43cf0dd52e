/*
 * Tests a track reference that holds one target and tells its hooks, its listeners and the target
 * itself about changes. Target and LoggedReference write to the same list, so one log gives the
 * full order. On a change, the old value is detached, the new one owned and attached, the hook and
 * then the listeners run, and the old target is let go last. An equal value does nothing. The
 * other tests cover dispose clearing the value through the same path, an evaluator that is kept
 * while active, and the invariant check for a required reference.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackTarget;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractObservableReferenceTest {

    /** A target that logs who takes and lets go of it. */
    static final class Target extends ObjectRef implements TrackTarget {
        final String name;
        final List<String> log;

        Target(final String name, final List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public void setOwner(final ParentRef attribute, final ObjectRef owner) {
            // The reference passes a null owner when it lets the target go, and its owner
            // otherwise.
            log.add(name + (owner == null ? " let go" : " owned"));
        }
    }

    /** Logs its hooks, in order. */
    static final class LoggedReference extends TrackReference {
        final List<String> log = new ArrayList<>();
        /**
         * Set by a test to make isRequired() true for the invariant check.
         */
        boolean required;

        @Override
        protected void onValueAttached(final TrackTarget value) {
            log.add("attached " + ((Target) value).name);
        }

        @Override
        protected void onValueDetached(final TrackTarget value) {
            log.add("detached " + ((Target) value).name);
        }

        @Override
        protected void onValueChanged(final TrackTarget oldValue) {
            log.add("changed from " + (oldValue == null ? null : ((Target) oldValue).name));
        }

        @Override
        public boolean isRequired() {
            return required;
        }
    }

    /**
     * Gives null for a null value, since an event's old or new value may be empty.
     */
    private static String name(final Object target) {
        return target == null ? null : ((Target) target).name;
    }

    @Test
    void aChangeDetachesOwnsAttachesHooksTellsListenersAndLetsTheOldGoLast() {
        final LoggedReference reference = new LoggedReference();
        final LoggedReference other = new LoggedReference();
        final List<String> log = reference.log;
        // Logs the new and old names and the source, which the assertion compares with the
        // reference's track path.
        final ValueListener<ValueChangeEvent> listener = event -> log.add("listener " + name(event.getNewValue())
                + " was " + name(event.getOldValue()) + " at " + event.getSource());
        reference.addListener(listener);
        // Each reference has its own listeners, so a change to the first must never reach this
        // one.
        other.addListener(event -> fail("told another reference's listener"));
        final Target a = new Target("a", log);
        final Target b = new Target("b", log);

        reference.setValue(a);
        // Setting the same target again writes nothing to the log.
        reference.setValue(a);
        reference.setValue(b);
        // Trace for null to a to b: a is owned and attached, the hook gets null, and the listener
        // runs. Then a is detached, b owned and attached, the hook gets a, the listener runs, and
        // only then is a let go.
        assertEquals(List.of("a owned", "attached a", "changed from null",
                "listener a was null at " + reference.getTrackPath(),
                "detached a", "b owned", "attached b", "changed from a", "listener b was a at "
                        + reference.getTrackPath(), "a let go"), log);
        // The path pairs the reference with the type's parent ref and is compared with equals.
        assertEquals(new ConnectionParam(reference, TrackReferenceType.INSTANCE.getParentRef()),
                reference.getPath());

        log.clear();
        reference.removeListener(listener);
        reference.setValue(null);
        // With no listener left, clearing goes detach, hook, let go, and nothing is owned because
        // the new value is null.
        assertEquals(List.of("detached b", "changed from b", "b let go"), log);
    }

    @Test
    void disposingClearsTheValueThroughTheListeners() {
        final LoggedReference reference = new LoggedReference();
        final Target a = new Target("a", reference.log);
        reference.setValue(a);
        reference.addListener((ValueListener<ValueChangeEvent>) event -> reference.log.add("listener "
                + name(event.getNewValue())));
        reference.log.clear();

        reference.dispose();
        // Dispose goes through the same path as setValue(null), listeners included, before the
        // reference counts as disposed.
        assertEquals(List.of("detached a", "changed from a", "listener null", "a let go"), reference.log);
        assertTrue(reference.isDisposed());
    }

    @Test
    void theEvaluatorIsKeptWhileActiveAndNamesTheTrack() {
        final LoggedReference reference = new LoggedReference();
        reference.activate();
        final var evaluator = reference.getEvaluator();
        // The same evaluator comes back while the reference stays active.
        assertSame(evaluator, reference.getEvaluator());
        // The evaluator maps the name "track" to this reference's track path.
        assertEquals(reference.getTrackPath(), evaluator.lookup("track"));

        reference.deactivate();
        reference.activate();
        // Deactivation drops the kept evaluator, so the next activation gets a new one.
        assertNotSame(evaluator, reference.getEvaluator());
    }

    @Test
    void aRequiredReferenceMustHoldAValue() throws InvariantFailedException {
        final LoggedReference reference = new LoggedReference();
        reference.required = true;
        // A required reference with no value fails checkInvariants with an AssertionError, and
        // passes once it holds a target.
        assertThrows(AssertionError.class, reference::checkInvariants);
        reference.setValue(new Target("a", reference.log));
        reference.checkInvariants();
    }
}
