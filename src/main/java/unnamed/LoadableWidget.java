/*
 * Base for widgets whose content comes from a URI. It tracks the URI text, a loaded flag, a
 * maximum size and a lifetime for loaded content, and it passes tree and visibility changes on to
 * hooks for subclasses. Layout always centres the content.
 */
package unnamed;

import com.drarovan.graphics.RenderContext;

/**
 * A widget that shows content loaded from a place named by a URI: it holds the URI's text, whether
 * its content is loaded, and how long loaded content stays current; its content sits centred in
 * it. A subclass loads; this class tells it when the widget joins a shown tree
 * ({@link #onParentChanged}), when its visibility changes ({@link #onToggled}) and, when it is
 * shown again, to check whether its content has expired ({@link #checkExpiry}).
 */
public abstract class LoadableWidget extends Widget {
    /** Whether the content is loaded. */
    protected boolean loaded;
    /** How long loaded content stays current, in milliseconds; negative: for ever. */
    protected long expiryMillis = -1;
    /** The largest size of the widget while nothing is loaded; -1: no limit. */
    protected long maxWidth = -1;
    /**
     * The height limit while nothing is loaded, with -1 meaning no limit, as for maxWidth.
     */
    protected long maxHeight = -1;
    /** The text of the URI, empty for none. */
    protected String uriText = "";
    /** Whether the widget is visible. */
    protected boolean visible = true;

    /** Sets the URI from its text. */
    public abstract void setUri(String uri);

    /**
     * Only stores the text; unlike setUri it does not parse the text or start a load.
     */
    protected void setUriText(final String text) {
        uriText = text;
    }

    protected void setContentLoaded(final boolean loaded) {
        this.loaded = loaded;
    }

    /** The widget is set up: it is constructed. */
    protected void postInit() {
        // Subclasses call this once their own setup is done.
        finishConstruction();
    }

    /** Registers the widget as set up, as the widget toolkit does. */
    protected void registerWidget() {
        initializeWidget();
    }

    /** Whether the widget is in a shown tree and visible. */
    public boolean isShowing() {
        // Uses this class's own visible flag, which setVisible keeps in step with the widget.
        return visible && isAttached();
    }

    protected boolean isUiThread() {
        // True only on the AWT event dispatch thread, since that is what Localization.isReady
        // checks.
        return Localization.getInstance().isReady();
    }

    /** @return the theme that the widget paints in: that of its tree, or the program's. */
    public Theme getTheme() {
        final WidgetRoot root = getWidgetRoot();
        // A widget not yet in a tree has no root and falls back to the shared default theme, which
        // is created on first use.
        return root != null ? root.getTheme() : Localization.current().getDefaultTheme();
    }

    /** @return what content is made for: the display that shows the widget's tree, or null. */
    protected RenderContext getContentContext() {
        final Attachment attachment = getAttachment();
        // Null until the widget is attached, so subclasses must not make content before
        // onParentChanged.
        return attachment != null ? attachment.getDisplay().getDefaultRenderContext() : null;
    }

    protected long scale(final long length) {
        // Subclasses use this to convert lengths through the widget's scaling.
        return scaled(length);
    }

    @Override
    protected void attach(final Attachment attachment) {
        // The base attach runs first, so the hook sees a widget that is already attached.
        super.attach(attachment);
        onParentChanged(attachment);
    }

    /** The widget joined the tree that the attachment shows. */
    protected void onParentChanged(final Attachment attachment) {
    }

    @Override
    public void setVisible(final boolean visible) {
        // Setting the same value again does nothing and calls no hooks.
        if (visible != this.visible) {
            this.visible = visible;
            super.setVisible(visible);
            onToggled(visible);
            // Expiry is checked only on becoming visible while attached; hiding never triggers it.
            if (visible && isAttached()) {
                checkExpiry();
            }
        }
    }

    /** The widget was shown or hidden. */
    protected void onToggled(final boolean toggled) {
    }

    /** The number of items of what the widget shows changed; nothing in this build tells it. */
    protected void onCountChanged(final int itemCount) {
    }

    /** The position of what the widget shows changed; nothing in this build tells it. */
    protected void onPositionChanged(final int position) {
    }

    /** Loads again where the content has expired; the widget is shown again. */
    protected void checkExpiry() {
    }

    /** Places the content in the widget. */
    protected void centerContent() {
    }

    @Override
    protected void layoutChildren() {
        // Layout consists only of centring the content, so subclasses place their content in
        // centerContent.
        centerContent();
    }
}
