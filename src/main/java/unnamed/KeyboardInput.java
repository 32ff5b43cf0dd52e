package unnamed;

/**
 * The computer keyboard as a note input, which plays notes while it is enabled.
 */
public class KeyboardInput {
    private final ObservableValue<Boolean> enabled = new ObservableValue<>(Boolean.FALSE);

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }
}
