/*
 * An abstract colour-editor base whose addWidget shows the given layout as the content; initBase
 * does nothing.
 */
package unnamed;

/**
 * The base of the colour palette: a colour editor whose content is a grid of pickers, each bound
 * to the palette's colour.
 */
public abstract class ColorPaletteFactoryBase extends ColorEditorBase {
    protected ColorPaletteFactoryBase() {
    }

    /** Empty hook, run after initializeBase. */
    protected final void initBase() {
    }

    /** Shows the layout as the palette's content. */
    protected void addWidget(final ElementRef layout) {
        // The layout is cast to UiElement, so a reference of another kind throws
        // ClassCastException.
        setContent((UiElement) layout);
    }
}
