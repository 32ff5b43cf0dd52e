/*
 * Default policy for which objects are written and how changes are described: every object is
 * accepted and no change gets a description. The format type is stored only so callers can read it
 * back, and DEFAULT is the shared instance for stored documents.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ObjectKind;

/**
 * Decides what of an object tree is written, and describes changes of its objects. This one
 * writes everything and describes nothing.
 */
public class ValueFormatter {
    public static final ValueFormatter DEFAULT = new ValueFormatter(FormatType.DEFAULT);

    private final FormatType formatType;

    public ValueFormatter(final FormatType formatType) {
        this.formatType = formatType;
    }

    public FormatType getFormatType() {
        return formatType;
    }

    /**
     * Whether the object is written, as an item or as the target of a reference.
     */
    public boolean accepts(final ObjectKind objectKind, final ObjectRef objectRef) {
        return true;
    }

    /**
     * @return a description of how childRef changed under parent, or null.
     */
    public String describeChange(final ObjectRef parent, final ObjectRef childRef) {
        return null;
    }
}
