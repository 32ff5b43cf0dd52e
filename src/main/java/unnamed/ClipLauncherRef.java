package unnamed;

/**
 * A device's clip launcher, under the name by which the device hands it out.
 */
public interface ClipLauncherRef {
}
