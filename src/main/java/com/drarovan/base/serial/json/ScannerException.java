/*
 * Wraps a JSON scanner failure as a serialization error whose single message argument is that
 * failure's localized message.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.serial.SerializationException;

public class ScannerException extends SerializationException {
    public ScannerException(final JSONScannerException cause) {
        super(cause);
    }

    @Override
    protected Object[] getArguments() {
        return new Object[]{getCause().getLocalizedMessage()};
    }
}
