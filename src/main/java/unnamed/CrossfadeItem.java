/*
 * Binds the section's two settings to the track's deviceView. The enabled setting reads and writes
 * the view's crossfade-visible flag, while the shown setting is the view's crossfade-enabled
 * setting.
 */
package unnamed;

/**
 * The crossfade section of a session track: enabled while the view's layout state shows it; the view's
 * enabled flag of the section tells whether the track had room for it.
 */
class CrossfadeItem extends SectionItem {
    CrossfadeItem(final SessionTrack track) {
        super(track);
    }

    @Override
    public BoolSetting getEnabledSetting() {
        // flag pairs the view's getter and setter into one BoolSetting, so writing the setting
        // writes the view.
        return flag(track.deviceView::getCrossfadeSectionVisible, track.deviceView::setCrossfadeSectionVisible);
    }

    @Override
    public BoolSetting getShownSetting() {
        return track.deviceView.crossfadeEnabled();
    }
}
