package unnamed;

/**
 * An action that a view collects and handles, such as a key of {@link ActionKey}.
 */
public interface Action {
}
