/*
 * A module with the fixed name display_widgets; the private constructor leaves register as the
 * only entry point, and installOnce receives that name with a constructor reference to build the
 * module.
 */
package unnamed;

/**
 * The module of the display widgets' types, which {@link ComplexWidgets} needs: it is installed
 * before that module, which runs the passes of its types.
 */
public final class ColorModule extends CoreModuleBase {
    private ColorModule() {
        super("display_widgets");
    }

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void register(final ModuleHandle handle) {
        installOnce(handle, "display_widgets", ColorModule::new);
    }
}
