package unnamed;

/**
 * The settings with which an editor scales the items of its selection in time.
 */
public interface ScaleContext {
}
