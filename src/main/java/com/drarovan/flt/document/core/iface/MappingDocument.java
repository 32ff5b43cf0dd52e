/*
 * Gives a mapping browser the document's mapping groups, its layout state and its selection, and
 * the values a source offers each mapping.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ObjectRef;
import unnamed.LayoutState;
import unnamed.MappingGroup;

import java.util.List;

/**
 * A document of mappings as a mapping browser shows it: its groups of mappings, the state of the
 * browser's layout and the selection.
 */
public interface MappingDocument {
    LayoutState getBrowserState();

    /**
     * Returned as a plain Object, so callers cast it to the type they expect.
     */
    Object getSelection();

    List<MappingGroup> getGroups();

    /** @return the values that the source object offers the mapping. */
    List<?> getSourceValues(ObjectRef source, Object mapping);
}
