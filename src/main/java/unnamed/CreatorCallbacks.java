/*
 * Callbacks that ChannelStripCreator hands to ChannelBuilder. They build the header widget through
 * the owning TrackGroupHeader and store it there, build element widgets with the creator's child
 * factory, and request right alignment.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.EventInfo;

class CreatorCallbacks implements Callbacks {
    final DeviceView deviceView;
    final ChannelStripCreator creator;

    CreatorCallbacks(ChannelStripCreator creator, DeviceView deviceView) {
        this.creator = creator;
        this.deviceView = deviceView;
    }

    @Override
    public Widget createHeaderWidget(EventInfo info, DeviceView view) {
        // Each call rebuilds the header and overwrites headerWidget, which
        // TrackGroupHeader.getHeaderWidget then returns; the view stored at construction is used,
        // not the argument.
        this.creator.header.headerWidget = this.creator.header.buildHeader(this.deviceView);
        return this.creator.header.headerWidget;
    }

    @Override
    public Widget createElementWidget(TargetElement element, DeviceView view) {
        // Element widgets are built with the header's deviceView and the creator's child factory,
        // ignoring the view argument.
        return ImageWidget.wrapWithInsets(
                ElementBuilder.build(element, this.creator.childFactory, this.creator.header.deviceView),
                0, 0,
                2, 0
        );
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.RIGHT;
    }
}
