package com.drarovan.flt.document.core.master.device;

import unnamed.ControllerMapping;

/**
 * The definition of one controller assignment of a {@link MasterDevice}.
 */
public interface AssignmentDefinition {
    /** @return a new mapping of the assignment, made in the context. */
    ControllerMapping create(MasterDeviceContext context);
}
