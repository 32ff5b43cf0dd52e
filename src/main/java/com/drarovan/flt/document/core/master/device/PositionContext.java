/*
 * Provides the single shared type for positioned document nodes, registered as "position", with a
 * way to resolve a node to the one it stands for.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;

import unnamed.AbstractPreferences;

/**
 * The type of document nodes with a position, which holds their positions.
 */
public class PositionContext extends AbstractPreferences implements PositionHolder, ContextAccess {
    public static final PositionContext INSTANCE = new PositionContext();

    private PositionContext() {
        super("position", 0);
    }

    /**
     * @return the node that the given one stands for: no node stands in for another, so it is
     *         the node itself.
     */
    public CoreNode toNode(final CoreNode node) {
        // Returns the argument itself, so null gives null and no new node is made.
        return node;
    }
}
