/*
 * Holds two named colours. Each is built once per instance, so both getters return the same object
 * on every call.
 */
package unnamed;

/**
 * The colours of the clip launcher's buttons.
 */
public final class LauncherColors {
    private final NamedColor inactive = new NamedColor("Launcher Inactive");
    private final NamedColor accent = new NamedColor("Launcher Accent");

    public NamedColor inactiveColor() {
        return inactive;
    }

    public NamedColor accentColor() {
        return accent;
    }
}
