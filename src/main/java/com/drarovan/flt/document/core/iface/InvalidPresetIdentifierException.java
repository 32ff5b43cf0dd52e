/*
 * Checked exception whose message quotes the rejected id.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A preset id that does not name a preset in the form its holder gives them.
 */
public class InvalidPresetIdentifierException extends Exception {
    public InvalidPresetIdentifierException(final String id) {
        // A null id shows as the text null in the message.
        super("Invalid preset identifier: " + id);
    }
}
