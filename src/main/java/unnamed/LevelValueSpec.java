/*
 * The single shared descriptor of the level value type, named "level_value" with id 0. The private
 * constructor allows no other instance.
 */
package unnamed;

/**
 * The type of the level values that an attribute points at: a channel's volume and pan.
 */
public final class LevelValueSpec extends AbstractPreferences {
    public static final LevelValueSpec DEFAULT = new LevelValueSpec();

    private LevelValueSpec() {
        super("level_value", 0);
    }
}
