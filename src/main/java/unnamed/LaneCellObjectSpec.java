/*
 * Declares how a lane cell object hands out its descriptors, and copies of itself, as each of its
 * cell, node and child types.
 */
package unnamed;

/**
 * The names under which a lane cell object hands out its type and its copies.
 */
public interface LaneCellObjectSpec {
    CellObjectDescriptor getCellObjectDescriptor();

    CellObject copyCellObject();

    NodeDescriptor getNodeDescriptor();

    BaseCellDescriptor getBaseCellDescriptor();

    BaseCell copyBaseCell();

    CellDescriptor copyCellDescriptor();

    ChildType getChildType();

    ChildHandle copyChildHandle();
}
