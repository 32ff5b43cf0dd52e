/*
 * One descriptor, named "lane_cell_view" with id 0, that every lane cell view class shares.
 * duplicate makes its copy through copyAsNew rather than a class-specific copy.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type that every {@link LaneCellView} shares, under the names by which the cell hands it out.
 */
public final class LaneCellViewDescriptor extends ViewCellBaseDescriptor
        implements NodeDescriptor, ViewNodeDescriptor, ViewElementDescriptor, DeviceLinkableDescriptor {
    public static final LaneCellViewDescriptor INSTANCE = new LaneCellViewDescriptor();

    private LaneCellViewDescriptor() {
        super("lane_cell_view", 0);
    }

    /** @return a new cell of the cell's own class, as the type is shared by every class of them. */
    public CoreNode duplicate(final CoreNode node) {
        return copyAsNew(node);
    }
}
