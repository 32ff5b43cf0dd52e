/*
 * Wraps the NodeCore of a document node, fixed when the view is made.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.NodeCore;

/**
 * A view over the core of a node of the document.
 */
public class NodeView {
    private final NodeCore core;

    public NodeView(final NodeCore core) {
        this.core = core;
    }
}
