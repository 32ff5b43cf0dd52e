package unnamed;

import com.drarovan.graphics.Renderable;
import com.drarovan.graphics.TextFont;
import com.drarovan.graphics.TextRenderer;
import com.drarovan.windowing_system.Display;

import java.io.IOException;

/**
 * What shows a widget tree: it gives the widgets their fonts and images.
 */
public interface Attachment {
    /** @return the font of the style, for the label. */
    TextFont resolveFont(Target font, TextLabel label);

    /** @return the font that the widget measures and draws its text with where it names none. */
    TextRenderer textRendererFor(Widget widget);

    /** @return the display that shows the widgets. */
    Display getDisplay();

    /**
     * @return the icon of the resource path (without its extension), at the scale
     * @throws IOException where the program has no such icon, or it cannot be read
     */
    Renderable loadIcon(String path, double scale) throws IOException;

    /** @return the icon's overlay, drawn over it when highlighted, or null where it has none. */
    Renderable loadOverlay(String path, double scale) throws IOException;

    /** @return the icon's background, drawn under it when highlighted, or null where it has none. */
    Renderable loadBackground(String path, double scale) throws IOException;
}
