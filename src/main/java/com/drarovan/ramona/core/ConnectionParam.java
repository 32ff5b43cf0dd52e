/*
 * Adds no members of its own, so every method its interfaces require comes from ValueView or from
 * defaults; the constructor only forwards owner and attribute.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an attribute that holds another object (a {@link unnamed.BufferSetting}) of an object.
 */
public class ConnectionParam extends ValueView implements ParamRef, EvaluationContext, Handle, SelectionModel,
        ConnectionInfo {
    public ConnectionParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
