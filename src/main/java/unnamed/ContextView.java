package unnamed;

/**
 * The view of a type that its objects give out.
 */
public interface ContextView {
}
