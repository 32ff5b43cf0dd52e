package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A display of a panel, which shows its source ({@link ComponentDisplay}).
 */
public interface DisplayNode extends LayoutNode, ViewNode {
    /** @return what the display shows, or null. */
    DisplaySource getSource();
}
