package unnamed;

/**
 * The listeners of one value, for the classes that keep them apart from the value.
 */
public class ValueChangeSupport extends ListenerList {
}
