/*
 * Holds a timeline widget's state: the arranger model given at initialization, the transport for
 * the play position, a selection host and a viewport created with the widget, and one content
 * child sized to fill it. Attaching to a host hooks listeners, then a selection listener when
 * allowsSelection says so, then calls onShown; detaching undoes these in reverse order. Painting
 * goes to a Painter that the subclass creates on the first paint and that is kept from then on.
 * Helpers search ancestors and children by type and test children against a point.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePosition;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.HostContext;
import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrangerModel;
import unnamed.ContentList;
import unnamed.ElementRef;
import unnamed.Localization;
import unnamed.Port;
import unnamed.SelectionHost;
import unnamed.TimelineLayout;
import unnamed.TimelineStyle;
import unnamed.Transport;
import unnamed.ViewportState;
import unnamed.Widget;
import unnamed.WidgetModel;
import unnamed.WidgetNavigation;

/**
 * The base of the timeline widgets of a track host: its model, zoom, selection and viewport, its
 * content widget that fills it, and the listeners that it adds while it is shown.
 */
public abstract class MetadataTarget extends Widget {
    /**
     * Must be set through setHost before getHostContext is called; onAttached and onDetached pass
     * it on as given.
     */
    protected WidgetHost host;
    private ArrangerModel timelineModel;
    /**
     * Starts as the arranger model and is reset to it whenever listeners attach, but setModel may
     * replace it in between.
     */
    private WidgetModel model;
    private Transport timeSource;
    private Widget content;
    private Painter painter;
    /**
     * Set only by initializeTimeline; the root, layout, style and selectable flag passed there are
     * not stored.
     */
    private boolean initialized;
    private final SelectionHost selection = new SelectionHost();
    private final ViewportState viewport = new ViewportState();

    /** The widget shows the model's timeline; the time source gives the play position. */
    protected void initializeTimeline(final DocumentCore root, final ArrangerModel model, final TimelineLayout layout,
                                      final TimelineStyle style, final boolean selectable, final Transport timeSource) {
        this.timelineModel = model;
        // The same arranger model is stored twice: once as the timeline model and once as the
        // current widget model.
        this.model = model;
        this.timeSource = timeSource;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void setHost(final WidgetHost host) {
        this.host = host;
    }

    protected HostContext getHostContext() {
        return host.getContext();
    }

    public ArrangerModel getTimelineModel() {
        return timelineModel;
    }

    public Transport getTimeSource() {
        return timeSource;
    }

    protected void setZoomSource(final ZoomValue zoom) {
    }

    /** The zoom takes the pixels a beat; the widget follows it from now on. */
    public void setZoom(final ZoomValue zoom, final double pixelsPerBeat) {
        setZoomSource(zoom);
        zoom.set(pixelsPerBeat);
        requestRepaint();
    }

    protected void addPort(final Port port) {
    }

    /** The content fills the widget. */
    protected void setContent(final ElementRef content) {
        // The previous content child is removed first, so the widget holds at most one.
        if (this.content != null) {
            removeChild(this.content);
        }
        this.content = (Widget) content;
        // The reference is cast to Widget, so any other element type fails here with
        // ClassCastException.
        addChild(this.content);
    }

    /** The content reads the model again and lays out anew. */
    void refreshContent() {
        // Requires content to have been set; called before setContent, this throws
        // NullPointerException.
        content.invalidateLayout();
        requestRepaint();
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            // The content always takes the whole widget, from its origin.
            content.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    public void addDependencies(final List list) {
    }

    protected boolean allowsSelection() {
        return false;
    }

    public SelectionHost getSelectionState() {
        return selection;
    }

    public ViewportState getViewport() {
        return viewport;
    }

    public void requestRepaint() {
        repaint();
    }

    public WidgetModel getModel() {
        return model;
    }

    public void setModel(final WidgetModel model) {
        this.model = model;
    }

    /** @return the nearest ancestor of the type, or null. */
    public Object findParent(final Class type) {
        return WidgetNavigation.findAncestor(this, type);
    }

    /** @return the children of the type, or with recursive all the descendants of the type. */
    public List findChildren(final Class type, final boolean recursive) {
        if (recursive) {
            return WidgetNavigation.findAllDescendants(this, type);
        }
        // Without recursion only direct children are checked, using the type's isInstance, so
        // subclasses of the type match too.
        final List result = new ArrayList();
        for (final Widget child : getChildren()) {
            if (type.isInstance(child)) {
                result.add(child);
            }
        }
        return result;
    }

    /**
     * @return the widgets of the type, among the children or with recursive all the descendants,
     * whose bounds hold the point of this widget's space; with firstOnly the first of them alone.
     */
    public List findChildrenAt(final DoublePosition at, final Class type, final boolean firstOnly,
                               final boolean recursive) {
        final List result = new ArrayList();
        for (final Object found : findChildren(type, recursive)) {
            final Widget widget = (Widget) found;
            // Converts the point into the child's own space, where it is tested against 0 to width
            // and 0 to height; the right and bottom edges are excluded.
            final var p = WidgetNavigation.relativePointOf(this, at, widget);
            if (p.getX() >= 0 && p.getY() >= 0 && p.getX() < widget.getWidth() && p.getY() < widget.getHeight()) {
                result.add(widget);
                // With firstOnly the search stops at the first match in child order, so the list
                // holds at most one widget.
                if (firstOnly) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The base widget contributes no contents; both flags are ignored here.
     */
    public ContentList collectContents(final boolean flatten, final boolean fromStart) {
        return new ContentList();
    }

    protected Localization getUpdateQueue() {
        return Localization.getUiQueue();
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // Listeners attach before the selection listener and onShown, so onShown already sees the
        // model reset to the timeline model.
        attachListeners(host);
        if (allowsSelection()) {
            attachSelectionListener(selection);
        }
        onShown();
    }

    @Override
    protected void onDetached() {
        if (allowsSelection()) {
            detachSelectionListener(selection);
        }
        detachListeners(host);
        super.onDetached();
    }

    /** While shown, the widget shows the model that its timeline was set up with. */
    protected void attachListeners(final WidgetHost provider) {
        setModel(timelineModel);
    }

    protected void detachListeners(final WidgetHost provider) {
    }

    protected void attachSelectionListener(final SelectionHost selection) {
    }

    protected void detachSelectionListener(final SelectionHost selection) {
    }

    /** The widget is now shown. */
    protected void onShown() {
    }

    /** The timeline now starts unscrolledMin pixels into the model's timeline. */
    public void updateTimeline(final double unscrolledMin, final boolean init) {
        // Only the scroll offset is kept; the init flag is not used here.
        viewport.setScrollOffset(unscrolledMin);
        requestRepaint();
    }

    protected abstract Painter createPainter();

    @Override
    protected void paint(final GraphicsOutput output) {
        // The painter is created lazily on the first paint and then reused, so createPainter runs
        // once per widget.
        if (painter == null) {
            painter = createPainter();
        }
        painter.paint(output);
    }
}
