/*
 * Registry of named modules that owns the core context and the engine types. The constructor
 * installs the core module, and addModule rejects duplicate names and any install once the core
 * registry reports complete. completeRegistration calls core.initialize. Modules keep their
 * insertion order, and several getters return the same core registry.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modules of the program, each once under its name. The first is the core module, whose
 * registry learns the types of all modules when {@link #completeRegistration()} closes it.
 */
public class ModuleHandle {
    private final String name;
    private final Map<String, CoreModuleBase> modules = new LinkedHashMap<>();
    private final CoreContext core = new CoreContext();
    private final EngineTypes engine = new EngineTypes();

    public ModuleHandle(final String name) {
        this.name = name;
        // Because the core is added here, it is always the first module and its key is taken
        // before any other install.
        addModule(core);
    }

    public String getName() {
        return name;
    }

    /**
     * Installs a module under its name. A name can be installed once, and none after the
     * registration is complete.
     */
    public void addModule(final CoreModuleBase module) {
        // This check comes first, so a late install fails even for a new name, and the host is
        // never set.
        if (core.getRegistry().isComplete()) {
            throw new IllegalStateException("Registration is complete; cannot install " + module.getKey());
        }
        // putIfAbsent keeps the module already under the key, so a duplicate throws without
        // replacing it or setting its host.
        if (modules.putIfAbsent(module.getKey(), module) != null) {
            throw new IllegalStateException("A module " + module.getKey() + " is installed already");
        }
        module.setHost(this);
    }

    public void add(final CoreModuleBase module) {
        addModule(module);
    }

    /**
     * @return the module installed under the name, or null.
     */
    public CoreModuleBase getModule(final String name) {
        return modules.get(name);
    }

    /**
     * Looks up the module under the name, exactly as getModule does.
     */
    public CoreModuleBase getStringProperty(final String name) {
        return getModule(name);
    }

    public Collection<CoreModuleBase> getModules() {
        // The view is read-only but not a copy, so later installs show up in it.
        return Collections.unmodifiableCollection(modules.values());
    }

    /**
     * @return the types of the audio engine's side.
     */
    public EngineTypes getEngine() {
        return engine;
    }

    /**
     * @return the registry of the core module.
     */
    public TypeRegistry getCore() {
        return core.getRegistry();
    }

    /**
     * getPreferenceStore, getSettings, getDocument and getParameterGroup all return the core
     * registry.
     */
    public TypeRegistry getPreferenceStore() {
        return getCore();
    }

    public TypeRegistry getSettings() {
        return getCore();
    }

    public TypeRegistry getDocument() {
        return getCore();
    }

    public TypeRegistry getParameterGroup() {
        return getCore();
    }

    /**
     * Registers the types of all installed modules with the core registry and closes it.
     */
    public void completeRegistration() {
        core.initialize();
    }
}
