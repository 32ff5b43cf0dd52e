package unnamed;

/**
 * Adds nothing and only names the role: the services that a timeline widget works with.
 */
public interface ServiceContext {
}
