/*
 * Adds one accessor to LayoutNode: the list of child nodes that the group positions.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

import java.util.List;

/**
 * A group of a panel's layout that places each of its nodes where its {@link AbsoluteLayoutData} says.
 */
public interface AbsoluteLayoutNode extends LayoutNode {
    List<LayoutNode> getChildren();
}
