/*
 * Declares what a theme supplies: a palette, button styles, its preferences and property contexts,
 * and copies of itself. Only getTrackBank has to give the palette, because getPalette and
 * getColors both lead back to it by default, so an implementation's getTrackBank decides all three
 * unless it overrides the others. Button styles default to the shared ButtonStyles.DEFAULT.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A theme: the styles that widgets paint with, first of all its palette of named colours.
 */
public interface Theme {
    /** The colour of the icons of views' headers. */
    Color ICON = new Color(0.75f, 0.75f, 0.75f, 1f);

    /** @return the named colours of the theme. */
    ColorPalette getTrackBank();

    /** @return the named colours of the theme. */
    default ColorPalette getPalette() {
        return getTrackBank();
    }

    /** @return the styles of the theme's buttons. */
    default ButtonStyles getButtonStyles() {
        return ButtonStyles.DEFAULT;
    }

    /** @return the named colours of the theme, as widgets that load content name them. */
    default ColorPalette getColors() {
        return getPalette();
    }

    /** @return the type of the theme. */
    AbstractPreferences getPreferencesContext();

    /** @return the type of the theme's properties: a widget that is a theme gives itself. */
    Object getPropertyContext();

    /** @return a copy of the theme. */
    ObjectRef copyObject();

    CoreNode copyNode();
}
