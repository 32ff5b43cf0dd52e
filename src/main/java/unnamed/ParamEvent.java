package unnamed;

/**
 * A parameter's new value.
 */
public class ParamEvent {
    private final Object value;

    public ParamEvent(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
