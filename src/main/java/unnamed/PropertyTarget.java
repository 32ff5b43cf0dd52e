/*
 * Combines an object-model node with a selection editor. For a new object, creation runs
 * initLinks, then initialize, then initializeChildren, so a subclass builds its children by
 * overriding the last. Generated setters call notifyValueChanging before writing their field: it
 * copies the value into an attribute of the same name that the document records. setAttribute and
 * read carry attribute values back through the AbstractPropertySet type into the fields. The label
 * and the selected flag fire their listeners only on a real change. The editor actions wrap their
 * item writes in beginChange and endChange.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.undo.UndoContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of the generated objects whose properties an editor shows and edits, described by a
 * property set ({@link AbstractPropertySet}). The object keeps its properties in fields of its own;
 * before a value property takes a value ({@link #notifyValueChanging}), the object writes it to
 * the attribute of the property's name too, so that its document records the change in its
 * history and its file holds the value. A value that the history sets back, or that a file holds,
 * goes to the field through the type ({@link #setAttribute}, {@link #read}).
 * <p>
 * The object is also an editor of a selection: of items (its "items", which an action sets) of an
 * element, in a context; it shows values of the selection (show...) and is told of its
 * selection's changes through hooks (on...), which a subclass overrides.
 */
public abstract class PropertyTarget extends GridProvider implements CoreNode, ListTarget, ElementTarget, RefTarget,
        ActionTarget {
    /**
     * Starts null; ListenerList.add returns the list to keep, so addLabelListener stores its
     * result back here.
     */
    private ListenerList labelListeners;

    /**
     * Never null: setLabel rejects null, both through its assertion and through label.equals.
     */
    protected String label = "";

    private ListenerList selectedListeners;

    /**
     * Starts false; only setSelected changes it, and it fires listeners only when the value
     * actually changes.
     */
    protected boolean selected = false;

    /**
     * The current selection; setItems replaces it wholesale, and getSelection hands out an
     * unmodifiable view of it.
     */
    private final List<ItemWrapper> items = new ArrayList<>();

    /**
     * Null until initEditorBase; getCurrentTarget returns it only when it is a ChildNode.
     */
    private NodePort context;

    private Element2 element;

    /**
     * Null until setContent or setEditorContent stores an editor.
     */
    private ControllerHost content;

    protected PropertyTarget() {
    }

    /** The object is set up as a new one: it makes its parts ({@link #initialize()}). */
    @Override
    protected void initLinks() {
        // initialize runs after the base's own initLinks, so the parts it builds come after the
        // base's links are set up.
        super.initLinks();
        initialize();
    }

    /** The object is made: it makes its children ({@link #initializeChildren()}). */
    @Override
    protected void initialize() {
        super.initialize();
        // Children are made last, after the base's initialization has finished.
        initializeChildren();
    }

    /** Makes the children that the object holds in its attributes; the base holds none. */
    protected void initializeChildren() {
    }

    /** @return whether the object takes no more listeners: once it is disposed. */
    public boolean isSealed() {
        // Sealed and disposed are the same state here.
        return isDisposed();
    }

    // The type, and the object as the views of its type hand it out.

    /** @return the type of the object, or null. */
    public AbstractPreferences getAbstractPreferences() {
        // The base returns null, so every type view below returns null, and setAttribute and
        // notifyValueChanging take their plain attribute paths until a subclass returns its type.
        return null;
    }

    @Override
    public AbstractPreferences getPreferences() {
        return getAbstractPreferences();
    }

    public SettingsSet getSettingsSet() {
        // Each narrowing view returns the type only when it implements that interface; otherwise
        // it returns null and throws nothing.
        return getAbstractPreferences() instanceof SettingsSet type ? type : null;
    }

    public PropertySet getPropertySet() {
        return getAbstractPreferences() instanceof PropertySet type ? type : null;
    }

    public ExtraPropertyHolder getExtraPropertyHolder() {
        return getAbstractPreferences() instanceof ExtraPropertyHolder type ? type : null;
    }

    public Owner2 getOwner2() {
        return getAbstractPreferences() instanceof Owner2 type ? type : null;
    }

    public NamedPropertyHolder getNamedPropertyHolder() {
        return getAbstractPreferences();
    }

    /**
     * Every view of the object below goes through this method, so a subclass that overrides it
     * redirects all of them at once.
     */
    public PropertyTarget getPropertyTarget() {
        return this;
    }

    public CoreNode getCoreNode() {
        return getPropertyTarget();
    }

    public GridProvider getGridProvider() {
        return getPropertyTarget();
    }

    public ListTarget getListTarget() {
        return getPropertyTarget();
    }

    public Element2 getElement2() {
        return getPropertyTarget();
    }

    public ObjectRef getObjectRef() {
        return getPropertyTarget();
    }

    /** @return the object as its views hand it out. */
    @Override
    public Object clone() {
        return getPropertyTarget();
    }

    // The objects of the object's lists.

    /** @return the objects of the object's lists, list by list. */
    public List getChildren() {
        // Builds a fresh list on each call by joining the lists in getItemTokens order. With token
        // a holding 2 objects and b holding 3, index 3 is b's second object.
        final List<ObjectRef> children = new ArrayList<>();
        for (final String token : getItemTokens()) {
            children.addAll(getItemList(token));
        }
        return Collections.unmodifiableList(children);
    }

    /** @return the child of the index. */
    public Object getChildAt(final int index) {
        // Each call rebuilds the whole list; an index out of range throws
        // IndexOutOfBoundsException from List.get.
        return getChildren().get(index);
    }

    /** @return the child of the index, which must be a slot. */
    public SlotBase getChildSlot(final int childIndex) {
        // A child that is not a SlotBase throws ClassCastException here, and getChildNode and
        // getChildObject inherit that through this call.
        return (SlotBase) getChildren().get(childIndex);
    }

    public CoreNode getChildNode(final int childIndex) {
        return getChildSlot(childIndex);
    }

    public ObjectRef getChildObject(final int childIndex) {
        return getChildSlot(childIndex);
    }

    // The document's record of the changes.

    /**
     * Before a value property of owner, which must be this object open to changes, takes value:
     * the attribute of the property's name takes it, which the document records. The first time,
     * the attribute takes the value that the field held so far just before, in the same step, so
     * that the history can take the field back to it.
     */
    protected void notifyValueChanging(final ValueAttribute attribute, final ObjectRef owner, final Object value) {
        // Only an assertion checks these preconditions, so with assertions disabled nothing
        // enforces them.
        assert owner == this && isAccessible();
        final String token = attribute.getName();
        // A missing attribute marks the first write of this property; the old value can be read
        // only when the type is an AbstractPropertySet.
        if (getAttribute(token) == null && getAbstractPreferences() instanceof AbstractPropertySet type) {
            // Groups the two writes under the token's name, so one undo takes the attribute back
            // to the field's earlier value.
            final UndoManager step = new UndoManager(getDocumentContext());
            step.beginGroup(token);
            // This reads the field before it changes, which is why callers must notify before
            // assigning the field.
            super.setAttribute(token, type.readValue(this, attribute));
            // super.setAttribute bypasses this class's override, which would otherwise push the
            // value back into the field through applyValue.
            super.setAttribute(token, value);
            step.endGroup();
        } else {
            // Later writes, and types without a property set, just record the new value in the
            // attribute.
            super.setAttribute(token, value);
        }
    }

    /** Before an object property of owner, which must be this object open to changes, takes value. */
    protected void notifyReferenceChanging(final Object attribute, final ObjectRef owner, final Object value,
                                           final boolean notify) {
        prepareReferenceChange(attribute, owner, value, notify);
    }

    /**
     * Sets an attribute: one of a property of the object's type goes through the type to the
     * property's field, telling the property's listeners; another is set as it is.
     */
    @Override
    public void setAttribute(final String token, final Object value) {
        // With no type, no name maps to a field, so every attribute takes the plain path.
        final ValueAttribute field = getAbstractPreferences() == null ? null : getAbstractPreferences().getField(token);
        // A null value never reaches the field: it is kept as a plain attribute even for a
        // property name.
        if (field != null && value != null && getAbstractPreferences() instanceof AbstractPropertySet type) {
            type.applyValue(this, field, value);
        } else {
            super.setAttribute(token, value);
        }
    }

    /** Reads the object, and then gives the properties that the file holds to their fields. */
    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        // Iterating a copy of the tokens keeps the loop independent of any change that
        // setAttribute makes to the live collection.
        for (final String token : new ArrayList<>(getAttributeTokens())) {
            // Setting each attribute to its own value sends property values through applyValue
            // into their fields; other attributes and null values are simply written back
            // unchanged.
            setAttribute(token, getAttribute(token));
        }
    }

    /** @return whether the calling thread may read and change the object now. */
    public boolean isAccessAllowed() {
        return isAccessible();
    }

    /** The changes up to {@link #endChange()} are one step of the document's history. */
    public void beginChange(final String name) {
        // Maps onto beginAction and endAction; setFadeTime and other callers nest these pairs.
        beginAction(name);
    }

    public void endChange() {
        endAction();
    }

    // The label and the selected flag.

    public String getLabel() {
        assert FloatCoreModule.isAvailable(isAccessible());
        return label;
    }

    public void setLabel(final String label) {
        assert FloatCoreModule.isAvailable(isAccessible());
        assert FloatCoreModule.isAvailable(label != null);
        // An equal label is a no-op and fires nothing; otherwise listeners receive this object,
        // the new label and the old one.
        if (!label.equals(this.label)) {
            final String old = this.label;
            this.label = label;
            ListenerList.fire(labelListeners, this, label, old);
        }
    }

    public void addLabelListener(final ValueListener listener) {
        // The helper asserts that the listener is non-null and that the object is accessible
        // before adding it.
        labelListeners = add(labelListeners, listener);
    }

    public void removeLabelListener(final ValueListener listener) {
        ListenerList.remove(labelListeners, listener);
    }

    public boolean isSelected() {
        assert FloatCoreModule.isAvailable(isAccessible());
        return selected;
    }

    public void setSelected(final boolean selected) {
        assert FloatCoreModule.isAvailable(isAccessible());
        if (selected != this.selected) {
            this.selected = selected;
            // The old value passed to listeners is simply the negation of the new one.
            ListenerList.fire(selectedListeners, this, selected, !selected);
        }
    }

    public void addSelectedListener(final ValueListener listener) {
        selectedListeners = add(selectedListeners, listener);
    }

    public void removeSelectedListener(final ValueListener listener) {
        ListenerList.remove(selectedListeners, listener);
    }

    private ListenerList add(final ListenerList listeners, final ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessible());
        return ListenerList.add(listeners, listener);
    }

    /** A disposed object tells its listeners nothing more. */
    @Override
    public void dispose() {
        // The listener lists are dropped before the base disposes, so no listener hears of
        // anything that happens during or after disposal.
        labelListeners = null;
        selectedListeners = null;
        super.dispose();
    }

    // The editor of a selection.

    /** The editor edits items of the element, in the context. */
    protected void initEditorBase(final NodePort context, final Element2 element) {
        // Both arguments are stored exactly as given, null included.
        this.context = context;
        this.element = element;
    }

    /** @return the element whose items the editor edits, or null. */
    @Override
    public Element2 getElement() {
        return element;
    }

    /** @return the target to which the editor assigns its selection: its context, where that is one. */
    public ChildNode getCurrentTarget() {
        // A null context, or one that is not a ChildNode, gives null.
        return context instanceof ChildNode target ? target : null;
    }

    /** @return the items of the object: those of its selection. */
    public List getItems() {
        return getSelection();
    }

    /** @return the items of the selection. */
    public List<ItemWrapper> getSelection() {
        // The view wraps the live list, so it reflects later setItems calls.
        return Collections.unmodifiableList(items);
    }

    public int getSelectionCount() {
        return items.size();
    }

    /** @return what the actions on the selection call its items: the label. */
    public String getSelectionLabel() {
        return getLabel();
    }

    /** The items become the selection, of which the editor is told. */
    public void setItems(final List items) {
        this.items.clear();
        this.items.addAll(items);
        // The hook runs after the list is filled, with this object as the source and the new
        // count, which is 0 for clearItems.
        onSelection(this, this.items.size());
    }

    public void clearItems() {
        setItems(List.of());
    }

    /** The selection of source changed; it has the count of items now. */
    public void onSelection(final ObjectRef source, final int selection) {
    }

    /** An item of the selection changed, for the reason. */
    protected void onItemChanged(final ObjectRef selectable, final int reason) {
    }

    public void onEvent(final EventKind kind, final ObjectRef source, final Object arg) {
    }

    public void onChildAttached(final ObjectRef source, final ParentRef child, final ObjectRef sourceChild) {
    }

    public void onChildDetached(final ObjectRef source, final ParentRef child, final ObjectRef sourceChild) {
    }

    /** @return whether the element may be edited through the editor now: not unless it says so. */
    protected boolean isEditable(final EditorElement selectable) {
        // The base refuses every element; a subclass opts in by overriding this.
        return false;
    }

    /** The editor shows the content. */
    protected void setContent(final EditorContent content) {
        // Content that is not a ControllerHost throws ClassCastException here.
        setEditorContent((ControllerHost) content);
    }

    protected void setEditorContent(final ControllerHost editor) {
        content = editor;
    }

    /** @return the editor that the editor shows, or null. */
    public ControllerHost getContent() {
        return content;
    }

    /** Reads the selection again; the base shows nothing of it. */
    public void refreshView() {
    }

    /** The editor shows values of the selection; the base shows none. */
    public void showStart(final Object start) {
    }

    public void showEnd(final Object end) {
    }

    public void showColor(final ClipColor color) {
    }

    public void showTitle(final String title) {
    }

    public void showTimeSignature(final String timeSignature) {
    }

    // What the user asks of the selection, which a subclass does.

    protected void changeTitle(final String text) {
    }

    protected void changeColor(final ClipColor color) {
    }

    protected void changeTimeSignature(final String text) {
    }

    public void shiftSelection(final double delta) {
    }

    protected void moveSelection(final double start, final double end, final boolean dragOrigin) {
    }

    protected void resizeSelection(final double start, final double end, final boolean dragOrigin) {
    }

    protected void scaleNotes(final double timeScale) {
    }

    public boolean hasAnyRegions() {
        return false;
    }

    public boolean hasAnyNotes() {
        return false;
    }

    public RangeSource getRangeSource() {
        return null;
    }

    public RangeTarget getRangeTarget() {
        return null;
    }

    public RangeListener getRangeListener() {
        return null;
    }

    // The actions of an editor of clips on its selection, which its type calls by id.

    /** Sets the property of each item of the selection to the value, in one step of the document's history. */
    void setSelectionValue(final String property, final double value) {
        // A step is opened even for an empty selection; it then holds no changes.
        beginChange(property);
        for (final ItemWrapper item : getSelection()) {
            item.setValue(property, value);
        }
        endChange();
    }

    public void resetShuffle() {
        setSelectionValue("shuffle", 0.0);
    }

    public void resetAccent() {
        setSelectionValue("accent", 0.0);
    }

    public void resetFadeOutCenterGain() {
        setSelectionValue("fade_out_center_gain", 0.0);
    }

    /** Whether the items play from their play start, or from their start. */
    public void setPlayStartFlag(final boolean on) {
        // Flags are written as doubles: 1.0 for on and 0.0 for off.
        setSelectionValue("play_start_enabled", on ? 1.0 : 0.0);
    }

    /** Whether the items stop at their play stop, or at their end. */
    public void setPlayStopFlag(final boolean on) {
        setSelectionValue("play_stop_enabled", on ? 1.0 : 0.0);
    }

    public void setLoopStart(final double start) {
        setSelectionValue("loop_start", start);
    }

    /** The items loop, unless all of them do already: then none does. */
    public void toggleLoop() {
        // all starts true and drops to false at the first item whose loop value is 0.0. Items at
        // 1.0 and 0.0 give false, so both get 1.0; two items at 1.0 give true, so both get 0.0. An
        // empty selection writes nothing.
        boolean all = true;
        for (final ItemWrapper item : getSelection()) {
            all &= item.getValue("is_loop_enabled") != 0.0;
        }
        setSelectionValue("is_loop_enabled", all ? 0.0 : 1.0);
    }

    /** The items fade in and out over the time. */
    public void setFadeTime(final double time) {
        // The outer pair brackets both calls, and each setSelectionValue opens its own action
        // inside it.
        beginChange("fade_time");
        setSelectionValue("fade_in_time", time);
        setSelectionValue("fade_out_time", time);
        endChange();
    }

    public void setDuration(final double duration) {
        setSelectionValue("duration", duration);
    }

    public void setTickRateValue(final double ticks) {
        setSelectionValue("tick_rate", ticks);
    }

    /** The loop and the play range of the items snap to the nearest beats. */
    public void quantize() {
        beginChange("quantize");
        for (final ItemWrapper item : getSelection()) {
            for (final String property : new String[] {"loop_start", "play_start", "play_stop"}) {
                // Math.rint rounds to the nearest integer and sends halves to the even neighbour:
                // 1.4→1.0, 2.5→2.0, 3.5→4.0. Each property snaps on its own.
                item.setValue(property, Math.rint(item.getValue(property)));
            }
        }
        endChange();
    }

    /** The notes become the selection. */
    public void setNotes(final List notes) {
        setItems(notes);
    }

    /** The items take the titles, the first the first. */
    public void setTitleList(final List titles) {
        beginChange("titles");
        // Titles and items are paired by index up to the shorter list: with 3 titles and 2 items,
        // only two titles are set and the third is ignored. A non-String title throws
        // ClassCastException.
        for (int i = 0; i < Math.min(titles.size(), items.size()); i++) {
            items.get(i).setTitle((String) titles.get(i));
        }
        endChange();
    }

    /** The editor's object is selected as a whole. */
    public void selectAll() {
        // Sets only this object's selected flag; the items are untouched.
        setSelected(true);
    }

    /** Takes back the last edit of the editor's document, where it has a history and an edit to take back. */
    public void undo() {
        final UndoContext history = UndoContext.of(getDocumentContext());
        // Does nothing when the document has no history or nothing to undo.
        if (history != null && history.canUndo()) {
            history.undo();
        }
    }

    /** Makes again the edit of the editor's document that was last taken back, where there is one. */
    public void redo() {
        final UndoContext history = UndoContext.of(getDocumentContext());
        // Does nothing when the document has no history or nothing to redo.
        if (history != null && history.canRedo()) {
            history.redo();
        }
    }
}
