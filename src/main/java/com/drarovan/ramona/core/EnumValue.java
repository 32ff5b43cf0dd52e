/*
 * Gives every member a default, mostly by delegating within its group of aliases; the id,
 * position, lookup path, entry and descriptor groups each form a closed cycle. An implementer must
 * override at least one member of each cycle it calls, or the calls recurse until the stack
 * overflows. The remaining defaults derive from others: the label from the name, the name from
 * toString, the domain info from the domain.
 */
package com.drarovan.ramona.core;

import java.util.Locale;

import unnamed.Descriptor;
import unnamed.EnumBinding;
import unnamed.EnumEntry;

/**
 * A value of an enumeration that the object model knows by id.
 * <p>
 * The enums give each member under one of several names (getId, getTypeId or getResourceId for
 * the id; getIndex or getValue for the position; and so on): an implementer overrides one member
 * of each group it uses, and the others answer through it.
 */
public interface EnumValue {
    /**
     * The id of the enumeration that the value belongs to.
     */
    default int getId() {
        return getTypeId();
    }

    default int getTypeId() {
        return getResourceId();
    }

    default int getResourceId() {
        return getId();
    }

    /**
     * The value's position within its enumeration, as it is stored.
     */
    default int getIndex() {
        return getValue();
    }

    default int getValue() {
        return getIndex();
    }

    /**
     * The stored name of the value: by default the constant's name in lower case.
     */
    default String getName() {
        // Locale.ROOT keeps the lower-casing fixed, so a constant FAST_MODE always yields
        // fast_mode, whatever the default locale.
        return toString().toLowerCase(Locale.ROOT);
    }

    /**
     * The text of the value as it is shown: by default its stored name.
     */
    default String getLabel() {
        return getName();
    }

    /**
     * The name of the enumeration's type: by default the class's.
     */
    default String getTypeName() {
        // The runtime class's simple name, which for a constant with its own body is the class of
        // that body, not of the enum.
        return getClass().getSimpleName();
    }

    /**
     * The domain of numbers that the value maps onto, where it is a curve; else null.
     */
    default unnamed.NumericDomain getDomain() {
        return null;
    }

    default unnamed.DomainInfo getDomainInfo() {
        final unnamed.NumericDomain domain = getDomain();
        // Null when there is no domain, so the domain's info is asked for only when a domain
        // exists.
        return domain != null ? domain.getDomainInfo() : null;
    }

    /**
     * The path under which the enumeration's texts are looked up.
     */
    default String getLookupPath() {
        return getResourceKey();
    }

    default String getResourceKey() {
        return getLookupPath();
    }

    /**
     * The entry that the enumeration's type made for this value, or null before it is bound.
     */
    default EnumEntry getParameter() {
        return getDevice();
    }

    default EnumEntry getDevice() {
        return getBinding();
    }

    /**
     * The entry when the value's type is an {@code EnumRegistry}, else null.
     */
    default EnumBinding getBinding() {
        // Null when the entry is not an EnumBinding; this call also enters the entry cycle.
        return getParameter() instanceof final EnumBinding binding ? binding : null;
    }

    default Descriptor toDescriptor() {
        return asDescriptor();
    }

    default Descriptor asDescriptor() {
        return toDescriptor();
    }
}
