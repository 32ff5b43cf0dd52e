package unnamed;

/**
 * The scroll position that views share.
 */
public interface ScrollModel {
}
