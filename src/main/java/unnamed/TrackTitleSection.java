/*
 * Shows a track's name in a label that a listener keeps in step with the track's name changes.
 * Each showTrack call builds a new label and listener and sets the label as the section's row.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The track title section of a track's strip in a view: the track's name.
 */
public class TrackTitleSection extends StripSection {
    public static TrackTitleSection create(final ErrorContext errorContext, final DeviceView view) {
        return new TrackTitleSection();
    }

    protected TrackTitleSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        final TextLabel name = TextLabel.createWithText(track.getName());
        track.addNameValueListener(event -> name.setTextValue(track.getName()));
        setRow(name);
    }
}
