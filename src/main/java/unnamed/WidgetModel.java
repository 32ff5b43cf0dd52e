package unnamed;

/**
 * What a widget shows and paints by: for the widgets of a document, the theme.
 */
public interface WidgetModel {
    /** @return the named colours that the widget paints in. */
    ColorPalette getColorPalette();
}
