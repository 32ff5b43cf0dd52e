package unnamed;

/**
 * The type of an object as the settings see it.
 */
public interface SettingsType {
}
