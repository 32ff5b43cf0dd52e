/*
 * Reports a document node whose identifier was unexpected. The message arguments are the node's
 * text followed by its position rendered through toString.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.DocumentNode;
import com.drarovan.base.serial.SerializationException;

public class UnexpectedIdentifierException extends SerializationException {
    private final DocumentNode identifier;

    public UnexpectedIdentifierException(final DocumentNode identifier) {
        this.identifier = identifier;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[]{identifier.getText(), identifier.getPosition().toString()};
    }
}
