package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A view that scrolls its content.
 */
public interface ViewUtils {
    HostNode getScroller(Orientation orientation);
}
