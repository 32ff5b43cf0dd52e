/*
 * Shows the items of a list source as text labels stacked vertically, one label per item. Setting
 * a source discards the old labels and builds new ones from that source's current items.
 */
package unnamed;

/**
 * A view that shows a list ({@link ListSource}): one label an item, one under the other.
 */
public class ListView extends LinearLayout implements View {
    /**
     * Sets the vertical orientation before initializing the layout; a view made only with the
     * constructor has neither.
     */
    public static ListView create() {
        final ListView view = new ListView();
        view.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        view.initializeLayout();
        return view;
    }

    protected ListView() {
    }

    /** The view shows the items of the source, in place of what it showed; another source shows none. */
    public void setSource(final DisplaySource source) {
        // Clearing first means any source that is not a ListSource, null included, leaves the view
        // empty.
        removeAllChildren();
        if (source instanceof ListSource list) {
            for (final String item : list.getItems()) {
                addChild(TextLabel.createWithText(item));
            }
        }
    }
}
