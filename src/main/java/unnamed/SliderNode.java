package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A slider of a panel.
 */
public interface SliderNode extends LayoutNode {
}
