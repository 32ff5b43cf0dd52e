package unnamed;

/**
 * The type of the switches that an attribute points at: a channel's mute, solo and active.
 */
public final class SwitchValueSpec extends AbstractPreferences {
    public static final SwitchValueSpec DEFAULT = new SwitchValueSpec();

    private SwitchValueSpec() {
        super("switch_value", 0);
    }
}
