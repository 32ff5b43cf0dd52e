/*
 * Static-only factory, closed by its private constructor, that turns a document into the
 * track-lane widget of a track view.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.Document;
import unnamed.Info;
import unnamed.RowSettings;
import unnamed.TrackLaneWidget;
import unnamed.Widget;

/**
 * Makes the timeline of a document's lanes for a track view.
 */
public final class TimelineFactory {
    private TimelineFactory() {
    }

    /**
     * @return the lanes of the document, a row for each track; in compact form the rows show no
     *         names, which the track list beside them shows
     */
    public static Widget create(final RowSettings rowSettings, final Info info, final Document document,
            final boolean compact) {
        // Returns the widget from TrackLaneWidget.create, built from the document and the compact
        // flag.
        return TrackLaneWidget.create(document, compact);
    }
}
