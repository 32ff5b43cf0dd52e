package com.drarovan.ramona.core;

/**
 * A value of an enumeration that the object model knows by id.
 */
public interface EnumValue {
    /**
     * The id of the enumeration that the value belongs to.
     */
    int getId();

    /**
     * The value's position within its enumeration.
     */
    int getIndex();
}
