/*
 * Wraps one value attribute of an owner and reaches the value only when that owner is an
 * ObjectRef: reads, writes and listener calls all go through getObject, which yields null for any
 * other owner. The static factory of picks the subclass from the attribute's kind. Equality and
 * hashing come from ValueView, so a view made on each request still matches earlier views of the
 * same class.
 */
package com.drarovan.ramona.core;

import unnamed.BooleanProperty;
import unnamed.BooleanSetting;
import unnamed.FloatParameter;
import unnamed.ModeSetting;
import unnamed.NodeInfo;
import unnamed.ScaleSetting;
import unnamed.StringProperty;
import unnamed.ValueAttribute;
import unnamed.ValueListener;

/**
 * A view of a parameter attribute of an object: the value that the object holds under the
 * attribute's name, which widgets read, watch and set.
 */
public class ParameterRef extends ValueView implements BooleanSetting, NodeProperty {
    public ParameterRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return the view of the attribute of the owner, of the kind that the attribute's values are. */
    public static ParameterRef of(final ObjectRef owner, final ValueAttribute attribute) {
        // Checks run in this order, so an attribute that is both a BooleanProperty and a
        // StringProperty gets a BooleanParameterRef; an attribute of none of these kinds falls
        // through to a plain ParameterRef.
        if (attribute instanceof BooleanProperty) {
            return new BooleanParameterRef(owner, attribute);
        }
        if (attribute instanceof StringProperty) {
            return new StringParameterRef(owner, attribute);
        }
        if (attribute instanceof ScaleSetting || attribute instanceof FloatParameter) {
            return new DoubleParam(owner, attribute);
        }
        if (attribute instanceof ModeSetting) {
            return new PlayModeParam(owner, attribute);
        }
        return new ParameterRef(owner, attribute);
    }

    /** @return the attribute's place among those of its type, the same in every object of it. */
    public NodeInfo getNodeInfo() {
        // The method reference binds the spec held now, so the NodeInfo answers with the
        // attribute's id and nothing of the owner.
        return spec::getId;
    }

    public String getName() {
        return spec.getName();
    }

    private ObjectRef getObject() {
        // Null for a null owner or any owner that is not an ObjectRef; every accessor below checks
        // for this.
        return context instanceof ObjectRef ? (ObjectRef) context : null;
    }

    @Override
    public Object getValue() {
        final ObjectRef object = getObject();
        // Null both when the owner is not an ObjectRef and when the attribute holds null, so a
        // caller cannot tell these apart here.
        return object != null ? object.getAttribute(spec.getName()) : null;
    }

    /** Whether the value is the object's own; a view of another owner shows nothing. */
    @Override
    public boolean isObservable() {
        return getObject() != null;
    }

    @Override
    public boolean isSettable() {
        return getObject() != null;
    }

    @Override
    public void setValue(final Object value) {
        if (!isSettable()) {
            // Without an ObjectRef owner a write fails with the attribute's name in the message,
            // while the listener methods below quietly do nothing.
            throw new UnsupportedOperationException(spec.getName() + " is read-only");
        }
        getObject().setAttribute(spec.getName(), value);
    }

    @Override
    public void addListener(final ValueListener listener) {
        if (getObject() != null) {
            getObject().addAttributeListener(spec.getName(), listener);
        }
    }

    @Override
    public void removeListener(final ValueListener listener) {
        if (getObject() != null) {
            getObject().removeAttributeListener(spec.getName(), listener);
        }
    }
}
