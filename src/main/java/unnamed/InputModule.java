/*
 * Installs the button widgets module at most once per handle, registering the checkbox style each
 * time the module is built, and passes checks from its types on to Assertions.
 */
package unnamed;

/**
 * The module of the button widgets' types, which {@link ComplexWidgets} needs: it is installed
 * before that module, which runs the passes of its types. Its types reach the checks of
 * {@link Assertions} through it.
 */
public final class InputModule extends CoreModuleBase {
    private InputModule() {
        super("button_widgets");
        register(CheckboxStyle.INSTANCE);
    }

    /**
     * Installs the module once per handle; a second call does nothing.
     */
    public static void register(final ModuleHandle handle) {
        installOnce(handle, "button_widgets", InputModule::new);
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
