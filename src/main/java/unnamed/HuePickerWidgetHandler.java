/*
 * Sends the position of a press and of each drag to pickHue, and reports that it consumes the
 * event.
 */
package unnamed;

class HuePickerWidgetHandler extends HitResult {
	
	final HuePickerWidget widget; 
	
	HuePickerWidgetHandler(final HuePickerWidget picker) {
		widget = picker;
	}

	@Override
	public void onPress(PointerPressEvent event) {
		widget.pickHue(event.getPosition());
	}
	
	@Override
	public boolean consumesEvent() {
		return true;
	}
	
	@Override
	public void onDrag(DragEvent event) {
		widget.pickHue(event.getPosition());
	}
}
