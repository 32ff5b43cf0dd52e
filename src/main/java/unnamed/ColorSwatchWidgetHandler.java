/*
 * Pointer handler for a swatch: a press and a release set its pending colour to the screen style's
 * default and then its selected colour, repainting after each, and a trigger opens the palette.
 */
package unnamed;

class ColorSwatchWidgetHandler extends HitResult {
	
	final ColorSwatchWidget widget; 
	
	public ColorSwatchWidgetHandler(final ColorSwatchWidget swatch) {
		widget = swatch;
	}

	@Override
	public void onPress(final PointerPressEvent event) {
		super.onPress(event);
		widget.pendingColor = widget.getModel().getDefaultColor();
		widget.interaction.setFocused(widget.focusState, false);
		widget.repaint();
	}
	
	@Override
	public void onRelease(PointerReleaseEvent event) {
		widget.pendingColor = widget.getModel().getSelectedColor();
		super.onRelease(event);
		widget.repaint();
	}

	/** A click opens the swatch's palette. */
	@Override
	public void onTrigger(final MenuBuilder menu) {
		widget.openPalette();
	}
}
