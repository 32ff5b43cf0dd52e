/*
 * Drives the running program through the toolbar menu, the devices panel and its sliders to add a
 * device and drag its parameters. It then checks that the value reached the engine's copy and that
 * each action is a single undo step. A second test exercises ValueParameter's clamping and step
 * rounding without any window. Every read and write on widgets goes through onUi, and await polls
 * until layout or engine sync has happened. The recursive sliders helper collects sliders depth
 * first, parent before children, so their order follows the widget tree and the root's slider
 * comes first.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.device.TrackDevicesView;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.EngineStandIn;
import org.junit.jupiter.api.Test;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.addSelectedTrack;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.drag;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

class PitchClassMapperWindowTest {
    /**
     * In the program, Add > Device > Pitch Class Mapper puts the device on the track selected
     * by a click, as one step of the history; the devices panel shows its fourteen parameters, each
     * slider with the parameter's displayed value; a drag on a slider sets a whole number in the
     * parameter's range, as one step, which reaches the engine.
     */
    @Test
    void addDevicePutsAPitchClassMapperOnTheSelectedTrackAndADragSetsAParameter() throws Exception {
        final DocumentContext document = startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Component surface = frameSurface();
            final Widget window = onUi(() -> Application.get().getMainWindow().getContent());
            final MenuButton add = (MenuButton) labelled(toolbar, MenuButton.class, "Add");
            // A click made before layout would land on a zero-sized button, so the test waits for
            // the button to have a width.
            await(() -> onUi(add::getWidth) != 0); // laid out when the window first paints
            // Activating the engine creates an engine connection; the last connection in the list
            // is read later to check that the dragged value reached the engine.
            click(surface, labelled(toolbar, ActionButton.class, "Activate Audio Engine"));
            final DocumentTrack track = addSelectedTrack(toolbar);

            click(surface, add);
            // The test takes child 1 of the Add popup as the Device entry and child 0 of its
            // submenu as the device to add, so these indices tie the test to the order of the
            // menus.
            final Widget device = onUi(() -> add.getWidgetRoot().getPopup().getChild(1));
            click(popupSurface(), device);
            click(popupSurface(), onUi(() -> device.getWidgetRoot().getPopup().getChild(0)));
            final PitchClassMapper mapper = (PitchClassMapper) onUi(() -> track.getDevices().get(0));

            click(surface, labelled(window, ToggleButton.class, "Devices"));
            final TrackDevicesView devices = (TrackDevicesView) onUi(() -> find(window, TrackDevicesView.class::isInstance));
            // The test waits for exactly one device view and a nonzero height, so that sliders are
            // collected only once the panel is laid out.
            await(() -> onUi(() -> devices.getDeviceViews().size() == 1 && devices.getHeight() > 0));
            final List<SliderControl> sliders = onUi(() -> sliders(devices, new ArrayList<>()));
            // There are fourteen sliders: the root, the transpose mode and the twelve outputs. The
            // header section has no slider.
            assertEquals(14, sliders.size());
            final SliderControl root = sliders.get(0);
            assertEquals("0", onUi(() -> ((TextLabel) root.getChild(0)).getText()), "the displayed value");

            // This drag ends at 0.75 of the slider, which is 0.75 × 11 = 8.25 in the root's range
            // from 0 to 11; that rounds to the whole number 8.
            drag(surface, root, 0.1, 0.75);
            // The root is read at index 1 because index 0 is the header section.
            final ObjectRef parameter = onUi(() -> mapper.getItemList(DeviceBase.PARAMETERS).get(1));
            assertEquals("8", onUi(() -> parameter.getAttribute(Parameters.VALUE)), "0.75 of 0 to 11, whole");
            assertEquals("8", onUi(() -> ((TextLabel) root.getChild(0)).getText()));
            // This drag goes past the end of the transpose mode's slider, so its value stops at
            // the maximum, 2.
            drag(surface, sliders.get(1), 0.5, 1.5);
            assertEquals("2", onUi(() -> mapper.getItemList(DeviceBase.PARAMETERS).get(2).getAttribute(Parameters.VALUE)),
                    "no further than the maximum");

            // The object id links the document's parameter to the engine's copy in its registry.
            // The check polls because the copy does not take the new value at once.
            final int id = onUi(() -> document.getCore().getDocumentContext().getObjectId(parameter));
            final EngineStandIn engine = onUi(() -> Application.get().getAudioEngineConnections()
                    .get(Application.get().getAudioEngineConnections().size() - 1));
            await(() -> {
                final ObjectRef copy = engine.getRegistry().findObject(id);
                return copy != null && "8".equals(copy.getAttribute(Parameters.VALUE));
            });

            // The first two undos take back the second drag and then the first, which leaves the
            // root at "0"; the third undo removes the device. This shows that each drag and the
            // add were single history steps.
            onUi(() -> {
                document.undo();
                document.undo();
                assertEquals("0", parameter.getAttribute(Parameters.VALUE), "the drag was one step");
                document.undo();
                assertTrue(track.getDevices().isEmpty(), "adding the device was one step");
                return null;
            });
        } finally {
            // This runs in finally, so the program exits even when an assertion fails.
            exitProgram();
        }
    }

    /** A value goes into the range of its parameter and onto the nearest step from the minimum. */
    @Test
    void aValueIsClampedAndRoundedToTheStep() {
        // A bare Context with an empty root gives each ValueParameter a place to store its value
        // as an attribute of that root, under the parameter's name.
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final ValueParameter gain = new ValueParameter(document.getRoot(), "gain", "dB", -24, 24, 0.1);
        assertEquals(-24, gain.getValue(), "the minimum while none is set");
        // On the grid -24 + k × 0.1, the nearest step to 0.34 is k = 243, which gives 0.3.
        gain.setValue(0.34);
        assertEquals(0.3, gain.getValue());
        assertEquals("0.3", document.getRoot().getAttribute("gain"), "kept as text");
        assertEquals("0.3 dB", gain.getDisplayedValue());
        gain.setValue(100);
        assertEquals(24, gain.getValue());
        gain.setValue(-30);
        assertEquals(-24, gain.getValue());

        final ValueParameter odd = new ValueParameter(document.getRoot(), "odd", "", 1, 10, 2);
        // The grid from 1 in steps of 2 holds 1, 3, 5, 7 and 9. 9.9 is 4.45 steps from 1, which
        // rounds to 4 steps, giving 9, stored as "9" without a decimal point.
        odd.setValue(9.9);
        assertEquals("9", document.getRoot().getAttribute("odd"), "the grid starts at the minimum, whole");
        // 10 is 4.5 steps from 1, between 9 and 11. The expected 10 shows that the maximum holds
        // even though it lies off the grid.
        odd.setValue(10);
        assertEquals(10, odd.getValue(), "the maximum, off the grid, still bounds the steps");
        assertEquals("10", odd.getDisplayedValue());
        // A step of 0 turns rounding off, so values are only clamped to the range.
        final ValueParameter free = new ValueParameter(document.getRoot(), "free", "", 0, 1, 0);
        free.setValue(0.123);
        assertEquals(0.123, free.getValue(), "no step, no rounding");
    }

    /**
     * Parents are added before their children, so the list follows the layout order that the test
     * relies on for index 0 being the root.
     */
    private static List<SliderControl> sliders(final Widget widget, final List<SliderControl> found) {
        if (widget instanceof SliderControl slider) {
            found.add(slider);
        }
        for (final Widget child : widget.getChildren()) {
            sliders(child, found);
        }
        return found;
    }
}
