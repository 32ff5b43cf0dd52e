/*
 * A time range is kept as two doubles mirrored into string attributes. Every write goes through
 * storeStart and storeEnd, which update both field and attribute, while attribute listeners
 * registered in the constructor copy attributes changed from outside back into the fields.
 * Subclasses get hooks for each change of an end, for mute, solo and lock flips, and for drags,
 * and they implement the edits that performAction dispatches by name. The enabled state of each
 * edit sits in a map that updateActionStates rebuilds from a copy of the selection, and
 * setSelection refreshes it on every change. The link to the owner is counted through bind and
 * unbind.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parameter that holds a range of time, from its start to its end, and the edits of the
 * content of the selected items in that range, which a subclass makes through its modulation
 * targets. The ends are kept in fields and in the attributes {@link #START} and {@link #END}, as
 * text like the values that go to the engine, so that a change of them is a change of the object,
 * which its document records and sends to the engine ({@link RangeParameterType}); a step of the
 * document's history that takes them back sets the fields again. A drag of the range, from
 * {@link #startDrag()} to {@link #finishDrag()}, is one such step. The edits are carried out by
 * their names ({@link #performAction}), and the enabled states of the edits follow the range and
 * the selection.
 */
public abstract class AbstractRangeParameter extends ObjectRef implements TimedValueSource {
    /** The attributes that hold the ends of the range. */
    public static final String START = "range_start";
    public static final String END = "range_end";

    /**
     * The getters and isConsistent read these fields. storeStart, storeEnd and followAttribute
     * keep them equal to the parsed START and END attributes.
     */
    protected double rangeStart;
    protected double rangeEnd;
    /** The items that the enabled states of the edits were worked out for: the selection then. */
    protected List affectedItems = new ArrayList();

    /**
     * Every bind sets key and owner, and they are cleared only when the last reference is
     * released, so after two binds they hold whatever the later bind gave.
     */
    private Object key;
    private ObjectRef owner;
    /**
     * Counts bind calls not yet matched by unbind. It may go above one, and only its return to
     * zero clears owner and key.
     */
    private int referenceCount;
    private ModulationTarget target;
    private ModulationContext modulationContext;
    private final List selection = new ArrayList();
    /**
     * Keyed by edit name as performAction spells it; a missing key reads as disabled.
     */
    private final Map<String, Boolean> enabledActions = new LinkedHashMap<>();
    private String pasteLabel = "";
    private boolean muted;
    private boolean soloed;
    private boolean locked;
    /**
     * Open only between startDrag and finishDrag, and null even then when ChangeRecorder.open
     * returned null.
     */
    private ChangeRecorder dragRecorder;
    private boolean dragging;

    protected AbstractRangeParameter() {
        // When the attributes change without going through storeStart or storeEnd, such as when a
        // step is taken back, these listeners bring the fields back in line. If they also fire for
        // the parameter's own setAttribute calls, the field is already equal by then and nothing
        // repeats.
        addAttributeListener(START, event -> followAttribute(START));
        addAttributeListener(END, event -> followAttribute(END));
    }

    /** Sets the parameter to its defaults: an empty range at 0, nothing selected. */
    protected void initDefaults() {
        // Writes the fields directly, without setAttribute or the change hooks, so the attributes
        // stay as they were. refreshState is not run either, so the enabled states stay as last
        // worked out.
        rangeStart = 0;
        rangeEnd = 0;
        selection.clear();
        affectedItems = new ArrayList();
    }

    /** Ends the making of a new parameter: its parts are made, and it is initialized. */
    protected void finishInit() {
        configure();
    }

    /** @return whether the range is in order: its start at or before its end. */
    public boolean isConsistent() {
        // An empty range, with start equal to end, counts as in order. A NaN end makes the
        // comparison false, so validate rejects it.
        return rangeStart <= rangeEnd;
    }

    /**
     * Reads the parameter: its attributes, and its range from them.
     */
    public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
        // The inherited read fills the attributes first, and the fields are then parsed from them;
        // this parsing calls no change hook. A missing attribute gives 0, and text that is not a
        // number makes Double.parseDouble throw NumberFormatException.
        read(reader);
        rangeStart = valueOf(getAttribute(START));
        rangeEnd = valueOf(getAttribute(END));
    }

    /**
     * @throws InvariantFailedException if the range is not in order
     */
    public void validate() throws InvariantFailedException {
        if (!isConsistent()) {
            // For start 4 and end 2, the message reads Range 4.0 to 2.0 is not in order.
            throw new InvariantFailedException("Range " + rangeStart + " to " + rangeEnd + " is not in order");
        }
    }

    // ---- the object that holds the parameter

    /**
     * The parameter is held by the owner, in its attribute of the key: it counts one more
     * reference.
     */
    public void bind(final ValueAttribute key, final ObjectRef owner) {
        // The owner's attribute is named by key.getName() and holds this parameter itself. A
        // repeated bind counts again and replaces key and owner.
        this.key = key;
        this.owner = owner;
        referenceCount++;
        owner.setAttribute(key.getName(), this);
    }

    /** The owner lets go of the parameter. */
    public void unbind() {
        // The assert runs only with JVM assertions enabled. The attribute that bind set on the
        // owner is left in place here.
        assert Assertions.check(referenceCount > 0);
        referenceCount--;
        if (referenceCount == 0) {
            owner = null;
            key = null;
        }
    }

    public ObjectRef getOwner() {
        return owner;
    }

    public Object getKey() {
        return key;
    }

    public int getReferenceCount() {
        return referenceCount;
    }

    /** @return the part of the parameter of the class: none is kept, so null. */
    public Object getComponent(final Class<?> type) {
        return null;
    }

    // ---- modulation

    public ModulationTarget getTarget() {
        return target;
    }

    public void setTarget(final ModulationTarget target) {
        this.target = target;
    }

    /** @return all the targets of the parameter. */
    public ModulationTarget[] getTargets() {
        // Builds a fresh array on every call, empty when no target is set, so callers may change
        // it freely.
        return target == null ? new ModulationTarget[0] : new ModulationTarget[] {target};
    }

    /**
     * @return the target that is the core, or with global the first target whatever it is; null
     *         if there is none
     */
    public ModulationTarget findTarget(final ObjectRef core, final boolean global) {
        // The match uses identity, not equals, so with global false a target that is equal but not
        // the same object gives null. Since there is at most one target, global true returns it
        // whenever one is set.
        for (final ModulationTarget candidate : getTargets()) {
            if (global || candidate == core) {
                return candidate;
            }
        }
        return null;
    }

    public abstract ModulationSource getModulationSource();

    /** @return the modulation of the range for the source's time and the value's change, or null. */
    public abstract ModulatorResult evaluate(CoreNode source, double valueDiff);

    public abstract boolean hasSelectedModulator();

    public abstract boolean hasEditingModulator();

    public abstract boolean isModulated();

    public abstract boolean isHighlighted();

    public ModulationContext getModulationContext() {
        return modulationContext;
    }

    public void setModulationContext(final ModulationContext modulationContext) {
        this.modulationContext = modulationContext;
    }

    // ---- the selection

    /** @return the items that the edits act on. */
    public List getSelection() {
        // A read-only view over the live list, so it shows later changes. Passing this view back
        // into setSelection empties the selection, because clear runs before addAll reads it.
        return Collections.unmodifiableList(selection);
    }

    /** The items that the edits act on change: the enabled states of the edits follow. */
    public void setSelection(final List items) {
        selection.clear();
        selection.addAll(items);
        // Runs even when the new items equal the old ones, rebuilding the enabled states and the
        // affectedItems copy.
        refreshState();
    }

    // ---- the range

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    /** Sets the range; see {@link #applyRange}. */
    public void setRange(final double start, final double end) {
        applyRange(start, end);
    }

    /** Sets the end, the start staying. */
    public void setEndValue(final double end) {
        setEnd(end);
    }

    /** Sets the length of the range, from its start; the subclass hears of it. */
    public void setLength(final double length) {
        // The end is computed from the current start, so start 2 and length 3 give end 5.
        // lengthChanged is called even when the end did not move, and a negative length leaves the
        // range out of order.
        setEnd(rangeStart + length);
        lengthChanged(length);
    }

    protected void setStart(final double start) {
        setRange(start, rangeEnd);
    }

    protected void setEnd(final double end) {
        setRange(rangeStart, end);
    }

    /**
     * Stores the ends as they are, and tells the listeners where either changed.
     */
    protected void applyRange(final double start, final double end) {
        // Each end is compared and stored on its own, and notifyRangeChanged runs once after both.
        // For range 0 to 4, applyRange(0, 6) stores only the end and notifies once. Nothing puts
        // the ends in order, so a start after the end is accepted and only validate reports it.
        if (start != rangeStart || end != rangeEnd) {
            storeStart(start);
            storeEnd(end);
            notifyRangeChanged();
        }
    }

    /** Stores the start, in its field and its attribute; the subclass hears of a change. */
    protected void storeStart(final double value) {
        if (value != rangeStart) {
            // The field is written before the attribute, so an attribute listener that reads back
            // the same value finds no difference and does not call startValueChanged a second
            // time. String.valueOf and Double.parseDouble give back exactly the same double.
            rangeStart = value;
            setAttribute(START, String.valueOf(value));
            startValueChanged(value);
        }
    }

    protected void storeEnd(final double value) {
        // Same order as storeStart, for the end.
        if (value != rangeEnd) {
            rangeEnd = value;
            setAttribute(END, String.valueOf(value));
            endValueChanged(value);
        }
    }

    protected void startValueChanged(final double value) {
    }

    protected void endValueChanged(final double value) {
    }

    /** The range changed; nothing listens to the range itself, subclasses may add to this. */
    public void notifyRangeChanged() {
    }

    /** The views of the range show it anew; nothing listens to the range itself. */
    protected void updateDisplay() {
    }

    /** The enabled states of the edits follow the range and the selection. */
    protected void refreshState() {
        updateActionStates();
    }

    /** An attribute of an end changed from outside, as a step of the history was taken back. */
    private void followAttribute(final String token) {
        // Only the field and the matching hook are updated, and notifyRangeChanged is not called.
        // A token other than START or END is ignored, and a removed attribute reads as 0.
        final double value = valueOf(getAttribute(token));
        if (START.equals(token) && value != rangeStart) {
            rangeStart = value;
            startValueChanged(value);
        } else if (END.equals(token) && value != rangeEnd) {
            rangeEnd = value;
            endValueChanged(value);
        }
    }

    private static double valueOf(final Object value) {
        // Expects the attribute to hold a String: another class fails in the cast, and text that
        // does not parse throws NumberFormatException.
        return value == null ? 0 : Double.parseDouble((String) value);
    }

    // ---- dragging

    /**
     * A drag of the range begins: the changes of the range until the drag is finished are one step
     * of the history of the parameter's document.
     */
    public void startDrag() {
        assert Assertions.check(!dragging);
        // The flag is raised before the recorder opens and before beginDrag. ChangeRecorder.open
        // may return null, and the drag then runs without a recording.
        dragging = true;
        dragRecorder = ChangeRecorder.open(this);
        if (dragRecorder != null) {
            dragRecorder.record(null, null);
        }
        beginDrag();
    }

    /** The drag moves the range. */
    public void dragTo(final double start, final double end) {
        assert Assertions.check(dragging);
        // The same as setRange apart from the assert, so with assertions off it still changes the
        // range outside a drag.
        setRange(start, end);
    }

    public void finishDrag() {
        assert Assertions.check(dragging);
        // endDrag runs while the recorder is still open, so whatever it changes falls within the
        // recorded step. The recorder is dropped afterwards, so the next startDrag opens a new
        // one.
        endDrag();
        dragging = false;
        if (dragRecorder != null) {
            dragRecorder.end();
            dragRecorder = null;
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    // ---- mute, solo and lock of the content of the range

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(final boolean muted) {
        // The field is set before the hook, so muteChanged sees the new state through isMuted.
        // Because of the guard, oldValue is always the opposite of value, and setting the same
        // value again calls nothing.
        if (muted != this.muted) {
            final boolean old = this.muted;
            this.muted = muted;
            muteChanged(old, muted);
        }
    }

    public boolean isSoloed() {
        return soloed;
    }

    public void setSoloed(final boolean soloed) {
        // Same guard and order as setMuted.
        if (soloed != this.soloed) {
            final boolean old = this.soloed;
            this.soloed = soloed;
            soloChanged(old, soloed);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        // Same guard and order as setMuted.
        if (locked != this.locked) {
            final boolean old = this.locked;
            this.locked = locked;
            lockChanged(old, locked);
        }
    }

    protected abstract void muteChanged(boolean oldValue, boolean value);

    protected abstract void soloChanged(boolean oldValue, boolean value);

    protected abstract void lockChanged(boolean oldValue, boolean value);

    // ---- the edits

    /**
     * Carries out the edit of the name.
     *
     * @throws UnsupportedOperationException for a name that is no edit of a range
     */
    @Override
    public void performAction(final String action) {
        // A null name throws NullPointerException from the string switch. Names not listed, such
        // as mute and solo, whose enabled states are set below, go to the inherited performAction.
        switch (action) {
            case "paste" -> paste();
            case "delete" -> delete();
            case "cut" -> cut();
            case "copy" -> copy();
            case "duplicate" -> duplicate();
            case "reverse" -> reverse();
            case "invert" -> invert();
            case "quantize" -> quantize();
            case "scale" -> scale();
            case "insert_silence" -> insertSilence();
            case "split" -> split();
            case "join" -> join();
            case "delete_at_cursor" -> deleteAtCursor();
            case "select_content" -> selectContent();
            case "deselect_content" -> deselectContent();
            case "consolidate" -> consolidate();
            case "bounce" -> bounce();
            case "nudge_earlier" -> nudgeEarlier();
            case "nudge_later" -> nudgeLater();
            case "expand" -> expand();
            case "compress" -> compress();
            case "fill" -> fill();
            case "zoom_to_range" -> zoomToRange();
            case "follow_range" -> followRange();
            case "increment" -> increment();
            case "decrement" -> decrement();
            case "reset_to_default" -> resetToDefault();
            case "toggle" -> toggle();
            case "begin_edit" -> beginEdit();
            case "commit_edit" -> commitEdit();
            case "cancel_edit" -> cancelEdit();
            default -> super.performAction(action);
        }
    }

    protected abstract void paste();

    protected abstract void delete();

    protected abstract void cut();

    protected abstract void copy();

    protected abstract void duplicate();

    protected abstract void reverse();

    protected abstract void invert();

    protected abstract void quantize();

    protected abstract void scale();

    protected abstract void insertSilence();

    protected abstract void split();

    protected abstract void join();

    protected abstract void deleteAtCursor();

    protected abstract void selectContent();

    protected abstract void deselectContent();

    protected abstract void consolidate();

    protected abstract void bounce();

    protected abstract boolean canBounce();

    protected abstract void nudgeEarlier();

    protected abstract void nudgeLater();

    protected abstract void expand();

    public abstract void compress();

    protected abstract void fill();

    protected abstract void zoomToRange();

    public abstract void followRange();

    protected abstract void beginDrag();

    protected abstract void endDrag();

    protected abstract void lengthChanged(double length);

    protected abstract void increment();

    protected abstract void decrement();

    protected abstract void resetToDefault();

    protected abstract void toggle();

    protected abstract void beginEdit();

    protected abstract void commitEdit();

    protected abstract void cancelEdit();

    // ---- the enabled states of the edits

    /**
     * Works the enabled states out anew, for the selection now ({@link #affectedItems}); the base
     * enables no edit, and a subclass enables those that it can make.
     */
    protected void updateActionStates() {
        // A subclass override must call this first and its setters after, because this clears the
        // map and the label and would wipe out any state set before it. affectedItems gets a copy,
        // so later changes to the selection leave it alone until the next refresh.
        affectedItems = new ArrayList(selection);
        enabledActions.clear();
        pasteLabel = "";
    }

    /** @return whether the edit of the name is enabled. */
    public boolean isActionEnabled(final String action) {
        // Absent keys read as false. Only names that the setters below write can ever report true,
        // so edits such as split, join or increment always report false here.
        return Boolean.TRUE.equals(enabledActions.get(action));
    }

    /** @return the name under which paste is offered, empty where it is not. */
    public String getPasteLabel() {
        return pasteLabel;
    }

    protected void setPasteLabel(final String label) {
        pasteLabel = label;
    }

    protected void setPasteEnabled(final boolean enabled) {
        enabledActions.put("paste", enabled);
    }

    protected void setCutEnabled(final boolean enabled) {
        enabledActions.put("cut", enabled);
    }

    protected void setCopyEnabled(final boolean enabled) {
        enabledActions.put("copy", enabled);
    }

    protected void setDuplicateEnabled(final boolean enabled) {
        enabledActions.put("duplicate", enabled);
    }

    protected void setReverseEnabled(final boolean enabled) {
        enabledActions.put("reverse", enabled);
    }

    protected void setSelectEnabled(final boolean enabled) {
        // One flag drives both select_content and deselect_content, just as setTransformEnabled
        // drives both expand and compress.
        enabledActions.put("select_content", enabled);
        enabledActions.put("deselect_content", enabled);
    }

    protected void setTransformEnabled(final boolean enabled) {
        enabledActions.put("expand", enabled);
        enabledActions.put("compress", enabled);
    }

    protected void setInvertEnabled(final boolean enabled) {
        enabledActions.put("invert", enabled);
    }

    protected void setQuantizeEnabled(final boolean enabled) {
        enabledActions.put("quantize", enabled);
    }

    protected void setScaleEnabled(final boolean enabled) {
        enabledActions.put("scale", enabled);
    }

    protected void setFillEnabled(final boolean enabled) {
        enabledActions.put("fill", enabled);
    }

    protected void setClearEnabled(final boolean enabled) {
        // The key is the name that performAction runs, so clear maps to delete.
        enabledActions.put("delete", enabled);
    }

    protected void setMergeEnabled(final boolean enabled) {
        // Merge maps to the consolidate edit.
        enabledActions.put("consolidate", enabled);
    }

    protected void setMuteEnabled(final boolean enabled) {
        // mute and solo appear only as keys in this map; performAction has no case for them.
        enabledActions.put("mute", enabled);
    }

    protected void setSoloEnabled(final boolean enabled) {
        enabledActions.put("solo", enabled);
    }
}
