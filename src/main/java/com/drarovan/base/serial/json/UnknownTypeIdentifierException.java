/*
 * Reports a document node whose type name matches no known type. The message arguments are that
 * type name and the node's position as a string.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.DocumentNode;
import com.drarovan.base.serial.SerializationException;

public class UnknownTypeIdentifierException extends SerializationException {

    private final DocumentNode identifier;

    /**
     * Protected, so only this package or subclasses can raise it.
     */
    protected UnknownTypeIdentifierException(final DocumentNode identifier) {
        this.identifier = identifier;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[]{identifier.getTypeName(), identifier.getPosition().toString()};
    }

}
