/*
 * Builds an element's channel strip, then adds one widget per child item, each made by the factory
 * for the same view.
 */
package unnamed;

/**
 * Builds the strip of an element of a channel, in a view: the strip of its track, with a widget
 * for each item that the track holds as a child, which the factory makes.
 */
public final class ElementBuilder {
    private ElementBuilder() {
    }

    public static ChannelStrip build(final TargetElement element, final ItemFactory childFactory, final DeviceView view) {
        final ChannelStrip strip = ChannelStrip.create(element, view);
        // Children are added in the order getChildItems returns them.
        for (final ChildItem item : element.getChildItems()) {
            strip.add(childFactory.call(item, view));
        }
        return strip;
    }
}
