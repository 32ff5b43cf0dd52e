/*
 * A panel that carries a footer widget at its bottom for a linked group's buttons; setFooter swaps
 * the footer, removing the previous one first.
 */
package unnamed;

/**
 * A panel that a group of panels can be linked to: the group's buttons sit at the panel's bottom,
 * where they stay while the group is collapsed.
 */
public abstract class LinkablePanel extends ScreensetPanel {
    private Widget footer;

    protected LinkablePanel(final String id, final String titleKey) {
        super(id, titleKey);
    }

    /** Shows the widget at the bottom of the panel, in place of the one it showed there. */
    void setFooter(final Widget widget) {
        // Removing the old footer first keeps a single footer child at a time.
        if (footer != null) {
            removeChild(footer);
        }
        footer = widget;
        addChild(footer);
    }
}
