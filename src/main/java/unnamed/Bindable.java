package unnamed;

/**
 * A widget whose attributes can be bound to values.
 */
public interface Bindable {
}
