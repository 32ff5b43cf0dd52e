/*
 * Module "base_widgets", which registers four base widget types when built and is installed
 * through a handle at most once.
 */
package unnamed;

/**
 * The module of the base widgets' types, which {@link ComplexWidgets} needs: it is installed before
 * that module, which runs the passes of its types.
 */
public final class BaseModule extends CoreModuleBase {
    private BaseModule() {
        super("base_widgets");
        register(TooltipBorderType.INSTANCE);
        register(IconWidget2.INSTANCE);
        register(TextLabelWidget.INSTANCE);
        register(GlassPaneWidget.INSTANCE);
    }

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void register(final ModuleHandle handle) {
        // installOnce builds the module through the private constructor only on the first call for
        // a handle.
        installOnce(handle, "base_widgets", BaseModule::new);
    }
}
