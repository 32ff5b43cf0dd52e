package unnamed;

/**
 * What an element's setting is handed out as.
 */
public interface SettingValue {
}
