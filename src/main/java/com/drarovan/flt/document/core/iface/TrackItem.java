package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.prefs.AbstractTrackItem;

/**
 * A track item of a document; {@link AbstractTrackItem} holds its properties and lists.
 */
public class TrackItem extends AbstractTrackItem {
}
