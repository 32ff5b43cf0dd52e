/*
 * Runs two singleton atom types through setup, link and reset, then checks that each is ready and
 * how it hands out objects. newObject builds a new instance on every call, while the prototype is
 * one object that is shared.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AtomTypesTest {

    /** The deinterleave atom type makes a fresh node each time and hands out one shared prototype. */
    @Test
    void deinterleaveAtomMakesFreshNodesAndSharesItsPrototype() {
        final DeinterleaveAtom type = DeinterleaveAtom.INSTANCE;
        // The three lifecycle calls run in this order before isReady is asserted.
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final ObjectRef first = type.newObject();
        assertInstanceOf(DeinterleaveAtomNode.class, first);
        // A second newObject call gives a different object, so nodes are never reused.
        assertNotSame(first, type.newObject());
        // The prototype and getAtom return the very same object.
        assertSame(type.getPrototypeObject(), type.getAtom());
        assertNotSame(first, type.getPrototypeObject());
        assertEquals("audio", type.getModuleName());
    }

    /** The xor atom type, under the atom names of its passes, makes fresh processors and shares one. */
    @Test
    void xorAtomRunsItsPassesAndSharesItsProcessor() {
        final XorAtom type = XorAtom.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final ObjectRef first = type.newObject();
        assertInstanceOf(XorProcessor.class, first);
        assertNotSame(first, type.newObject());
        // XorProcessor.create() returns the same object as the prototype, so create hands out the
        // shared processor rather than a new one.
        assertSame(XorProcessor.create(), type.getPrototypeObject());
        assertTrue(type.hasPrototype());
        assertEquals("logic", type.getModuleName());
    }
}
