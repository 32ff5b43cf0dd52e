package unnamed;

/**
 * A service of the user interface.
 */
public interface UiService {
}
