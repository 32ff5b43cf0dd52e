package com.drarovan.flt.document.core.iface;

/**
 * What a widget of a document is made for and shown in.
 */
public interface WidgetOwner {
}
