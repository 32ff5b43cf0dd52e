package unnamed;

/**
 * A layout that a cell shows as its content.
 */
public interface LayoutElement extends ElementRef {
}
