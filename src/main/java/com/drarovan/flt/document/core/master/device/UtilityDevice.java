package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.device.UuidDeviceId;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.DeviceContainer;
import unnamed.DeviceDescriptor;
import unnamed.ElementInfo;
import unnamed.ParameterSource;
import unnamed.ValueParameter;

/**
 * A device that sets the gain and pan of its track: its state, an item of the device, holds the
 * values of its two parameters.
 */
public class UtilityDevice extends AbstractDevice {
    public static final DeviceType TYPE = new DeviceType(new UuidDeviceId(new UUID(0x7e11, 1), 0));
    /** The token of the list of the device that holds its state. */
    public static final String STATE = "state";
    public static final String GAIN = "gain";
    public static final String PAN = "pan";

    /** @return a new device, its parameters at their defaults, in the container. */
    public static UtilityDevice create(final DeviceContainer container) {
        final UtilityDevice device = new UtilityDevice();
        final State state = new State();
        state.setAttribute(DeviceState.LABEL, "Utility");
        for (final Object slot : state.getSlots()) {
            ((ValueParameter) slot).setValue(0);
        }
        device.insertItemAt(STATE, 0, state);
        device.initialize(container, state);
        return device;
    }

    @Override
    protected DeviceDescriptor createDevice(final ElementInfo info) {
        return new DeviceDescriptor(info.getDocument(), TYPE, Map.of(), List.of());
    }

    /** @return the state that the device was read with, in its list, which holds the saved values. */
    @Override
    protected DeviceState createStateFor(final DeviceDescriptor descriptor) {
        return getItemList(STATE).isEmpty() ? new State() : (State) getItemList(STATE).get(0);
    }

    @Override
    protected Class getStateClass() {
        return DeviceDescriptor.class;
    }

    /** The device has no components. */
    @Override
    protected <T> T getComponent(final Class<T> type) {
        return null;
    }

    @Override
    protected void updateComponents() {
    }

    /** @return the track whose sound the device sets. */
    @Override
    protected Object getMainConnection() {
        return getParentNode();
    }

    @Override
    protected Object getSecondaryConnection() {
        return null;
    }

    /** The state of the device: its texts and the values of its parameters, as attributes. */
    public static class State extends DeviceState {
        public State() {
            super(TYPE);
            getSlots().add(new ValueParameter(this, GAIN, "dB", -24, 24, 0.1));
            getSlots().add(new ValueParameter(this, PAN, "%", -100, 100, 1));
        }

        /** The parameters are the state's slots: it has no source of other parameters. */
        @Override
        public ParameterSource getParameterSource() {
            return null;
        }
    }
}
