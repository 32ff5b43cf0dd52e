/*
 * Keeps a timeline model and one child view for each accepted element, mapped from view to element
 * in insertion order. Setup runs initDefaults, which makes the layout and sets the background, and
 * then finishInitialization, which builds the views. refreshElements rebuilds the views, and each
 * layout places them again through the model's timeToX. draw paints the background, content,
 * children and selection with a fixed tool state, and paintWidgets adds the overlay after the
 * children. The theme comes from the running application or from a shared default. The clip
 * lookups return null unless the model is a ClipTimelineModel.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.theme.CoreNodeHandle;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.WidgetStyle;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsOutput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AcceptAllPredicate;
import unnamed.ClipNode;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.ClipTimelineModel;
import unnamed.DocumentElement;
import unnamed.EditorFactories;
import unnamed.EditorProvider;
import unnamed.ElementChange;
import unnamed.ElementFactory;
import unnamed.ElementLookup;
import unnamed.ElementRenderer;
import unnamed.HitResult;
import unnamed.LayoutContext;
import unnamed.LayoutRequest;
import unnamed.MenuBuilder;
import unnamed.MouseEvent;
import unnamed.PaintSurface;
import unnamed.PluginHost;
import unnamed.PointElement;
import unnamed.PointElementView;
import unnamed.RangeElement;
import unnamed.RangeElementView;
import unnamed.RenderContext;
import unnamed.TimedElement;
import unnamed.TimelineLayout;
import unnamed.TimelineRendering;
import unnamed.ToolMode;
import unnamed.ValueNode;
import unnamed.ViewMapping;
import unnamed.Widget;
import unnamed.WidgetNavigation;

/**
 * A widget that shows the elements of a timeline model: it keeps a view of each element that it
 * accepts, placed at the element's time on the model's scale, and paints its content in layers
 * (background, content, selection, the views, overlay).
 */
public abstract class BaseTimelineWidget extends Widget
        implements TimelineModel, TrackModel, LaneRowModel, VerticalLayout, ElementFactory {
    /**
     * Shared by every instance, made on first need under the class lock, and used only while the
     * application has no theme.
     */
    private static CoreNodeHandle defaultTheme;

    /**
     * Null before setModel and after dispose; the scale methods then map time and x one to one.
     */
    private TimelineModel model;
    /**
     * Null until initDefaults runs, and setModel makes views only once it is set.
     */
    private TimelineLayout layout;
    private final DisplayOptions displayOptions = new DisplayOptions(true);
    private final TimelineOverlay overlay = new TimelineOverlay(this);
    /**
     * The LinkedHashMap keeps the views in the order of the model's elements, and
     * getSelectedElements and the detail level follow that order.
     */
    private final Map<ElementView, DocumentElement> views = new LinkedHashMap<>();
    private BaseTimelineRenderer2 cachedRenderer;
    /**
     * Set by finishInitialization and never cleared, not even by dispose.
     */
    private boolean initialized;
    /** The elements that have views, as the renderers get them; made anew with the views. */
    private List<DocumentElement> detailLevel = List.of();
    /** The tool's state while a draw runs, when the selection cannot change; null outside of one. */
    private RenderContext drawTool;

    protected BaseTimelineWidget() {
    }

    /** Shows the model; with refresh, the views of its elements are made now. */
    protected void setModel(final TimelineModel model, final boolean refresh) {
        this.model = model;
        // Before initDefaults the layout is null and no views are made; finishInitialization makes
        // them later.
        if (refresh && layout != null) {
            refreshElements();
        }
    }

    public TimelineModel getModelOwner() {
        return model;
    }

    protected void initDefaults() {
        layout = createLayout(true, false);
        // This is the panel body colour of the current theme, which may be the shared default.
        setBackground(getLookAndFeel().getColorPalette().getColor("Panel body"));
    }

    protected void finishInitialization() {
        // The views are built before the flag is set, so getState is false while refreshElements
        // and its hooks run.
        refreshElements();
        initialized = true;
    }

    /** @return whether the widget is set up. */
    public boolean getState() {
        return initialized;
    }

    public void dispose() {
        // After this, timeToX and xToTime map one to one, and getDocumentNode, getHost and
        // getParameterContext return null.
        clearViews();
        model = null;
    }

    private void clearViews() {
        // Each view is removed as a child before the map is cleared, so no view is left in the
        // widget without its element.
        for (final ElementView view : views.keySet()) {
            removeChild(view);
        }
        views.clear();
        detailLevel = List.of();
    }

    /** @return the theme that the timeline paints in: the program's, or a default one while it has none. */
    public CoreNodeHandle getLookAndFeel() {
        final Application application = Application.get();
        // The application and its theme must both exist; otherwise the shared default is used.
        if (application != null && application.getTheme() != null) {
            return application.getTheme();
        }
        // Synchronized on the class so that widgets on different threads still make only one
        // default theme.
        synchronized (BaseTimelineWidget.class) {
            if (defaultTheme == null) {
                defaultTheme = WidgetTheme.create();
            }
            return defaultTheme;
        }
    }

    public WidgetStyle getStyle() {
        return getLookAndFeel().getStyles().getTimelineStyle();
    }

    public EditorProvider getEditor() {
        return EditorFactories.getDefault();
    }

    /** @return the clip that the timeline shows, or null unless the model is a clip's. */
    public ClipNode getDocumentNode() {
        return model instanceof ClipTimelineModel clipModel ? clipModel.getClipNode() : null;
    }

    /** @return the track of the clip, or null. */
    public PluginHost getHost() {
        final ClipNode node = getDocumentNode();
        // Null whenever the timeline shows no clip.
        return node != null ? node.getOwnerHost() : null;
    }

    /** @return what the timeline's parameters come from: its model, if it is a clip's. */
    public ClipTimelineModel getParameterContext() {
        return model instanceof ClipTimelineModel clipModel ? clipModel : null;
    }

    public ElementLookup getNode(final LayoutContext context) {
        final PluginHost host = getHost();
        // Null whenever there is no host.
        return host != null ? host.getLookup() : null;
    }

    // ---- elements

    /** Makes the views of the accepted elements anew and places them. */
    protected void refreshElements() {
        clearViews();
        // One colour, resolved once against this widget, is given to every view.
        final Color color = getLookAndFeel().getStyles().getTimelineStyle().getPalette().getPrimaryColor()
                .resolve(this);
        for (final Object item : getElements()) {
            // Items that are not document elements, or that acceptsElement rejects, get no view.
            if (item instanceof DocumentElement element && acceptsElement(element)) {
                // Every accepted element is cast to TimedElement, so an accepted element of
                // another type throws ClassCastException.
                final ElementView view = createElement(element, (TimedElement) element);
                // Binding needs the view and the element to match in kind; a mismatched pair is
                // still coloured and added but is not bound.
                if (view instanceof PointElementView pointView && element instanceof PointElement point) {
                    pointView.bind(point, this);
                } else if (view instanceof RangeElementView rangeView && element instanceof RangeElement range) {
                    rangeView.bind(range, this);
                }
                view.setColor(color);
                views.put(view, element);
                addChild(view);
                attach(view);
            }
        }
        // The immutable copy is made before placement and onRefresh, so both see the new list.
        detailLevel = List.copyOf(views.values());
        placeViews();
        onRefresh();
    }

    /** Places each view at its element's time, as tall as the timeline. */
    private void placeViews() {
        for (final Map.Entry<ElementView, DocumentElement> entry : views.entrySet()) {
            final ElementView view = entry.getKey();
            final TimedElement element = (TimedElement) entry.getValue();
            // Rounded to whole pixels; for example, with timeToX(t) = 100t, time 2 gives x 200.
            final long x = Math.round(timeToX(element.getTime()));
            if (entry.getValue() instanceof RangeElement range) {
                // A range spans from its start to its end and is at least one pixel wide. For
                // example, 2 to 5 gives x 200 and width 300, and an end on the same pixel still
                // gives width 1.
                view.setBounds(x, 0, Math.max(1, Math.round(timeToX(range.getEnd())) - x), getHeight());
            } else {
                // A point view keeps its own width and is centred on x, so a view 10 wide at x 200
                // spans 195 to 205.
                view.setBounds(x - view.getWidth() / 2, 0, view.getWidth(), getHeight());
            }
        }
    }

    /** A drag of the view ended: the factory hears that its element changed. */
    void elementEdited(final ElementView view) {
        // A view no longer in the map, such as one from before a refresh, gives a null element.
        onElementChanged(views.get(view), new ElementChange());
    }

    /** @return the elements whose views are selected. */
    public List<DocumentElement> getSelectedElements() {
        // Builds a new list on each call, in the map's order.
        final List<DocumentElement> selected = new ArrayList<>();
        views.forEach((view, element) -> {
            if (view.isSelected()) {
                selected.add(element);
            }
        });
        return selected;
    }

    @Override
    protected void layoutChildren() {
        // layoutContent does nothing here. The views are placed after it, so they follow the new
        // size and any scale that it changed.
        layoutContent(getWidth(), getHeight(), new LayoutRequest(true, false), LayoutContext.INSTANCE,
                new ViewMapping(), null);
        placeViews();
    }

    protected void layoutContent(final double width, final double height, final LayoutRequest request,
                                 final LayoutContext context, final ViewMapping mapping, final ValueNode tree) {
    }

    public TimelineLayout createLayout(final boolean horizontal, final boolean wrapping) {
        return new TimelineLayout(horizontal, wrapping);
    }

    public TimelineLayout getCurrentLayout() {
        return layout;
    }

    // ---- scale

    @Override
    public double timeToX(final double time) {
        // Without a model, one unit of time is one pixel.
        return model != null ? model.timeToX(time) : time;
    }

    @Override
    public double xToTime(final double x) {
        return model != null ? model.xToTime(x) : x;
    }

    /** @return the height of the timeline's one row: all of it. */
    @Override
    public double getRowHeight() {
        return getHeight();
    }

    public long getHeightInPixels() {
        return getHeight();
    }

    public long toPixels(final long points) {
        // For example, 10 points at a display scale of 1.5 give 15 pixels.
        return Math.round(points * getDisplayScale());
    }

    public Size getBounds() {
        return new Size(getWidth(), getHeight());
    }

    /** @return false: values grow upwards. */
    public boolean isFlipped() {
        return false;
    }

    public boolean isContentVisible() {
        // A hidden widget or one with zero height counts as showing nothing.
        return isVisible() && getHeight() > 0;
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    /** @return the tool's state: the selected elements, none focused. */
    public RenderContext getTool() {
        // Inside draw, the snapshot taken at its start is returned; outside a draw, a new state is
        // built from the current selection on each call.
        return drawTool != null ? drawTool : new RenderContext(1, getSelectedElements(), null);
    }

    /** @return what the renderers draw: the elements that have views. */
    public List getDetailLevel() {
        // An immutable list that each refresh replaces rather than changes, and that clearViews
        // empties.
        return detailLevel;
    }

    public BaseTimelineRenderer2 getCachedRenderer() {
        return cachedRenderer;
    }

    public void setCachedRenderer(final BaseTimelineRenderer2 renderer) {
        cachedRenderer = renderer;
    }

    /** @return a lane of the timeline's size and scale, for the renderers that paint into lanes. */
    public LaneModel getLaneModel() {
        // The background colour is resolved once and used for all five slots of the theme.
        final ColorStyle background = getBackgroundColor();
        final Color color = background.resolve(this);
        final ClipNode node = getDocumentNode();
        // Passes the time at x 0 and the pixels per unit of time, so timeToX(t) = 100t + 20 gives
        // -0.2 and 100. Without a clip it uses 4 beats per bar.
        final LaneModel lane = new LaneModel(xToTime(0), timeToX(1) - timeToX(0), node != null ? node.getBeatsPerBar() : 4,
                new Theme(color, color, color, background, background), null, new TimelineSession(), (target, l) -> null);
        lane.setBounds(0, 0, getWidth(), getHeight());
        return lane;
    }

    public TimelineOverlay getOverlay() {
        return overlay;
    }

    // ---- painting

    @Override
    protected void draw(final GraphicsOutput output) {
        final Bounds bounds = new Bounds(0, 0, getWidth(), getHeight());
        // Fixing the tool state for the whole draw makes every step see the same selection, and
        // the finally block clears it even when a step throws.
        drawTool = getTool();
        try {
            paintBackground(output);
            paintContent(output, 0, 0, bounds);
            // Children are painted after the content and before the selection, so the selection is
            // drawn over the views.
            paintChildren(new PaintSurface(output), 0, 0);
            paintSelection(output, 0, 0, bounds);
        } finally {
            drawTool = null;
        }
    }

    @Override
    protected void paintWidgets(final Graphics graphics) {
        // The overlay is painted after the inherited painting, so it lies over everything else.
        super.paintWidgets(graphics);
        paintOverlay(graphics.getOutput(), 0, 0, new Bounds(0, 0, getWidth(), getHeight()));
    }

    protected void paintBackground(final GraphicsOutput output) {
    }

    protected void paintContent(final GraphicsOutput output, final double originX, final double originY,
                                final Bounds clip) {
    }

    protected void paintChildren(final PaintSurface surface, final double originX, final double originY) {
    }

    protected void paintSelection(final GraphicsOutput output, final double originX, final double originY,
                                  final Bounds clip) {
    }

    protected void paintOverlay(final GraphicsOutput output, final double originX, final double originY,
                                final Bounds clip) {
        overlay.paint(output, originX, originY, clip);
    }

    /** Renders the timeline's elements through the target, from the origin. */
    public void renderElement(final ElementRenderer target, final double originX, final double originY) {
        final ClipNode node = getDocumentNode();
        if (node != null) {
            // Renders only when the model is a clip's, and then renders every element of the clip.
            TimelineRendering.renderClip(node, target, originX, originY, AcceptAllPredicate.instance());
        }
    }

    // ---- input

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                                          final MouseEvent button) {
        // Passes to the fuller overload with a scale of 1 on both axes, no output, and the whole
        // widget as the clip; subclasses override that overload.
        return createInteraction(mode, new DoublePoint(x, y), button, 1, 1, null,
                new Bounds(0, 0, getWidth(), getHeight()));
    }

    /** @return what a press on the timeline's free space starts: nothing, the timeline takes it. */
    protected HitResult createInteraction(final ToolMode tool, final DoublePoint position, final MouseEvent event,
                                          final double scaleX, final double scaleY, final GraphicsOutput output,
                                          final Bounds clip) {
        return null;
    }

    /** Binds the panels around the timeline to it; the builder is the menu being built, or null. */
    protected void bindPanel(final MenuBuilder builder) {
    }

    /** @return the nearest ancestor of the type, or null. */
    public Widget getAncestor(final Class type) {
        return WidgetNavigation.findAncestor(this, type);
    }
}
