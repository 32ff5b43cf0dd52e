package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A pad of a panel, which takes hits.
 */
public interface PadNode extends LayoutNode {
}
