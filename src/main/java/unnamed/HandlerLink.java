/*
 * A theme style named "Handler" that can also serve a binding as its Handler.
 */
package unnamed;

/**
 * A {@link Handler} of the theme.
 */
public class HandlerLink extends ThemeStyle implements Handler {
    protected HandlerLink() {
        super("Handler");
    }
}
