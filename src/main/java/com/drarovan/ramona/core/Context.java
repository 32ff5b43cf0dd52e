/*
 * Tracks one document's entry depth, the ids it shares with the other side of the protocol, and
 * the references changed during the current entry. attributeChanged tells listeners at once and
 * queues objects that were old or new values under the attribute token; the release of the
 * outermost entry drains that queue into referencesChanged before contextExited. Entries nest
 * through a single depth counter, so every enter needs exactly one release.
 */
package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A document: its model, its root object and the listeners told of its changes. Changes happen
 * between {@link #enter()} and {@link #release()}; entries nest, and the listeners hear of the
 * outermost one. A change made outside is entered and released on its own.
 */
public class Context {
    private final ObjectModel model;
    private final ObjectRef root;
    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being told of a change.
     */
    private final List<DocumentListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Insertion-ordered, so tokens are reported in the order in which they first changed.
     */
    private final Map<String, Set<ObjectRef>> changedReferences = new LinkedHashMap<>();
    private final Map<Integer, ObjectRef> objectsById = new HashMap<>();
    private final Map<ObjectRef, Integer> idsByObject = new IdentityHashMap<>();
    /**
     * The highest id seen, whether given here or through putObject; new ids count up from it.
     */
    private int lastObjectId;
    private int depth;

    public Context(final ObjectModel model, final ObjectRef root) {
        assert root.getParentNode() == null && !root.isAttached();
        this.model = model;
        this.root = root;
        root.setContext(this);
    }

    public ObjectModel getModel() {
        return model;
    }

    public ObjectRef getRoot() {
        return root;
    }

    /** @return the root object, under the name by which the resolvers reach it. */
    public ObjectRef getRootNode() {
        return root;
    }

    /** @return the root object, as the controllers that enter the document see it. */
    public ObjectRef getTarget() {
        return root;
    }

    /**
     * @return the id by which the protocol knows the object; the first call gives it one.
     */
    public int getObjectId(final ObjectRef object) {
        final Integer id = idsByObject.get(object);
        if (id != null) {
            return id;
        }
        // After putObject(7, a), getObjectId(b) gives b the id 8, and later calls return 8 again
        // from idsByObject.
        putObject(lastObjectId + 1, object);
        return lastObjectId;
    }

    /**
     * Gives an object the id by which the other side of the protocol knows it.
     */
    public void putObject(final int id, final ObjectRef object) {
        // Ids and objects stay one-to-one both ways; the identity map keys objects by reference,
        // not by equals.
        assert !objectsById.containsKey(id) && !idsByObject.containsKey(object);
        objectsById.put(id, object);
        idsByObject.put(object, id);
        lastObjectId = Math.max(lastObjectId, id);
    }

    /**
     * @return the object of the id, or null.
     */
    public ObjectRef findObject(final int id) {
        return objectsById.get(id);
    }

    public void addDocumentListener(final DocumentListener listener) {
        listeners.add(listener);
    }

    public void removeDocumentListener(final DocumentListener listener) {
        listeners.remove(listener);
    }

    public boolean isEntered() {
        return depth > 0;
    }

    public void enter() {
        if (depth++ == 0) {
            for (final DocumentListener listener : listeners) {
                listener.contextEntered(this);
            }
        }
    }

    /**
     * Tells the listeners of the references that changed since the last call.
     */
    public void finishChanges() {
        // A loop rather than one pass: a listener may change attributes, and their nested enter
        // and release add new tokens here without draining them, so the loop goes on until none
        // are left.
        while (!changedReferences.isEmpty()) {
            final String token = changedReferences.keySet().iterator().next();
            final Set<ObjectRef> refs = changedReferences.remove(token);
            for (final DocumentListener listener : listeners) {
                listener.referencesChanged(new ChangeContext(this, null, null), token, refs);
            }
        }
    }

    public void release() {
        assert depth > 0;
        // References are drained while the depth is still 1, so listeners hear of them inside the
        // entry.
        if (depth == 1) {
            finishChanges();
        }
        if (--depth == 0) {
            for (final DocumentListener listener : listeners) {
                listener.contextExited(this);
            }
        }
    }

    /**
     * Enters the context and performs the task in it; the task releases the context.
     */
    public void perform(final ContextTask task) {
        enter();
        // The context stays entered until the task calls release.
        task.perform(this);
    }

    void attributeChanged(final ObjectRef owner, final String token, final Object oldValue,
                          final Object newValue) {
        enter();
        final Destination destination = model.isTransient(token) ? Destination.TRANSIENT : Destination.DOCUMENT;
        final ChangeContext change = new ChangeContext(this, oldValue, newValue);
        final Set<Object> ids = owner.getId() == null ? Set.of() : Set.of(owner.getId());
        for (final DocumentListener listener : listeners) {
            listener.attributeChanged(change, token, ids, owner, destination);
        }
        // Both the old and the new value count, since one loses and the other gains a reference
        // through the token.
        for (final Object value : new Object[] {oldValue, newValue}) {
            if (value instanceof ObjectRef ref) {
                changedReferences.computeIfAbsent(token, t -> new LinkedHashSet<>()).add(ref);
            }
        }
        release();
    }
}
