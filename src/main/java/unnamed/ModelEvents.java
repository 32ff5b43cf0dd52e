package unnamed;

/**
 * What the events of a model are: a marker that track events take on.
 */
public interface ModelEvents {
}
