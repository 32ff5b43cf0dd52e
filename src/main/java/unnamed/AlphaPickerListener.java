/*
 * Drag handler bound to one AlphaPicker: the start and end positions of a drag are each passed to
 * owner.setPointPosition to set the alpha.
 */
package unnamed;

class AlphaPickerListener extends HitResult {
    final AlphaPicker owner;

    AlphaPickerListener(final AlphaPicker pPicker) {
        owner = pPicker;
    }

    @Override
    public void onDragStart(final DragStartEvent pStartEvent) {
        owner.setPointPosition(pStartEvent.getPosition());
    }

    @Override
    public boolean isDragging() {
        return true;
    }

    @Override
    public void onDragEnd(final DragEndEvent pEndEvent) {
        owner.setPointPosition(pEndEvent.getPosition());
    }
}
