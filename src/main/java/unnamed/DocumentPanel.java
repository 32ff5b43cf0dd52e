/*
 * Builds a panel over a document's track group and holds the state that its views share. initPanel
 * sets the document and lock flag once, and the selected track is mirrored into the document's
 * context. Panes call attach to register actions and a size policy: perform later runs the actions
 * by key, and the policy overrides the preferred size. Source holders are attached per element or
 * document. initPanel has to run before any method that reads the document, because those methods
 * dereference it. A context menu is built afresh on each secondary press, but only where a
 * subclass says the panel has one.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.flt.document.core.iface.Section;
import com.drarovan.ramona.expression.eval.ExpressionScope;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A panel of the document's views, the widget of {@link ArrangerTrackGroupHeaderWidget}: a view of
 * the document's group of tracks that shows its content, opens its context menu on a press with
 * the secondary button, runs the actions forwarded to it from the panes that it holds, and keeps
 * the track selected in it. Its islands are the sections of its left and right sides.
 */
public class DocumentPanel extends ViewElement {
    /** The document that the panel shows. */
    protected Document document;
    /** Whether the panel stays on its document. */
    protected boolean locked;
    private boolean embedded;
    private final Island leftIsland = new Island();
    private final Island rightIsland = new Island();
    /**
     * Kept in attach order; perform runs every entry whose key matches, so one key can trigger
     * several panes.
     */
    private final List<ActionForwarding> forwardedActions = new ArrayList<>();
    /**
     * Null until attach is called; a negative width or height in it leaves that axis to the base
     * size.
     */
    private SizePolicy sizePolicy;
    private Track selectedTrack;
    private Menu contextMenu;
    private final ControllerPool controllerPool = new ControllerPool();
    /** The holders that show sources in the panel, by the element or document whose they are. */
    private final Map<Object, Widget> sourceHolders = new IdentityHashMap<>();

    /** Sets the panel up on the document's group of tracks; a nested panel is embedded in another. */
    protected void initPanel(final Document document, final boolean locked, final boolean embedded) {
        // The base is set up on the track group before the panel's own fields are stored.
        initBase(document.getTrackGroup(), false, false);
        this.document = document;
        this.locked = locked;
        this.embedded = embedded;
    }

    /** Enables the panel's sections, which show as their flags say. */
    protected void installDefaults() {
        setupSections();
    }

    /** Whether the panel's rules hold. */
    public boolean isValid() {
        return isWellFormed();
    }

    public Document getDocument() {
        return document;
    }

    /** Whether the panel is embedded in another. */
    public boolean isEmbedded() {
        return embedded;
    }

    /** @return the island of the panel's left side. */
    public Island getLeftIsland() {
        return leftIsland;
    }

    public Island getRightIsland() {
        return rightIsland;
    }

    /** The panel asks for the size of the policy along each axis where it sets one. */
    protected void attach(final SizePolicy policy) {
        sizePolicy = policy;
        // The preferred size now depends on the policy, so the size is marked to be measured
        // again.
        invalidateSize();
    }

    /** The panel runs the action of a pane that it holds too. */
    protected void attach(final ActionForwarding forwarding) {
        forwardedActions.add(forwarding);
    }

    /** Runs the actions forwarded to the panel under the key; @return whether there was one. */
    public boolean perform(final ActionKey key) {
        boolean performed = false;
        for (final ActionForwarding forwarding : forwardedActions) {
            // Keys are compared by identity, and the loop doesn't stop at the first match: with
            // two forwardings under one key, both run and the result is true.
            if (forwarding.getKey() == key) {
                forwarding.run();
                performed = true;
            }
        }
        return performed;
    }

    /** Shows the frame as the panel's content, in place of what it showed. */
    protected void setContent(final ImageWidget content) {
        setElement(content);
    }

    /** The panel lets go of what it shows: it is no longer active. */
    public void dispose() {
        // Deactivation is all it does; the document and the other fields are kept.
        deactivate();
    }

    /** @return the context that the widgets of the panel's parameters take: the document's. */
    public Object getWidgetContext() {
        return document.getContext();
    }

    /** @return the state of the panel in the project's window. */
    public PanelState getPanelState() {
        return document.getProject().getDisplaySettings().getPanelState();
    }

    /** The window shows the panel. */
    public void showPanel() {
        getPanelState().show();
    }

    @Override
    protected void registerVariables(final ExpressionScope scope) {
        // The base's variables go in first, then the panel's.
        super.registerVariables(scope);
        fillExpressionScope(scope);
    }

    /** Names the panel's variables in the scope of its expressions: the document. */
    protected void fillExpressionScope(final ExpressionScope scope) {
        scope.define("document", document);
    }

    @Override
    public Size getPreferredSize() {
        final Size size = super.getPreferredSize();
        // Example: a policy of width -1 and height 200 keeps the base width and sets the height to
        // 200; with no policy, both come from the base.
        if (sizePolicy != null && sizePolicy.getWidth() >= 0) {
            size.setWidth(sizePolicy.getWidth());
        }
        if (sizePolicy != null && sizePolicy.getHeight() >= 0) {
            size.setHeight(sizePolicy.getHeight());
        }
        return size;
    }

    /** @return the bounds of the marker's line: across the panel's content. */
    protected Bounds getMarkerBounds(final Marker marker) {
        // Every marker gets the same bounds, the panel's content bounds, whatever the marker is.
        return getContentBounds();
    }

    /** @return the lane that the marker marks, or null for a main track. */
    public Section getLane(final LaneMarker marker) {
        // The marker's lane must be a Section or null, or the cast throws.
        return (Section) marker.getLane();
    }

    public boolean isSubLaneMarker(final LaneMarker marker) {
        return marker.getKind() == MarkerKind.SUB_LANE;
    }

    public Object getSubLane(final LaneMarker marker) {
        return marker.getLane();
    }

    /** Whether the panel takes the focus where it is asked to. */
    protected boolean wantsFocus() {
        return false;
    }

    @Override
    protected boolean acceptsFocusByDefault() {
        return wantsFocus();
    }

    /** @return the widget that takes the panel's keyboard focus, or null where the panel takes it. */
    public FocusTarget getFocusTarget() {
        return null;
    }

    /** The panel's default widget takes the focus. */
    public void focusDefault() {
        // The panel is made to show before it requests focus.
        showPanel();
        requestFocus();
    }

    /** Whether the panel lays its tracks out along the time axis, as an arranger does, not as a mixer. */
    public boolean isArranger() {
        // A horizontal orientation counts as an arranger, any other as not.
        return getOrientation() == Orientation.HORIZONTAL;
    }

    /** Shows the track list, or hides it where it shows. */
    public void toggleTrackList(final boolean focus) {
        final WindowPaneSettings panes = document.getProject().getDisplaySettings().getWindowPaneSettings();
        // Flips the flag kept in the project's window-pane settings, not in the panel.
        panes.setTrackListVisible(!panes.isTrackListVisible());
    }

    /** Makes sure that the track list shows. */
    protected void revealTrackList() {
        document.getProject().getDisplaySettings().getWindowPaneSettings().setTrackListVisible(true);
    }

    /** @return the track selected in the panel, or null. */
    public Track getSelectedTrack() {
        return selectedTrack;
    }

    public void setSelectedTrack(final Track track) {
        selectedTrack = track;
        // The panel keeps the track itself, while the document's context gets the owner of the
        // track's context; null clears both.
        document.getContext().selectedTrack().set(track != null ? track.getContext().getOwner() : null);
    }

    protected boolean hasContextMenu() {
        return false;
    }

    /** Adds the panel's entries for a press at (x, y) to the menu. */
    protected void fillContextMenu(final Menu menu, final double x, final double y, final MouseEvent event) {
    }

    /** @return the context menu that the last press with the secondary button opened, or null. */
    public Menu getContextMenu() {
        return contextMenu;
    }

    @Override
    protected boolean openContextMenu(final double x, final double y, final MouseEvent button) {
        // By default there is no menu: the press is left unhandled and the last menu is kept.
        if (!hasContextMenu()) {
            return false;
        }
        // A new menu is made per press, so entries from an earlier press never carry over.
        contextMenu = new Menu();
        fillContextMenu(contextMenu, x, y, button);
        MenuPopup.openAt(contextMenu, this, x, y);
        return true;
    }

    /** @return the controllers of the elements that the panel's source views show. */
    public ControllerPool getControllerPool() {
        return controllerPool;
    }

    /** The cell shows the sources of the owner's elements in the panel, until it is detached. */
    public void attachWidget(final CellDescriptor holder, final DocumentCore owner) {
        // Keys go by identity, and a later holder for the same owner replaces the earlier one.
        sourceHolders.put(owner, holder);
    }

    public void detachWidget(final CellDescriptor holder, final DocumentCore owner) {
        // Removes the entry only if this holder is still the one mapped, so a late detach of a
        // replaced holder leaves its successor in place.
        sourceHolders.remove(owner, holder);
    }

    /** The switching holder shows the element's source in the panel, until it is detached. */
    public void attachHolder(final ConditionalWidget holder, final DocumentElement document) {
        sourceHolders.put(document, holder);
    }

    public void detachHolder(final ConditionalWidget holder, final DocumentElement document) {
        sourceHolders.remove(document, holder);
    }

    /** @return the holder that shows the sources of the element or document in the panel, or null. */
    public Widget getSourceHolder(final Object key) {
        return sourceHolders.get(key);
    }

    /**
     * A side of the panel: a widget, and the section that the widgets shown at that side are
     * registered with.
     */
    public static final class Island extends Widget implements Section {
        /**
         * Package-private, so islands are made within this package; the widget is set up as it is
         * built.
         */
        Island() {
            initWidget();
        }
    }
}
