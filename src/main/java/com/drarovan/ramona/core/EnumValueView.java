/*
 * A ValueView over an enum attribute whose owner is the EnumValue given at construction; getOwner
 * hands it back typed.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of the constant that an enum attribute holds.
 */
public class EnumValueView extends ValueView {
    public EnumValueView(final EnumValue value, final ValueAttribute attribute) {
        super(value, attribute);
    }

    @Override
    public EnumValue getOwner() {
        return (EnumValue) context;
    }
}
