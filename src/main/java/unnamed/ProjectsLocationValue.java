package unnamed;

/**
 * The folder where the user's projects are kept: the value of {@link ProjectsLocationSetting}.
 */
public class ProjectsLocationValue extends PreferenceValue {
}
