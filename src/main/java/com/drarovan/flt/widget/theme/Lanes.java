/*
 * A binding that places itself into a node's list for a given key.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ThemeBase;
import unnamed.ValueAttribute;

/**
 * The binding of a composite node's lanes to the styles that they paint with; the node owns it
 * under its key.
 */
public class Lanes extends AbstractWidgetBinding
{
    protected Lanes ()
    {
    }

    /** The node takes the lanes into its list of the key. */
    public void attach (final Object key, final ThemeBase node)
    {
        // The key must be a ValueAttribute, or the cast throws; the binding goes in at position 0,
        // ahead of what the list already holds.
        node.insertItemAt(((ValueAttribute) key).getName(), 0, this);
    }
}
