package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AtomTypesTest {

    /** Job: the deinterleave atom type makes a fresh node each time and hands out one shared prototype. */
    @Test
    void deinterleaveAtomMakesFreshNodesAndSharesItsPrototype() {
        final DeinterleaveAtom type = DeinterleaveAtom.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final ObjectRef first = type.newObject();
        assertInstanceOf(DeinterleaveAtomNode.class, first);
        assertNotSame(first, type.newObject());
        assertSame(type.getPrototypeObject(), type.getAtom());
        assertNotSame(first, type.getPrototypeObject());
        assertEquals("audio", type.getModuleName());
    }
}
