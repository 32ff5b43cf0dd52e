package unnamed;

/**
 * A widget that paints a graphic: it hands out its type and itself under the names by which the
 * generated code reaches them, as a generated container does.
 */
public interface GraphicHost extends ContainerAware {
}
