/*
 * Wraps an action of an ObjectRef as a value view, so that it can be listed and invoked like an
 * attribute. of builds the view over an anonymous ActionProperty whose write and read do nothing,
 * so the action adds nothing to a serialized object. invoke passes the attribute's name to the
 * owner's performAction, which the base ObjectRef rejects with UnsupportedOperationException.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import unnamed.AbstractPreferences;
import unnamed.ActionProperty;
import com.drarovan.ramona.protocol.MessageCodec;
import unnamed.ValueAttribute;

/**
 * A view of an action of an object.
 */
public class NameParam extends ValueView {
    public NameParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return a view of the owner's action of the name; an action has no value to write or read. */
    public static NameParam of(final ObjectRef owner, final String action) {
        return new NameParam(owner, new ActionProperty(action, 0, null) {
            @Override
            public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                    final MessageCodec codec) {
            }

            @Override
            public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                    final MessageCodec codec) {
            }
        });
    }

    /** Carries out the action on its object. */
    public void invoke() {
        getRef().performAction(spec.getName());
    }

    /**
     * @return the object whose action this is.
     */
    public ObjectRef getRef() {
        // The constructor takes any owner, but getRef, invoke and getId cast it, so an owner that
        // is not an ObjectRef throws ClassCastException here.
        return (ObjectRef) context;
    }

    /**
     * @return the id of the object whose action this is.
     */
    public UUID getId() {
        return getRef().getId();
    }
}
