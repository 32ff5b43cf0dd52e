/*
 * Registers the toolbar widgets' module with a handle at most once. The private constructor leaves
 * register as the only way to make it, and both use the same module id.
 */
package unnamed;

/**
 * The module of the toolbar widgets' types, which {@link ComplexWidgets} needs: it is installed
 * before that module, which runs the passes of its types.
 */
public final class LayoutModule extends CoreModuleBase {
    private LayoutModule() {
        super("toolbar_widgets");
    }

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void register(final ModuleHandle handle) {
        installOnce(handle, "toolbar_widgets", LayoutModule::new);
    }
}
