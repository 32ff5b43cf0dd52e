/*
 * Scans the targets in list order and returns the first one that accepts the request. Returns null
 * for an empty list or when none accepts.
 */
package unnamed;

import java.util.List;

/**
 * Chooses where the focus goes among widgets.
 */
public class FocusNavigator {
    /** @return the first of the widgets that takes the requested focus, or null. */
    public Widget chooseTarget(final FocusRequest request, final List<Widget> targets) {
        for (final Widget widget : targets) {
            if (widget.accepts(request)) {
                return widget;
            }
        }
        return null;
    }
}
