/*
 * Runs small scenarios against binding and value helpers: key lookup walks a path to its nearest
 * bound ancestor, error handlers combine, and wrapper and derived values watch their source only
 * while they have listeners. Each test builds its own fixtures. The nested record records handler
 * calls, and the nested Source lets a test change its value. Assertions follow each add, change
 * and remove step, so the order of those calls matters.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class ValueBindingRulesTest {
    @Test
    void keyBindingsResolveToTheNearestBoundAncestor() {
        // The path runs editor, then notes, then velocity, and only editor is bound. Resolving
        // velocity therefore matches editor and leaves notes/velocity as the rest, built again
        // from EMPTY.
        final KeyPath editor = new KeyPath(KeyPath.EMPTY, "editor");
        final KeyPath notes = new KeyPath(editor, "notes");
        final KeyPath velocity = new KeyPath(notes, "velocity");
        final KeyBindings bindings = new KeyBindings();
        bindings.bind(editor, "E");

        final BindingMatch below = bindings.resolve(velocity);
        assertEquals("E", below.getValue());
        assertEquals(new KeyPath(new KeyPath(KeyPath.EMPTY, "notes"), "velocity"), below.getRest());

        // Once velocity itself is bound it becomes the nearest match, and the rest is the shared
        // EMPTY instance, which is checked by identity.
        bindings.bind(velocity, "V");
        assertSame(KeyPath.EMPTY, bindings.resolve(velocity).getRest());
        // The path mixer has no bound ancestor, so resolve returns null.
        assertNull(bindings.resolve(new KeyPath(KeyPath.EMPTY, "mixer")));
    }

    @Test
    void combinedErrorHandlersReportToBothUnlessOneIsMissingOrTheSame() {
        final List<String> seen = new ArrayList<>();
        final ErrorHandler first = new RecordingHandler("first", seen);
        final ErrorHandler second = new RecordingHandler("second", seen);
        // When one argument is null, or both are the same handler, combine returns the other
        // handler itself and no wrapper.
        assertSame(first, ErrorHandler.combine(first, null));
        assertSame(second, ErrorHandler.combine(null, second));
        assertSame(first, ErrorHandler.combine(first, first));

        ErrorHandler.combine(first, second).reportError(new IllegalStateException(), "lost", null);
        // Both handlers receive the message, in argument order.
        assertEquals(List.of("first: lost", "second: lost"), seen);
    }

    @Test
    void wrapperWatchesItsSourceOnlyWhileItHasListeners() {
        final Source source = new Source();
        final ObservableValueWrapper wrapper = new ObservableValueWrapper(source) {
            @Override
            protected int computeCount() {
                return 0;
            }
        };
        final List<Object> changes = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = event -> changes.add(event.getNewValue());

        wrapper.addListener(listener);
        source.change("b");
        assertEquals("b", wrapper.getValue());
        assertEquals(List.of("b"), changes);

        // After the listener is removed, changes stop reaching it, but getValue still reports the
        // current source value.
        wrapper.removeListener(listener);
        source.change("c");
        assertEquals("c", wrapper.getValue(), "read from the source while nobody listens");
        assertEquals(List.of("b"), changes);
    }

    @Test
    void derivedTextFollowsItsSourceOnlyWhileWatched() {
        final List<ParamListener> watching = new ArrayList<>();
        final String[] text = {"low"};
        // The listeners this source receives are kept in watching, so the test can count
        // subscriptions and fire notifications by hand.
        final DataSource source = new DataSource() {
            @Override
            public Object getValue() {
                return text[0];
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public void addListener(final ParamListener listener) {
                watching.add(listener);
            }

            @Override
            public void removeListener(final ParamListener listener) {
                watching.remove(listener);
            }
        };
        final DerivedStringValue upper = new DerivedStringValue(source) {
            @Override
            protected String transform(final String value) {
                return value.toUpperCase();
            }
        };
        final List<Object> changes = new ArrayList<>();
        final ValueListener<ValueChangeEvent> listener = event -> changes.add(event.getNewValue());

        // Even with no listener attached, reading applies transform to the current source text.
        assertEquals("LOW", upper.getValue());
        upper.addListener(listener);
        assertEquals(1, watching.size());
        text[0] = "high";
        // The event passed is null, and the derived value still reads the source again and reports
        // HIGH.
        watching.get(0).eventOccurred(null);
        assertEquals(List.of("HIGH"), changes);

        upper.removeListener(listener);
        // Removing the only listener also unsubscribes from the source.
        assertEquals(List.of(), watching);
    }

    /**
     * Each call is stored as the handler name plus the message or details in one shared list, so
     * the order across handlers can be checked.
     */
    private record RecordingHandler(String name, List<String> seen) implements ErrorHandler {
        @Override
        public void report(final Map details) {
            seen.add(name + ": " + details);
        }

        @Override
        public void reportError(final Throwable error, final String message, final ContentLoader loader) {
            seen.add(name + ": " + message);
        }
    }

    /** An observable source whose value is set from the test. */
    private static final class Source extends ListenerList implements BooleanSetting {
        private Object value = "a";

        void change(final Object newValue) {
            // The field is updated before the event fires, so listeners that call getValue see the
            // new value. The event carries the new value and then the old one.
            final Object old = value;
            value = newValue;
            fireValueChanged(this, newValue, old);
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(final Object newValue) {
            // Goes through change so that outside sets also notify listeners.
            change(newValue);
        }
    }
}
