package unnamed;

/**
 * A reference to a widget, as one widget names another.
 */
public interface ElementRef {
}
