package unnamed;

/**
 * A control of a device as an object of the model.
 */
public abstract class Control extends com.drarovan.ramona.core.ObjectRef {
}
