package unnamed;

/**
 * What a frame widget can wrap: a widget.
 */
public interface AttachTarget {
}
