/*
 * A single default Skin groups theme colours: mixer and header panel colours built from the
 * primary and secondary backgrounds, one View action category, launcher and block colours, and the
 * shared button styles. Each getter returns the same object on every call.
 */
package unnamed;

import java.util.Map;

/**
 * The colours of a view's theme, in groups by the part of the program that paints with them.
 */
public final class Skin {
    static final Skin DEFAULT = new Skin();

    private final PanelColors mixerColors = new PanelColors(PrimaryBackground.get());
    private final PanelColors headerColors = new PanelColors(SecondaryBackground.get());
    /**
     * Map.of makes an immutable map, so the single View category cannot be added to or replaced
     * through the getter.
     */
    private final Map<String, ActionCategory> actionCategories = Map.of("View", new ActionCategory());
    private final LauncherColors launcherColors = new LauncherColors();
    private final BlockColors blockColors = new BlockColors();

    private Skin() {
    }

    public ButtonStyles getButtonStyles() {
        // Not a field: every skin hands out the shared ButtonStyles.DEFAULT.
        return ButtonStyles.DEFAULT;
    }

    public PanelColors getMixerColors() {
        return mixerColors;
    }

    public PanelColors getHeaderColors() {
        return headerColors;
    }

    /** @return the categories of actions by name. */
    public Map<String, ActionCategory> getActionCategories() {
        return actionCategories;
    }

    public LauncherColors getLauncherColors() {
        return launcherColors;
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }
}
