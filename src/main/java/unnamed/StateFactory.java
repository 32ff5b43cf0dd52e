/*
 * Subclasses decide how each WidgetState is made, through createState.
 */
package unnamed;

/**
 * Makes the state of a widget.
 */
public abstract class StateFactory {
    public abstract WidgetState createState();
}
