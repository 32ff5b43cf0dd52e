package unnamed;

/**
 * The module "nitro", which FloatCommonAtoms needs: installed once per handle; the first commit
 * gives it no types.
 */
public final class NitroModule extends CoreModuleBase {
    private NitroModule() {
        super("nitro");
    }

    public static void register(final ModuleHandle handle) {
        installOnce(handle, "nitro", NitroModule::new);
    }
}
