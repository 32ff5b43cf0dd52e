/*
 * Builds bars and runs initWidget on them, since ScrollBar's constructor is protected.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Makes scroll bars.
 */
public final class ScrollBars {
    private ScrollBars() {
    }

    public static ScrollBar create(final Orientation orientation) {
        final ScrollBar bar = new ScrollBar(orientation);
        bar.initWidget();
        return bar;
    }
}
