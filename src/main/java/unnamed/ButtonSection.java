/*
 * Builds a row of three toggles for a track: mute, solo and active. The active toggle is wired
 * both ways in this class: a click flips the track's active flag, and a listener on the track sets
 * the toggle's selected state back from that flag.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The button section of a track's strip in a view: buttons that switch the track's mute, solo and
 * active.
 */
public class ButtonSection extends StripSection {
    public static ButtonSection create(final ErrorContext errorContext, final DeviceView view) {
        return new ButtonSection();
    }

    protected ButtonSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        final ToggleButton active = ToggleButton.createWithText("A");
        active.setTooltip("Active");
        active.setSelected(track.isActive());
        active.setClickListener(button -> track.setActive(!track.isActive()));
        track.addActiveListener(event -> active.setSelected(track.isActive()));
        // Mute and solo are built by toggle from the channel properties' names. The row order is
        // mute, solo, then active.
        final ToggleButton mute = toggle(track, ChannelProperties.INSTANCE.getMute().getName(), "M");
        mute.setTooltip("Mute");
        final ToggleButton solo = toggle(track, ChannelProperties.INSTANCE.getSolo().getName(), "S");
        solo.setTooltip("Solo");
        setRow(mute, solo, active);
    }
}
