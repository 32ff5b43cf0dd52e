package com.drarovan.flt.document.core.iface;

import unnamed.Parameter2;

/**
 * The key under which a scene finds the view of a parameter.
 */
public interface ViewKey {
    /** @return the parameter whose view the key finds, or null. */
    Parameter2 getTarget();
}
