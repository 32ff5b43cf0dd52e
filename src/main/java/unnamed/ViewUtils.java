package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A view that scrolls its content.
 */
public interface ViewUtils {
    HostNode getScroller(Orientation orientation);

    /**
     * @return a holder of the layout that gives it all its room; the view that scrolls such
     *         content is not in this build, so the holder does not scroll
     */
    static LinearLayout wrap(final LinearLayout layout) {
        final LinearLayout holder = LinearLayout.createWithOrientation(layout.getOrientation().opposite());
        holder.addChild(layout);
        return holder;
    }
}
