package unnamed;

/**
 * A widget that shows a model.
 */
public class ModelWidgetNode extends ModelViewBase {
}
