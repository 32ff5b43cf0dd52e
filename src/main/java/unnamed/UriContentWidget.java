/*
 * Displays content fetched from a URI, switching between a loading indicator, an error icon and a
 * widget built from the loaded content. Setting the URI, attaching to a parent or an expiry check
 * calls startLoad on the UI thread. startLoad picks a loader and submits a LoadTask to a shared
 * pool. loadContent then opens and parses the data off the UI thread and posts each result back
 * through invokeLater. Every switch goes through setContent, which releases the old content
 * through the handler and updates loadState. A result is dropped or released if the URI changed
 * while it was loading.
 */
package unnamed;

import com.drarovan.base.geom.Anchor;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.RenderContext;
import com.drarovan.ramona.core.InvariantFailedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UriContentWidget extends LoadableWidget {

    /**
     * Shared by every instance: there are no core threads, tasks wait in an unbounded queue, and
     * idle workers end after two seconds.
     */
    private static final Executor loadExecutor = new ThreadPoolExecutor(0, 3, 2,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * Runs init and then postInit before returning the widget; the validity check runs only when
     * assertions are enabled.
     */
    public static UriContentWidget create(final ContentHandler handler,
            final WidgetFactory widgetFactory) {
        final UriContentWidget result = new UriContentWidget();
        result.init(handler, widgetFactory);
        result.postInit();
        assert Debug.check(result.isValid());
        return result;
    }

    /**
     * Builds through the other factory first, so setUri runs on a fully initialised widget.
     */
    public static UriContentWidget create(final String uri, final ContentHandler handler,
                    final WidgetFactory widgetFactory) {
        final UriContentWidget result = UriContentWidget.create(handler, widgetFactory);
        result.setUri(uri);
        return result;
    }

    protected UriContentWidget() {
    }

    /**
     * Stores the handler and factory before initWidget and registerWidget run; being final,
     * subclasses cannot change this order.
     */
    protected final void init(final ContentHandler handler, final WidgetFactory widgetFactory) {
        assert Debug.check(handler != null);
        assert Debug.check(widgetFactory != null);
        this.handler = handler;
        this.widgetFactory = widgetFactory;
        super.initWidget();
        registerWidget();
    }

    /**
     * Releases the current content through the handler before the superclass disposes the widget;
     * the field is nulled so the content is not released a second time.
     */
    @Override
    public void dispose() {
        if (this.content != null) {
            this.handler.release(this.content);
            this.content = null;
        }
        super.dispose();
    }

    /**
     * Does nothing unless a URI is set and content is loaded. With cached bytes the old content
     * stays visible while startLoad passes those bytes to the loader. Without them the widget is
     * unloaded first, which startLoad's precondition requires.
     */
    public void reload() {
        if (this.uri != null && loaded) {
            if (this.data == null) {
                unload();
            }
            startLoad();
        }
    }

    @Override
    protected Size getMinimumSize() {
        // Until content is loaded, the minimum and preferred sizes are empty, so the indicator or
        // error widget claims no space of its own.
        if (loaded) {
            return this.widget.getMinimumSize();
        }
        return new Size();
    }

    @Override
    public Size getMaximumSize() {
        if (loaded) {
            return this.widget.getMaximumSize();
        }
        // When nothing is loaded, the limit comes from maxWidth and maxHeight passed through
        // scale.
        return new Size(scale(maxWidth), scale(maxHeight));
    }

    @Override
    protected Size getPreferredSize() {
        if (loaded) {
            return this.widget.getPreferredSize();
        }
        return Size.empty();
    }

    @Override
    public Geometry getInsets() {
        if (loaded) {
            return this.widget.getInsets();
        }
        return super.getInsets();
    }

    @Override
    protected void onToggled(final boolean toggled) {
        // Layout is requested on every toggle, whereas count and position changes below request it
        // only while nothing is loaded.
        super.onToggled(toggled);
        requestLayout();
    }

    @Override
    protected void onCountChanged(final int itemCount) {
        super.onCountChanged(itemCount);
        if (!loaded) {
            requestLayout();
        }
    }

    @Override
    protected void onPositionChanged(final int position) {
        super.onPositionChanged(position);
        if (!loaded) {
            requestLayout();
        }
    }

    @Override
    protected void centerContent() {
        // Centres whatever child is present at half width and half height; nothing happens before
        // any widget has been installed.
        if (this.widget != null) {
            Alignment.align(this.widget, 0.5f, 0.5f);
        }
    }

    @Override
    public void setUri(String uri) {
        // Unchanged text returns early. An empty or unparseable string clears the URI through
        // setUri(URI), so a bad address gives an empty widget instead of an exception.
        if (uri.equals(uriText)) {
            return;
        }

        if (uri.isEmpty()) {
            this.setUri((URI) null);
            return;
        }
        try {
            final URI parsed = com.drarovan.base.io.UriParser.parse(uri);
            this.setUri(parsed);
        } catch (URISyntaxException ignore) {
            this.setUri((URI) null);
        }
    }

    /**
     * An equal URI is ignored. Otherwise the text is synced and the current content is unloaded. A
     * load starts only if the widget is showing; a hidden widget loads later through
     * onParentChanged or checkExpiry.
     */
    public void setUri(URI uri) {
        if (Equality.areEqual(this.uri, uri)) {
            return;
        }
        this.uri = uri;
        setUriText(this.uri != null? this.uri.toString() : "");
        unload();
        if (this.uri != null && isShowing()) {
            startLoad();
        }
    }

    @Override
    protected void onParentChanged(final Attachment v) {
        // A pending load starts once the widget is attached and visible, before the superclass
        // handles the change.
        if (this.uri != null && this.loadState == LoadState.UNLOADED && this.visible) {
            startLoad();
        }
        super.onParentChanged(v);
    }

    @Override
    protected void checkExpiry() {
        // An unloaded widget with a URI retries here, which also covers the error state, because
        // showError leaves UNLOADED. Loaded content reloads once its age exceeds expiryMillis, and
        // a negative expiry turns this off. Example: loadedAt 10000, expiryMillis 5000 and now
        // 15001 give 5001 > 5000, so reload runs.
        if (this.uri != null) {
            if (this.loadState == LoadState.UNLOADED) {
                startLoad();
            } else if (this.loadState == LoadState.LOADED && this.expiryMillis >= 0) {
                if (System.currentTimeMillis() - this.loadedAt > this.expiryMillis) {
                    reload();
                }
            }
        }
        super.checkExpiry();
    }

    private void startLoad() {
        assert Debug.check(this.uri != null);
        assert Debug.check(isUiThread());
        // Must run on the UI thread with a URI set, either from UNLOADED or from LOADED with
        // cached bytes.
        assert Debug.check((this.loadState == LoadState.UNLOADED) || ((this.loadState == LoadState.LOADED) && (this.data != null)));

        final ContentLoader loader = this.loaders.findLoader(this.uri);
        // With no loader for the URI, an error widget is shown and nothing is submitted.
        if (loader == null) {
            showError(this.uri, "Unrecognized file location " + this.uri);
            return;
        }
        // With cached bytes the old content stays on screen until the loader actually delivers new
        // data.
        if (this.data == null) {
            showLoading();
        }
        final RenderContext contentOptions;
        RenderContext options = getContentContext();
        // Falls back to the display's default render context, so loadContent receives the non-null
        // options it asserts.
        if (options == null) {
            options = Localization.getInstance().getDisplay().getDefaultRenderContext();
        }
        contentOptions = options;
        // The URI and bytes are captured now, so the task works on this snapshot even if setUri
        // changes the fields meanwhile.
        final URI loadUri = this.uri;
        final byte[] bytes = this.data;
        new LoadTask(this, Localization.getInstance(), "Loading content from "+this.uri, loadExecutor, loadUri, loader, bytes, contentOptions).submit();
    }

    protected void loadContent(final URI loadUri, final ContentLoader loader, byte[] bytes,
            final RenderContext contentOptions) {
        // Runs on a pool thread. All UI changes are posted with invokeLater, and the posted code
        // compares loadUri with the current uri so that the results of a superseded load are
        // dropped.
        assert Debug.check(!isUiThread());
        assert Debug.check(loader != null);
        assert Debug.check(contentOptions != null);

        final LoadOptions options = new LoadOptions();
        options.setCacheEnabled(true);
        final InputStream stream;
        final byte[] loadedBytes;
        try {
            final LoadResult loadResult = loader.open(options, bytes);
            if (loadResult == null) {
                // nothing new was loaded, only the timestamp is refreshed
                Localization.getInstance().invokeLater(() -> {
                    if (loadUri.equals(UriContentWidget.this.uri)) {
                        assert Debug.check(UriContentWidget.this.loadState == LoadState.LOADED);
                        // Resetting loadedAt restarts the expiry countdown used by checkExpiry.
                        UriContentWidget.this.loadedAt = System.currentTimeMillis();
                    }
                });
                return;
            }
            // New data replaced the cached bytes. The still-visible old content is dropped and the
            // indicator is shown, queued before applyLoaded, so setContent's rule that LOADED
            // follows LOADING holds.
            if (bytes != null) {
                Localization.getInstance().invokeLater(() -> {
                    if (loadUri.equals(UriContentWidget.this.uri)) {
                        unload();
                        showLoading();
                    }
                });
            }
            stream = loadResult.getStream();
            loadedBytes = loadResult.getData();
        } catch (final IOException e) {
            // The message is computed here so that the posted lambda captures only a string; the
            // error widget is built on the UI thread.
            final String message = Exceptions.getMessage(e);
            Localization.getInstance().invokeLater(() -> showError(loadUri, message));
            return;
        }
        try {
            // Parsing happens off the UI thread, and the result is handed to applyLoaded, which
            // either installs or releases it.
            final Object loaded = this.handler.load(stream, this.uri, contentOptions);
            assert Debug.check(loaded != null);
            Localization.getInstance().invokeLater(() -> applyLoaded(loadUri, loaded, loadedBytes));
        } catch (final IOException e) {
            final String message = Exceptions.getMessage(e);
            Localization.getInstance().invokeLater(() -> showError(loadUri, message));
        } finally {
            // The stream is closed whether parsing succeeded or failed; a close error is ignored
            // because the outcome has already been posted.
            try {
                stream.close();
            } catch (final IOException ignore) {
            }
        }
    }

    private void applyLoaded(final URI loadUri, final Object loaded, final byte[] bytes) {
        assert Debug.check(loaded != null);
        assert Debug.check(isUiThread());
        assert Debug.check(loadUri != null);
        // this check needs to happen since async loading
        if (Equality.areEqual(loadUri, UriContentWidget.this.uri)) {
            // Otherwise no field will ever hold the parsed object, so it is released through the
            // handler right away.
            setLoaded(loaded, bytes, wrapContent(loaded));
        } else {
            this.handler.release(loaded);
        }
    }

    /**
     * Overridable hook for turning loaded content into a child widget; by default the widget
     * factory builds it.
     */
    protected Widget wrapContent(final Object content) {
        assert Debug.check(isUiThread());
        return this.widgetFactory.createWidget(content);
    }

    private void showError(final URI loadUri, final String message) {
        assert Debug.check(message != null);
        assert Debug.check(!message.isEmpty());
        assert Debug.check(isUiThread());
        assert Debug.check(loadUri != null);
        // this check needs to happen since async loading
        if (Equality.areEqual(loadUri, UriContentWidget.this.uri)) {
            final IconWidget icon = IconWidget.createWithName("notifications/error.svg");
            icon.setScale(2.0);
            icon.setOpacity(0.5);
            icon.setAnchor(Anchor.CENTER);
            final ImageWidget imageWidget = ImageWidget.create(icon, 3);
            imageWidget.setExpandWidth(true);
            imageWidget.setExpandHeight(true);
            imageWidget.setText(message);
            imageWidget.setColor(getTheme().getColors().getForeground());
            setContent(null, null, imageWidget, LoadState.UNLOADED);
        }
    }

    private void unload() {
        setContent(null, null, null, LoadState.UNLOADED);
    }

    /**
     * Shown while a load is in flight; the state becomes LOADING, which setContent requires before
     * LOADED.
     */
    private void showLoading() {
        final LoadingIndicator indicator = LoadingIndicator.create();
        indicator.setAnimated(true);
        setContent(null, null, indicator, LoadState.LOADING);
    }

    private void setLoaded(final Object content, final byte[] bytes, final Widget wrapped) {
        setContent(content, bytes, wrapped, LoadState.LOADED);
    }

    /**
     * Only here do content, bytes, widget and state change. The old widget is detached and the old
     * content released before the new ones are installed, so each content object is released once.
     * The asserts allow content only with LOADED, bytes only with content, and LOADED only after
     * LOADING.
     */
    private void setContent(final Object newContent, final byte[] newBytes,
            final Widget newWidget, final LoadState loadState) {
        assert Debug.check(isUiThread());
        assert Debug.check(loadState != null);
        assert Debug.check(newContent != null ? loadState == LoadState.LOADED : true);
        assert Debug.check(newContent == null ? (loadState != LoadState.LOADED) : true);
        assert Debug.check(newBytes != null ? (newContent != null) : true);
        assert Debug.check(loadState == LoadState.LOADED ? (this.loadState == LoadState.LOADING) : true);

        if (this.widget != null) {
            removeChild(this.widget);
        }
        if (this.content != null) {
            this.handler.release(this.content);
        }
        this.widget = newWidget;
        this.content = newContent;
        this.data = newBytes;
        if (this.widget != null) {
            this.widget.setStretch(true);
            addChild(this.widget);
        }
        this.loadState = loadState;
        // loadedAt is stamped only when the loaded flag is set after setContentLoaded, so
        // indicator and error states do not reset the expiry age.
        setContentLoaded(loadState == LoadState.LOADED);
        if (loaded) {
            this.loadedAt = System.currentTimeMillis();
        }
    }


    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert Debug.check(this.handler != null);
        assert Debug.check(this.widgetFactory != null);
        assert Debug.check(this.loaders != null);
        assert Debug.check(this.content != null ? this.loadState == LoadState.LOADED : true);
        assert Debug.check(this.data != null ? this.content != null : true);
        assert Debug.check(this.loadState == LoadState.LOADED ? this.widget != null : true);
        assert Debug.check(this.loadState == LoadState.UNLOADED ? this.content == null : true);
        assert Debug.check(this.loadState == LoadState.LOADING ? this.content == null : true);
        assert Debug.check(this.uri == null ? this.loadState == LoadState.UNLOADED : true);
    }

    private URI uri;
    /**
     * Looked up once per instance; startLoad asks it for a loader for each URI.
     */
    private LoaderRegistry loaders = ServiceLocator.getLoaderRegistry();
    /**
     * Object produced by handler.load and owned by this widget; it is released through the handler
     * when replaced or disposed.
     */
    private Object content;
    private Widget widget;
    private ContentHandler handler;
    private WidgetFactory widgetFactory;
    private LoadState loadState = LoadState.UNLOADED;
    // time in ms when the content was last loaded
    private long loadedAt;
    /**
     * Raw bytes from the last load. When present, reload keeps the content visible and passes them
     * to the loader, which may return no result if nothing changed.
     */
    private byte[] data;
}
