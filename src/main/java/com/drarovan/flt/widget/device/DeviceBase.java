/*
 * Builds a panel showing one device. create makes the view, adds a text label with the device's
 * label, then adds one row per parameter. Parameters come from two places: the slots of the device
 * state when the device is an AbstractDevice, and the device's parameters item list, where only
 * entries with a numeric minimum are shown. Each value parameter becomes a slider kept in sync
 * with it both ways: slider changes set the parameter, and attribute changes on the parameter's
 * holder set the slider.
 */
package com.drarovan.flt.widget.device;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.DeviceState;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;
import unnamed.Container;
import unnamed.ContainerKind;
import unnamed.NamedSlot;
import unnamed.PanelController;
import unnamed.Parameters;
import unnamed.SliderControl;
import unnamed.TextLabel;
import unnamed.ValueFormatter;
import unnamed.ValueListener;
import unnamed.ValueParameter;
import unnamed.VisualNode;

/**
 * The view of a device ({@link #create}): its label over a form of its parameters, one row a
 * parameter, its id beside its shown value; the parameters of a device made by its factory
 * ({@link unnamed.DeviceBase}) are its whole numbers, each by its name. {@link unnamed.AbstractDeviceView}
 * gives its class and copies.
 */
public class DeviceBase extends PanelController implements Node, Container, VisualNode, Entity {
    /** The kind of container that a device view is. */
    public static final ContainerKind KIND = new ContainerKind();

    private ObjectRef device;

    /** @return the view of the device, with the parameters that its state holds. */
    public static DeviceBase create(final ObjectRef device) {
        // createContent runs before the label and rows are added, since they go into its layout.
        final DeviceBase view = new DeviceBase();
        view.device = device;
        view.createContent();
        // Only an AbstractDevice has a state; any other device takes its label from the name
        // attribute and lists no slots.
        final DeviceState state = device instanceof AbstractDevice d ? d.getDeviceState() : null;
        final Object label = state != null ? state.getLabel() : device.getAttribute(unnamed.DeviceBase.NAME);
        // A missing label shows as empty text; a label that is not a String fails the cast.
        view.getLayout().addChild(TextLabel.createWithText(label != null ? (String) label : ""));
        if (state != null) {
            for (final Object slot : state.getSlots()) {
                // Slots that are not named are skipped, and a named slot that is not a value
                // parameter shows its displayed value as fixed text.
                if (slot instanceof NamedSlot parameter) {
                    view.addWidget(parameter.getId(), parameter instanceof ValueParameter value ? slider(value)
                            : TextLabel.createWithText(parameter.getDisplayedValue()));
                }
            }
        }
        for (final ObjectRef parameter : device.getItemList(unnamed.DeviceBase.PARAMETERS)) {
            // The minimum check filters out entries without a numeric range before they are
            // wrapped as value parameters.
            if (parameter.getAttribute(Parameters.MINIMUM) instanceof Number) {
                view.addWidget((String) parameter.getAttribute(unnamed.DeviceBase.NAME),
                        slider(Parameters.valueOf(parameter)));
            }
        }
        return view;
    }

    protected DeviceBase() {
    }

    /**
     * @return a slider of the parameter's range and steps, which shows the parameter's displayed
     * value: a drag sets the value as one step of the history.
     */
    private static SliderControl slider(final ValueParameter parameter) {
        final SliderControl slider = SliderControl.newSlider();
        slider.setFormatter(new ValueFormatter() {
            @Override
            public String format(final double value, final boolean withUnit, final boolean withGrouping) {
                return parameter.getDisplayedValue();
            }

            @Override
            public double parse(final String text, final double defaultValue) {
                // Typed text is not parsed; the default value comes back.
                return defaultValue;
            }
        });
        slider.setMin(parameter.getMin());
        slider.setMax(parameter.getMax());
        slider.setStep(parameter.getStep());
        // Snapping keeps dragged values on the parameter's step grid.
        slider.setSnapToStep(true);
        slider.setValue(parameter.getValue());
        slider.setDragStep(parameter.getHolder());
        slider.addValueListener((ValueListener<ValueChangeEvent>) event ->
                parameter.setValue(((Number) event.getNewValue()).doubleValue()));
        // Changes made to the parameter's attribute outside the slider move the slider through
        // this listener.
        parameter.getHolder().addAttributeListener(parameter.getId(), event -> slider.setValue(parameter.getValue()));
        return slider;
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
