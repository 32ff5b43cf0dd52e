package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ParentRef;
import unnamed.ThemeBase;

/**
 * The inputs facet of an {@link AbstractCompositeNode}, which the node can replace.
 */
public interface Inputs {
    /** The node takes the facet into its list of the key. */
    void attach(Object key, ThemeBase node);

    /** The facet leaves the node that held it; the nulls name no new holder. */
    void detach(ParentRef key, ObjectRef owner);
}
