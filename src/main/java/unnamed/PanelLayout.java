/*
 * Holds a fixed layout for a device panel: the root node of its tree, its width and its height.
 * The constructor sets all three once, and the LayoutModel getters hand them back unchanged.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutModel;
import com.drarovan.flt.widget.device.LayoutNode;

/**
 * The layout of a panel of a device: the tree of its groups and controls, and its size in units.
 */
public class PanelLayout implements LayoutModel {
    private final LayoutNode root;
    private final int width;
    private final int height;

    public PanelLayout(final LayoutNode root, final int width, final int height) {
        this.root = root;
        this.width = width;
        this.height = height;
    }

    @Override
    public LayoutNode getRoot() {
        return root;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
