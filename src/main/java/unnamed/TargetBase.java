package unnamed;

/**
 * A mod target, as a parameter takes it.
 */
public interface TargetBase {
}
