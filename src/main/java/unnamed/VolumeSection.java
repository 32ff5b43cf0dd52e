/*
 * Strip section that, on showTrack, sets a row of a zero-weight "Vol" label and a slider on the
 * channel volume property, given 0, 1 and 1 as in the class comment: silent, full, and full while
 * empty. create ignores both arguments.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The volume section of a track's strip in a view: a slider of the track's volume, from silent (0)
 * to full (1), full while the track holds none.
 */
public class VolumeSection extends StripSection {
    public static VolumeSection create(final ErrorContext errorContext, final DeviceView view) {
        return new VolumeSection();
    }

    protected VolumeSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        final TextLabel label = TextLabel.createWithText("Vol");
        label.setWeight(0f);
        setRow(label, slider(track, ChannelProperties.INSTANCE.getVolume().getName(), 0, 1, 1));
    }
}
