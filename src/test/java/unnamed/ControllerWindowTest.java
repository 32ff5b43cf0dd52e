/*
 * Runs the whole program with a controller named through a system property and follows what it
 * logs. A handler on the flt logger collects the text after the prefix of each matching line. The
 * test waits for pairs of values in order while it adds a track, inserts a device, drags a slider
 * and adds another track. The property and the handler are set before start and removed in
 * finally, so later tests run without them.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.device.TrackDevicesView;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static unnamed.MainWindowDriver.addSelectedTrack;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.drag;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.MainWindowDriver.menuButton;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class ControllerWindowTest {
    /**
     * Prefix of the log lines that report controller values; only those lines are collected.
     */
    private static final String SHOWS = "Controller shows: ";

    /**
     * Started with the property drarovan.controller, the program connects the controller
     * stand-in, which shows in the log the displayed values of the device that the devices panel
     * shows for the selected track: the value that a drag on its slider sets, and empty values for
     * a track without a device.
     */
    @Test
    void theControllerOfThePropertyShowsTheParametersOfTheSelectedTracksDevice() throws Exception {
        // The handler may add from the program's threads while the test reads, so the list must
        // allow concurrent access.
        final List<String> shown = new CopyOnWriteArrayList<>();
        final Handler log = new Handler() {
            @Override
            public void publish(final LogRecord record) {
                if (record.getMessage().startsWith(SHOWS)) {
                    shown.add(record.getMessage().substring(SHOWS.length()));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        final Logger logger = Logger.getLogger("flt");
        logger.addHandler(log);
        // Set before startProgram so the program sees it when it starts; the part after the colon
        // names the two parameters shown.
        System.setProperty("drarovan.controller", "Stand-in:Root Pitch Class,Transpose Mode");
        try {
            startProgram();
            final TransportToolbar toolbar = awaitToolbar();
            // Before any device exists, both parameters show empty values.
            awaitShown(shown, 0, "Root Pitch Class=", "Transpose Mode=");
            final Component surface = frameSurface();
            final Widget window = onUi(() -> Application.get().getMainWindow().getContent());
            addSelectedTrack(toolbar);
            final MenuButton add = menuButton(toolbar, "Add");
            click(surface, add);
            // The second entry of the Add popup opens a further popup, whose first entry inserts
            // the device.
            final Widget device = onUi(() -> add.getWidgetRoot().getPopup().getChild(1));
            click(popupSurface(), device);
            click(popupSurface(), onUi(() -> device.getWidgetRoot().getPopup().getChild(0)));
            // The index where this pair starts is kept, so later waits look only past it and do
            // not match older lines.
            final int added = awaitShown(shown, 0, "Root Pitch Class=0", "Transpose Mode=0");

            click(surface, labelled(window, ToggleButton.class, "Devices"));
            final TrackDevicesView devices = (TrackDevicesView) onUi(() -> find(window, TrackDevicesView.class::isInstance));
            final Widget root = onUi(() -> find(devices, SliderControl.class::isInstance));
            // Waits until the slider has been laid out, so the drag lands on a widget that has a
            // width.
            await(() -> onUi(root::getWidth) > 0);
            drag(surface, root, 0.1, 0.75);
            // After the drag, Root Pitch Class shows 8 and Transpose Mode stays 0.
            final int dragged = awaitShown(shown, added, "Root Pitch Class=8", "Transpose Mode=0");

            addSelectedTrack(toolbar);
            // A new selected track without a device brings the empty values back.
            awaitShown(shown, dragged, "Root Pitch Class=", "Transpose Mode=");
        } finally {
            System.clearProperty("drarovan.controller");
            logger.removeHandler(log);
            exitProgram();
        }
    }

    /** Waits until the lines show, one after the other, after the first lines; returns where they start. */
    private static int awaitShown(final List<String> shown, final int from, final String... lines) throws Exception {
        // indexOfSubList finds the lines as one consecutive run in the tail from the given start;
        // for example, shown [x, a, b] with lines [a, b] and start 0 gives 1.
        await(() -> Collections.indexOfSubList(shown.subList(from, shown.size()), List.of(lines)) >= 0);
        // The search is repeated because await returns nothing, and adding the start turns the
        // tail index back into an index in the whole list.
        return from + Collections.indexOfSubList(shown.subList(from, shown.size()), List.of(lines));
    }
}
