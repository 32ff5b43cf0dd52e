/*
 * Turns a pointer press or drag into a step edit: the x coordinate picks the step through the
 * device, the y coordinate gives its value, and the device's StepModel stores it and notifies its
 * listeners.
 */
package unnamed;

/**
 * Drags the values of a step device: the step under the pointer takes the value at its height.
 */
public class StepSelectionHandle extends HitResult {
    private final StepSequencerDevice device;

    public StepSelectionHandle(final StepSequencerDevice device) {
        this.device = device;
    }

    @Override
    public void onPress(final PointerPressEvent event) {
        setStep(event.getX(), event.getY());
    }

    @Override
    public void onDrag(final DragEvent event) {
        setStep(event.getX(), event.getY());
    }

    private void setStep(final double x, final double y) {
        final int index = device.stepAt(x);
        // A negative index means the pointer is over no step, and then nothing changes.
        if (index >= 0) {
            device.steps.setValue(index, device.valueAtX(y));
        }
    }
}
