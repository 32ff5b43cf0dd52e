package unnamed;

/**
 * A child that one position of a provider holds.
 */
public interface ChildRef extends ChildModule {
}
