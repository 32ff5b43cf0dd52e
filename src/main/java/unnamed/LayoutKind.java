package unnamed;

/**
 * A kind of layout of the mixer; a view's sections show as the layout of its kind says.
 */
public final class LayoutKind {
}
