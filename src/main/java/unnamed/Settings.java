package unnamed;

/**
 * The settings of the editor that a timeline renderer draws for.
 */
public interface Settings {
}
