package unnamed;

/**
 * A widget that a {@link ToolWidget} holds as its one child, filling it.
 */
public abstract class LayoutChild extends Widget {
}
