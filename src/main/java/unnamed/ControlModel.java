package unnamed;

/**
 * A control of a control surface as the model sees it.
 */
public interface ControlModel {
}
