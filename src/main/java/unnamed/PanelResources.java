/*
 * Supplies fixed resources for the browser panels: the default font styles, one shared Frames
 * object, and two immutable maps from icon name to file name. Maps built with Map.of cannot be
 * changed, so callers cannot add icons through the getters.
 */
package unnamed;

import java.util.Map;

/**
 * The fonts, frames and icons of the browser panels; an icon is named by its file.
 */
public class PanelResources {
    private final Map<String, String> icons = Map.of("Close button", "close.svg");
    private final Map<String, String> toggleIcons = Map.of("Tree expand down", "tree_expand_down.svg");
    private final Frames frames = new Frames();

    public FontStyles getFonts() {
        return FontStyles.DEFAULT;
    }

    public Frames getFrames() {
        return frames;
    }

    public Map<String, String> getIcons() {
        return icons;
    }

    public Map<String, String> getToggleIcons() {
        return toggleIcons;
    }

    /** Whether the parts of a panel draw a frame. */
    public static final class Frames {
        /**
         * Returns itself, so getFrames().getPanel().getDefault() reads the same object, and the
         * default is always true.
         */
        public Frames getPanel() {
            return this;
        }

        public boolean getDefault() {
            return true;
        }
    }
}
