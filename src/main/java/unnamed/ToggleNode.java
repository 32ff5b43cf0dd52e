package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A switch of a panel, which stays on or off.
 */
public interface ToggleNode extends LayoutNode {
}
