package com.drarovan.flt.widget.screenset;

import unnamed.ScreensetPanel;

/**
 * The browser of a screenset. Its content is out of the build: it shows its place. (This package
 * holds it because {@code unnamed.BrowserPanel} is another type, the base of {@code MappingPanel}.)
 */
public class BrowserPanel extends ScreensetPanel {

    public static BrowserPanel create(final String id) {
        return new BrowserPanel(id);
    }

    protected BrowserPanel(final String id) {
        super(id, "panel.browser");
    }
}
