/*
 * Tests that FirstNodeFinder stops walking once it has captured a node. Found is a visited node
 * that carries a result, and the finder writes that result into the one-slot array it was given.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.CoreNode;
import org.junit.jupiter.api.Test;

class FirstNodeFinderTest {
    private static final class Found implements CoreNode, ResultCapture {
        /**
         * A do-nothing NodeRef kept in a field, so the test can check that this very object lands
         * in the result slot.
         */
        final NodeRef node = (out, formatter) -> { };

        @Override
        public void write(final com.drarovan.base.serial.SerialOutput out,
                final com.drarovan.ramona.serial.ValueFormatter formatter) {
        }

        @Override
        public NodeRef getNode() {
            return node;
        }
    }

    @Test
    void walkStopsOnceTheFirstNodeIsCaptured() {
        final NodeRef[] result = new NodeRef[1];
        final FirstNodeFinder finder = new FirstNodeFinder(null, result);
        // Before anything is captured, the finder walks into children.
        assertTrue(finder.shouldWalkChild(null));
        final Found found = new Found();
        finder.visit(found);
        assertSame(found.node, result[0]);
        // With result[0] filled, it walks neither children nor relationships.
        assertFalse(finder.shouldWalkChild(null));
        assertFalse(finder.shouldWalkRelationship(null, null));
    }
}
