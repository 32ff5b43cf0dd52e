/*
 * Widget for a group track's controls. The factory builds it and then calls initWidget, so the
 * group and the compact flag are set before initialisation.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The controls of a group, below its label.
 */
public class GroupControls extends Widget {
    private final GroupTrack group;
    private final boolean compact;

    public static GroupControls create(final GroupTrack group, final boolean compact) {
        final GroupControls controls = new GroupControls(group, compact);
        controls.initWidget();
        return controls;
    }

    protected GroupControls(final GroupTrack group, final boolean compact) {
        this.group = group;
        this.compact = compact;
    }
}
