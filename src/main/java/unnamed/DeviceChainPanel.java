/*
 * Builds a widget that nests the item container inside the chain content and shows that content
 * through a scroll frame, so the tracks' panels scroll as one unit.
 */
package unnamed;

/**
 * The device chain of a view: the panels of its tracks, in a frame that scrolls.
 */
public class DeviceChainPanel extends Widget {
    private final ChainContent content = new ChainContent();
    private final TrackContainer itemContainer = new TrackContainer();
    private ScrollFrame viewport;

    public static DeviceChainPanel create(final DeviceView view) {
        final DeviceChainPanel panel = new DeviceChainPanel();
        // The panel initialises itself before taking children, and the content already holds the
        // item container when the scroll frame wraps it.
        panel.initWidget();
        panel.content.addChild(panel.itemContainer);
        panel.viewport = ScrollFrame.of(panel.content);
        panel.addChild(panel.viewport);
        return panel;
    }

    /**
     * Only create sets viewport, so a panel built through this constructor alone has a null
     * viewport.
     */
    protected DeviceChainPanel() {
    }

    public ChainContent getContent() {
        return content;
    }

    public TrackContainer getItemContainer() {
        return itemContainer;
    }

    public ScrollFrame getViewport() {
        return viewport;
    }
}
