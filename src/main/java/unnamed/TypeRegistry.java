/*
 * Registers every type of the host's other modules, indexing types by nonzero id and by state
 * class, and attributes by id; findType and findProperty answer from these maps. It also stores
 * colour values on objects and calls per-object, per-key listeners when a stored colour changes.
 * Call attach before registerAll; registerAll may repeat until completeRegistration.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The types of all modules of a handle, by id and by the class of their objects, and their
 * attributes by id. It learns them in {@link #registerAll()}, once the modules are installed,
 * and is closed by {@link #completeRegistration()}.
 */
public class TypeRegistry extends ModuleSource {
    /**
     * The registry through which the objects of documents read and set their typed values (see
     * {@link ObjectRef#getTypeRegistry()}); it registers no types.
     */
    public static final TypeRegistry VALUES = new TypeRegistry();

    /**
     * This is null until attach is called. registerAll reads the host through it and skips the
     * types of this module.
     */
    private CoreModuleBase module;
    /**
     * Holds only types with a nonzero id. The first type with a given id stays, and a second type
     * with that id raises the error in register.
     */
    private final Map<Integer, AbstractPreferences> typesById = new HashMap<>();
    /**
     * The first registered type of a state class wins; later types with the same state class are
     * never returned by findType(Class).
     */
    private final Map<Class<?>, AbstractPreferences> typesByClass = new HashMap<>();
    /**
     * Maps attribute ids across all registered types. On a repeated id the first attribute stays
     * and later ones are silently dropped.
     */
    private final Map<Integer, ValueAttribute> properties = new HashMap<>();
    /**
     * Only completeRegistration sets this, and nothing clears it. It blocks registerAll but not
     * the lookups or the colour calls.
     */
    private boolean complete;
    /**
     * Weak keys let an object's table go once nothing else holds the object; emptied inner maps
     * and lists are never pruned.
     */
    private final Map<ObjectRef, Map<Object, List<ValueListener>>> listeners = new WeakHashMap<>();

    void attach(final CoreModuleBase module) {
        this.module = module;
    }

    /**
     * Registers the types of every other module of the handle.
     *
     * @throws IllegalStateException if the registration is complete, or two types have one id
     */
    public void registerAll() {
        if (complete) {
            throw new IllegalStateException("The registration is complete");
        }
        // Each call walks all modules again; register skips types that were already added, so a
        // later call adds only new ones.
        for (final CoreModuleBase other : module.getHost().getModules()) {
            if (other != module) {
                for (final AbstractPreferences type : other.getSource().getTypes()) {
                    register(type);
                }
            }
        }
    }

    private void register(final AbstractPreferences type) {
        if (getTypes().contains(type)) {
            return;
        }
        // Id 0 skips the check. Otherwise putIfAbsent stores the type or returns the type already
        // there: with A and then B at id 5, it throws "B and A have the id 5" and keeps A. Types
        // registered before the error stay registered.
        if (type.getId() != 0 && typesById.putIfAbsent(type.getId(), type) != null) {
            throw new IllegalStateException(type.getName() + " and " + typesById.get(type.getId()).getName()
                    + " have the id " + type.getId());
        }
        add(type);
        if (type.getStateClass() != null) {
            typesByClass.putIfAbsent(type.getStateClass(), type);
        }
        for (final ValueAttribute field : type.getFields()) {
            properties.putIfAbsent(field.getId(), field);
        }
    }

    public void completeRegistration() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * @return the type of the id, or null.
     */
    public AbstractPreferences findType(final int id) {
        return typesById.get(id);
    }

    /**
     * @return the type whose objects are of the class, or of its nearest super class; or null.
     */
    public AbstractPreferences findType(final Class<?> objectClass) {
        // Walks up the superclasses only, not interfaces. With Sub extends Base and only Base
        // registered, findType(Sub.class) gives Base's type; the walk ends after Object.
        for (Class<?> c = objectClass; c != null; c = c.getSuperclass()) {
            final AbstractPreferences type = typesByClass.get(c);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return the attribute of the id, or null.
     */
    public ValueAttribute findProperty(final int id) {
        return properties.get(id);
    }

    /**
     * @return the list of the attributes of all types, into which a type collects its own.
     */
    public List getProperties() {
        // Returns the static list shared with TypeBase.defaultFields and
        // UuidElementRequestType.DEFAULTS, not the properties map. The three methods below are
        // aliases for it.
        return AbstractPreferences.PROPERTIES;
    }

    public List getEntries() {
        return getProperties();
    }

    public List getEntryList() {
        return getProperties();
    }

    public List getItems() {
        return getProperties();
    }

    // The colour values of objects, under the key of their attribute. Setting one tells the
    // object's document, and the listeners of the object and key.

    public ColorValue getColor(final ObjectRef object, final Object key) {
        // The key must be a String, or the cast throws ClassCastException.
        return (ColorValue) object.getAttribute((String) key);
    }

    public void setColor(final ObjectRef object, final Object key, final ColorValue value) {
        final Object oldValue = object.getAttribute((String) key);
        object.setAttribute((String) key, value);
        // Listeners hear only a change by equals; storing the same colour again fires nothing.
        if (!java.util.Objects.equals(oldValue, value)) {
            final ValueChangeEvent event = new ValueChangeEvent(object, value, oldValue);
            // Loops over a copy taken under the lock, so a listener may add or remove listeners
            // while it is being called.
            for (final ValueListener listener : listenersOf(object, key)) {
                listener.eventOccurred(event);
            }
        }
    }

    /**
     * Sets the value that the other side of the protocol sent.
     */
    public void assignColor(final ObjectRef object, final Object key, final ColorValue value) {
        setColor(object, key, value);
    }

    /**
     * Sets the value on a side that no longer mirrors the document.
     */
    public void updateColor(final ObjectRef object, final Object key, final ColorValue value) {
        setColor(object, key, value);
    }

    public synchronized void addListener(final ObjectRef object, final Object key, final ValueListener listener) {
        // Duplicates are kept: a listener added twice is called twice per change, and one
        // removeListener call drops only one copy.
        listeners.computeIfAbsent(object, o -> new HashMap<>()).computeIfAbsent(key, k -> new ArrayList<>())
                .add(listener);
    }

    public synchronized void removeListener(final ObjectRef object, final Object key, final ValueListener listener) {
        final Map<Object, List<ValueListener>> byKey = listeners.get(object);
        if (byKey != null && byKey.containsKey(key)) {
            byKey.get(key).remove(listener);
        }
    }

    private synchronized List<ValueListener> listenersOf(final ObjectRef object, final Object key) {
        final Map<Object, List<ValueListener>> byKey = listeners.get(object);
        // Gives an empty list for an unknown object or key, and otherwise a fresh copy, never the
        // live list.
        return byKey == null ? List.of() : new ArrayList<>(byKey.getOrDefault(key, List.of()));
    }
}
