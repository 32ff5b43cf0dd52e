/*
 * Adds no members of its own; it only extends ClipLauncherBase under this name.
 */
package unnamed;

public interface ClipLauncherListener extends ClipLauncherBase {
}
