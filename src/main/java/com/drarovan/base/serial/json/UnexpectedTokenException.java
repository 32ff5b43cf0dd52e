/*
 * Reports an unexpected token. The message arguments are, in order, the token's type, its text and
 * its position rendered as a string.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.Token;
import com.drarovan.base.serial.SerializationException;

public class UnexpectedTokenException extends SerializationException {
    private final Token token;

    public UnexpectedTokenException(final Token token) {
        this.token = token;
    }

    @Override
    protected Object[] getArguments() {
        return new Object[]{token.getType(), token.getText(), token.getPosition().toString()};
    }
}
