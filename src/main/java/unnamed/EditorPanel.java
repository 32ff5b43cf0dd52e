/*
 * Builds a document editor panel that sets an arranger track view, a track list, a mixer and a
 * timeline stack side by side, with one ScrollController driving the scrolling panes. The static
 * create method runs init, which builds and wires every pane and registers their widgets into
 * per-section groups, then runs completeInit. Sections, lanes and automation each keep their own
 * map from Section to WidgetGroup, filled and drained through paired add and remove methods.
 * Marker bounds and content bounds are measured in this panel's coordinates and end two pixels
 * inside the splitter's right edge, and registered paint listeners draw after the panel itself.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.FrameSide;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.document.core.iface.Section;
import com.drarovan.flt.widget.core.timeline.ArrangerWidget;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.expression.eval.ExpressionScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Panel that combines the arrangement, the track list and the mixer.
 */
public class EditorPanel extends DocumentPanel {

	/** Widget groups registered per section. */
	private final Map sectionClips = new HashMap();

	/** Widget groups registered per lane section. */
	private final Map laneClips = new HashMap();
	/**
	 * Widget groups per section for automation; unlike the other two maps, new groups here do not
	 * start with the Defaults.get() entry.
	 */
	private final Map automationClips = new HashMap();
	/**
	 * PaintListener instances, drawn in insertion order after the panel paints itself.
	 */
	private final List listeners = new ArrayList();

	private TrackView arrangement;
	private TrackListPane trackList;
	private MixerPane mixer;
	private SplitPane splitter;
	private ScrollController scroller;
	private Widget timeline;

	/**
	 * When set, init wraps the track list and mixer in side decorators whose handles are
	 * registered with the island groups.
	 */
	private boolean noteMode;

	/**
	 * Both drop zones are created during construction, before init runs, so their getters return
	 * them even on an unbuilt panel.
	 */
	private final DropZone topDropTarget = new TopDropZone(this, FrameSide.TOP,
			DropZoneStyle.standard(), false);
	private final DropZone bottomDropTarget = new BottomDropZone(this,
			FrameSide.BOTTOM, DropZoneStyle.standard(), false);
	private Widget header;

	/**
	 * The panel needs init followed by completeInit before use; the protected constructor leaves
	 * it unbuilt.
	 */
	public static EditorPanel create(Document document,
			boolean locked, boolean noteMode, boolean nested) {
		EditorPanel panel = new EditorPanel();
		panel.init(document, locked, noteMode, nested);
		panel.completeInit();
		assert UiDebug.check(panel.isValid());
		return panel;
	}

	protected EditorPanel() {
	}

	/**
	 * Order matters: the superclass setup comes first, the scroller must exist before the track
	 * view is linked to it and before the track list and mixer follow its position, and setContent
	 * comes last, once every pane is built.
	 */
	protected final void init(Document document,
			boolean locked, boolean noteMode, boolean isNested) {
		assert UiDebug.check(document != null);
		super.initPanel(document, locked, isNested);
		installDefaults();
		this.locked = locked;
		this.noteMode = noteMode;
		
		CoreApp iCoreApp = Application.getInstance().getCoreApp(
				document.getProject());
		// One scroll controller per panel, built on the project's core app task queue and timer
		// service; dispose releases it.
		scroller = new ScrollController(iCoreApp, iCoreApp.getTaskQueue(),
				iCoreApp.getTimerService());
		
		LinearLayout mainLayout = LinearLayout.createHorizontal();
		mainLayout.setSpacing(0);
		mainLayout.setFillLast(true);
		WindowPaneSettings section = document.getProject().getDisplaySettings()
				.getWindowPaneSettings();
		
		
		timeline = ArrangerWidget.create(document.getTrackGroup(), document.getTrackGroup().getContext().getClipModel(),
				new TimelineLayout(true, false), new TimelineStyle(), this);
		
		arrangement = TrackView.create(document, this, isNested);
		// Linking the arranger's timeline view lets the scroller drive it together with the panes
		// that follow the scroller's position.
		scroller.link((ScrollView) arrangement.getTimelineView());
		// A nested panel fills its parent; otherwise the arranger's size is kept in the range 200
		// to 350.
		if (isNested) {
			arrangement.setSizePolicy(FillSize.fill());
		} else {
			arrangement.setSizePolicy(new RangeSizePolicy(200L, 350L));
		}
		BorderDecorator islandDecorator = BorderDecorator
				.create(FrameSide.RIGHT);
		islandDecorator.setBorderVisible(true);
		islandDecorator.setContent(arrangement);
		mainLayout.add(islandDecorator);

		addSectionWidget(islandDecorator.getBorderWidget(),
				section.getArrangerSection());

		/* Left island */
		addSectionWidget(getLeftIsland(), section.getTrackListSection());

		trackList = TrackListPane.create(document, this);
		trackList.followScroll(scroller.getPosition());

		/* Right island */
		addSectionWidget(getRightIsland(), section.getMixerSection());

		
		mixer = MixerPane.create(document, this);
		mixer.followScroll(scroller.getPosition());
		mixer.setSizePolicy(new FixedSize(250L));
		// Attaches forwarders for the mixer's primary and secondary actions to this panel.
		attach(ActionForwarding.of(mixer.getActions().get(ActionKey.PRIMARY)));
		attach(ActionForwarding.of(mixer.getActions().get(ActionKey.SECONDARY)));

		
		// In note mode the splitter holds the decorated panes, so splitter.getFirstComponent and
		// getSecondComponent below return the decorators rather than the bare track list and
		// mixer.
		if (noteMode) {
			SideDecorator trackDecorator = SideDecorator.wrap(trackList, FrameSide.LEFT);
			addSectionWidget(trackDecorator.getHandle(), getLeftIsland());
			SideDecorator mixerDecorator = SideDecorator.wrap(
					mixer, FrameSide.RIGHT);
			addSectionWidget(mixerDecorator.getHandle(), getRightIsland());
			splitter = SplitPane.create(
					Orientation.HORIZONTAL, trackDecorator,
					mixerDecorator);
		} else {
			splitter = SplitPane.create(Orientation.HORIZONTAL, trackList,
					mixer);
		}
		// A 5-pixel divider with no padding; either side may collapse, and dragging the divider
		// sets the size of the first side, the track list.
		splitter.setDividerSize(5);
		splitter.setDividerPadding(0);
		splitter.setFirstCollapsible(true);
		splitter.setSecondCollapsible(true);
		 splitter.setResizeBehavior(SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE);
		
		addSectionWidget(splitter.getDivider(),
				section.getSplitterSection());
		addSectionWidget(splitter.getFirstComponent(), new WidgetSection(
				getLeftIsland()));
		addSectionWidget(splitter.getSecondComponent(), new WidgetSection(
				getRightIsland()));
		mainLayout.add(splitter);
		
		StackLayout verSplitter = StackLayout.create(Orientation.VERTICAL);
		verSplitter.add(timeline);
		
		mainLayout.add(verSplitter);
		

		// The general and timeline lane groups also include the Defaults.get() entry; the track
		// lane group holds only the three panes' track lanes.
		WidgetGroup lanes = new WidgetGroup();
		lanes.add(Defaults.get());
		lanes.add(arrangement.getLanes());
		lanes.add(trackList.getLanes());
		lanes.add(mixer.getLanes());

		WidgetGroup trackLanes = new WidgetGroup();
		trackLanes.add(arrangement.getTrackLanes());
		trackLanes.add(trackList.getTrackLanes());
		trackLanes.add(mixer.getTrackLanes());
		
		WidgetGroup timelineLanes = new WidgetGroup();
		timelineLanes.add(Defaults.get());
		timelineLanes.add(arrangement.getTimelineLanes());
		timelineLanes.add(trackList.getTimelineLanes());
		timelineLanes.add(mixer.getTimelineLanes());

		if (isEmbedded()) {
			attach(Defaults.get());
		}

		// The main document gets no header and a uniform 3-pixel padding; any other document gets
		// its header to the left of the content, with no padding on the header side.
		header = headerFor(document);
		if (header != null) {
			LinearLayout layout = LinearLayout.createHorizontalSpaced(1);
			layout.add(header);
			layout.add(ImageWidget.withPadding(mainLayout, 0, 3, 3, 3));
			setContent(layout);
		} else {
			setContent(ImageWidget.withUniformPadding(mainLayout, 3));
		}
	}

	@Override
	public void dispose() {
		// The null check makes a second dispose harmless, and the nulled field makes onScrolled
		// ignore wheel events afterwards.
		if (scroller != null) {
			scroller.dispose();
			scroller = null;
		}
		super.dispose();
	}

	/**
	 * The wheel scrolls the track columns and the arranger together; with shift held it goes on to
	 * the timeline.
	 */
	@Override
	protected boolean onScrolled(double x, double y, double scroll, int modifiers) {
		if ((modifiers & com.drarovan.windowing_system.InputEvent.SHIFT) != 0 || scroller == null) {
			return false;
		}
		// The wheel amount is scaled by ScrollView.WHEEL_STEP and rounded, so a scroll of -1.0
		// moves back by exactly one WHEEL_STEP.
		scroller.scrollBy(Math.round(scroll * ScrollView.WHEEL_STEP));
		return true;
	}

	private Widget headerFor(Document document) {
		// Identity comparison: only the project's main document object itself gets no header.
		if (document.getProject().getMainDocument() == document) {
			return null;
		}
		return DocumentHeader.create(document);
	}

	@Override
	public Orientation getOrientation() {
		return Orientation.HORIZONTAL;
	}

	/** @return the transport of the document, whose play position the arranger shows. */
	public Transport getTimeSource() {
		return getDocument().getContext().getCore().getTransport();
	}

	public Widget getTimeline() {
		return timeline;
	}

	@Override
	public PanelState getPanelState() {
		// Read from the project's display settings rather than held by the panel.
		return document.getProject().getDisplaySettings()
				.getPanelState();
	}

	@Override
	protected void fillExpressionScope(ExpressionScope context) {
		super.fillExpressionScope(context);
		Project project = getDocument().getProject();
		context.define("window_pane_settings", project.getDisplaySettings()
				.getWindowPaneSettings());
		// These two entries come from the project's main document even when this panel shows
		// another document.
		context.define("arrangement_timeline", project.getMainDocument()
				.getArrangementTimeline());
		context.define("launch_matrix", project.getMainDocument()
				.getLaunchMatrix());
	}

	@Override
	public Size getPreferredSize() {
		Size size = super.getPreferredSize();
		// Embedded panels keep the superclass width; others are widened to at least 200, so a
		// preferred width of 150 becomes 200 and 320 stays 320.
		if (!isEmbedded()) {
			size.setWidth(Math.max(200L, size.getWidth()));
		}
		return size;
	}

	/**
	 * Creates the section's group on first use, seeded with Defaults.get(), then appends the
	 * widget; later calls for the same section reuse that group.
	 */
	public void addSectionWidget(Widget widget,
			Section section) {
		assert UiDebug.check(widget != null);
		assert UiDebug.check(section != null);
		WidgetGroup children = (WidgetGroup) sectionClips
				.get(section);
		if (children == null) {
			children = new WidgetGroup();
			children.add(Defaults.get());
			sectionClips.put(section, children);
		}
		children.add(widget);
	}

	/**
	 * The section must already have a group; its map entry is removed only when the group reports
	 * size zero, and groups made by addSectionWidget also hold the Defaults.get() entry.
	 */
	public void removeSectionWidget(Widget widget,
			Section section) {
		assert UiDebug.check(widget != null);
		assert UiDebug.check(section != null);
		WidgetGroup children = (WidgetGroup) sectionClips
				.get(section);
		assert UiDebug.check(children != null);
		children.remove(widget);
		if (children.size() == 0) {
			sectionClips.remove(section);
		}
	}

	/**
	 * Same scheme as addSectionWidget but kept in laneClips, so lane and section registrations for
	 * one Section stay separate.
	 */
	public void addLaneWidget(Widget widget,
			Section section) {
		assert UiDebug.verify(widget != null);
		assert UiDebug.verify(section != null);
		WidgetGroup clips = (WidgetGroup) laneClips.get(section);
		if (clips == null) {
			clips = new WidgetGroup();
			clips.add(Defaults.get());
			laneClips.put(section, clips);
		}
		clips.add(widget);
	}

	public void removeLaneWidget(Widget widget,
			Section section) {
		assert UiDebug.verify(widget != null);
		assert UiDebug.verify(section != null);
		WidgetGroup clips = (WidgetGroup) laneClips.get(section);
		assert UiDebug.verify(clips != null);
		clips.remove(widget);
		if (clips.size() == 0) {
			laneClips.remove(section);
		}
	}

	/**
	 * Same as addSectionWidget but without the Defaults.get() seed, so a group holds only the
	 * widgets added here.
	 */
	public void addAutomationWidget(Widget widget,
			Section section) {
		assert UiDebug.check(widget != null);
		assert UiDebug.check(section != null);
		WidgetGroup clips = (WidgetGroup) automationClips
				.get(section);
		if (clips == null) {
			clips = new WidgetGroup();
			automationClips.put(section, clips);
		}
		clips.add(widget);
	}

	public void removeAutomationWidget(Widget widget,
			Section section) {
		assert UiDebug.check(widget != null);
		assert UiDebug.check(section != null);
		WidgetGroup clips = (WidgetGroup) automationClips
				.get(section);
		assert UiDebug.check(clips != null);
		// With assertions off, a section that has no group is ignored here.
		if (clips == null) {
			return;
		}
		clips.remove(widget);
		if (clips.size() == 0) {
			automationClips.remove(section);
		}
	}

	@Override
	protected Bounds getMarkerBounds(Marker marker) {
		// Markers passed here are cast to LaneMarker; any other Marker type throws
		// ClassCastException.
		return boundsOf((LaneMarker) marker);
	}

	/**
	 * Every rectangle starts at the target widget's left edge and runs to getContentEnd. In order:
	 * a clip marker covers the clip widget's full height; a sub-lane marker, and a main-track
	 * marker on a document without lanes, give a 2-pixel line on the widget's top edge; any other
	 * marker gives a 2-pixel line on its lane widget's bottom edge. Returns null when the lane or
	 * target widget is not found.
	 */
	private Bounds boundsOf(LaneMarker marker) {
		TrackLaneWidget lane = findLane(marker.getDocument());
		assert UiDebug.check(lane != null);
		if (lane == null) {
			return null;
		}
		// x2 is the right end shared by every case; each width is x2 minus the widget's x in panel
		// coordinates.
		final long x2 = getContentEnd();
		
		if (marker.isClip()) {
			Widget widget = lane.findWidget(marker
					.getClip());
			assert UiDebug.check(widget != null);
			if (widget == null) {
				return null;
			}
			Point cliploc = WidgetNavigation
					.relativePositionOf(widget, new Point(
							0L, 0L), this);
			// Example: a clip widget at (40, 100) with height 30 and x2 = 900 gives Bounds(40,
			// 100, 860, 30).
			return new Bounds(cliploc.getX(),
					cliploc.getY(), x2 - cliploc.getX(),
					widget.getHeight());
		}
		
		if (isSubLaneMarker(marker))
		{
			Widget widget = lane.findWidget(getSubLane(marker));
			assert UiDebug.check(widget != null);
			if (widget == null) {
				return null;
			}
			Point cliploc = WidgetNavigation
					.relativePositionOf(widget, new Point(
							0L, 0L), this);
			// Starting one pixel above with height 2 puts the line on the sub-lane's top edge: a
			// widget top at 120 gives rows 119 and 120.
			return new Bounds(cliploc.getLeft(),
					cliploc.getY() - 1,
					x2 - cliploc.getX(), 2L);
		}
		
		// A null model lane is expected only for the main-track marker of a document with no
		// lanes, so the line goes on the top of the whole track lane.
		Section modelLane = getLane(marker);
		if (modelLane == null) {
			assert UiDebug.check(marker.getKind() == MarkerKind.MAIN_TRACK);
			assert UiDebug.check(marker.getDocument()
					.getLaneCount() == 0);
			Point cliploc = WidgetNavigation
					.relativePositionOf(lane, new Point(0L,
							0L), this);
			return new Bounds(cliploc.getLeft(),
					cliploc.getY() - 1,
					x2 - cliploc.getX(), 2L);
		}
		Widget widget = lane.findWidget(modelLane);
		assert UiDebug.check(widget != null);
		if (widget == null) {
			return null;
		}
		// Measured from the lane widget's bottom-left corner, so the line sits on its lower edge.
		Point cliploc = WidgetNavigation
				.relativePositionOf(widget, new Point(
						0L, widget.getHeight()), this);
		long y = cliploc.getY() - 1;
		// The last lane's line moves 3 pixels lower: a bottom at 200 gives y 199 normally and 202
		// for the last lane. The last-lane test uses this panel's document, not the marker's.
		if (document.getLaneCount() > 0) {
			int index = document.getLaneCount() - 1;
			if (modelLane == document.getLane(index)) {
				y += 3;
			}
		}
		return new Bounds(cliploc.getLeft(), y,
				x2 - cliploc.getX(), 2L);
	}

	/**
	 * Searches only the arranger's track lanes and returns the topmost TrackLaneWidget showing
	 * that exact document object, or null when none matches.
	 */
	public TrackLaneWidget findLane(Document document) {
		return (TrackLaneWidget) WidgetNavigation
				.findTopmost(arrangement.getTrackLanes(),
						new DocumentFilter(this, document));
	}

	public TrackHeaderView getHeaderView() {
		return trackList.getHeaderView();
	}

	@Override
	protected boolean wantsFocus() {
		return true;
	}

	@Override
	protected void paint(GraphicsOutput g) {
		super.paint(g);
		// Listeners paint after the panel's own content, in the order they were added, so later
		// ones draw on top.
		for (Object o : listeners) {
			PaintListener listener = (PaintListener) o;
			listener.paint(g);
		}
	}

	public long getContentEnd() {
		// The splitter's right edge minus 2, converted to this panel's x coordinate; marker bounds
		// and content bounds all end here.
		return WidgetNavigation.deltaX(splitter,
				splitter.getWidth() - 2L, this);
	}

	@Override
	protected Bounds getContentBounds() {
		ViewUtils timelineView = arrangement.getTimelineView();
		Point childLoc = WidgetNavigation
				.relativePositionOf(timelineView,
						new Point(), this);
		long l = childLoc.getX();
		long t = childLoc.getY();
		// r is a width, not a right edge: a timeline view at x 300 with content end 1100 gives
		// width 800, and the height is the timeline view's own.
		long r = getContentEnd() - l;
		long b = timelineView.getHeight();
		return new Bounds(l, t, r, b);
	}

	public void addListener(PaintListener listener) {
		assert UiDebug.check(listener != null);
		// Duplicate adds and removal of unknown listeners are caught only by assertions; the
		// repaint makes the change visible at once.
		assert UiDebug.check(!listeners.contains(listener));
		listeners.add(listener);
		repaint();
	}

	public void removeListener(PaintListener listener) {
		assert UiDebug.check(listener != null);
		assert UiDebug.check(listeners.contains(listener));
		listeners.remove(listener);
		repaint();
	}

	public TrackView getArrangement() {
		return arrangement;
	}

	public ScrollController getScroller() {
		return scroller;
	}

	@Override
	public void focusDefault() {
		showPanel(); 
		arrangement.requestFocus();
	}

	@Override
	public void toggleTrackList(boolean focus) {
		WindowPaneSettings panesSection = getDocument()
				.getProject().getDisplaySettings().getWindowPaneSettings();
		// Shows and focuses the track list when it is hidden, or when focus is asked for and it is
		// not yet focused; otherwise hides it and focuses the arranger. For example, a visible but
		// unfocused track list is focused when focus is true and hidden when focus is false.
		if (!panesSection.isTrackListVisible()
				|| focus && trackList.getFocusState() != FocusState.FOCUSED) {
			if (!panesSection.isTrackListVisible()) {
				panesSection.setTrackListVisible(true);
				revealTrackList();
				trackList.requestFocus();
			} else {
				revealTrackList();
				trackList.requestFocus();
			}
		} else {
			panesSection.setTrackListVisible(false);
			focusDefault();
		}
	}

	public void toggleMixer(boolean focus) {
		WindowPaneSettings panesSection = getDocument()
				.getProject().getDisplaySettings().getWindowPaneSettings();
		// Same decision as toggleTrackList, except that syncDeviceSelection runs before the mixer
		// is shown or focused.
		if (!panesSection.isMixerVisible()
				|| focus && mixer.getFocusState() != FocusState.FOCUSED) {
			if (!panesSection.isMixerVisible()) {
				syncDeviceSelection();
				panesSection.setMixerVisible(true);
				mixer.requestFocus();
			} else {
				syncDeviceSelection();
				mixer.requestFocus();
			}
		} else {
			panesSection.setMixerVisible(false);
			focusDefault();
		}
	}
	
	private void syncDeviceSelection() {
		DisplaySettings displayValues = getDocument()
				.getProject().getDisplaySettings();
		SubPanelSelection ceEditorSubPanelSelection = displayValues.getWindowPaneSettings().getEditorSubPanelSelection();
		DeviceRackDisplay ceDeviceRackDisplay = displayValues.getWindowPaneSettings().getDeviceRackDisplay();
		// Acts only when the editor sub-panel selection and the device rack display are both empty
		// and a selected track has at least one device; it then selects that track's first device,
		// leaving any existing selection alone.
		if (ceEditorSubPanelSelection.size() == 0
				&& ceDeviceRackDisplay.size() == 0) {
			Track iTrack = getSelectedTrack();
			if (iTrack != null) {
				DeviceList trackDevices = iTrack.getDeviceChain().getDevices();
				if (trackDevices.size() > 0) {
					ceEditorSubPanelSelection.select(trackDevices
							.get(0));
				}
			}
		}
	}
	
	public TrackListPane getTrackList() {
		return trackList;
	}

	public MixerPane getMixer() {
		return mixer;
	}

	public boolean isLocked() {
		return locked;
	}

	@Override
	protected boolean hasContextMenu() {
		return true;
	}

	@Override
	protected void fillContextMenu(Menu menu, double x, double y,
			MouseEvent event) {
		// The entries are the same for every click; x, y and the event are not consulted.
		menu.addAction(this, PanelMenuActions.SHOW_TRACK_LIST);
		menu.addAction(this, PanelMenuActions.SHOW_MIXER);
		menu.addAction(this, PanelMenuActions.SHOW_TIMELINE);
		menu.addAction(this, PanelMenuActions.SHOW_LAUNCHER);
		menu.finish();
	}

	public DropZone getTopDropTarget() {
		return topDropTarget;
	}

	public DropZone getBottomDropTarget() {
		return bottomDropTarget;
	}

	@Override
	public FocusTarget getFocusTarget() {
		// Focus goes to the track list's header view, not to the arranger that focusDefault
		// focuses.
		return getHeaderView();
	}
}
