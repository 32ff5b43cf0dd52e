/*
 * Abstract inspector for a selection of notes and regions (ItemWrapper objects). It keeps the
 * shared title, colour, time signature and range handles in step with that selection. Selection,
 * item and child attach/detach events call scheduleUpdate, which queues one SelectionUpdateTask
 * while editing is on and hasChanges is still false. applySelection gathers the ProviderContexts
 * of every selected clip's track list and either refills the parent SelectionEditorHost or fills
 * one built by the subclass factories. refreshView rescans the selection's kinds before it updates
 * fields and ranges, and each change method writes an edit to every selected item inside one
 * begin/end change.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

public abstract class NoteSelectionEditor extends AbstractTrackBase {

	/**
	 * Limits for the left-edge handle, created with all-zero bounds and widened then narrowed in
	 * updateRanges.
	 */
	private final HandleRange pitchValues = HandleRange.create(0.0, 0.0, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
			DisplayUnit.BEAT_TIME, Alignment.CENTER);

	/**
	 * Limits for the right-edge handle; updateRanges caps only their maximum.
	 */
	private final HandleRange maxValues = HandleRange.create(0.0, 0.0, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
			DisplayUnit.BEAT_TIME, Alignment.CENTER);

	/**
	 * Limits for the gain handle; only regions with an active velocity parameter narrow the
	 * maximum.
	 */
	private final HandleRange velocityValues = HandleRange.create(0.0, 0.0, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
			DisplayUnit.BEAT_TIME, Alignment.CENTER);

	/**
	 * Editing flag stored by initEditor; without it scheduleUpdate does nothing and child events
	 * are neither acted on nor forwarded.
	 */
	private boolean wasEditing;
	
	/**
	 * True once an update task is queued, so further events do not queue another; isEditable also
	 * reports it. It is package-private, so other classes in the package can read or reset it.
	 */
	boolean hasChanges;

	/**
	 * Set by scanSelection when any selected item is a NoteWrapper.
	 */
	private boolean hasNotes;

	/**
	 * Set by scanSelection when any selected item is a RegionWrapper.
	 */
	private boolean hasRegions;

	protected NoteSelectionEditor() {
	}

	protected final void initEditor(final NodePort context, final Element2 parent, final boolean editing) {
		super.initEditorBase(context, parent);
		// reset runs after the base initialisation and before wasEditing is stored, so the editing
		// flag is the last thing set.
		reset();
		wasEditing = editing;
	}

	@Override
	public void onSelection(final ObjectRef source, final int selection) {
		super.onSelection(source, selection);
		scheduleUpdate();
	}

	@Override
	protected void onItemChanged(final ObjectRef selectable, final int reason) {
		super.onItemChanged(selectable, reason);
		scheduleUpdate();
	}

	@Override
	public void onEvent(final EventKind kind, final ObjectRef source, final Object arg) {
		super.onEvent(kind, source, arg);
		if (parent != null) {
			((SelectionEditorHost) parent).forwardEvent(kind, source, arg);
		}
	}

	@Override
	public void onChildAttached(final ObjectRef source, final ParentRef child, final ObjectRef sourceChild) {
		// Events for this field id return at once, before the superclass sees them.
		if (child.getFieldId() == 2457) {
			return;
		}

		super.onChildAttached(source, child, sourceChild);

		// Only while editing: an attachment under a ProviderContext schedules a rebuild, and any
		// other attachment goes to the parent host.
		if (wasEditing) {
			if (source instanceof ProviderContext) {
				scheduleUpdate();
			} else if (parent != null) {
				((SelectionEditorHost) parent).forwardChildAttached(source, child, sourceChild);
			}
		}
	}

	@Override
	public void onChildDetached(final ObjectRef source, final ParentRef child, final ObjectRef sourceChild) {
		// Events for either field id are dropped before the superclass is called.
		if (child.getFieldId() == 2457 || child.getField().getId() == 641) {
			return;
		}

		super.onChildDetached(source, child, sourceChild);

		if (wasEditing) {
			// While editing, a detach under a ProviderContext, ItemWrapper, TrackNode or LaneNode
			// schedules a rebuild; other detaches are forwarded to the parent host.
			if ((source instanceof ProviderContext || (source instanceof ItemWrapper) || (source instanceof TrackNode) || (source instanceof LaneNode))) {
				scheduleUpdate();
			} else if (parent != null) {
				((SelectionEditorHost) parent).forwardChildDetached(source, child, sourceChild);
			}
		}
	}

	@Override
	protected boolean isEditable(final EditorElement selectable) {
		// Only the parent element is expected; the answer is the pending-update flag, not a
		// property of that element.
		assert Assertions4.check(selectable == parent);
		return hasChanges;
	}

	protected void scanSelection() {
		// Requires a non-empty selection. Each flag latches once true, so items N, R, N leave both
		// hasNotes and hasRegions true.
		assert Assertions4.verify(getSelectionCount() > 0);

		hasRegions = false;
		hasNotes = false;
		for (final ItemWrapper note : getSelection()) {
			if (!hasRegions) {
				hasRegions = (note instanceof RegionWrapper);
			}
			if (!hasNotes) {
				hasNotes = (note instanceof NoteWrapper);
			}
		}
	}

	private void scheduleUpdate() {
		final Element2 wrapper = getElement();
		// Scheduling needs an element to run against, editing on and no pending task; repeated
		// events before the task runs collapse into one.
		if (wrapper != null && wasEditing && !hasChanges) {
			hasChanges = true;
			Scheduler.runLater(wrapper, new SelectionUpdateTask(this));
		}
	}

	protected void applySelection() {
		assert Assertions4.check(wasEditing);
		assert Assertions4.check(getSelectionCount() > 0);

		// These flags are local and count only items whose track list has contexts, unlike the
		// fields set by scanSelection.
		final List<ProviderContext> contexts = new ArrayList<>();

		boolean hasRegions = false;
		boolean hasNotes = false;

		for (final ItemWrapper wrapper : getSelection()) {
			final List<ProviderContext> tracks = wrapper.getClip().getTrackList().getContexts();
			if (!tracks.isEmpty()) {
				if (!hasRegions) {
					hasRegions = wrapper instanceof RegionWrapper;
				}
				if (!hasNotes) {
					hasNotes = wrapper instanceof NoteWrapper;
				}
				contexts.addAll(tracks);
			}
		}

		// When no item reaches any context, the content is cleared instead.
		if (!contexts.isEmpty()) {

			assert Assertions4.check(hasRegions || hasNotes);

			// Whether the parent editor can be reused for this selection
			boolean singleSrc = false;
			// A mixed selection reuses the parent only if the parent is in neither multi view nor
			// list view; notes alone need a list view, and regions alone need a multi view.
			// Without a parent a new editor is always built.
			if (parent != null) {
				if (hasNotes) {
					if (hasRegions) {
						singleSrc = !((SelectionEditorHost) parent).isMultiView() && !((SelectionEditorHost) parent).isListView();
					} else {
						singleSrc = ((SelectionEditorHost) parent).isListView();
					}
				} else {
					singleSrc = ((SelectionEditorHost) parent).isMultiView();
				}
			}

			final boolean isMixed = isMixed();

			final SelectionEditorHost editor;
			if (singleSrc) {
				editor = (SelectionEditorHost) parent;
				// Existing entries are cleared first so that reusing the parent does not duplicate
				// contexts.
				editor.clearEntries();
				for (final ProviderContext context : contexts) {
					editor.addEntry(EntryFactory.create(context, 0, isMixed));
				}
			} else {
				// Regions with notes get the multi editor, regions alone get the default editor,
				// and notes alone get the single editor.
				if (hasRegions) {
					editor = (hasNotes) ? createMultiEditor() : createDefaultEditor();
				} else {
					assert Assertions4.check(hasNotes);
					assert Assertions4.check(!hasRegions);
					editor = createSingleEditor();
				}
				for (final ProviderContext context : contexts) {
					editor.addEntry(EntryFactory.create(context, 0, isMixed));
				}
				// Only a newly built editor gets completeEntries; both paths then call
				// refreshEditor.
				editor.completeEntries();
			}
			editor.refreshEditor();
			assert Assertions4.check(editor.hasEntries());

			setContent((EditorContent) editor);

		} else {
			setContent((EditorContent) null);
		}
	}

	@Override
	protected void setEditorContent(final ControllerHost editor) {
		super.setEditorContent(editor);
		// A newly set host editor is activated; a null editor only clears the content.
		if (editor != null) {
			((SelectionEditorHost) editor).activate();
		}
	}

	public abstract boolean isMixed();

	public abstract SelectionEditorHost createMultiEditor();

	public abstract SelectionEditorHost createSingleEditor();

	public abstract SelectionEditorHost createDefaultEditor();

	@Override
	public void refreshView() {
		super.refreshView();

		// Must run before updateRanges, which reads hasRegions and hasNotes.
		scanSelection();

		updateTitle();
		updateStatus();
		updateTimeSignature();

		updateRanges();

		getInputPort().update();
		getOutputPort().update();
		getCursor().update();
		getGrid().update();
		getBounds().update();
		getLeftPort().update();
		getRightPort().update();
		getMidPort().update();
		getOutline().update();
		getSourcePort().update();

		// The subclass range model computes the shown start and end from the whole selection.
		showStart(getRangeModel().computeStart(getSelection()));
		showEnd(getRangeModel().computeEnd(getSelection()));
	}

	private void updateStatus() {
		boolean ambiguous = false;
		// The first item's colour is the reference. At the first mismatch MIXED is shown and the
		// method returns before updateActive; an empty selection shows null.
		ClipColor status = null;
		for (final ItemWrapper wrapper : getSelection()) {
			if (status == null) {
				status = wrapper.getColor();
			} else {
				if (!status.matches(wrapper.getColor())) {
					showColor(ClipColor.MIXED);
					return;
				}
			}
		}
		updateActive(ambiguous);
		showColor(status);
	}

	private void updateTitle() {
		// Shows the common title, or "(mixed)" at the first difference: titles A, A, B show
		// "(mixed)".
		String title = null;
		for (final ItemWrapper wrapper : getSelection()) {
			if (title == null) {
				title = wrapper.getTitle();
			} else {
				if (!title.equals(wrapper.getTitle())) {
					showTitle("(mixed)");
					return;
				}
			}
		}
		showTitle(title);
	}

	private void updateTimeSignature() {
		// -1 means no id has been read yet; the formatted id is shown only when every clip matches
		// the first one read.
		int timeSignatureId = -1;
		for (final ItemWrapper noteWrapper : getSelection()) {
			if (timeSignatureId == -1) {
				timeSignatureId = noteWrapper.getClip().getTimeSignature();
			} else {
				if (timeSignatureId != noteWrapper.getClip().getTimeSignature()) {
					showTimeSignature("(mixed)");
					return;
				}
			}
		}
		showTimeSignature(TimeSignatureUtil.format(timeSignatureId));
	}

	protected void updateRanges() {
		// Resets the bounds to the widest values before narrowing, so earlier selections leave no
		// limits behind.
		pitchValues.setMinimum(-Double.MAX_VALUE);
		pitchValues.setMaximum(Double.MAX_VALUE);
		maxValues.setMaximum(Double.MAX_VALUE);
		velocityValues.setMaximum(Double.MAX_VALUE);

		boolean hasVelobility = false;

		// Narrowing happens only for region-only selections. For example, offsets 2 and 5 with
		// durations 8 and 3 give a pitch minimum of max(-2, -5) = -2, a pitch maximum of min(8, 3)
		// = 3, and a right-edge maximum of 3.
		if (hasRegions && !hasNotes) {

			for (final ItemWrapper note : getSelection()) {
				final RegionWrapper region = (RegionWrapper) note;

				final double pitch = region.getOffset();
				final double duration = region.getDuration();
				final double velocity = region.getVelocityParam().getValue();

				pitchValues.setMinimum(Math.max(pitchValues.getMinimum(), -pitch));
				pitchValues.setMaximum(Math.min(pitchValues.getMaximum(), duration));
				maxValues.setMaximum(Math.min(maxValues.getMaximum(), duration));
				// Only regions whose velocity parameter is active narrow the gain limit and enable
				// the slot.
				if (region.getVelocityParam().isActive()) {
					velocityValues.setMaximum(Math.min(velocityValues.getMaximum(), velocity));
					hasVelobility = true;
				}
			}

			((ValueHandle) getCurve()).update();
			((ValueHandle) getMarker()).update();
			getSend().update();
			getPortRef().update();
			getDuration().update();
			getLength().update();
			getSlot().update();
		}

		// The slot stays disabled unless some region had an active velocity parameter, and it is
		// always disabled when notes are selected.
		getSlot().setEnabled(hasVelobility);
	}

	@Override
	protected void changeTitle(final String text) {
		// Typing back the "(mixed)" placeholder is ignored, so it is never written as a real
		// title.
		if (!text.equals("(mixed)")) {
			beginChange("Change Title");
			for (final ItemWrapper wrapper : getSelection()) {
				wrapper.setTitle(text);
			}
			endChange();
			updateTitle();
		}
	}

	@Override
	protected void changeColor(final ClipColor status) {
		beginChange("Change Color");
		for (final ItemWrapper note : getSelection()) {
			note.setColor(status);
		}
		endChange();
		updateStatus();
	}

	@Override
	protected void changeTimeSignature(final String text) {
		beginChange("Change Time Signature");
		// An invalid parsed id leaves the clips unchanged, but the change block still opens and
		// closes and the display refreshes.
		final int timeSignatureId = TimeSignatureUtil.parseTimeSignature(text);
		if (TimeSignatureUtil.isValidId(timeSignatureId)) {
			for (final ItemWrapper wrapper : getSelection()) {
				wrapper.getClip().setTimeSignature(timeSignatureId);
			}
		}
		endChange();
		updateTimeSignature();
	}

	@Override
	protected ChildModule createInputHandle() {
		return ChildModule.create(this, KeyFrameKind.MINIMUM, new MinimumHandleListener(this), ItemWrapper.MIN_HANDLE_RANGE);
	}

	@Override
	protected ChildModule createMaximumHandle() {
		return ChildModule.create(this, KeyFrameKind.MAXIMUM, new MaximumHandleListener(this), ItemWrapper.MAX_HANDLE_RANGE);
	}

	@Override
	protected ChildModule createMinimumFader() {

		return ChildModule.create(this, KeyFrameKind.MINIMUM, new MinimumFaderListener(this), ItemWrapper.MIN_FADER_RANGE);
	}

	@Override
	protected ChildModule createMaximumFader() {

		return ChildModule.create(this, KeyFrameKind.MAXIMUM, new MaximumFaderListener(this), ItemWrapper.MAX_FADER_RANGE);
	}

	@Override
	protected ParameterSlot createDragHandler() {

		return ParameterSlot.create(this, new DragAction(this));
	}

	@Override
	public void shiftSelection(final double xdelta) {
		// moveRange receives a copy of the selection, 0.0 as start and the delta as end.
		final List<ItemWrapper> tmp = new ArrayList<>(getSelection());
		getRangeModel().moveRange(tmp, 0.0, xdelta, true);
	}

	@Override
	protected void moveSelection(final double start, final double end, final boolean dragOrigin) {
		getRangeModel().moveRange(getSelection(), start, end, dragOrigin);
	}

	@Override
	protected void resizeSelection(final double start, final double end, final boolean dragOrigin) {
		getRangeModel().resizeRange(getSelection(), start, end, dragOrigin);
	}

	@Override
	protected ChildModule createStartHandle() {
		final StartListener listener = new StartListener(this);
		// Each count handle builds its own fresh range, and the start, end and length handles all
		// use KeyFrameKind.MINIMUM.
		final HandleRange range = HandleRange.create(1, 99, 4.0, ValueCurve.LINEAR, ValueCurve.LINEAR, DisplayUnit.NONE);
		return ChildModule.create(this, KeyFrameKind.MINIMUM, listener, range);
	}

	@Override
	protected ChildModule createEndHandle() {
		final EndListener listener = new EndListener(this);
		final HandleRange range = HandleRange.create(2, 16, 4.0, ValueCurve.LINEAR, ValueCurve.LINEAR, DisplayUnit.NONE);
		return ChildModule.create(this, KeyFrameKind.MINIMUM, listener, range);
	}

	@Override
	protected ChildModule createLengthHandle() {
		final LengthListener listener = new LengthListener(this);
		final HandleRange range = HandleRange.create(8, 48, 16.0, ValueCurve.LINEAR, ValueCurve.LINEAR, DisplayUnit.NONE);
		return ChildModule.create(this, KeyFrameKind.MINIMUM, listener, range);
	}

	@Override
	protected ParameterSlot createDeleteHandler() {

		return ParameterSlot.create(this, new DeleteAction(this));
	}

	@Override
	protected ChildModule createVelocityHandle() {
		return ChildModule.create(this, KeyFrameKind.MAXIMUM, new VelocityListener(this), ItemWrapper.VELOCITY_RANGE);
	}

	@Override
	protected ValueHandle createLeftEdge() {
		// The edge and gain handles share the HandleRange fields that updateRanges narrows, so
		// their limits follow the selection.
		return ValueHandle.create(this, KeyFrameKind.AVERAGE, 6471, pitchValues);
	}

	@Override
	protected ValueHandle createRightEdge() {
		return ValueHandle.create(this, KeyFrameKind.AVERAGE, 6472, maxValues);
	}

	@Override
	protected ChildModule createPitchHandle() {
		return ValueHandle.create(this, KeyFrameKind.AVERAGE, 6653, StandardRanges.DEFAULT);
	}

	@Override
	protected ChildModule createOffsetHandle() {
		return ValueHandle.create(this, KeyFrameKind.AVERAGE, 6654, StandardRanges.DEFAULT);
	}

	@Override
	protected ChoiceHandle createSnapOptions() {
		return ChoiceHandle.create(this, SnapMode.values(), 6655);
	}

	@Override
	protected ChoiceHandle createQuantizeOptions() {
		return ChoiceHandle.create(this, SnapMode.values(), 6656);
	}

	@Override
	protected ChildModule createGainHandle() {
		return ChildModule.create(this, KeyFrameKind.MAXIMUM, new GainListener(this), velocityValues);
	}

	@Override
	protected void onDelete() {
		// Delete assigns a null target to every selected item, while reset assigns the current
		// target.
		getRangeModel().assignTarget(getSelection(), (ChildNode) null);
	}

	@Override
	protected void onReset() {
		getRangeModel().assignTarget(getSelection(), getCurrentTarget());
	}

	public abstract RangeModel getRangeModel();

	@Override
	protected void scaleNotes(final double timeScale) {
		// Without an element nothing is scaled and no action is opened.
		final Element2 wrapper = getElement();
		if (wrapper != null) {
			wrapper.beginAction("Scale " + getSelectionLabel());
			final ScaleContext settings = createScaleSettings(wrapper);
			for (final ItemWrapper note : getSelection()) {
				final double duration = note.getDuration();
				// Each item receives 0.0, its duration and its duration times timeScale, so
				// duration 4 with scale 0.5 gives 2, all sharing one settings object.
				note.scale(0.0, duration, duration * timeScale, settings);
			}
			wrapper.endAction();
		}
	}

	protected abstract ScaleContext createScaleSettings(Element2 wrapper);

	@Override
	public boolean hasAnyRegions() {
		return hasRegions;
	}

	@Override
	public boolean hasAnyNotes() {
		return hasNotes;
	}

	@Override
	public RangeSource getRangeSource() {
		// The subclass's RangeModel serves as range source, target and listener.
		return getRangeModel();
	}

	@Override
	public RangeTarget getRangeTarget() {
		return getRangeModel();
	}

	@Override
	public RangeListener getRangeListener() {
		return getRangeModel();
	}
}
