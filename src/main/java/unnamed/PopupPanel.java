/*
 * Holds at most one content widget inside a margin and tracks whether setup has finished.
 * setContent swaps the content, finishSetup marks setup done, and root is true only when both
 * hold.
 */
package unnamed;

/**
 * A panel that pops up over a window: one content widget, in the popup style of the theme.
 */
public class PopupPanel extends Widget {
    /**
     * Each panel creates its own theme, and style builds a fresh PopupStyle from it on every call.
     */
    private final DefaultTheme theme = DefaultTheme.create();
    private Widget content;
    private int margin;
    private boolean setUp;

    protected void initialize() {
        // Removing the old content first keeps a single child. Clearing the flag means a
        // setContent after finishSetup needs another finishSetup before root is true.
        if (content != null) {
            removeChild(content);
            content = null;
        }
        setUp = false;
    }

    protected void finishSetup() {
        completeInit();
        setUp = true;
    }

    /** @return whether the panel is set up, with its content. */
    public boolean root() {
        return setUp && content != null;
    }

    protected PopupStyle style() {
        return PopupStyle.create(theme);
    }

    protected DefaultTheme skin() {
        return theme;
    }

    protected void setContent(final ElementRef content) {
        initialize();
        this.content = (Widget) content;
        addChild(this.content);
    }

    /** The target follows the source, and the source the target where it can be set. */
    protected void bindProperty(final ObservableValue<?> target, final DataSource source) {
        target.bindTo(source);
    }

    /** Takes no effect: whether the panel hides is not kept. */
    public void setAutoHide(final boolean autoHide) {
    }

    /** The gap in pixels between the panel's edge and its content. */
    public void setMargin(final int margin) {
        this.margin = margin;
        invalidateLayout();
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            // E.g. a 100×40 panel with margin 5 places the content at 5,5 with a size of 90×30.
            content.setBounds(margin, margin, getWidth() - 2 * margin, getHeight() - 2 * margin);
        }
    }
}
