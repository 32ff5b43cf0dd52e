/*
 * A widget with an optional context menu. Once setUpInput has been called, a secondary-button
 * press creates a menu, lets paintChannels add entries, finishes it with paint, opens it at the
 * press point and keeps it for getMenu. Subclasses override isFixedHeight so that the preferred
 * height comes from the spacing style instead of the superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Extent;

import unnamed.ColorStyle;
import unnamed.DefaultTheme;
import unnamed.Localization;
import unnamed.Menu;
import unnamed.MenuPopup;
import unnamed.MouseEvent;
import unnamed.SpacingValue;
import unnamed.Widget;

/**
 * A list widget of the timeline, with a context menu that a press of the secondary button opens:
 * {@link #paintChannels} fills it with the widget's entries, {@link #paint(Menu, MouseEvent)}
 * finishes it. A fixed-height list is as high as its style says.
 */
public class ListWidget extends Widget {
    private SpacingValue style;
    /**
     * False until setUpInput is called; while false, no menu opens.
     */
    private boolean input;
    /**
     * Replaced each time a menu opens; null until the first time.
     */
    private Menu menu;

    protected ListWidget() {
    }

    /** Sets the widget up. */
    protected void setUpWidget() {
        initWidget();
    }

    /** The widget takes presses: the secondary button opens its menu. */
    protected void setUpInput() {
        input = true;
    }

    protected void setColor(final ColorStyle color) {
        setBackground(color);
    }

    /** The length that the style gives: the height of a fixed-height list. */
    protected void setStyle(final SpacingValue style) {
        this.style = style;
        // The preferred size depends on the style, so a change must invalidate it.
        invalidateSize();
    }

    protected boolean isFixedHeight() {
        return false;
    }

    /** Whether the widget opens its menu. */
    protected boolean isPaintable() {
        return input;
    }

    /** Adds the widget's entries for a press at (x, y) to the menu; a plain list has none. */
    protected void paintChannels(final Menu menu, final double x, final double y, final MouseEvent event) {
    }

    /** The menu is complete. */
    protected void paint(final Menu menu, final MouseEvent event) {
        menu.finish();
    }

    /** @return the theme that the widget's styles come from. */
    public DefaultTheme getBaseTheme() {
        return Localization.getInstance().getDefaultTheme();
    }

    /** @return the menu that the last press with the secondary button opened, or null. */
    public Menu getMenu() {
        return menu;
    }

    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent event) {
        if (!isPaintable()) {
            // Returning false leaves the press to other handlers.
            return false;
        }
        menu = Menu.create(this);
        // Entries are added before paint finishes the menu, and the popup opens only after both.
        paintChannels(menu, x, y, event);
        paint(menu, event);
        MenuPopup.openAt(menu, this, x, y);
        return true;
    }

    @Override
    protected Extent computePreferredSize() {
        final Extent size = super.computePreferredSize();
        // The style replaces only the height, and only when one has been set; the width always
        // comes from the superclass.
        if (isFixedHeight() && style != null) {
            return new Extent(size.getWidth(), style.getValue());
        }
        return size;
    }
}
