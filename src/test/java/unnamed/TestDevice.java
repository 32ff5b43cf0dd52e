/*
 * Builds a device of fixed type whose hooks return simple values, so tests can make one without a
 * document. make fills a fresh state with the label and the parameter slots before initialize
 * runs, so initialize already sees them, and then sets the label on the device as well.
 * createDevice instead builds the descriptor from an element's document, copying that document's
 * attributes.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.device.UuidDeviceId;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.DeviceState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A device of the tests: its state holds the label and the parameters that it is made with, and
 * its saved state is the attributes of its object in the document.
 */
public final class TestDevice extends AbstractDevice {
    /**
     * All instances share this one type, which both make and createDevice put into their
     * descriptors.
     */
    private static final DeviceType TYPE = new DeviceType(new UuidDeviceId(new UUID(3, 4), 0));

    public static TestDevice make(final String label, final NamedSlot... parameters) {
        final TestDevice device = new TestDevice();
        // The descriptor has no document and empty attributes; createStateFor reads only its
        // device type.
        final DeviceState state = device.createStateFor(new DeviceDescriptor(null, TYPE, Map.of(), List.of()));
        state.setAttribute(DeviceState.LABEL, label);
        state.getSlots().addAll(List.of(parameters));
        device.initialize(Project::new, state);
        device.setAttribute(DeviceState.LABEL, label);
        return device;
    }

    @Override
    protected DeviceDescriptor createDevice(final ElementInfo info) {
        // The new HashMap is a copy, so later changes to the descriptor's attributes don't reach
        // the document's map.
        return new DeviceDescriptor(info.getDocument(), TYPE, new HashMap<>(info.getDocument().getAttributes()),
                List.of());
    }

    @Override
    protected DeviceState createStateFor(final DeviceDescriptor descriptor) {
        return new DeviceState(descriptor.getDeviceType()) {
            @Override
            public ParameterSource getParameterSource() {
                return null;
            }
        };
    }

    @Override
    protected Class getStateClass() {
        return DeviceDescriptor.class;
    }

    @Override
    protected <T> T getComponent(final Class<T> type) {
        return null;
    }

    @Override
    protected void updateComponents() {
    }

    @Override
    protected Object getMainConnection() {
        return "main";
    }

    @Override
    protected Object getSecondaryConnection() {
        return null;
    }
}
