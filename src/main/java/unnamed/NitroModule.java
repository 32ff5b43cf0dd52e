/*
 * Adds the nitro module to a module handle, passing the private constructor to installOnce as the
 * factory.
 */
package unnamed;

/**
 * The module "nitro", which FloatCommonAtoms needs: installed once per handle; no types of it
 * are known here.
 */
public final class NitroModule extends CoreModuleBase {
    private NitroModule() {
        super("nitro");
    }

    public static void register(final ModuleHandle handle) {
        installOnce(handle, "nitro", NitroModule::new);
    }
}
