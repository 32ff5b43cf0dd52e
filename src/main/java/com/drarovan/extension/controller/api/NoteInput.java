package com.drarovan.extension.controller.api;

/**
 * The note input of a device.
 */
public interface NoteInput {
    /**
     * The expressions that a note can carry; a constant's ordinal is its value on the wire. No code
     * here names one yet.
     */
    enum NoteExpression {
    }
}
