/*
 * Builds a vertical strip for one GroupTrack: an optional launcher column, the device chain panel,
 * and a column of toggle buttons that show or hide sections. It also computes where drop
 * indicators are drawn while dragging over the chain. Build it through create(), which runs
 * initialize() and then completeInit(); hasLauncher and hasMeters are read from the
 * DeviceLayoutConfig only at that point. Section visibility properties are bound to the config's
 * per-layout-kind settings, and the dividers and toolbar buttons are bound to those same
 * properties, so a click and a config change move one shared value. DeviceViewFactory fills the
 * launcher cells and sets deviceBody.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Point;
import com.drarovan.flt.document.core.iface.ChannelTrack;
import com.drarovan.flt.document.core.iface.GroupHierarchy;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.ramona.expression.eval.ExpressionScope;

public class DeviceView extends AbstractLayoutState {

    /**
     * Used only for its identity: setCollapsed stores the collapsed flag under this key with
     * setProperty, so any reader must look it up with this same instance.
     */
    public static final Object VISIBILITY_KEY = new Object();

    private final SlotGroup inputSlots = new SlotGroup();
    private final SlotGroup outputSlots = new SlotGroup(SecondaryBackground.get());
    private final SlotGroup sideSlots = new SlotGroup();
    private boolean hasLauncher;
    private boolean hasMeters;
    private LauncherView launcherView;
    /**
     * Six bottom-edge dividers. In initialize() each one's visibility is bound to one
     * SectionVisibility, and release() disposes all six.
     */
    private final EdgeDivider launcherTopLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, PrimaryBackground.get(), false);
    private final EdgeDivider deviceSectionLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, PrimaryBackground.get(), false);
    private final EdgeDivider ioLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, SecondaryBackground.get(), false);
    private final EdgeDivider sendsLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, SecondaryBackground.get(), false);
    private final EdgeDivider hoverLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, PrimaryBackground.get(), false);
    private final EdgeDivider returnsLayout = EdgeDivider.create(com.drarovan.base.geom.FrameSide.BOTTOM, SecondaryBackground.get(), false);
    /**
     * Package-visible and assigned in initialize() after the launcher view is created.
     * buildLauncherSection reads this panel's viewport, so it must be set before that call.
     */
    DeviceChainPanel deviceChain;
    /**
     * Assigned only by DeviceViewFactory.createBody, so it stays null until that runs; getBody,
     * getBodyView and getPrimaryView can therefore return null.
     */
    MatrixView deviceBody;
    /**
     * Each SectionVisibility combines a section's visible and enabled properties. These are built
     * in field initializers, so the inherited property accessors are called before the constructor
     * body and before initialize().
     */
    private final SectionVisibility mainPorts = new SectionVisibility(metersVisible(), metersEnabled());
    /**
     * Exposes mainPorts as a BooleanValue through an adapter, returned by getPortController.
     */
    private final BooleanValue portController = new BooleanValueAdapter(mainPorts);
    private final SectionVisibility devicePanel = new SectionVisibility(deviceSectionVisible(), deviceSectionEnabled());
    private final SectionVisibility ioPanel = new SectionVisibility(ioSectionVisible(), ioSectionEnabled());
    private final SectionVisibility sendsPanel = new SectionVisibility(sendsVisible(), sendsEnabled());
    private final SectionVisibility launcherPanel = new SectionVisibility(launcherVisible(), launcherEnabled());
    private final SectionVisibility crossfadePanel = new SectionVisibility(crossfadeVisible(), crossfadeEnabled());
    private final FrameBorder trackFrame = new MainFrameBorder(this, com.drarovan.base.geom.FrameSide.RIGHT, PrimaryBackground.get(), true);
    private final FrameBorder frameB = new SideFrameBorder(this, com.drarovan.base.geom.FrameSide.RIGHT, PrimaryBackground.get(), true);
    private DeviceLayoutConfig deviceState;

    /**
     * Returns 69 for a CompactTrack and 85 for a GroupTrack or any other track. The non-null and
     * StandardTrack checks run only when assertions are enabled; without them, a null device fails
     * both instanceof tests and also yields 85.
     */
    public final static long typeId(final com.drarovan.flt.document.core.iface.Track device) {
        assert Checks.verify(device != null);
        if (device instanceof CompactTrack) {
            return 69L;
        }
        if (device instanceof GroupTrack) {
            return 85L;
        }
        assert Checks.verify(device instanceof StandardTrack);
        return 85L;
    }

    /**
     * initialize() must run before completeInit(), and the assertion then checks that the view
     * reports itself initialized.
     */
    public static DeviceView create(final GroupTrack defaultDevice, final DeviceLayoutConfig device, final MixerContext context) {
        final DeviceView deviceView = new DeviceView();
        deviceView.initialize(defaultDevice, device, context);
        deviceView.completeInit();
        assert Checks.verify(deviceView.isInitialized());
        return deviceView;
    }

    protected DeviceView() {
    }

    /**
     * Reads the hover option first because initBase needs it. It then stores the config and the
     * launcher and meters flags that the later steps branch on.
     */
    protected final void initialize(final GroupTrack defaultDevice, final DeviceLayoutConfig deviceState, final MixerContext layoutPrefs) {
        assert Checks.verify(defaultDevice != null);
        final boolean showHover = deviceState.getDisplayOptions().isHoverEnabled();
        super.initBase(defaultDevice, false, showHover);
        this.setupSections();
        this.deviceState = deviceState;
        this.hasLauncher = deviceState.hasLauncher();
        this.hasMeters = deviceState.hasMeters();
        // The layout kind from the mixer context selects which of the config's per-kind visibility
        // properties each of this view's properties is bound to.
        final LayoutKind vis = layoutPrefs.getLayoutSettings().getLayoutKind();
        this.bind(this.headerSectionVisible(), deviceState.headerSectionVisible(vis));
        this.bind(this.chainHeaderVisible(), deviceState.chainHeaderVisible(vis));
        this.bind(this.launcherVisible(), deviceState.launcherVisible(vis));
        this.bind(this.sendsVisible(), deviceState.sendsVisible(vis));
        this.bind(this.ioSectionVisible(), deviceState.ioSectionVisible(vis));
        this.bind(this.metersVisible(), deviceState.metersVisible(vis));
        this.bind(this.deviceSectionVisible(), deviceState.deviceSectionVisible(vis));
        this.bind(this.crossfadeVisible(), deviceState.crossfadeVisible(vis));
        this.bind(this.trackHeightExpanded(), deviceState.trackHeightExpanded(vis));
        // Stays null without a launcher; it is used only inside branches guarded by hasLauncher.
        BorderedPanel launcher = null;
        // Each divider's visibility follows the combined visible-and-enabled state of one section.
        this.bind(this.deviceSectionLayout.visibleProperty(), this.mainPorts);
        this.bind(this.hoverLayout.visibleProperty(), this.devicePanel);
        this.bind(this.sendsLayout.visibleProperty(), this.ioPanel);
        this.bind(this.ioLayout.visibleProperty(), this.sendsPanel);
        this.bind(this.returnsLayout.visibleProperty(), this.crossfadePanel);
        // Launcher column: a fixed width of 85 units, cells supplied by DeviceViewFactory, and a
        // right-bordered wrapper that hides together with launcherPanel.
        if (this.hasLauncher) {
            this.bind(this.launcherTopLayout.visibleProperty(), this.launcherPanel);
            this.launcherView = LauncherView.create(defaultDevice, this, new DeviceViewFactory(this, defaultDevice, showHover, layoutPrefs));
            this.launcherView.setWidth(new FixedWidth(85L));
            launcher = BorderedPanel.create(this.launcherView, com.drarovan.base.geom.FrameSide.RIGHT);
            this.bind(launcher.visibleProperty(), this.launcherPanel);
        }
        // Created after the launcher view and before buildLauncherSection, which takes this
        // panel's vertical scroll model.
        this.deviceChain = DeviceChainPanel.create(this);
        if (this.hasLauncher) {
            this.launcherView.addListener(new LauncherListener(this));
        }
        // The chain gets 2 units of padding on every side, the mixer background colour and a
        // corner radius of 3.
        final Padding farGapLayout = Padding.uniform(this.deviceChain, 2);
        farGapLayout.setBackground(this.getSkin().getMixerColors().getBackground());
        farGapLayout.setCornerRadius(new CornerRadius(3.0));
        // Grid layout: column 0 holds the launcher (only when present), column 1 the padded chain,
        // and column 2 the toolbar column; row 0 gets weight 0.
        final Grid viewGrid = Grid.create();
        if (this.hasLauncher) {
            viewGrid.add(Padding.of(launcher, 0, 0, 2, 2), 0, 0);
        }
        final Box gaps = Box.create();
        gaps.setBackground(SecondaryBackground.get());
        // Toolbar column order: the launcher scrollbar when present, then a 7-unit spacer, then
        // the section toggles.
        if (this.hasLauncher) {
            gaps.add(this.buildLauncherSection());
        }
        gaps.addSpacer(7L);
        gaps.add(this.buildSectionViews());
        viewGrid.rowWeights().set(0, 0.0f);
        viewGrid.add(farGapLayout, 1, 0);
        viewGrid.add(Padding.of(gaps, 3, 0, 0, 0), 2, 0);
        // A non-root group gets its header stacked above the grid. The root group has no header,
        // so the grid alone is padded by 3 on every side.
        final Widget header = this.buildHeaderSection(defaultDevice);
        if (header != null) {
            final Box hor = Box.column(1);
            hor.add(header);
            hor.add(Padding.of(viewGrid, 0, 3, 3, 3));
            this.setContent((WidgetNode) hor);
        }
        else {
            this.setContent((WidgetNode) Padding.uniform(viewGrid, 3));
        }
    }

    /**
     * Disposes all six dividers before handing off to the superclass release.
     */
    @Override
    public void release() {
        this.launcherTopLayout.dispose();
        this.deviceSectionLayout.dispose();
        this.ioLayout.dispose();
        this.sendsLayout.dispose();
        this.hoverLayout.dispose();
        this.returnsLayout.dispose();
        super.release();
    }

    /**
     * Returns null for the hierarchy root, which initialize() treats as "no header".
     */
    private Widget buildHeaderSection(final GroupTrack defaultDevice) {
        final GroupHierarchy chain = defaultDevice.getHierarchy();
        if (chain.getRoot() == defaultDevice) {
            return null;
        }
        return GroupHeader.create(defaultDevice);
    }

    public BooleanValue getMainPorts() {
        return this.mainPorts;
    }

    public BooleanValue getPortController() {
        return this.portController;
    }

    public SectionVisibility getLauncherPanel() {
        return this.launcherPanel;
    }

    /**
     * Creates a vertical scrollbar that shares the chain viewport's vertical scroll model, so
     * moving it scrolls the chain. It is shown only while launcherPanel is true. It requires
     * hasLauncher and an already created deviceChain.
     */
    private Widget buildLauncherSection() {
        assert Checks.verify(this.hasLauncher);
        final ScrollBar launcherSection = ScrollBars.create(com.drarovan.base.geom.Orientation.VERTICAL);
        launcherSection.setStepSize(1.0f);
        launcherSection.setAutoHide(false);
        launcherSection.setModel((ScrollModel) this.deviceChain.getViewport().getScrollModel(com.drarovan.base.geom.Orientation.VERTICAL));
        bind(launcherSection.visibleProperty(), this.getLauncherPanel());
        return launcherSection;
    }

    /**
     * Builds the row of section toggles. Each section button binds enabled to its section's
     * enabled property and selected to its visible property. The final order is: launcher and
     * track-height (launcher only), a 7-unit gap, meters (meters only), then device, sends, IO,
     * returns, deactivated and crossfade.
     */
    private Widget buildSectionViews() {
        final ActionCategory layoutPrefs = this.getSkin().getActionCategories().get("View");
        final Space HALF_STEP = Spaces.HALF_STEP;
        final ToggleButton toggleDevice = ToggleButton.create();
        this.bind(toggleDevice.enabledProperty(), this.deviceSectionEnabled());
        toggleDevice.setToggle(true);
        toggleDevice.setIconScale(0.5f);
        toggleDevice.setHorizontalPadding(HALF_STEP);
        toggleDevice.setVerticalPadding(HALF_STEP);
        toggleDevice.setIcon("device_section_view.svg");
        toggleDevice.setCategory((CategoryRef) layoutPrefs);
        toggleDevice.setSeparated(true);
        this.bind(toggleDevice.selectedProperty(), this.deviceSectionVisible());
        final ToggleButton toggleIO = ToggleButton.create();
        this.bind(toggleIO.enabledProperty(), this.ioSectionEnabled());
        toggleIO.setToggle(true);
        toggleIO.setIconScale(0.5f);
        toggleIO.setHorizontalPadding(HALF_STEP);
        toggleIO.setVerticalPadding(HALF_STEP);
        toggleIO.setIcon("io_section_view.svg");
        toggleIO.setCategory((CategoryRef) layoutPrefs);
        this.bind(toggleIO.selectedProperty(), this.ioSectionVisible());
        final ToggleButton toggleSends = ToggleButton.create();
        this.bind(toggleSends.enabledProperty(), this.sendsEnabled());
        toggleSends.setToggle(true);
        toggleSends.setIconScale(0.5f);
        toggleSends.setHorizontalPadding(HALF_STEP);
        toggleSends.setVerticalPadding(HALF_STEP);
        toggleSends.setIcon("sends_section_view.svg");
        toggleSends.setCategory((CategoryRef) layoutPrefs);
        this.bind(toggleSends.selectedProperty(), this.sendsVisible());
        final Box toggles = Box.row(3);
        if (this.hasLauncher) {
            final ToggleButton launcher = ToggleButton.create();
            this.bind(launcher.enabledProperty(), this.launcherEnabled());
            launcher.setToggle(true);
            launcher.setIconScale(0.5f);
            launcher.setHorizontalPadding(HALF_STEP);
            launcher.setVerticalPadding(HALF_STEP);
            launcher.setIcon("launcher_section_view.svg");
            launcher.setSeparated(true);
            launcher.setCategory((CategoryRef) layoutPrefs);
            this.bind(launcher.selectedProperty(), this.launcherVisible());
            toggles.add(launcher);
            final ToggleButton trackHeight = ToggleButton.create();
            trackHeight.setIcon("arranger_track_height.svg");
            trackHeight.setHorizontalPadding(HALF_STEP);
            trackHeight.setVerticalPadding(HALF_STEP);
            trackHeight.setCategory((CategoryRef) layoutPrefs);
            this.bind(trackHeight.selectedProperty(), this.trackHeightExpanded());
            toggles.add(trackHeight);
        }
        toggles.addGap(7L);
        if (this.hasMeters) {
            final ToggleButton meters = ToggleButton.create();
            this.bind(meters.enabledProperty(), this.metersEnabled());
            meters.setToggle(true);
            meters.setIconScale(0.5f);
            meters.setHorizontalPadding(HALF_STEP);
            meters.setVerticalPadding(HALF_STEP);
            meters.setIcon("meters_section_view.svg");
            meters.setCategory((CategoryRef) layoutPrefs);
            this.bind(meters.selectedProperty(), this.metersVisible());
            toggles.add(meters);
        }
        // The returns and deactivated buttons bind to mixer preferences from AppContext.current()
        // rather than to this view's properties, so they reflect application-wide settings.
        final ToggleButton mainOut = ToggleButton.create();
        mainOut.setIcon("returns_section_view.svg");
        mainOut.setHorizontalPadding(HALF_STEP);
        mainOut.setVerticalPadding(HALF_STEP);
        mainOut.setCategory((CategoryRef) layoutPrefs);
        this.bind(mainOut.selectedProperty(), AppContext.current().getMixerPreferences().showReturns());
        final ToggleButton deactivated = ToggleButton.create();
        deactivated.setIcon("deactivated.svg");
        deactivated.setHorizontalPadding(HALF_STEP);
        deactivated.setVerticalPadding(HALF_STEP);
        deactivated.setCategory((CategoryRef) layoutPrefs);
        this.bind(deactivated.selectedProperty(), AppContext.current().getMixerPreferences().showDeactivated());
        final ToggleButton crossfader = ToggleButton.create();
        crossfader.setIcon("crossfade_section_view.svg");
        crossfader.setHorizontalPadding(HALF_STEP);
        crossfader.setVerticalPadding(HALF_STEP);
        crossfader.setCategory((CategoryRef) layoutPrefs);
        this.bind(crossfader.selectedProperty(), this.crossfadeVisible());
        toggles.add(toggleDevice);
        toggles.add(toggleSends);
        toggles.add(toggleIO);
        toggles.add(mainOut);
        toggles.add(deactivated);
        toggles.add(crossfader);
        return toggles;
    }

    @Override
    public com.drarovan.base.geom.Orientation getOrientation() {
        return com.drarovan.base.geom.Orientation.VERTICAL;
    }

    @Override
    public StripStyle getStripStyle() {
        return AppContext.current().getMixerPreferences().getStripStyle();
    }

    /**
     * Uses the primary background when a launcher exists or the config asks for it.
     * usesPrimaryBackground is consulted on every call, not cached.
     */
    @Override
    public Background getBackground() {
        if (this.hasLauncher || this.deviceState.usesPrimaryBackground()) {
            return PrimaryBackground.get();
        }
        return DefaultBackground.get();
    }

    public ChainContent getDeviceChain() {
        return this.deviceChain.getContent();
    }

    public boolean isLauncherEnabled() {
        return this.hasLauncher;
    }

    public boolean isMetersEnabled() {
        return this.hasMeters;
    }

    /**
     * Makes two names available to expressions evaluated in this scope: the root group's clip
     * matrix and the meters visibility property.
     */
    @Override
    protected void registerVariables(final ExpressionScope widgetVisibilityModel) {
        super.registerVariables(widgetVisibilityModel);
        widgetVisibilityModel.define("launch_matrix", this.getGroup().getHierarchy().getRoot().getClipMatrix());
        widgetVisibilityModel.define("are_meters_visible", this.metersVisible());
    }

    public SlotGroup getInputSlots() {
        return this.inputSlots;
    }

    public SlotGroup getOutputSlots() {
        return this.outputSlots;
    }

    public SlotGroup getSideSlots() {
        return this.sideSlots;
    }

    /**
     * Indexed locations are always accepted; every other kind is left to the superclass.
     */
    @Override
    protected boolean supportsDropLocation(final DropLocation layoutFlag) {
        if (layoutFlag instanceof IndexedDropLocation) {
            return true;
        }
        return super.supportsDropLocation(layoutFlag);
    }

    /**
     * Group locations are tested first, then indexed ones; any other supported kind reaches the
     * IllegalStateException.
     */
    @Override
    protected Bounds getDropIndicatorBounds(final DropLocation layoutFlag) {
        assert Checks.verify(this.supportsDropLocation(layoutFlag));
        if (layoutFlag instanceof GroupDropLocation) {
            return this.clipBounds((GroupDropLocation) layoutFlag);
        }
        if (layoutFlag instanceof IndexedDropLocation) {
            return this.resolveBounds((IndexedDropLocation) layoutFlag);
        }
        throw new IllegalStateException();
    }

    /**
     * A location on an item highlights the whole item. Otherwise it marks the start edge of the
     * item at index. An index past the end marks the end edge of the last item; for example, with
     * 3 items, index 3 marks the right edge of item 2. An empty list falls back to the default
     * drop bounds.
     */
    private Bounds resolveBounds(final IndexedDropLocation deviceTiming) {
        if (deviceTiming.isOnItem()) {
            return this.boundsOf(deviceTiming.getItem());
        }
        final int index = deviceTiming.getIndex();
        final TrackList view = deviceTiming.getItems();
        if (index < view.size()) {
            return this.startBounds(view.get(index));
        }
        if (view.size() > 0) {
            return this.endBounds(view.get(view.size() - 1));
        }
        return this.getDefaultDropBounds();
    }

    /**
     * Full-panel highlight: the panel's top-left corner in this view's coordinates, the panel's
     * width, and a height down to the chain bottom. For example, a panel top at y 120 and a chain
     * bottom at 400 give a height of 280. Returns null when no panel is found and assertions are
     * off.
     */
    private Bounds boundsOf(final com.drarovan.flt.document.core.iface.Track device) {
        final TrackPanel devicePanel = this.deviceChain.getItemContainer().getPanel(device);
        assert Checks.verify(devicePanel != null);
        if (devicePanel == null) {
            return null;
        }
        final long endTime = this.currentTime();
        final Point itemPosition = ComponentUtils.convertPoint(devicePanel, new Point(0L, 0L), this);
        return new Bounds(itemPosition.getX(), itemPosition.getY(), devicePanel.getWidth(), endTime - itemPosition.getY());
    }

    // Two units wide marker on the left edge of the panel
    private Bounds startBounds(final com.drarovan.flt.document.core.iface.Track device) {
        // The marker starts one unit above the panel top; its height is measured from the panel
        // top to the chain bottom, as in boundsOf.
        final TrackPanel devicePanel = this.deviceChain.getItemContainer().getPanel(device);
        assert Checks.verify(devicePanel != null);
        if (devicePanel == null) {
            return null;
        }
        final long endTime = this.currentTime();
        final Point itemPosition = ComponentUtils.convertPoint(devicePanel, new Point(0L, 0L), this);
        return new Bounds(itemPosition.getX(), itemPosition.getY() - 1L, 2L, endTime - itemPosition.getY());
    }

    // Two units wide marker on the right edge of the panel
    private Bounds endBounds(final com.drarovan.flt.document.core.iface.Track device) {
        // Same as startBounds, but shifted right by the panel width so the marker sits on the
        // right edge.
        final TrackPanel devicePanel = this.deviceChain.getItemContainer().getPanel(device);
        assert Checks.verify(devicePanel != null);
        if (devicePanel == null) {
            return null;
        }
        final long endTime = this.currentTime();
        final Point itemPosition = ComponentUtils.convertPoint(devicePanel, new Point(0L, 0L), this);
        return new Bounds(itemPosition.getX() + devicePanel.getWidth(), itemPosition.getY() - 1L, 2L, endTime - itemPosition.getY());
    }

    /**
     * Resolves a group drop. A drop onto a track highlights that track; otherwise the marker goes
     * on the next track's start edge, or failing that the previous track's end edge. With neither,
     * the group is expected to be an empty main track, and the marker sits at the group panel's
     * left edge.
     */
    private Bounds clipBounds(final GroupDropLocation clip) {
        final GroupPanel devicePanel = this.findUnitFor(clip.getGroup());
        assert Checks.verify(devicePanel != null);
        if (devicePanel == null) {
            return null;
        }
        final long endTime = this.currentTime();
        if (clip.isOnTrack()) {
            return this.boundsOf(clip.getTargetTrack());
        }
        if (this.hasNextTrack(clip)) {
            return this.startBounds(this.getNextTrack(clip));
        }
        final ChannelTrack afterClip = this.getPreviousTrack(clip);
        if (afterClip == null) {
            assert Checks.verify(clip.getKind() == TrackKind.MAIN_TRACK);
            assert Checks.verify(clip.getGroup().getTrackCount() == 0);
            final Point itemPosition = ComponentUtils.convertPoint(devicePanel, new Point(0L, 0L), this);
            return new Bounds(itemPosition.getX(), itemPosition.getY() - 1L, 2L, endTime - itemPosition.getY());
        }
        return this.endBounds(afterClip);
    }

    /**
     * Returns the chain's bottom edge as a Y coordinate in this view. The drop-bound helpers use
     * it as the lower limit of every marker.
     */
    private long currentTime() {
        return ComponentUtils.convertY(this.deviceChain, this.deviceChain.getHeight(), this);
    }

    @Override
    protected Bounds getContentBounds() {
        return ComponentUtils.convertBounds(this.deviceChain, this);
    }

    public TrackContainer getDeviceModel() {
        return this.deviceChain.getItemContainer();
    }

    /**
     * Returns the first GroupPanel in the chain's item container that the matcher accepts for
     * item, or whatever findFirst yields when none matches; clipBounds asserts that a result
     * exists.
     */
    public GroupPanel findUnitFor(final GroupTrack item) {
        return (GroupPanel) ComponentUtils.findFirst(this.getDeviceModel(), new GroupPanelMatcher(this, item));
    }

    public MatrixView getBody() {
        return this.deviceBody;
    }

    public EdgeDivider getIoLayout() {
        return this.ioLayout;
    }

    public EdgeDivider getSendsLayout() {
        return this.sendsLayout;
    }

    public EdgeDivider getHoverLayout() {
        return this.hoverLayout;
    }

    public EdgeDivider getLauncherTopLayout() {
        return this.launcherTopLayout;
    }

    public EdgeDivider getDeviceSectionLayout() {
        return this.deviceSectionLayout;
    }

    public EdgeDivider getReturnsLayout() {
        return this.returnsLayout;
    }

    public FrameBorder getTrackFrame() {
        return this.trackFrame;
    }

    public FrameBorder getFrameBPanel() {
        return this.frameB;
    }

    /**
     * After the superclass restores, focus moves to the chain's item container.
     */
    @Override
    public void restore() {
        super.restore();
        this.getDeviceModel().requestFocus();
    }

    /**
     * Acts only when a launcher exists. If focus is requested and the chain is visible but not
     * focused, the view is just activated and the chain focused. Otherwise the call toggles
     * maximize: a normal view is activated, maximized and focused, while a maximized one is
     * un-maximized and restored, which also focuses the item container through the restore
     * override.
     */
    @Override
    public void toggleLauncherFocus(final boolean focus) {
        if (this.hasLauncher) {
            final ChainContent chain = this.getDeviceChain();
            if (chain.isVisible() && focus && chain.getFocusState() != FocusState.FOCUSED) {
                this.activate();
                chain.requestFocus();
                return;
            }
            if (!this.isMaximized()) {
                this.activate();
                this.setMaximized(true);
                chain.requestFocus();
            }
            else {
                this.setMaximized(false);
                this.restore();
            }
        }
    }

    @Override
    protected void setCollapsed(final boolean enabled) {
        // super runs first, so the collapsed field read on the next line already holds the new
        // state.
        super.setCollapsed(enabled);
        this.setProperty(DeviceView.VISIBILITY_KEY, this.collapsed);
    }

    public MatrixView getBodyView() {
        return this.deviceBody;
    }

    /**
     * A collapsed view is 37 units wide and an expanded one 21, as computed by widthFor.
     */
    public final int currentWidth() {
        return widthFor(this.collapsed);
    }

    public final static int widthFor(final boolean showHover) {
        return showHover ? 37 : 21;
    }

    @Override
    public ViewPart getPrimaryView() {
        return this.getBody();
    }
}
