/*
 * Tests AbstractContainer through Box, a subclass that logs its activate, deactivate, update and
 * value hooks. Children are Connection proxies made by cable, which are equal only to themselves
 * and print their name, so list checks compare identity. The observer helper reads the child at
 * the notified index at the moment of the notice, which shows whether a child is already in place
 * or still present. The tests cover insert and remove notices, the order of the value hook and
 * listeners, activation as one document step, and the refusal of a null child, a bad index and an
 * observer on a disposed container.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectPropertyRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractContainerTest {

    /** Logs its hooks. */
    static class Box extends AbstractContainer {
        static final ContainerKind KIND = new ContainerKind();
        final List<String> log = new ArrayList<>();

        @Override
        public ContainerKind getKind() {
            return KIND;
        }

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
        }

        @Override
        protected void onActivate() {
            log.add("activate, in a step: " + getDocumentContext().isEntered());
        }

        @Override
        protected void onDeactivate() {
            log.add("deactivate");
        }

        @Override
        protected void onUpdate() {
            log.add("update");
        }

        @Override
        protected void onValueChanged(final Connection oldValue) {
            log.add("hook " + oldValue + " now " + getValue());
        }

        void clear() {
            clearChildren();
        }
    }

    /** A cable of the name, equal to itself only. */
    static Connection cable(final String name) {
        // The proxy treats equals as identity, uses the identity hash and prints the name; every
        // other Connection method returns null.
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "toString" -> name;
                    default -> null;
                });
    }

    /** Logs what it hears, with the child at the index as the container holds it then. */
    static Observer observer(final Box box, final List<String> heard) {
        return new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                // Reads the child at index when the notice comes, so the logged name is the child
                // that has just gone in.
                heard.add("in " + index + "+" + count + " " + box.getChild(index));
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                // Reads before the removal happens, so the name is the child about to leave.
                heard.add("out " + index + "+" + count + " " + box.getChild(index));
            }
        };
    }

    @Test
    void childrenGoInAndOutWithTheObserversToldWhileTheChildIsThere() {
        final Box box = new Box();
        final List<String> heard = new ArrayList<>();
        box.addObserver(observer(box, heard));
        final Connection a = cable("a");
        final Connection b = cable("b");

        box.insertChild(a, 0);
        // Taken after the first insert but checked at the end; that it then equals [b] shows the
        // returned list follows later changes.
        final List children = box.getChildren();
        box.insertChild(b, 0);
        // a sits at index 1 after b went in at 0, so the notice reads "out 1+1 a".
        box.removeChild(a);
        assertEquals(List.of("in 0+1 a", "in 0+1 b", "out 1+1 a"), heard);
        assertEquals(List.of(b), children);
        assertEquals(-1, box.indexOf(a));

        // a goes back in after b, at index 1; clear then sends one notice for both, "out 0+2 b",
        // naming the child at index 0.
        box.insertChild(a, 1);
        box.clear();
        assertEquals("out 0+2 b", heard.get(heard.size() - 1));
        assertEquals(0, box.childCount());
        assertTrue(box.getChildren().isEmpty());
    }

    @Test
    void aNewValueCallsTheHookThenTheListenersAndAnEqualOneNothing() {
        final Box box = new Box();
        final List<ValueChangeEvent> events = new ArrayList<>();
        box.addValueListener((ValueListener<ValueChangeEvent>) e -> {
            box.log.add("listener");
            events.add(e);
        });
        final Connection a = cable("a");

        // The second setValue passes the same object, so the hook and the listener each run once,
        // the hook first.
        box.setValue(a);
        box.setValue(a);
        assertEquals(List.of("hook null now a", "listener"), box.log);
        assertSame(a, events.get(0).getNewValue());
        // The event source is an ObjectPropertyRef whose attribute is ProjectContext's value
        // change type.
        assertSame(ProjectContext.INSTANCE.getValueChangeType(),
                ((ObjectPropertyRef) events.get(0).getSource()).getAttribute());
    }

    @Test
    void activatingIsOneStepOfTheDocumentAroundTheHook() {
        final Box box = new Box();
        // Steps.of counts the document steps taken for the box, so the test can see that activate
        // makes exactly one.
        final Steps steps = Steps.of(box);

        box.activate();
        // The hook reports that it runs inside a step, and the step has been left once activate
        // returns.
        assertEquals(List.of("activate, in a step: true"), box.log);
        assertEquals(1, steps.count());
        assertFalse(box.getDocumentContext().isEntered());
    }

    @Test
    void aNullChildIsRejectedAndADisposedContainerTakesNoObserver() {
        final Box box = new Box();
        assertThrows(IllegalArgumentException.class, () -> box.doInsert(null, 0));
        // Index 1 is past the end of the empty child list, so the insert must fail with an
        // AssertionError.
        assertThrows(AssertionError.class, () -> box.insertChild(cable("a"), 1));
        box.dispose();
        // After dispose, adding an observer must fail with an AssertionError.
        assertThrows(AssertionError.class, () -> box.addObserver(observer(box, new ArrayList<>())));
    }
}
