/*
 * A single callback that is handed the resolution found for a node.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Resolution;

/**
 * Handles a resolution for the node that a resolver found for it.
 */
public interface Handler {
    void handle(Resolution resolution);
}
