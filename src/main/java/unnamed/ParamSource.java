package unnamed;

/**
 * The type of a setting, under the name by which the setting hands it out as the source of its
 * parameters.
 */
public interface ParamSource {
}
