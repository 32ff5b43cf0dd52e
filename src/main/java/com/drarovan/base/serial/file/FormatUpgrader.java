/*
 * Base of converters that rewrite the element lists of document elements; subclasses implement
 * serializeLinks and fetch each list with getLinks.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.FieldId;

import java.util.ArrayList;
import java.util.List;

import unnamed.ElementList;
import unnamed.PropertyElement;

/**
 * A converter that rewrites the links (element lists) of each element of the given classes of a
 * document, with the document's root at hand.
 */
public abstract class FormatUpgrader extends TimestampConverter {
    private final ClassId[] classIds;

    protected FormatUpgrader(final long timestamp, final ClassId[] classIds) {
        super(timestamp);
        // Cloned so that later changes to the caller's array do not reach this converter.
        this.classIds = classIds.clone();
    }

    protected abstract void serializeLinks(PropertyElement root, PropertyElement element)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * The elements of the list under the field, in a new list.
     */
    protected List getLinks(final PropertyElement element, final FieldId field)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // The checks run in this order: a missing property, then a property that is not an
        // ElementList, then a null link.
        final Object value = element.getProperty(field);
        if (value == null) {
            throw new MissingPropertyElementException("No property " + field);
        }
        if (!(value instanceof ElementList list)) {
            throw new IncorrectPropertyElementTypeException("Property " + field + " is no list");
        }
        // Copied so that the caller can change the returned list without touching the element's
        // own list.
        final List links = new ArrayList(list.getElements());
        // A null entry is a link that refers to no element.
        if (links.contains(null)) {
            throw new BadObjectReferenceException("A link of " + field + " refers to no element");
        }
        return links;
    }
}
