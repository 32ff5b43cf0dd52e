package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A button of a panel.
 */
public interface ButtonNode extends LayoutNode {
}
