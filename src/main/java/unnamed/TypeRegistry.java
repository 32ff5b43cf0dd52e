package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The types of all modules of a handle, by id and by the class of their objects, and their
 * attributes by id. It learns them in {@link #registerAll()}, once the modules are installed and
 * their types ready, and is closed by {@link #completeRegistration()}.
 */
public class TypeRegistry extends ModuleSource {
    private CoreModuleBase module;
    private final Map<Integer, AbstractPreferences> typesById = new HashMap<>();
    private final Map<Class<?>, AbstractPreferences> typesByClass = new HashMap<>();
    private final Map<Integer, ValueAttribute> properties = new HashMap<>();
    private boolean complete;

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
        assert type.isReady() : type.getName() + " has not been through the passes of its module";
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
        return AbstractPreferences.PROPERTIES;
    }

    public List getEntries() {
        return getProperties();
    }

    public List getEntryList() {
        return getProperties();
    }
}
