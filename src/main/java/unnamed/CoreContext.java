package unnamed;

/**
 * The core module; it owns the core type registry, available at {@link #getRegistry()}.
 */
public class CoreContext extends CoreModuleBase implements CoreModuleProvider {

	final private TypeRegistry registry = new TypeRegistry();
	
	/**
	 * The registry is attached at construction but stays empty until initialize runs.
	 */
	CoreContext() {
		super("core");
		this.addRegistry(registry);
	}
	
	/**
	 * Initializes the registry.
	 */
	void initialize() {
		// Every definition must be registered before registration is completed.
		registry.registerAll();
		registry.completeRegistration();
	}

	public TypeRegistry getRegistry() {
		return registry;
	}

    @Override
    public ModuleSource getSource() {
        return getRegistry();
    }
	
}
