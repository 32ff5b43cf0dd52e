/*
 * Carries the one parameter an event came from, fixed at construction and read back through
 * getSource.
 */
package unnamed;

/**
 * An event of a {@link ParameterBase3}: something about its value happened.
 */
public class ValueEvent {
    private final ParameterBase3 source;

    public ValueEvent(final ParameterBase3 source) {
        this.source = source;
    }

    public ParameterBase3 getSource() {
        return source;
    }
}
