package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * An endless knob of a panel.
 */
public interface EncoderNode extends LayoutNode {
}
