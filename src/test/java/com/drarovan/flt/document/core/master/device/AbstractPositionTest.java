/*
 * Checks that a DocumentNode starts at row and column 0 and that setPosition takes a negative
 * column. It also checks that clone and asDocumentNode return the node itself, and that both
 * holder views return PositionContext.INSTANCE.
 */
package com.drarovan.flt.document.core.master.device;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbstractPositionTest {

    /**
     * A node starts at row and column 0 and takes both together, unchecked; it hands itself out
     * as its node, not a copy, and its position context as its type.
     */
    @Test
    void positionIsSetTogetherUncheckedAndTheNodeIsItself() {
        final DocumentNode node = new DocumentNode() { };
        assertEquals(0, node.getRow());
        assertEquals(0, node.getColumn());

        // A negative column is stored as given.
        node.setPosition(3, -2);
        assertEquals(3, node.getRow());
        assertEquals(-2, node.getColumn());

        assertSame(node, node.clone());
        assertSame(node, node.asDocumentNode());
        assertSame(PositionContext.INSTANCE, node.positionHolder());
        assertSame(PositionContext.INSTANCE, node.asPropertyHolder());
    }
}
