package com.drarovan.ramona.serial;

/**
 * What a {@link ValueFormatter} writes values for.
 */
public enum FormatType {
    /**
     * A document as it is stored.
     */
    DEFAULT
}
