package com.drarovan.flt.widget.device;

/**
 * A node of the layout of a panel ({@link LayoutModel}): a group of nodes or a control. (A widget
 * that lays out others is {@code unnamed.LayoutNode}.)
 */
public interface LayoutNode {
    /** @return whether the node shows; a hidden node hides the nodes below it. */
    boolean isVisible();

    /**
     * @return where the node sits in the group that holds it: an {@code unnamed.LinearLayoutData}
     *         in a row or column, an {@code unnamed.AbsoluteLayoutData} where it is placed
     */
    Object getLayoutData();
}
