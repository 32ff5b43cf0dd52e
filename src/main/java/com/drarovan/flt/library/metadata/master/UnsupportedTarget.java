/*
 * Joins MetadataNode with BrowserNode and SettingsHandle in one type that can be named but not
 * built.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.BrowserNode;

/**
 * The type of what a document node does not have: {@link DocumentNode#notSupported} throws
 * instead of giving one, and no instance exists.
 */
public abstract class UnsupportedTarget extends MetadataNode implements BrowserNode, SettingsHandle {
    /**
     * The only constructor is private and the class is abstract, so outside code can neither
     * extend nor create it; the null name is never used by any instance.
     */
    private UnsupportedTarget() {
        super(null);
    }
}
