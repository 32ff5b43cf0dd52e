package unnamed;

/**
 * A component of the engine's object model.
 */
public interface CoreComponent {
}
