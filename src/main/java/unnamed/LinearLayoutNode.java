/*
 * Describes a group that lines up its child nodes along one axis; isHorizontal chooses a row over
 * a column.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

import java.util.List;

/**
 * A group of a panel's layout that sets its nodes in a row or a column, each of the size that its
 * {@link LinearLayoutData} says, one unit apart.
 */
public interface LinearLayoutNode extends LayoutNode {
    List<LayoutNode> getChildren();

    /** @return whether the nodes are in a row, rather than a column. */
    boolean isHorizontal();
}
