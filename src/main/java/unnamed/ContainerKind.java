package unnamed;

/**
 * A kind of {@link Container}; kinds are compared by identity.
 */
public class ContainerKind {
}
