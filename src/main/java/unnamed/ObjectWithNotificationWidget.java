package unnamed;

/**
 * An object of a control surface that shows its notifications in a widget of its own.
 */
public interface ObjectWithNotificationWidget {
    /** @return a new widget that shows the object's notification. */
    Widget createNotificationWidget();
}
