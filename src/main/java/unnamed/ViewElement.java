/*
 * Acts both as a view and as the group track it shows: group queries are forwarded to the group
 * handed to initBase, and the many node and view getters return either the view itself or the one
 * shared PartView. Section flags come in pairs: a visible flag that starts true and an enabled
 * flag that starts false until setupSections. Maximize and collapse changes ask for a new layout.
 * Drops are limited to group drop locations and marked across the content bounds. Setup runs
 * initBase first; completeInit then configures the view.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.ChannelTrack;
import com.drarovan.flt.document.core.iface.ErrorContext;
import com.drarovan.flt.document.core.iface.GroupHierarchy;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.eval.ExpressionScope;

import java.util.HashMap;
import java.util.Map;

/**
 * A view of a group of tracks, which stands for the group it shows. Its sections (header,
 * launcher, meters, devices, sends, I/O, crossfade) show while their flags are set; each also has
 * an enabled flag, set when the sections are set up. It can be maximized and collapsed, and it
 * shows where a dragged track would drop.
 */
public class ViewElement extends CellDescriptor implements Trigger, Group, GroupTrack, TrackMute {
    /** Whether the view shows collapsed. */
    protected boolean collapsed;
    /**
     * Changed by setMaximized and restore, both of which lead to a layout request; initBase sets
     * it without one.
     */
    private boolean maximized;
    /**
     * The group that the GroupTrack methods forward to; null until initBase, so calling them
     * earlier throws NullPointerException.
     */
    private GroupTrack group;
    /**
     * Written only through setProperty; a put with an equal key replaces the earlier value.
     */
    private final Map<Object, Object> properties = new HashMap<Object, Object>();
    /**
     * Created with the view and handed out unchanged by getErrorContext, so all callers share it.
     */
    private final ErrorContext errorContext = new ErrorContext();

    /**
     * Visible flags start true and the enabled flags below start false; setupSections turns only
     * the enabled ones on.
     */
    private final SimpleBooleanValue headerSectionVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue chainHeaderVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue launcherVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue sendsVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue ioSectionVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue metersVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue deviceSectionVisible = new SimpleBooleanValue(true);
    private final SimpleBooleanValue crossfadeVisible = new SimpleBooleanValue(true);
    /**
     * Starts false, like the enabled flags, but setupSections leaves it alone.
     */
    private final SimpleBooleanValue trackHeightExpanded = new SimpleBooleanValue(false);
    private final SimpleBooleanValue launcherEnabled = new SimpleBooleanValue(false);
    private final SimpleBooleanValue sendsEnabled = new SimpleBooleanValue(false);
    private final SimpleBooleanValue ioSectionEnabled = new SimpleBooleanValue(false);
    private final SimpleBooleanValue metersEnabled = new SimpleBooleanValue(false);
    private final SimpleBooleanValue deviceSectionEnabled = new SimpleBooleanValue(false);
    private final SimpleBooleanValue crossfadeEnabled = new SimpleBooleanValue(false);

    /** Sets the view of the group up, maximized and collapsed or not, and makes it active. */
    protected void initBase(final GroupTrack group, final boolean maximized, final boolean collapsed) {
        this.group = group;
        this.maximized = maximized;
        this.collapsed = collapsed;
        // The fields are set first, so they are in place when initDescriptor and activate run.
        initDescriptor();
        activate();
    }

    /** The subclass has set the view up: it is now initialized. */
    @Override
    protected void completeInit() {
        super.completeInit();
        // configure runs after the parent's completeInit has finished.
        configure();
    }

    /** Enables every section; whether each shows is up to its visible flag. */
    protected void setupSections() {
        // Sets only the six enabled flags; the visible flags and trackHeightExpanded keep whatever
        // they hold.
        launcherEnabled.setBoolValue(true);
        sendsEnabled.setBoolValue(true);
        ioSectionEnabled.setBoolValue(true);
        metersEnabled.setBoolValue(true);
        deviceSectionEnabled.setBoolValue(true);
        crossfadeEnabled.setBoolValue(true);
    }

    /** Binds the target to the source value, as {@link VisualNode#bind(Object, Object)} does. */
    protected void bind(final Object target, final Object source) {
        // Delegates to the static VisualNode.bind; an override here changes every bind call made
        // through the view.
        VisualNode.bind(target, source);
    }

    // ---- the flags of the sections

    public BooleanValue headerSectionVisible() {
        return headerSectionVisible;
    }

    public BooleanValue chainHeaderVisible() {
        return chainHeaderVisible;
    }

    public BooleanValue launcherVisible() {
        return launcherVisible;
    }

    public BooleanValue sendsVisible() {
        return sendsVisible;
    }

    public BooleanValue ioSectionVisible() {
        return ioSectionVisible;
    }

    public BooleanValue metersVisible() {
        return metersVisible;
    }

    public BooleanValue deviceSectionVisible() {
        return deviceSectionVisible;
    }

    public BooleanValue crossfadeVisible() {
        return crossfadeVisible;
    }

    public BooleanValue trackHeightExpanded() {
        return trackHeightExpanded;
    }

    public BooleanValue launcherEnabled() {
        return launcherEnabled;
    }

    public BooleanValue sendsEnabled() {
        return sendsEnabled;
    }

    public BooleanValue ioSectionEnabled() {
        return ioSectionEnabled;
    }

    public BooleanValue metersEnabled() {
        return metersEnabled;
    }

    public BooleanValue deviceSectionEnabled() {
        return deviceSectionEnabled;
    }

    public BooleanValue crossfadeEnabled() {
        return crossfadeEnabled;
    }

    /** @return the flag by which the clip slots of the view's strips show: the launcher's. */
    public BooleanValue getProject() {
        // Returns the same object as launcherVisible(), so changing one changes the other.
        return launcherVisible;
    }

    /** @return where the sections that the view's strips build report their faults. */
    public ErrorContext getErrorContext() {
        return errorContext;
    }

    // ---- the group that the view shows, which the view stands for

    public GroupTrack getGroup() {
        // The view returns itself, not the stored group; the group given to initBase is reached
        // only through the forwarding methods below.
        return this;
    }

    @Override
    public GroupHierarchy getHierarchy() {
        return group.getHierarchy();
    }

    @Override
    public int getTrackCount() {
        return group.getTrackCount();
    }

    @Override
    public Object getClipMatrix() {
        return group.getClipMatrix();
    }

    @Override
    public BooleanValue expandedProperty() {
        return group.expandedProperty();
    }

    // ---- content, looks and state

    /** Shows the widget as the view's content, in place of what it showed. */
    protected void setContent(final WidgetNode content) {
        // Casts the widget node to ElementRef; a node that is not one throws ClassCastException.
        setElement((ElementRef) content);
    }

    public Skin getSkin() {
        // Every view uses the default skin, so the header colours come from it unless getSkin is
        // overridden.
        return Skin.DEFAULT;
    }

    public PanelColors getHeaderColors() {
        return getSkin().getHeaderColors();
    }

    /** @return the axis along which the view lays its tracks out. */
    public Orientation getOrientation() {
        return Orientation.HORIZONTAL;
    }

    public StripStyle getStripStyle() {
        // Read from the current mixer preferences on each call, so a changed preference shows at
        // the next call.
        return AppContext.current().getMixerPreferences().getStripStyle();
    }

    @Override
    public Background getBackground() {
        return DefaultBackground.get();
    }

    /** @return the part of the view that stands for it; a plain view has none. */
    public ViewPart getPrimaryView() {
        return null;
    }

    protected void setProperty(final Object key, final Object value) {
        // A null key or value is allowed, as HashMap accepts both.
        properties.put(key, value);
    }

    public boolean isMaximized() {
        return maximized;
    }

    public void setMaximized(final boolean maximized) {
        this.maximized = maximized;
        // Each call, even with an unchanged value, asks for a new layout.
        requestLayout();
    }

    protected void setCollapsed(final boolean collapsed) {
        this.collapsed = collapsed;
        // Like setMaximized, every call asks for a new layout.
        requestLayout();
    }

    /** Lays the view out again after it was maximized. */
    protected void restoreLayout() {
        requestLayout();
    }

    /** Brings the view back from maximized. */
    public void restore() {
        // The flag is cleared before restoreLayout runs, so an override of it already sees the
        // view as not maximized.
        maximized = false;
        restoreLayout();
    }

    /** Moves the focus to the launcher or back; a view without a launcher has none to move to. */
    public void toggleLauncherFocus(final boolean focus) {
    }

    /** Whether the view is telling listeners of a change. */
    protected boolean isNotifying() {
        // Answers with isBusy, so it is true exactly when the view reports itself busy.
        return isBusy();
    }

    /** @return the setting that the attribute of the name is bound to, a boolean one; or null. */
    @Override
    protected BooleanSetting findSetting(final String name) {
        // Casts the parent's result: a setting of another type throws ClassCastException, while
        // null passes through.
        return (BooleanSetting) super.findSetting(name);
    }

    /** Checks the rules of the view again. */
    public void revalidate() throws InvariantFailedException {
        // Any InvariantFailedException from validate reaches the caller.
        validate();
    }

    // ---- the view's expressions

    @Override
    protected EvalScope createExpression() {
        // A new scope is built on every call and filled by registerVariables, so a subclass adds
        // its variables by overriding that and calling super.
        final ExpressionScope scope = new ExpressionScope();
        registerVariables(scope);
        return scope;
    }

    /** Names the view's variables in the scope of its expressions. */
    protected void registerVariables(final ExpressionScope scope) {
        super.registerVariables(scope);
    }

    // ---- drops

    protected boolean supportsDropLocation(final DropLocation location) {
        // Accepts only GroupDropLocation instances; null and every other location type give false.
        return location instanceof GroupDropLocation;
    }

    /** @return where the view marks the drop; by default across its content. */
    protected Bounds getDropIndicatorBounds(final DropLocation location) {
        // Falls through getDefaultDropBounds to getContentBounds, so overriding either later step
        // moves the mark.
        return getDefaultDropBounds();
    }

    protected Bounds getDefaultDropBounds() {
        return getContentBounds();
    }

    /** @return the bounds of the view's content, in its own space. */
    protected Bounds getContentBounds() {
        // Spans from 0,0 to the view's width and height, in the view's own coordinates rather than
        // its parent's.
        return new Bounds(0L, 0L, getWidth(), getHeight());
    }

    /** Whether a track of the group follows the drop position. */
    protected boolean hasNextTrack(final GroupDropLocation location) {
        // An index equal to the item count means the drop falls after the last track.
        return location.getIndex() < location.getItems().size();
    }

    protected ChannelTrack getNextTrack(final GroupDropLocation location) {
        // Call only when hasNextTrack is true; an index at or past the end throws
        // IndexOutOfBoundsException.
        return location.getItems().get(location.getIndex());
    }

    /** @return the track before the drop position, or null at the start of the group. */
    protected ChannelTrack getPreviousTrack(final GroupDropLocation location) {
        final int index = location.getIndex();
        // Index 0 gives null; index 3 gives the item at 2, the track just before the drop.
        return index > 0 ? location.getItems().get(index - 1) : null;
    }

    // ---- the view as its generated type and as itself, under the names that types use

    public PartView getPartView() {
        // Every view returns the same shared PartView, so the accessors below hand out one object
        // under several types.
        return PartView.INSTANCE;
    }

    public ContextView getScrollableView() {
        return getPartView();
    }

    public EditorProperty getTrackView() {
        return getPartView();
    }

    public Note getMixerView() {
        return getPartView();
    }

    @Override
    public Sync getBrowserView() {
        return getPartView();
    }

    public TrackVolume getTransportView() {
        return getPartView();
    }

    public ContextModel getOverviewView() {
        return getPartView();
    }

    public ViewElement getPartNode() {
        // These node accessors all return the view itself, typed as each role it implements.
        return this;
    }

    public CoreNode getTrackNode() {
        return this;
    }

    public CellDescriptor getSectionNode() {
        return this;
    }

    public Trigger getClipLauncherNode() {
        return this;
    }

    public Group getDeviceNode() {
        return this;
    }

    public TrackMute getControlNode() {
        return this;
    }

    public ObjectRef getOverviewNode() {
        return this;
    }

    @Override
    public Object clone() {
        return this;
    }

    /** A part of the view showed or hid: the view is laid out again. */
    public void update() {
        // Only the size is invalidated; no layout is requested here directly.
        invalidateSize();
    }
}
