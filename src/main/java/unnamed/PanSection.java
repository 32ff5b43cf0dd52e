/*
 * Fills a strip section for each track it shows. The row holds a Pan label and a slider bound by
 * name to the channel's pan property.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The pan section of a track's strip in a view: a slider of the track's pan, from left (-1) to
 * right (1), at the centre while the track holds none.
 */
public class PanSection extends StripSection {
    public static PanSection create(final ErrorContext errorContext, final DeviceView view) {
        return new PanSection();
    }

    protected PanSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        final TextLabel label = TextLabel.createWithText("Pan");
        label.setWeight(0f);
        // The slider gets the pan property's name, not its value, with -1 and 1 as its ends and 0
        // as its starting value.
        setRow(label, slider(track, ChannelProperties.INSTANCE.getPan().getName(), -1, 1, 0));
    }
}
