package unnamed;

/**
 * The type of a {@link ContainerWidget}.
 */
public interface ContainerWidgetType {
}
