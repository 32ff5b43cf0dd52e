package com.drarovan.ramona.serial;

/**
 * What the writing of one document shares between its values.
 */
public class SerializationContext {
}
