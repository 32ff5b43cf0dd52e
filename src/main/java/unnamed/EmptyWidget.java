/*
 * A static factory returning a new, plain Widget on every call.
 */
package unnamed;

/**
 * A widget that shows nothing.
 */
public final class EmptyWidget {
    private EmptyWidget() {
    }

    public static Widget create() {
        return new Widget();
    }
}
