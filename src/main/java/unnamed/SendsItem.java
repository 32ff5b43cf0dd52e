/*
 * Section item for a session track's sends. Its enabled setting is a flag built from the device
 * view's getter and setter for the visibility of the sends section. Its shown setting is the
 * view's sendsEnabled.
 */
package unnamed;

/**
 * The sends section of a session track: enabled while the view's layout state shows it; the view's
 * enabled flag of the section tells whether the track had room for it.
 */
class SendsItem extends SectionItem {
    SendsItem(final SessionTrack track) {
        super(track);
    }

    @Override
    public BoolSetting getEnabledSetting() {
        return flag(track.deviceView::getSendsSectionVisible, track.deviceView::setSendsSectionVisible);
    }

    @Override
    public BoolSetting getShownSetting() {
        return track.deviceView.sendsEnabled();
    }
}
