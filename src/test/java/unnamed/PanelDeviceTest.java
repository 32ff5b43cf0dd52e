/*
 * Builds panel devices over panel sources with one shared DeviceContext. The first test checks
 * what a device shows, how the shown element is bound and what a clone keeps. The second checks
 * that deactivating drops the panel for good.
 */
package unnamed;

import com.drarovan.flt.widget.device.DeviceContext;
import com.drarovan.flt.widget.device.LayoutNode;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PanelDeviceTest {
    /**
     * A minimal KnobNode: the record's component accessors isVisible, getLayoutData and
     * getKnobSize are what implement the interface's methods.
     */
    record Knob(boolean isVisible, Object getLayoutData, KnobSize getKnobSize) implements KnobNode {
    }

    /**
     * One device type for both tests; its adapter is what the device's connection parameter must
     * carry.
     */
    private static final DeviceContext TYPE = new DeviceContext("test_panel_device", 0);

    /**
     * A panel device shows its panel: a preview of the panel's layout, which it knows under
     * the panel's key; its copies show the same panel, and a panel with no layout shows "no
     * panel".
     */
    @Test
    void aPanelDeviceShowsItsPanel() {
        final PanelLayout layout = new PanelLayout(new Knob(true, null, KnobSize.LARGE), 12, 12);
        final PanelSource panel = new PanelSource(new PanelDescriptor(layout), "synth");
        final PanelDevice device = PanelDevice.create(TYPE, panel);
        // The first child is the preview node, and its element holds the very layout object given
        // to the source.
        final PanelNode shown = (PanelNode) device.getChild(0);
        assertSame(layout, shown.getElement().getLayout());
        assertSame(shown.getElement(), device.getBoundElement("synth"));
        assertSame(panel, device.getPanel());
        // A clone must keep the same panel reference, not a copy of it.
        assertSame(panel, ((PanelDevice) device.clone()).getPanel());
        assertSame(TYPE.getAdapter(), device.getConnectionParam().getAttribute());

        // A descriptor with a null layout makes the first child a text label instead of a preview.
        final PanelDevice empty = PanelDevice.create(TYPE, new PanelSource(new PanelDescriptor(null), "none"));
        assertEquals("no panel", ((TextLabel) empty.getChild(0)).getText());
    }

    /** Ending its activity, a panel device lets go of its panel; a new activity finds none. */
    @Test
    void aDeactivatedPanelDeviceLetsGoOfItsPanel() {
        final PanelDevice device = PanelDevice.create(TYPE,
                new PanelSource(new PanelDescriptor(new PanelLayout(new Knob(true, null, KnobSize.SMALL), 8, 8)), 1));
        device.activate();
        device.deactivate();
        assertNull(device.getPanel());
        device.activate();
        // Reactivating does not bring back the panel that deactivate dropped.
        assertNull(device.getPanel());
    }
}
