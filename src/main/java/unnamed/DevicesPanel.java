/*
 * Builds the devices panel: a vertically scrolling device view of the document's core. The view
 * follows the selected track and keeps the connected controllers aimed at its first device.
 */
package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The panel of the devices: the device view of the document's tracks.
 */
public class DevicesPanel extends ScreensetPanel {

    public static DevicesPanel create(final String id) {
        return new DevicesPanel(id);
    }

    protected DevicesPanel(final String id) {
        // Every panel of this kind uses the same key, panel.devices, whatever its id.
        super(id, "panel.devices");
    }

    /**
     * @return the device view of the document, which scrolls up and down: the devices of its
     * selected track, which it follows, and the first of which the program's controllers target.
     */
    @Override
    protected Widget createContent(final DocumentContext document) {
        final com.drarovan.flt.widget.device.TrackDevicesView view =
                com.drarovan.flt.widget.device.TrackDevicesView.create(document.getCore());
        // The listener reads the current selection again instead of using the event; the call
        // below it applies the selection once now, before any change arrives.
        document.selectedTrack().addListener((ValueListener) event -> view.selectTrack(
                document.selectedTrack().get()));
        view.selectTrack(document.selectedTrack().get());
        // The connected controllers target the first device shown, as the selection and its devices change
        final ControllerHost2 controllers = App.getInstance().getControllerServices().getHost();
        final ValueListener follow = event -> controllers.setTarget(
                view.firstDevice().get() instanceof Device device ? device : null);
        view.firstDevice().addListener(follow);
        // The listener ignores its event, so calling it with null sets the initial target.
        follow.eventOccurred(null);
        final ScrollContainer scroll = ScrollContainer.wrap(view);
        scroll.setHorizontalScrollEnabled(false);
        return scroll;
    }
}
