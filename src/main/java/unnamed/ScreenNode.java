package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A screen of a panel.
 */
public interface ScreenNode extends LayoutNode {
}
