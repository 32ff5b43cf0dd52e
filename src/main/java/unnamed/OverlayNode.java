/*
 * Exposes its child layout nodes as a list of the same type as itself, so groups can nest.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

import java.util.List;

/**
 * A group of a panel's layout that lays its nodes over one another, each over the whole group.
 */
public interface OverlayNode extends LayoutNode {
    List<LayoutNode> getChildren();
}
