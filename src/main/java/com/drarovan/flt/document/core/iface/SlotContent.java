/*
 * Wraps a source that is fixed at construction and returns that same source.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Source;

/**
 * The content of a clip's place, read from its source.
 */
public class SlotContent {
    private final Source source;

    public SlotContent(final Source source) {
        this.source = source;
    }

    public Source getSource() {
        return source;
    }
}
