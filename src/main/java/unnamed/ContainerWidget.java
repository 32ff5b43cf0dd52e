package unnamed;

/**
 * A widget that holds other widgets.
 */
public class ContainerWidget extends Widget {
}
