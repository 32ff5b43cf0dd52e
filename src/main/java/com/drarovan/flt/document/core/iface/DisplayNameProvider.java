/*
 * Single-method interface for objects that expose a changing display name value.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DisplayNameValue;

/**
 * Something shown under a name that can change.
 */
public interface DisplayNameProvider {
    DisplayNameValue getDisplayName();
}
