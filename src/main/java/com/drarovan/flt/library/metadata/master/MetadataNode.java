/*
 * An abstract holder of named properties whose one constructor passes a name up to
 * NamedPropertyHolder.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.NamedPropertyHolder;

/**
 * The target of a document node: a holder of named properties.
 */
public abstract class MetadataNode extends NamedPropertyHolder {
    protected MetadataNode(final String name) {
        super(name);
    }
}
