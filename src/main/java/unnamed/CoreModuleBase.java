/*
 * A named module that owns a ModuleSource of preference types, is installed into one ModuleHandle,
 * and runs its types through three passes: setup, then link, then reset. Types join through
 * register (directly or via addAtom, addWidgetType or adopt), which also points each type back at
 * this module. initModule and load check another module before this one relies on its types. The
 * two static installOnce methods add a module to a handle only when no module is already installed
 * under the given key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A module of the program: a named set of types that it registers with itself when it is built.
 * The module is installed once into a {@link ModuleHandle}, under the name given to the
 * constructor, and then runs the passes of its types.
 */
public class CoreModuleBase {
    /**
     * Fixed install key; name starts equal to it and can later diverge through setName.
     */
    private final String key;
    private String name;
    /**
     * Null until setHost; the three getters below all return this same handle.
     */
    private ModuleHandle host;
    private final ModuleSource source = new ModuleSource();

    protected CoreModuleBase(final String key) {
        this.key = key;
        this.name = key;
    }

    /**
     * Installs the module that the factory makes, once per handle: a second call, with a module
     * under the key installed, does nothing.
     */
    protected static void installOnce(final ModuleHandle handle, final String key,
                                      final Supplier<? extends CoreModuleBase> factory) {
        // The factory is called only when the handle has no module under this key, so a second
        // call creates nothing.
        if (handle.getModule(key) == null) {
            handle.addModule(factory.get());
        }
    }

    /**
     * @return the name under which the module is installed.
     */
    public final String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    protected void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the handle that the module is installed in, or null before.
     */
    public ModuleHandle getHost() {
        return host;
    }

    public ModuleHandle getHandle() {
        return host;
    }

    public ModuleHandle getModuleHandle() {
        return host;
    }

    void setHost(final ModuleHandle host) {
        // With assertions enabled, installing one module into two handles fails here; without
        // them, the second host replaces the first.
        assert this.host == null : key + " is installed already";
        this.host = host;
    }

    /**
     * Makes a type part of this module; it belongs to the module that registered it last.
     */
    protected void register(final AbstractPreferences type) {
        // Add to the source first, then set the type's module; a type registered by a second
        // module ends up pointing at that module.
        source.add(type);
        type.setModule(this);
    }

    /**
     * Makes a widget type part of this module; its module runs its passes.
     */
    protected void addWidgetType(final BrowserView type) {
        register(type);
    }

    /**
     * Runs the three passes over the types of a module that this one needs, those not ready yet,
     * before this module's own types run theirs.
     *
     * @throws IllegalStateException if that module is not installed
     */
    protected void initModule(final CoreModuleBase module) {
        // Fails on a null module before any pass runs.
        addDependency(module);
        final List<AbstractPreferences> types = new ArrayList<>();
        // Only types not yet ready are run, so calling this twice does not run ready types again.
        // Example: types A (ready) and B (not ready) give setup, link and reset on B only.
        for (final AbstractPreferences type : module.getSource().getTypes()) {
            if (!type.isReady()) {
                types.add(type);
            }
        }
        runPasses(types);
    }

    /**
     * Declares a module that this one needs.
     *
     * @throws IllegalStateException if that module is not installed
     */
    protected void addDependency(final CoreModuleBase module) {
        if (module == null) {
            throw new IllegalStateException(key + " needs a module that is not installed");
        }
    }

    /**
     * Makes an atom type part of this module.
     */
    protected void addAtom(final AtomSetting type) {
        register(type);
    }

    /**
     * Every type finishes setup before any type links, and every type links before any resets, so
     * a type's link can rely on the setup of every type in the same batch. An empty list does
     * nothing.
     */
    private static void runPasses(final List<AbstractPreferences> types) {
        for (final AbstractPreferences type : types) {
            type.setup();
        }
        for (final AbstractPreferences type : types) {
            type.link();
        }
        for (final AbstractPreferences type : types) {
            type.reset();
        }
    }

    /**
     * Installs a module of the name that holds the types, once per handle.
     */
    public static void installOnce(final ModuleHandle handle, final String name,
                                   final List<? extends AbstractPreferences> types) {
        if (handle.getModule(name) == null) {
            // The module is added to the handle before its types are adopted, so their passes run
            // with the module already in the handle.
            final CoreModuleBase module = new CoreModuleBase(name) {
            };
            handle.addModule(module);
            module.adopt(types);
        }
    }

    /**
     * Registers the types that the module does not have yet, and runs the three passes over them
     * as the module does over its own.
     */
    public void adopt(final List<? extends AbstractPreferences> types) {
        final List<AbstractPreferences> added = new ArrayList<>();
        for (final AbstractPreferences type : types) {
            // Types already in the module are neither registered again nor run through the passes
            // again.
            if (!source.getTypes().contains(type)) {
                register(type);
                added.add(type);
            }
        }
        runPasses(added);
    }

    /**
     * Reads the preferences that the module given stores, if it is installed: their types must be
     * ready, so that module is installed before this one.
     */
    protected void load(final CoreModuleBase preferences) {
        // A null module is skipped; otherwise the first type that is not ready throws, naming this
        // module and that type.
        if (preferences != null) {
            for (final AbstractPreferences type : preferences.getSource().getTypes()) {
                if (!type.isReady()) {
                    throw new IllegalStateException(key + " reads " + type.getName() + " before it is ready");
                }
            }
        }
    }

    /**
     * Attaches the registry that collects the types of the handle's modules.
     */
    protected void addRegistry(final TypeRegistry registry) {
        registry.attach(this);
    }

    public ModuleSource getSource() {
        return source;
    }

    /** The types of the module, under the name by which a type asks for the one it derives from. */
    public ModuleSource getClasses() {
        // Same object as getSource, under a second name.
        return source;
    }
}
