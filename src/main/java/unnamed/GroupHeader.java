/*
 * The factory builds the header for a group track, calls initWidget after the field is set, and
 * returns it typed as a plain Widget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The header above the view of a nested group.
 */
public class GroupHeader extends Widget {
    private final GroupTrack group;

    public static Widget create(final GroupTrack group) {
        final GroupHeader header = new GroupHeader(group);
        header.initWidget();
        return header;
    }

    protected GroupHeader(final GroupTrack group) {
        this.group = group;
    }
}
