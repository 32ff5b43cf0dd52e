/*
 * Binds the meters section to the track's device view: its enabled setting wraps the view's
 * meters-visible getter and setter, and its shown setting is the view's own.
 */
package unnamed;

/**
 * The meters section of a session track: enabled while the view's layout state shows it; the view's
 * enabled flag of the section tells whether the track had room for it.
 */
class MetersItem extends SectionItem {
    MetersItem(final SessionTrack track) {
        super(track);
    }

    @Override
    public BoolSetting getEnabledSetting() {
        return flag(track.deviceView::getMetersVisible, track.deviceView::setMetersVisible);
    }

    @Override
    public BoolSetting getShownSetting() {
        return track.deviceView.metersEnabled();
    }
}
