/*
 * Adds nothing to LabelStyle but a protected constructor, so only this package and subclasses can
 * create it.
 */
package com.drarovan.flt.widget.theme;

import unnamed.LabelStyle;

/**
 * The label style of a composite node's theme, as the node hands it out.
 */
public class NodeHandle extends LabelStyle
{
    protected NodeHandle ()
    {
    }
}
