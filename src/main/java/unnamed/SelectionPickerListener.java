/*
 * A pointer handler that lets a SaturationBrightnessPicker follow a drag. Both drag and release
 * positions go to setPointFromPosition, so the final release point also sets the color.
 */
package unnamed;

class SelectionPickerListener extends HitResult {
    final SaturationBrightnessPicker picker;

    SelectionPickerListener(SaturationBrightnessPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDrag(DragEvent event) {
        this.picker.setPointFromPosition(event.getPosition());
    }

    @Override
    public boolean consumesEvent() {
        // Returning true claims the event, so the press is handled here instead of being passed
        // on.
        return true;
    }

    @Override
    public void onRelease(PointerReleaseEvent event) {
        this.picker.setPointFromPosition(event.getPosition());
    }
}
