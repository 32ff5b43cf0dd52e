package com.drarovan.ramona.core;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.ValueFormatter;

import java.io.IOException;

/**
 * A node of the object model.
 */
public interface CoreNode {
    /**
     * Writes the node, with what it owns, as one object of the output.
     */
    void write(SerialOutput out, ValueFormatter formatter) throws IOException;
}
