package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.master.device.LinkRegistry;

/**
 * A project: the documents that are open together, with the devices that they hold.
 */
public class Project {
    private final LinkRegistry linkRegistry = new LinkRegistry();

    /**
     * @return the registry of the project's linked devices.
     */
    public LinkRegistry getLinkRegistry() {
        return linkRegistry;
    }
}
