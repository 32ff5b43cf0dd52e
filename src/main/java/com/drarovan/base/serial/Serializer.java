package com.drarovan.base.serial;

/**
 * Writes values of one kind to a {@link SerialOutput}; a value that is written in its own form
 * names the serializer that it belongs to.
 */
public class Serializer {
}
