/*
 * Base widget for screenset layout parts, holding an id name and three flags: collapsible,
 * collapsed and remembers-state. Only setCollapsed does more than store its value: a real change
 * invalidates the size so the part is laid out again. forEachPart walks nested Layout children
 * depth first, visiting each parent before its children.
 */
package com.drarovan.flt.widget.screenset;

import java.util.function.Consumer;

import unnamed.Widget;

/**
 * A part of a screenset's layout: a panel, a group of panels, or a splitter of two parts; a
 * screenset shows one such part, which holds the others, at a time. A collapsible part can be
 * collapsed, and then takes no room in its splitter. A part that remembers its state hands it on
 * to the part of the same id in the screenset's other layouts. (This package holds it because
 * {@code unnamed.Layout} is another type, which the timeline renderers take.)
 */
public abstract class Layout extends Widget {
    private final String name;
    private boolean collapsible;
    private boolean collapsed;
    private boolean remembersState;

    protected Layout(final String name) {
        this.name = name;
        // initWidget runs in the constructor, after the name is set.
        initWidget();
    }

    /** @return the id of the part, which the layouts of a screenset share for one place. */
    public String getName() {
        return name;
    }

    /** @return whether the user can collapse the part and show it again. */
    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(final boolean collapsible) {
        this.collapsible = collapsible;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /** Collapsed, the part takes no room in its splitter: the other side takes it all. */
    public void setCollapsed(final boolean collapsed) {
        // Setting the current value again does nothing, so no size invalidation happens without a
        // change.
        if (collapsed != this.collapsed) {
            this.collapsed = collapsed;
            invalidateSize();
        }
    }

    /** @return whether the part's collapsed state goes with it from layout to layout. */
    public boolean remembersState() {
        return remembersState;
    }

    public void setRemembersState(final boolean remembersState) {
        this.remembersState = remembersState;
    }

    /** Runs the action on the part and then on each part within it, first to last. */
    public void forEachPart(final Consumer<Layout> action) {
        action.accept(this);
        for (final Widget child : getChildren()) {
            // Children that are not Layouts are skipped together with everything below them, so
            // parts nested inside a plain widget are not visited.
            if (child instanceof Layout) {
                ((Layout) child).forEachPart(action);
            }
        }
    }
}
