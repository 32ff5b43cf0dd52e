/*
 * A node whose title can be read and replaced.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A device node as an editor of titles sees it: it has a title, which can be changed.
 */
public interface DeviceNode {
    String getTitle();

    void setTitle(String title);
}
