/*
 * Keeps a generic model object as two ordered maps, attributes by token and item lists by token,
 * with parent and context links that mark which list owns it. Mutators assert that the owner
 * thread calls them on a live object, then update the maps, pass the change to the context and
 * notify listeners or observers for that token. setContext spreads the context down owned items
 * only, so owning, detaching and disposing all follow parent links. write emits the object as
 * nested serial objects with ids given in token order, and read rebuilds it, filling reference
 * entries once the reader resolves them.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ValueFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import unnamed.Color;
import unnamed.ColorValue;
import unnamed.ObjectKind;
import unnamed.Observer;
import unnamed.ObserverList;
import unnamed.TypeRegistry;

/**
 * An object of the object model. It holds attributes (values by token) and item lists (objects
 * by token). A list owns the items that it adopted, i.e. that had no owner when they were
 * inserted; other entries are shared items, owned elsewhere. An object that is attached to a
 * {@link Context} tells it of its changes, and the context tells its {@link DocumentListener}s.
 * <p>
 * An object belongs to the thread that made it. The state checks (isOwnerThread, isValid,
 * isAccessible, ...) are there for the asserts of its users.
 */
public class ObjectRef implements CoreNode, RamonaObject {
    /** The key of a colour's components, red, green, blue and alpha, where an attribute holds a colour. */
    private static final String RGBA_KEY = "rgba";
    /**
     * Fixed to the constructing thread; isOwnerThread, and through it every accessibility check,
     * compares against it.
     */
    private final Thread ownerThread = Thread.currentThread();
    /**
     * A fresh random id for each instance; write uses the output's ids instead, so an object read
     * back gets a new one.
     */
    private final UUID id = UUID.randomUUID();
    /**
     * Insertion-ordered; write emits attributes in this order, and a token whose value was set to
     * null has no entry.
     */
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    /**
     * No token maps to an empty list: removeItemAt and read drop a list once it empties, so
     * hasItems and getItemTokens see only lists with entries.
     */
    private final Map<String, List<ObjectRef>> items = new LinkedHashMap<>();
    /**
     * These three maps stay null until the first getLockable, addItemObserver or
     * addAttributeListener makes them.
     */
    private Map<String, Lockable> lockables;
    private Map<String, ObserverList> itemObservers;
    private Map<String, unnamed.ListenerList> attributeListeners;
    /**
     * Null while detached; only setContext changes it, and it copies the value down to owned
     * items.
     */
    private Context context;
    /**
     * parent and parentToken are set and cleared together, and owns needs both to name a list.
     */
    private ObjectRef parent;
    private String parentToken;
    private boolean initialized;
    private boolean disposed;

    public ObjectRef() {
    }

    /**
     * May run only once, as its assert checks; configure and onDeserialize set the flag directly
     * without going through it.
     */
    protected void initialize() {
        assert !initialized;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isOwnerThread() {
        return Thread.currentThread() == ownerThread;
    }

    /** {@link #isOwnerThread()}, under the name that the settings check. */
    public boolean isOnOwnerThread() {
        return isOwnerThread();
    }

    public boolean isValid() {
        return !disposed;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isAttached() {
        return context != null;
    }

    /**
     * @return whether the calling thread may use the object now.
     */
    public boolean isAccessible() {
        // The mutators assert this, which is false on any other thread and after dispose.
        return isOwnerThread() && isValid();
    }

    /**
     * Whether the object may be changed now: it is accessible.
     */
    public boolean isEditable() {
        return isAccessible();
    }

    /**
     * isEditable and isWritable both equal isAccessible, and isFrozen is its negation.
     */
    public boolean isWritable() {
        return isEditable();
    }

    public boolean isFrozen() {
        return !isEditable();
    }

    /**
     * Whether a change of the object happens inside an entry of its document, or it has none.
     */
    public boolean isLocked0() {
        // True for an object with no context; otherwise the context decides.
        return context == null || context.isEntered();
    }

    public boolean isOwner() {
        return isOwnerThread();
    }

    /**
     * isDestroyed, isDisposedState, isReleased and isTerminated all return isDisposed, which is
     * always the negation of isValid.
     */
    public boolean isDestroyed() {
        return isDisposed();
    }

    public boolean isDisposedState() {
        return isDisposed();
    }

    public boolean isReleased() {
        return isDisposed();
    }

    public boolean isTerminated() {
        return isDisposed();
    }

    /**
     * Disposes the object and the items that it owns. It must have no owner any more.
     */
    public void dispose() {
        // Owned items have their parent cleared before their own dispose, so their parent == null
        // assert passes; the walk goes depth first through everything owned, and shared entries
        // are left alive. The context is cleared only after items is emptied, so setContext here
        // touches this object alone.
        assert !disposed;
        assert parent == null;
        for (final Map.Entry<String, List<ObjectRef>> list : items.entrySet()) {
            for (final ObjectRef item : list.getValue()) {
                if (item.owns(this, list.getKey())) {
                    item.parent = null;
                    item.dispose();
                }
            }
        }
        items.clear();
        setContext(null);
        disposed = true;
    }

    /**
     * release and terminate both run dispose with its asserts, so calling them on an owned or
     * already disposed object fails those asserts.
     */
    public void release() {
        dispose();
    }

    /**
     * The object ends its activity, but stays valid; an object that keeps something for it (the
     * lists of its listeners, say) lets it go and then calls this.
     */
    protected void deactivate() {
    }

    /**
     * Ends the object: {@link #dispose()}, under the name that the bindings use.
     */
    public void terminate() {
        dispose();
    }

    /**
     * @return the registry through which the object's typed values are read and set.
     */
    public TypeRegistry getTypeRegistry() {
        // Always the shared TypeRegistry.VALUES constant in this base class.
        return TypeRegistry.VALUES;
    }

    public UUID getId() {
        return id;
    }

    /**
     * @return the object whose list owns this one, or null.
     */
    public ObjectRef getParentNode() {
        return parent;
    }

    /** @return the node, or the nearest of the objects above it, that is of the type; or null. */
    public static ObjectRef findSelfOrAncestor(final ObjectRef node, final Class<?> type) {
        // Walks owner links only, so the holder of a shared entry is never reached, and a null
        // node or no match returns null. Example: for X owned by a list of Y, which is owned by R,
        // asking for R's class from X returns R.
        ObjectRef current = node;
        while (current != null && !type.isInstance(current)) {
            current = current.getParentNode();
        }
        return current;
    }

    /**
     * @return the element that owns this object: its parent, or null.
     */
    public Object getElement() {
        return parent;
    }

    /**
     * @return the token of the list that owns this object, or null.
     */
    public String getParentToken() {
        return parentToken;
    }

    public Context getDocumentContext() {
        return context;
    }

    /** Carries out the action of the name; an object that has actions overrides this. */
    public void performAction(final String action) {
        // This base throws UnsupportedOperationException for every name, naming the action in the
        // message.
        throw new UnsupportedOperationException("no action " + action);
    }

    public Object getAttribute(final String token) {
        return attributes.get(token);
    }

    /** @return the tokens of the attributes that the object holds. */
    public java.util.Set<String> getAttributeTokens() {
        return Collections.unmodifiableSet(attributes.keySet());
    }

    /**
     * Sets an attribute; a null value removes it. An equal value changes nothing and tells
     * nobody.
     */
    public void setAttribute(final String token, final Object value) {
        assert isAccessible();
        // Objects.deepEquals compares arrays by content, so an array with the same elements
        // changes nothing; setting null where nothing is held also returns here.
        final Object oldValue = attributes.get(token);
        if (Objects.deepEquals(oldValue, value)) {
            return;
        }
        if (value == null) {
            attributes.remove(token);
        } else {
            attributes.put(token, value);
        }
        // The context hears first, given old then new; the listeners of this token hear after it,
        // given new then old. Example: x holds 3 and is set to 5, so the context gets (3, 5) and
        // the listeners (5, 3).
        if (context != null) {
            context.attributeChanged(this, token, oldValue, value);
        }
        if (attributeListeners != null) {
            unnamed.ListenerList.fire(attributeListeners.get(token), this, value, oldValue);
        }
    }

    /** Adds a listener that hears of each change of the attribute, with its new and old value. */
    public void addAttributeListener(final String token, final unnamed.ValueListener listener) {
        if (attributeListeners == null) {
            attributeListeners = new HashMap<>();
        }
        // The map keeps whatever ListenerList.add returns, starting from null for a token without
        // listeners.
        attributeListeners.put(token, unnamed.ListenerList.add(attributeListeners.get(token), listener));
    }

    public void removeAttributeListener(final String token, final unnamed.ValueListener listener) {
        if (attributeListeners != null) {
            unnamed.ListenerList.remove(attributeListeners.get(token), listener);
        }
    }

    /**
     * @return the views of the value attributes of the object's type, in the type's order, that
     *         widgets edit; none where the object has no type.
     */
    @Override
    public List<NodeProperty> getObservables() {
        // A fresh, mutable list built on each call, one view for each field of getPreferences in
        // the type's order; this base has no type, so the list is empty here.
        final unnamed.AbstractPreferences type = getPreferences();
        final List<NodeProperty> views = new ArrayList<>();
        if (type != null) {
            for (final unnamed.ValueAttribute attribute : type.getFields()) {
                views.add(ParameterRef.of(this, attribute));
            }
        }
        return views;
    }

    /**
     * @return the lock of the key (an attribute's token, say) on the object.
     */
    public Lockable getLockable(final String key) {
        if (lockables == null) {
            lockables = new HashMap<>();
        }
        // Made on the first request for a key; later calls with the same key return the same
        // Lockable, so its holder and waiting tasks are shared.
        return lockables.computeIfAbsent(key, k -> new Lockable());
    }

    /**
     * Whether any list of the object has an entry.
     */
    public boolean hasItems() {
        return !items.isEmpty();
    }

    /** @return the tokens of the lists that have entries, in the order in which they got their first. */
    public java.util.Set<String> getItemTokens() {
        // The order follows insertion into the map: a list that empties is removed, so if it fills
        // again its token moves to the end.
        return Collections.unmodifiableSet(items.keySet());
    }

    public List<ObjectRef> getItemList(final String token) {
        // An unknown token gives an empty list; a known one gives a read-only live view that
        // follows later inserts and removes until the list empties and is dropped from the map.
        final List<ObjectRef> list = items.get(token);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    /**
     * Inserts an item into a list. The list adopts an item that has no owner; an item owned
     * elsewhere becomes a shared entry.
     */
    public void insertItemAt(final String token, final int index, final ObjectRef item) {
        assert isAccessible();
        assert item != null && item.isValid();
        // index must lie in 0..size of that list, as ArrayList.add requires.
        items.computeIfAbsent(token, t -> new ArrayList<>()).add(index, item);
        // Only an item with no owner and no context is adopted: it gets this list as its owner and
        // this object's context, which spreads to its own owned items. An item already attached
        // elsewhere stays shared, even if it has no parent.
        if (item.parent == null && item.context == null) {
            item.parent = this;
            item.parentToken = token;
            item.setContext(context);
        }
        final ObserverList observers = itemObservers == null ? null : itemObservers.get(token);
        // Observers hear after the entry is in place, with one item at index.
        if (observers != null) {
            observers.insert(new ChildRef(this, token), index, 1);
        }
    }

    /**
     * Removes an entry of a list; an item that the list owned is detached with what it owns, and
     * can be inserted again.
     */
    public ObjectRef removeItemAt(final String token, final int index) {
        assert isAccessible();
        // Observers hear before the entry goes, while it still sits at index.
        final ObserverList observers = itemObservers == null ? null : itemObservers.get(token);
        if (observers != null) {
            observers.remove(new ChildRef(this, token), index, 1);
        }
        // The token must have a list holding index; otherwise the call throws.
        final List<ObjectRef> list = items.get(token);
        final ObjectRef item = list.remove(index);
        if (list.isEmpty()) {
            items.remove(token);
        }
        // Only an item this list owns is detached, and only when no other entry of the same list
        // still holds it: an owned X entered twice stays owned after one removal.
        if (item.owns(this, token) && !list.contains(item)) {
            item.parent = null;
            item.parentToken = null;
            item.setContext(null);
        }
        return item;
    }

    /**
     * The observer hears of the items that go into the list and, before they go, of those that
     * leave it.
     */
    public void addItemObserver(final String token, final Observer observer) {
        if (itemObservers == null) {
            itemObservers = new HashMap<>();
        }
        // Observers are grouped by token; each call passes a fresh ChildRef for this object and
        // token.
        itemObservers.computeIfAbsent(token, t -> new ObserverList()).add(new ChildRef(this, token), observer);
    }

    public void removeItemObserver(final String token, final Observer observer) {
        final ObserverList observers = itemObservers == null ? null : itemObservers.get(token);
        if (observers != null) {
            observers.remove(new ChildRef(this, token), observer);
        }
    }

    /**
     * True only when both the parent and the list token match; an item owned by another list of
     * the same object does not count.
     */
    private boolean owns(final ObjectRef owner, final String token) {
        return parent == owner && token.equals(parentToken);
    }

    // The generated objects keep their lists in fields of their own, and tell the object of a
    // change to one through these hooks.

    /**
     * Before an item goes into a list of this object, which must be open to changes.
     */
    protected void beforeInsert(final unnamed.ParentRef feature, final ObjectRef owner, final ObjectRef item,
                                final int index) {
        // These hooks only assert that owner is this object and that it is accessible; with
        // asserts off they do nothing. The list and value changes themselves happen in the fields
        // of the calling subclass.
        assert owner == this && isAccessible();
    }

    /**
     * The item, now in a list of this object, joins the object's context.
     */
    protected void attach(final ObjectRef item) {
        // Only the context is set, not the parent, so a later setContext or dispose of this object
        // does not reach the item.
        item.setContext(context);
    }

    protected void notifyAdding(final unnamed.ValueAttribute feature, final ObjectRef owner,
                                final Object item, final int index) {
        // Casts feature to ParentRef and item to ObjectRef, so other types throw
        // ClassCastException.
        beforeInsert((unnamed.ParentRef) feature, owner, (ObjectRef) item, index);
    }

    protected void notifyRemoving(final unnamed.ValueAttribute feature, final ObjectRef owner,
                                  final Object item, final int index, final boolean notify) {
        beforeRemove((unnamed.ParentRef) feature, owner, (ObjectRef) item, index, notify);
    }

    /**
     * Before an event of this object, which must be open to changes, goes out under the attribute.
     */
    protected void notifyEvent(final Object attribute, final ObjectRef owner, final Object event) {
        assert owner == this && isAccessible();
    }

    protected void beforeRemove(final unnamed.ParentRef feature, final ObjectRef owner, final ObjectRef item,
                                final int index, final boolean notify) {
        assert owner == this && isAccessible();
    }

    protected void beforeRemoveAll(final unnamed.ParentRef feature, final ObjectRef owner) {
        assert owner == this && isAccessible();
    }

    /**
     * Before an attribute of this object, which must be open to changes, takes the value.
     */
    protected void recordChange(final Object attribute, final ObjectRef owner, final Object value) {
        assert owner == this && isAccessible();
    }

    // The same under the names that the bindings and the composite nodes call.

    protected void prepareReferenceChange(final Object attribute, final ObjectRef owner, final Object value,
                                          final boolean notify) {
        // Each of these forwards to recordChange and drops the notify flag; int and boolean values
        // arrive boxed.
        recordChange(attribute, owner, value);
    }

    protected void notifyChanging(final Object attribute, final ObjectRef owner, final Object value,
                                  final boolean notify) {
        recordChange(attribute, owner, value);
    }

    protected void prepareValueChange(final Object attribute, final ObjectRef owner, final int value) {
        recordChange(attribute, owner, value);
    }

    protected void notifyChanging(final Object attribute, final ObjectRef owner, final Object value) {
        recordChange(attribute, owner, value);
    }

    protected void recordChange(final Object attribute, final ObjectRef owner, final Object value,
                                final boolean notify) {
        recordChange(attribute, owner, value);
    }

    protected void prepareStringChange(final Object attribute, final ObjectRef owner, final String value) {
        recordChange(attribute, owner, value);
    }

    protected void prepareBooleanChange(final Object attribute, final ObjectRef owner, final boolean value) {
        recordChange(attribute, owner, value);
    }

    /**
     * The object, now held in an attribute of this one, joins the object's context.
     */
    protected void adoptChild(final Object child) {
        // A child that is not an ObjectRef is ignored, unlike in registerChild, whose cast throws
        // for it.
        if (child instanceof ObjectRef item) {
            attach(item);
        }
    }

    protected void adopt(final Object child) {
        adoptChild(child);
    }

    // The list hooks above under the names that other generated objects call.

    protected void recordInsert(final unnamed.ParentRef feature, final ObjectRef owner, final Object item,
                                final int index) {
        beforeInsert(feature, owner, (ObjectRef) item, index);
    }

    protected void registerChild(final Object item) {
        attach((ObjectRef) item);
    }

    protected void recordRemove(final unnamed.ParentRef feature, final ObjectRef owner, final Object item,
                                final int index, final boolean notify) {
        beforeRemove(feature, owner, (ObjectRef) item, index, notify);
    }

    protected void recordClear(final unnamed.ParentRef feature, final ObjectRef owner) {
        beforeRemoveAll(feature, owner);
    }

    protected void notifyPropertyChange(final Object attribute, final ObjectRef owner, final Object value) {
        recordChange(attribute, owner, value);
    }

    protected void notifyListInsert(final unnamed.ParentRef feature, final ObjectRef owner, final Object item,
                                    final int index) {
        recordInsert(feature, owner, item, index);
    }

    protected void notifyListRemove(final unnamed.ParentRef feature, final ObjectRef owner, final Object item,
                                    final int index, final boolean notify) {
        recordRemove(feature, owner, item, index, notify);
    }

    protected void notifyListClear(final unnamed.ParentRef feature, final ObjectRef owner) {
        recordClear(feature, owner);
    }

    /**
     * @return the type of the object, or null if it has none.
     */
    public unnamed.AbstractPreferences getPreferences() {
        // This base returns null, so getObservables is empty and getPropertyHolder returns null.
        return null;
    }

    public unnamed.NamedPropertyHolder getPropertyHolder() {
        return getPreferences();
    }

    /**
     * @return the object as its type hands it out; here, the object itself.
     */
    public ObjectRef getObjectWrapper() {
        return this;
    }

    public CoreNode getCoreNodeWrapper() {
        return getObjectWrapper();
    }

    void setContext(final Context context) {
        // Recurses into owned items only, so a whole owned subtree joins or leaves a context at
        // once, while shared entries keep theirs.
        this.context = context;
        for (final Map.Entry<String, List<ObjectRef>> list : items.entrySet()) {
            for (final ObjectRef item : list.getValue()) {
                if (item.owns(this, list.getKey())) {
                    item.setContext(context);
                }
            }
        }
    }

    /**
     * Writes the object, its attributes and its lists: owned items as objects, shared items and
     * attributes that hold objects as references by id, but colours as their components. The
     * outermost object gives ids to all that it owns first, so that a reference to an object
     * written later has its id. A reference to an object outside the document, or one that the
     * formatter does not accept, is written as id 0.
     */
    @Override
    public void write(final SerialOutput out, final ValueFormatter formatter) throws IOException {
        // An id of 0 means this object has none yet, so it is the outermost one being written; ids
        // for it and its accepted owned subtree are given before anything is written.
        if (out.getId(this) == 0) {
            assignIds(out, formatter);
        }
        // The object is written under its class name, then its id, then an attributes object and
        // an items object.
        out.beginObject(getClass().getName());
        out.writeKey(DocumentReader.ID_KEY);
        out.writeValue(out.getId(this));
        out.writeKey(DocumentReader.ATTRIBUTES_KEY);
        out.beginObject(null);
        for (final Map.Entry<String, Object> attribute : attributes.entrySet()) {
            out.writeKey(attribute.getKey());
            // A colour goes as its components and an ObjectRef as a reference; any other value is
            // left to the output.
            if (attribute.getValue() instanceof ColorValue colour) {
                writeColor(out, colour.getValue());
            } else if (attribute.getValue() instanceof ObjectRef target) {
                writeReference(out, formatter, target);
            } else {
                out.writeValue(attribute.getValue());
            }
        }
        out.endObject();
        out.writeKey(DocumentReader.ITEMS_KEY);
        out.beginObject(null);
        // The lists go in the order of their tokens, as a format that sorts keys writes them: the
        // objects are read in the order of their ids
        for (final Map.Entry<String, List<ObjectRef>> list : sortedItems()) {
            out.writeKey(list.getKey());
            out.beginList();
            for (final ObjectRef item : list.getValue()) {
                // An owned item that the formatter rejects is skipped entirely, as assignIds gives
                // it no id; a shared entry is always written as a reference.
                if (item.owns(this, list.getKey())) {
                    if (formatter.accepts(ObjectKind.ITEM, item)) {
                        item.write(out, formatter);
                    }
                } else {
                    writeReference(out, formatter, item);
                }
            }
            out.endList();
        }
        out.endObject();
        out.endObject();
    }

    /** @return the lists in the order of their tokens, in which they are written and given ids. */
    private List<Map.Entry<String, List<ObjectRef>>> sortedItems() {
        // Makes a new list sorted by the natural String order on each call, so both walks see the
        // same order. Example: lists b then a, inserted in that order, are walked a first;
        // uppercase tokens sort before lowercase ones.
        return items.entrySet().stream().sorted(Map.Entry.comparingByKey()).toList();
    }

    private void assignIds(final SerialOutput out, final ValueFormatter formatter) {
        // Preorder: this object first, then each accepted owned item with its subtree, list by
        // list. Example: R with a = [Y] and b = [X] numbers R, then Y and Y's items, then X.
        out.assignId(this);
        for (final Map.Entry<String, List<ObjectRef>> list : sortedItems()) {
            for (final ObjectRef item : list.getValue()) {
                if (item.owns(this, list.getKey()) && formatter.accepts(ObjectKind.ITEM, item)) {
                    item.assignIds(out, formatter);
                }
            }
        }
    }

    private static void writeReference(final SerialOutput out, final ValueFormatter formatter,
                                       final ObjectRef target) {
        out.beginObject(ObjectKind.REFERENCE.name());
        out.writeKey(DocumentReader.ID_KEY);
        // A target that the formatter rejects gets 0; an accepted one gets whatever id the output
        // holds for it.
        out.writeValue(formatter.accepts(ObjectKind.REFERENCE, target) ? out.getId(target) : 0);
        try {
            out.endObject();
        } catch (final IOException e) {
            throw new IllegalStateException(e); // an inner object does not reach the writer
        }
    }

    /** A colour is a value, of no object of the document: it goes as its components. */
    private static void writeColor(final SerialOutput out, final Color colour) throws IOException {
        out.beginObject(ColorValue.class.getName());
        out.writeKey(RGBA_KEY);
        // Each component is widened to double in red, green, blue, alpha order; read takes them
        // back in that order as floats.
        out.writeValue(List.of((double) colour.getRed(), (double) colour.getGreen(), (double) colour.getBlue(),
                (double) colour.getAlpha()));
        out.endObject();
    }

    /**
     * Reads the attributes and items of the object that the reader is at, as {@link #write}
     * wrote them; the items that it owns belong to its document.
     */
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        for (final Map.Entry<String, Object> attribute : reader.getAttributes().entrySet()) {
            // A reference is filled in once the reader resolves it; if it resolves to null, the
            // attribute stays absent.
            if (reader.isReference(attribute.getValue())) {
                reader.resolveLater(attribute.getValue(), target -> {
                    if (target != null) {
                        attributes.put(attribute.getKey(), target);
                    }
                });
            } else if (attribute.getValue() instanceof Map<?, ?> colour
                    && ColorValue.class.getName().equals(colour.get(SerialOutput.TYPE_KEY))) {
                // A map counts as a colour only when its type key names ColorValue; its rgba list
                // must then hold four numbers.
                final List<?> c = (List<?>) colour.get(RGBA_KEY);
                attributes.put(attribute.getKey(), ColorValue.of(new Color(((Number) c.get(0)).floatValue(),
                        ((Number) c.get(1)).floatValue(), ((Number) c.get(2)).floatValue(),
                        ((Number) c.get(3)).floatValue())));
            } else {
                attributes.put(attribute.getKey(), attribute.getValue());
            }
        }
        for (final Map.Entry<String, List<Object>> list : reader.getItemLists().entrySet()) {
            // Empty lists are skipped, so items never holds one.
            if (list.getValue().isEmpty()) {
                continue;
            }
            final List<ObjectRef> entries = new ArrayList<>();
            items.put(list.getKey(), entries);
            for (final Object value : list.getValue()) {
                if (reader.isReference(value)) {
                    // A null placeholder keeps the reference's position, so resolved targets sit
                    // where they were written among the owned items.
                    final int index = entries.size();
                    entries.add(null);
                    reader.resolveLater(value, target -> entries.set(index, target));
                    // The task given to whenResolved drops placeholders that are still null and
                    // removes the list if nothing is left; remove(key, entries) removes it only if
                    // the key still maps to this list.
                    reader.whenResolved(() -> {
                        entries.removeIf(Objects::isNull);
                        if (entries.isEmpty()) {
                            items.remove(list.getKey(), entries);
                        }
                    });
                } else {
                    // Owned items are linked directly, without insertItemAt, so no access assert
                    // runs and no item observer is told; they take this object's current context.
                    final ObjectRef item = reader.readObject(value);
                    item.parent = this;
                    item.parentToken = list.getKey();
                    item.setContext(context);
                    entries.add(item);
                }
            }
        }
    }
    // Objects that build their parts when they are made (a theme makes its styles).

    /** Sizes that a subclass takes from its parts once they are made; see {@link #configure()}. */
    protected Object metrics;

    /** Sets up a new object: it builds its parts ({@link #onCreate()}); then it is initialized. */
    public void configure() {
        // onCreate runs before the flag is set; the flag is set directly, so calling initialize
        // afterwards would fail its assert.
        onCreate();
        initialized = true;
    }

    /** Builds the parts of a new object; an override calls this first. */
    protected void onCreate() {
        initLinks();
    }

    /** Makes the parts that the object holds under its attributes; an override calls this first. */
    protected void initLinks() {
    }

    /**
     * Reads the object that the reader is at ({@link #read}), which is then initialized; an override
     * then builds the parts that the document did not hold.
     */
    public void onDeserialize(final DocumentReader in) throws InvalidDocumentException {
        // If read throws, the object stays uninitialized.
        read(in);
        initialized = true;
    }
}
