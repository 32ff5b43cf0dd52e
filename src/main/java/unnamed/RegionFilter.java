/*
 * Widget predicate for scroll views. A widget passes only when it is a ViewUtils whose scroller in
 * the set orientation is enabled and whose linkTo call with the criteria model returns true;
 * linkTo runs only for enabled scrollers.
 */
package unnamed;

/**
 * Matches scroll views by the scroller they have in the given orientation.
 */
final class RegionFilter implements WidgetPredicate {
    private final com.drarovan.base.geom.Orientation orientation;
    private final ScrollModel criteria;

    public RegionFilter(final com.drarovan.base.geom.Orientation orientation, final ScrollModel criteria) {
        this.orientation = orientation;
        this.criteria = criteria;
    }

    public boolean matchesItem(Widget widget) {
        if (widget instanceof ViewUtils) {
            final HostNode scrollBar = ((ViewUtils)widget).getScroller(this.orientation);
            if (scrollBar.isEnabled() && scrollBar.linkTo(this.criteria)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean accepts(Object object) {
        // Casts to Widget, so any other object throws ClassCastException rather than failing the
        // test.
        return matchesItem(((Widget) object));
    }
}
