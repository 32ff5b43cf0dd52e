/*
 * The one descriptor for lane cell objects, named "lane_cell_object" with id 0. It reports
 * LaneCellObject as its state class and duplicates nodes through copyOf.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link LaneCellObject}, the cells of a lane.
 */
public class LaneCellObjectDescriptor extends CellObjectDescriptor
        implements NodeDescriptor, BaseCellDescriptor {
    /**
     * The constructor is private, so INSTANCE is the only descriptor.
     */
    public static final LaneCellObjectDescriptor INSTANCE = new LaneCellObjectDescriptor();

    private LaneCellObjectDescriptor() {
        super("lane_cell_object", 0);
    }

    @Override
    public Class getStateClass() {
        return LaneCellObject.class;
    }

    /**
     * @return the duplicate of the node that the type hands out, which must be a lane cell object
     */
    public CoreNode duplicate(final CoreNode node) {
        return copyOf(node);
    }
}
