/*
 * Reports a number outside its allowed range. It keeps the offending token for its position, plus
 * the value and bounds as floats.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.Token;
import com.drarovan.base.serial.SerializationException;

public class ValueOutOfRangeException extends SerializationException {
    private final Token token;
    private final float value;
    private final float min;
    private final float max;

    public ValueOutOfRangeException(final Token token, final float value, final float min, final float max) {
        this.token = token;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    protected Object[] getArguments() {
        // Position comes first. The three floats are autoboxed to Float for the message arguments.
        return new Object[]{token.getPosition().toString(), value, min, max};
    }

}
