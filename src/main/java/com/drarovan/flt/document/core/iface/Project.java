/*
 * Holds the project's own link registry and display settings, each made new with the project, and
 * a main document that is fixed at construction and may be null. Neither the registry nor the
 * settings can be replaced. Callers change them through the objects that the getters return.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.master.device.LinkRegistry;
import unnamed.DisplaySettings;

/**
 * A project: the documents that are open together, with the devices that they hold, and how its
 * window shows them.
 */
public class Project {
    private final LinkRegistry linkRegistry = new LinkRegistry();
    private final DisplaySettings displaySettings = new DisplaySettings();
    private final Document mainDocument;

    /** A project of devices alone, with no main document. */
    public Project() {
        // Passes null, so getMainDocument returns null for such a project.
        this(null);
    }

    public Project(final Document mainDocument) {
        this.mainDocument = mainDocument;
    }

    /**
     * @return the registry of the project's linked devices.
     */
    public LinkRegistry getLinkRegistry() {
        return linkRegistry;
    }

    /** @return how the project's window shows it: its panes and panels. */
    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    /** @return the document that the project was opened with, or null. */
    public Document getMainDocument() {
        return mainDocument;
    }
}
