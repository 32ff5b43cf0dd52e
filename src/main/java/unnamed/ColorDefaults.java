/*
 * A holder that cannot be instantiated; its one method hands back the shared default size policy
 * from Defaults.
 */
package unnamed;

/**
 * The sizes that the parts of a colour chooser ask for where they set none of their own.
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** @return the size that leaves both axes to the layout: no minimum, no limit. */
    public static SizePolicy getDefault() {
        return Defaults.get();
    }
}
