/*
 * Hosts the arranger timeline: it sets up a timeline over an ArrangerLayerWidget, gathers contents
 * and hit-tested items from its LaneWidget children, and keeps host-side listeners in step with
 * its lifecycle. Construction goes through create, which runs initialize and then completeInit.
 * The attach and detach hooks add and remove a hover tracker and a selection listener on the host
 * context's listener set. Timeline and zoom changes are passed on to the enclosing ArrangerView,
 * the UI queue or the host's zoom state. The updateQueued flag lets scheduleUpdate put at most one
 * ArrangerUpdate in the queue until something clears the flag.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.HostContext;
import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.HoverTracker;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.ArrangerLayerWidget;
import unnamed.ArrangerMode;
import unnamed.ArrangerModel;
import unnamed.ArrangerModeState;
import unnamed.ArrangerView;
import unnamed.Assertions;
import unnamed.ContentList;
import unnamed.Contents;
import unnamed.EditorPanel;
import unnamed.ElementRef;
import unnamed.LineRenderer;
import unnamed.Localization;
import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.Port;
import unnamed.PortKind;
import unnamed.SelectionHost;
import unnamed.ShortcutContext;
import unnamed.TimelineLayout;
import unnamed.TimelineStyle;
import unnamed.ViewportState;
import unnamed.WidgetModel;
import unnamed.WidgetNavigation;

public class ArrangerWidget extends MetadataTarget {
    /**
     * Shortcut context that addDependencies puts in the list ahead of the superclass's entries.
     */
    public static final ShortcutContext inArranger = new ShortcutContext("in_arranger");

    /**
     * Runs initialize and then completeInit, and asserts that the result reports itself
     * initialized.
     */
    public static ArrangerWidget create(WidgetHost host, ArrangerModel model, TimelineLayout layout, TimelineStyle style,
                                        EditorPanel panel) {
        ArrangerWidget self = new ArrangerWidget();
        self.initialize(host, model, layout, style, panel);
        self.completeInit();
        assert Assertions.verify(self.isInitialized());
        return self;
    }

    protected ArrangerWidget() {
    }

    protected final void initialize(WidgetHost context, ArrangerModel model, TimelineLayout layout,
                                    TimelineStyle style, EditorPanel photo) {
        // The timeline base is built from the host's root, the model, layout and style, with the
        // panel's time source; the zoom source set a few steps later is read from the timeline
        // model after this call.
        super.initializeTimeline(context.getRoot(), model, layout, style, true, photo.getTimeSource());
        this.hoverTracker = new ArrangerHoverTracker(this, context.getSession().getPlayback());
        setHost(context);
        setZoomSource(getTimelineModel().getZoom());
        this.arrangerLayer = ArrangerLayerWidget.create(context, photo);
        addPort(Port.create(PortKind.TIMELINE, new MetadataBase(this)));
        // The arranger layer created above becomes the widget's content.
        setContent((ElementRef) this.arrangerLayer);
    }

    @Override
    public void addDependencies(List list) {
        list.add(inArranger);
        super.addDependencies(list);
    }

    @Override
    protected boolean allowsSelection() {
        return true;
    }

    private void onParamEvent(ParamEvent event) {
        requestRepaint();
    }

    /**
     * Acts only when the focused selection item's value is a LineRenderer; any other value, or
     * none, leaves the selection untouched.
     */
    public void focusSelection(boolean select) {
        CoreNode node = (CoreNode) getSelectionState().getFocusedItem().getValue();
        if (node != null && node instanceof LineRenderer) {
            LineRenderer trackClip = (LineRenderer) node;
            focusTrackClip(trackClip, select);
        }
    }

    /**
     * Needs a non-null child and an ArrangerView ancestor, and returns before clearing anything
     * when the view has no mode state. With selectFirst the view's selection is cleared first. In
     * TRACKS mode the child is selected together with its parent item; in any other mode only the
     * mode is switched to ARRANGER_CLIPS.
     */
    public void focusTrackClip(LineRenderer child, boolean selectFirst) {
        assert Assertions.verify(child != null);
        ArrangerView view = (ArrangerView) findParent(ArrangerView.class);
        ArrangerModeState state = view.getModeState();
        if (state == null) {
            return;
        }
        if (selectFirst) {
            view.clearSelection();
        }
        if (!state.getMode().equals(ArrangerMode.TRACKS)) {
            state.setMode(ArrangerMode.ARRANGER_CLIPS);
        } else {
            state.select(child, child.getParentItem(), true, true);
        }
    }

    /**
     * Adds one entry per LaneWidget child, in the order findChildren returns them, and each lane
     * collects its own contents with the same flatten and fromStart flags.
     */
    @Override
    public ContentList collectContents(boolean flatten, boolean fromStart) {
        ContentList result = new ContentList();
        for (ContentProvider track : (List<ContentProvider>) findChildren(LaneWidget.class, true)) {
            result.add(track.collectContents(flatten, fromStart));
        }// for
        return result;
    }

    @Override
    protected void attachListeners(WidgetHost provider) {
        super.attachListeners(provider);
        // The clip model is refreshed before the hover tracker is registered; detachListeners
        // repeats the refresh before it removes the tracker.
        HostContext context = host.getContext();
        context.getClipModel().refresh();
        context.getListeners().add(hoverTracker);
    }

    @Override
    protected void detachListeners(WidgetHost provider) {
        HostContext context = provider.getContext();
        context.getClipModel().refresh();
        context.getListeners().remove(hoverTracker);
        // The model is set to null before the superclass's own detach runs.
        setModel((WidgetModel) null);
        super.detachListeners(provider);
    }

    @Override
    protected void onShown() {
        super.onShown();
        ArrangerView view = ((ArrangerView) findParent(ArrangerView.class));
        assert Assertions.verify(view != null);
        // With assertions off, a missing ArrangerView is skipped by this check instead of failing.
        if (view != null) {
            view.refreshLayout();
        }
    }

    /**
     * Casts the superclass model, so a model that is not an ArrangerModel throws
     * ClassCastException here and in getModel, which delegates to this.
     */
    public ArrangerModel getArrangerModel() {
        return (ArrangerModel) super.getModel();
    }

    /**
     * Only one ArrangerListener is held at a time: attach asserts the field is empty, and detach
     * asserts it is set, removes it from the host's listeners and nulls it so the next attach
     * passes.
     */
    @Override
    protected void attachSelectionListener(SelectionHost sel) {
        super.attachSelectionListener(sel);
        assert Assertions.verify(listener == null);
        listener = new ArrangerListener(this, sel);
        getHostContext().getListeners().add(listener);
    }

    @Override
    protected void detachSelectionListener(SelectionHost sel) {
        assert Assertions.verify(listener != null);
        getHostContext().getListeners().remove(listener);
        listener = null;
        super.detachSelectionListener(sel);
    }

    @Override
    public void setZoom(ZoomValue max, double speed) {
        super.setZoom(max, speed);
        // After the superclass applies the zoom, the speed argument is written to the host
        // context's zoom state.
        getHostContext().getZoomState().setValue(speed);
    }

    @Override
    public void updateTimeline(double unscrolledMin, boolean init) {
        super.updateTimeline(unscrolledMin, init);
        final ArrangerView view = ((ArrangerView) findParent(ArrangerView.class));
        final ArrangerModeState state = view.getModeState();
        ViewportState viewState = view.getViewportState();
        final EditorPanel panel = (EditorPanel) findParent(EditorPanel.class);
        // The view's mode state, its viewport state and the current scroll offset go into an
        // ArrangerUpdateTask. The task is queued on the UI queue only when an EditorPanel ancestor
        // exists; without one, only the superclass update takes effect.
        final double correction = getViewport().getScrollOffset();
        if (panel != null) {
            Localization.getUiQueue().enqueue(
                    new ArrangerUpdateTask(this, state, unscrolledMin, correction, init, viewState));
        }
    }

    @Override
    protected Painter createPainter() {
        return new UnsupportedTarget(this);
    }

    /**
     * Hit-tests a rectangle in this widget's coordinates against the LaneWidget children found at
     * its origin. The rectangle is converted into each lane's coordinates and used only if it
     * overlaps that lane's bounds from (0,0) to its width and height. Results go into a HashSet
     * made on first use, so an item reported by several lanes appears once, and an empty set comes
     * back when no lane reports anything.
     */
    public Collection findItemsIn(DoubleRectangle area) {
        List tracks = findChildrenAt(area.getOrigin(), LaneWidget.class, false, true);
        Collection result = null;
        for (Object track1 : tracks) {
            LaneWidget track = (LaneWidget) track1;
            DoubleRectangle trackArea = WidgetNavigation.relativeRectangle(this, area, track);
            if (trackArea.intersects(0.0, 0.0, track.getWidth(), track.getHeight())) {
                Collection cells = track.findItemsIn(trackArea);
                if (cells != null) {
                    if (result == null) {
                        result = new HashSet();
                    }
                    result.addAll(cells);
                }
            }
        }
        return (result != null) ? result : Collections.emptySet();
    }

    /**
     * Coalesces requests: while updateQueued is true, further calls enqueue nothing, so the flag
     * has to be cleared before another update can be queued.
     */
    final void scheduleUpdate() {
        if (!updateQueued) {
            updateQueued = true;
            getUpdateQueue().enqueue(new ArrangerUpdate(this));
        }
    }

    @Override
    public WidgetModel getModel() {
        return getArrangerModel();
    }

    private ParamListener paramListener = event -> onParamEvent((ParamEvent) event);

    private ArrangerListener listener;
    /**
     * Set by scheduleUpdate; package-visible, so other classes in this package can reset it.
     */
    boolean updateQueued;
    private HoverTracker hoverTracker;
    private ArrangerLayerWidget arrangerLayer;
}// ArrangerWidget
