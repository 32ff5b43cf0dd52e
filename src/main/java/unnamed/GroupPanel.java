/*
 * Hands its group track to TrackPanel unchanged and adds nothing else.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The panel that shows a group of tracks in a device chain; the panels of its tracks lie in it.
 */
public class GroupPanel extends TrackPanel {
    public GroupPanel(final GroupTrack group) {
        super(group);
    }
}
