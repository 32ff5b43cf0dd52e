/*
 * The state a widget starts in when nothing else is set.
 */
package unnamed;

/**
 * The state that a widget has when nothing sets another.
 */
public class DefaultWidgetState extends WidgetState {
    public static DefaultWidgetState create() {
        // Returns a new instance on every call; none is shared.
        return new DefaultWidgetState();
    }
}
