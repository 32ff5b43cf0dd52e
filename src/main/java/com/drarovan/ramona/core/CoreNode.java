/*
 * Declares how a node is written out and which parameter views it exposes.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.ValueFormatter;

import java.io.IOException;
import java.util.List;

/**
 * A node of the object model.
 */
public interface CoreNode {
    /**
     * Writes the node, with what it owns, as one object of the output.
     */
    void write(SerialOutput out, ValueFormatter formatter) throws IOException;

    /**
     * @return the views of the node's parameters, which widgets show and edit; a node has none
     *         unless it says otherwise.
     */
    default List<NodeProperty> getObservables() {
        // An immutable empty list, so a caller must not add to the default; a node with views
        // overrides this.
        return List.of();
    }
}
