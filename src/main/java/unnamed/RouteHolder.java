package unnamed;

/**
 * A route of a setting ({@link AbstractSetting}) as the setting hands it out.
 */
public interface RouteHolder {
}
