/*
 * Checks the synchronised element base through a subclass that records its events and exposes the
 * protected change and reset calls. Changes go out one by one in order, a reset clears attributes
 * and tells their listeners, and each element has its own key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A synchronised element tells of each change at once, clears its state and then its pending work
 * on a reset, and keeps one key per element.
 */
class SyncElementBaseTest {

    /**
     * Opens the protected onChange and reset to the tests and records each event it is told of.
     */
    static class Element extends SyncElementBase {
        final List<Object> events = new ArrayList<>();

        @Override
        protected void notifyEvent(final Object attribute, final ObjectRef owner, final Object event) {
            events.add(event);
        }

        void change(final ChangeContext context) {
            onChange(context);
        }

        void clear() {
            reset();
        }
    }

    @Test
    void aChangeGoesOutOnceAndAResetClearsTheState() {
        Element element = new Element();
        ChangeContext first = new ChangeContext(null, 1, 2);
        ChangeContext second = new ChangeContext(null, 2, 3);
        element.change(first);
        element.change(second);
        // Each change goes out once, in the order made.
        assertEquals(List.of(first, second), element.events);

        List<Object> heard = new ArrayList<>();
        element.setAttribute("name", "a");
        element.addAttributeListener("name", heard::add);
        // The reset clears the attribute, and its listener hears of it exactly once.
        element.clear();
        assertNull(element.getAttribute("name"));
        assertEquals(1, heard.size());
        // Changes after a reset still go out, making the third event.
        element.change(first);
        assertEquals(3, element.events.size());
    }

    @Test
    void eachElementKeepsItsOwnKey() {
        Element a = new Element();
        Element b = new Element();
        // The key stays the same across calls and differs between elements.
        assertEquals(a.getKey(), a.getKey());
        assertNotEquals(a.getKey(), b.getKey());
    }
}
