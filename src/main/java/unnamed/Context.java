/*
 * Gives connection drawing its theme and zoom, port positions in view coordinates, and the surface
 * whose bitmap hit tests use.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * The view that connections are drawn in: its theme, its zoom and where their ports are.
 */
public interface Context {
    ThemeHolder getThemeHolder();

    float getZoom();

    /** @return the point of the port in the view's coordinates. */
    DoublePoint pointOf(Port port);

    /** @return the surface of the view. */
    ConnectionSurface getCanvas();
}
