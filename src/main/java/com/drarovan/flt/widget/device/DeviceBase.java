package com.drarovan.flt.widget.device;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.DeviceState;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.Container;
import unnamed.ContainerKind;
import unnamed.NamedSlot;
import unnamed.PanelController;
import unnamed.TextLabel;
import unnamed.VisualNode;

/**
 * The view of a device ({@link #create}): its label over a form of its parameters, one row a
 * parameter, its id beside its shown value. {@link unnamed.AbstractDeviceView} gives its class
 * and copies.
 */
public class DeviceBase extends PanelController implements Node, Container, VisualNode, Entity {
    /** The kind of container that a device view is. */
    public static final ContainerKind KIND = new ContainerKind();

    private ObjectRef device;

    /** @return the view of the device, with the parameters that its state holds. */
    public static DeviceBase create(final ObjectRef device) {
        final DeviceBase view = new DeviceBase();
        view.device = device;
        view.createContent();
        final DeviceState state = device instanceof AbstractDevice d ? d.getDeviceState() : null;
        final String label = state != null ? state.getLabel() : null;
        view.getLayout().addChild(TextLabel.createWithText(label != null ? label : ""));
        if (state != null) {
            for (final Object slot : state.getSlots()) {
                if (slot instanceof NamedSlot parameter) {
                    view.addWidget(parameter.getId(), TextLabel.createWithText(parameter.getDisplayedValue()));
                }
            }
        }
        return view;
    }

    protected DeviceBase() {
    }

    /** @return the device that the view shows. */
    public ObjectRef getDevice() {
        return device;
    }

    @Override
    public ContainerKind getKind() {
        return KIND;
    }
}
