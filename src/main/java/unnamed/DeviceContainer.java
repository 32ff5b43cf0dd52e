/*
 * Declares the single method by which a holder hands a device its project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Project;

/**
 * What holds a device: it gives the device its project.
 */
public interface DeviceContainer {
    Project getProject();
}
