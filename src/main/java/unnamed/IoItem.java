/*
 * Section item for a track's I/O. Its enabled setting reads and writes the device view's I/O
 * section visibility, and its shown setting is the view's ioSectionEnabled flag.
 */
package unnamed;

/**
 * The I/O section of a session track: enabled while the view's layout state shows it; the view's
 * enabled flag of the section tells whether the track had room for it.
 */
class IoItem extends SectionItem {
    IoItem(final SessionTrack track) {
        super(track);
    }

    @Override
    public BoolSetting getEnabledSetting() {
        return flag(track.deviceView::getIoSectionVisible, track.deviceView::setIoSectionVisible);
    }

    @Override
    public BoolSetting getShownSetting() {
        return track.deviceView.ioSectionEnabled();
    }
}
