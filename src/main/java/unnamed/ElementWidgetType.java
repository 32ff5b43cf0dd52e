package unnamed;

/**
 * The type of an {@link ElementWidget}.
 */
public interface ElementWidgetType {
}
