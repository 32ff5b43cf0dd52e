/*
 * A layout node that also reports the size of its knob.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A knob of a panel.
 */
public interface KnobNode extends LayoutNode {
    KnobSize getKnobSize();
}
