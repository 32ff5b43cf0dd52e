package unnamed;

/**
 * The module of the input widgets' types; its types reach the checks of {@link Assertions} through
 * it.
 */
public final class InputModule extends CoreModuleBase {
    private InputModule() {
        super("input_widgets");
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
