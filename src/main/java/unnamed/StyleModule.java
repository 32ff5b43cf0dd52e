/*
 * A core module named "widget_theme". It can only be built through register, which installs it
 * under the same name at most once for each handle.
 */
package unnamed;

/**
 * The module of the widget theme's types, which {@link ComplexWidgets} needs: it is installed before
 * that module, which runs the passes of its types.
 */
public final class StyleModule extends CoreModuleBase {
    private StyleModule() {
        super("widget_theme");
    }

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void register(final ModuleHandle handle) {
        // The name checked for an earlier install is the module's own name, so any other install
        // under "widget_theme" also makes this call do nothing.
        installOnce(handle, "widget_theme", StyleModule::new);
    }
}
