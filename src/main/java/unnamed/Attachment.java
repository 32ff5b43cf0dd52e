package unnamed;

import com.drarovan.graphics.TextFont;

/**
 * What shows a widget tree: it gives the widgets their fonts.
 */
public interface Attachment {
    /** @return the font of the style, for the label. */
    TextFont resolveFont(Target font, TextLabel label);
}
