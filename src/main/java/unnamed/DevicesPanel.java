package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The panel of the devices: the device view of the document's tracks.
 */
public class DevicesPanel extends ScreensetPanel {

    public static DevicesPanel create(final String id) {
        return new DevicesPanel(id);
    }

    protected DevicesPanel(final String id) {
        super(id, "panel.devices");
    }

    /**
     * @return the device view of the document, which scrolls up and down: the devices of its
     * selected track, which it follows.
     */
    @Override
    protected Widget createContent(final DocumentContext document) {
        final com.drarovan.flt.widget.device.TrackDevicesView view =
                com.drarovan.flt.widget.device.TrackDevicesView.create(document.getCore());
        document.selectedTrack().addListener((ValueListener) event -> view.selectTrack(
                document.selectedTrack().get()));
        final ScrollContainer scroll = ScrollContainer.wrap(view);
        scroll.setHorizontalScrollEnabled(false);
        return scroll;
    }
}
