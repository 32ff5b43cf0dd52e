package unnamed;

/**
 * The domain of a kind of item, as its items hand it out.
 */
public interface DomainView {
}
