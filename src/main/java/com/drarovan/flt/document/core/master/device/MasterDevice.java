package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * A device that holds the definitions of its controller assignments.
 */
public interface MasterDevice {
    /** @return the device's {@link AssignmentDefinition}s, in order. */
    List getAssignments();
}
