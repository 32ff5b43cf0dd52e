package unnamed;

/**
 * A change that is about to be made to the content of a session.
 */
public class ContentChange {
}
