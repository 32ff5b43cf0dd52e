/*
 * Accepts a GroupPanel whose track is this exact group instance and that lies inside the given
 * view.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

import java.util.function.Predicate;

/**
 * Matches the panel of one group within a view.
 */
public class GroupPanelMatcher implements Predicate<Widget> {
    private final DeviceView view;
    private final GroupTrack group;

    public GroupPanelMatcher(final DeviceView view, final GroupTrack group) {
        this.view = view;
        this.group = group;
    }

    @Override
    public boolean test(final Widget widget) {
        // Compares by identity, and runs the type and track checks before the descendant check.
        return widget instanceof GroupPanel && ((GroupPanel) widget).getTrack() == group
                && widget.isDescendantOf(view);
    }
}
