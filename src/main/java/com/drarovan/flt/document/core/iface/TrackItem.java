/*
 * Presents the track item's device list as its children, so code that walks the children visits
 * the devices in list order.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.prefs.AbstractTrackItem;
import com.drarovan.flt.prefs.ItemEntry;

/**
 * A track item of a document; {@link AbstractTrackItem} holds its properties and lists. Its
 * children are the entries of its device list.
 */
public class TrackItem extends AbstractTrackItem {
    public int getChildCount() {
        return getDeviceCount();
    }

    /**
     * The index is passed straight to getDevice; nothing here checks its bounds.
     */
    public ItemEntry getChild(final int index) {
        return getDevice(index);
    }
}
