package com.drarovan.flt.document.core.iface;

import unnamed.OwnerType;

/**
 * What a request is resolved for: a target of the owner whose nodes the resolvers search.
 */
public interface Target {
    /** @return the owner of the target, or null while it has none. */
    OwnerType getOwner();
}
