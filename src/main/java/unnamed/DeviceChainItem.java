/*
 * Exposes two flags for a session track's device chain section. The enabled flag reads and writes
 * the device view's section visibility, and the shown flag is the view's section-enabled setting.
 */
package unnamed;

/**
 * The device chain section of a session track: enabled while the view's layout state shows it; the view's
 * enabled flag of the section tells whether the track had room for it.
 */
class DeviceChainItem extends SectionItem {
    DeviceChainItem(final SessionTrack track) {
        super(track);
    }

    @Override
    public BoolSetting getEnabledSetting() {
        // Builds the flag from the view's getter and setter, so writing it changes the section's
        // visibility.
        return flag(track.deviceView::getDeviceChainSectionVisible, track.deviceView::setDeviceChainSectionVisible);
    }

    @Override
    public BoolSetting getShownSetting() {
        // Returns the view's own setting, not a copy.
        return track.deviceView.deviceSectionEnabled();
    }
}
