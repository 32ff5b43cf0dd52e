/*
 * Screenset panel created with the given id and the "panel.browser" key, whose content is the view
 * of a new all-files browser tab built on each createContent call.
 */
package com.drarovan.flt.widget.screenset;

import unnamed.ScreensetPanel;

/**
 * The browser of a screenset: it lists the files of the library folders. (This package
 * holds it because {@code unnamed.BrowserPanel} is another type, the base of {@code MappingPanel}.)
 */
public class BrowserPanel extends ScreensetPanel {

    public static BrowserPanel create(final String id) {
        return new BrowserPanel(id);
    }

    protected BrowserPanel(final String id) {
        super(id, "panel.browser");
    }

    /** @return the list of the tab of everything. */
    @Override
    protected unnamed.Widget createContent(final com.drarovan.flt.document.core.iface.DocumentContext document) {
        return unnamed.AllBrowserTab.create().createView();
    }
}
