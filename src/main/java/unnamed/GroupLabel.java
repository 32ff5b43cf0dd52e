/*
 * Label widget for a group track with a compact flag. create sets both fields through the
 * constructor and only then calls initWidget before returning the label.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The name label of a group.
 */
public class GroupLabel extends Widget {
    private final GroupTrack group;
    private final boolean compact;

    public static GroupLabel create(final GroupTrack group, final boolean compact) {
        final GroupLabel label = new GroupLabel(group, compact);
        label.initWidget();
        return label;
    }

    protected GroupLabel(final GroupTrack group, final boolean compact) {
        this.group = group;
        this.compact = compact;
    }
}
