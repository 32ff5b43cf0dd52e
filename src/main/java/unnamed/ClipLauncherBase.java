package unnamed;

/**
 * What belongs to the clip launcher; its listener kind extends it.
 */
public interface ClipLauncherBase {
}
