package com.drarovan.flt.document.core.iface;

/**
 * What holds the tracks that an editor's title area shows: the track group of the detail editor.
 */
public interface WidgetHost {
}
