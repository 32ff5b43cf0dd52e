package unnamed;

/**
 * A node that holds a boolean whose changes listeners hear of ({@link ObservableBooleanBase}).
 */
public interface ObservableBoolean extends BooleanValueHolder {
}
