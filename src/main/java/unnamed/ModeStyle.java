package unnamed;

/**
 * The style that a panel paints with in a {@link Mode}.
 */
public class ModeStyle {
}
