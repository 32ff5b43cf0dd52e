/*
 * Supplies the channel strip content and header widgets for a TrackGroupHeader. Content is built
 * by ChannelBuilder with CreatorCallbacks, which reach back into this creator for the header and
 * the child factory, and the result is wrapped for the document's plugin host.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class ChannelStripCreator implements WidgetCreator {
    final ItemFactory childFactory;
    final TrackGroupHeader header;

    ChannelStripCreator(TrackGroupHeader header, ItemFactory childFactory) {
        this.header = header;
        this.childFactory = childFactory;
    }

    @Override
    public Widget createContent(Document document, DeviceView view) {
        PluginHost host = document.getPluginHost();
        // The header's device view is used here, not the view argument.
        Widget channel = ChannelBuilder.build(
                host,
                new CreatorCallbacks(this, view),
                this.header.deviceView);
        return WidgetWrapper.wrap(channel, host);
    }

    @Override
    public Widget createHeader(Document document, DeviceView view) {
        // The header gets the inset values 0, 0, 2, 0, the same ones that CreatorCallbacks gives
        // element widgets.
        return ImageWidget.wrapWithInsets(
                ChannelHeader.create(document, view),
                0, 0,
                2, 0
        );
    }
}
