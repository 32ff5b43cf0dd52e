/*
 * A single getter through which callers reach the theme's Effects object.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Effects;

/**
 * Hands out the theme's effect paints.
 */
public interface ThemeHolder {
    Effects getEffects();
}
