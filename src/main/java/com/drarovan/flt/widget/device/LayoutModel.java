/*
 * Gives read access only: callers get the root node to walk and the overall width and height, with
 * no way to change them here.
 */
package com.drarovan.flt.widget.device;

/**
 * The layout of a panel: the tree of its nodes and its size, in layout units. (The state of a
 * view's layout is {@code unnamed.LayoutModel}.)
 */
public interface LayoutModel {
    LayoutNode getRoot();

    int getWidth();

    int getHeight();
}
