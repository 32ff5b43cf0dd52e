/*
 * Carries the theme that a grid draws with. The reference is fixed at construction.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * What a grid is painted in: the theme of its colours.
 */
public class GridContext {
    private final Theme theme;

    public GridContext(final Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }
}
