package unnamed;

/**
 * A category of actions; the skin names its categories.
 */
public final class ActionCategory implements CategoryRef {
}
