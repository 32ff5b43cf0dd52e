/*
 * Checks two fixed objects of the type system: the LocalEngineDeactivated singleton type, run
 * through its setup, link and reset passes, and LoginRequest with its names and the views that
 * return itself. A NamedItem made with no overrides shows the defaults that LoginRequest replaces.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ObjectTypeBaseTest {
    /**
     * The engine-off type runs the passes under its own names, hands out its one shared state as
     * the type's object and a new state from newObject, and keeps none of them.
     */
    @Test
    void localEngineDeactivatedSharesItsStateAndSavesNothing() {
        final LocalEngineDeactivated type = LocalEngineDeactivated.INSTANCE;
        // The passes run in the order setup, link, reset before isReady is checked.
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        assertSame(LocalEngineDeactivatedState.class, type.getStateClass());
        assertFalse(type.isAbstract());
        assertFalse(type.isPersistent(), "objects of the type are never saved");

        // getRequestObject returns the shared LocalEngineDeactivatedState instance, the same
        // object on both calls.
        assertSame(LocalEngineDeactivatedState.getInstance(), type.getRequestObject());
        assertSame(type.getRequestObject(), type.getRequestObject());
        // newObject gives a state of the same class that is not the shared instance.
        final Object made = type.newObject();
        assertTrue(made instanceof LocalEngineDeactivatedState);
        assertNotSame(LocalEngineDeactivatedState.getInstance(), made);
    }

    /**
     * A login request is a named item: its names are those it was made with, and it stands for
     * itself as object and node of its type; an item of another kind is not a request.
     */
    @Test
    void aLoginRequestIsANamedItemOfItsType() {
        final LoginRequest request = LoginRequest.create("user", "secret", "queue");
        assertEquals("user", request.getPrimaryName());
        assertEquals("secret", request.getSecondaryName());
        assertEquals("queue", request.getTertiaryName());
        // The request serves as its own object ref and core node; only asPreferences gives
        // something else, the type's singleton.
        assertSame(request, request.asObjectRef());
        assertSame(request, request.asCoreNode());
        assertSame(LoginRequestType.INSTANCE, request.asPreferences());

        final NamedItem other = new NamedItem() {
        };
        assertEquals("", other.getPrimaryName(), "names start empty");
        // An item that is not a request fails getRequest with a ClassCastException instead of
        // returning null.
        assertThrows(ClassCastException.class, other::getRequest);
    }
}
