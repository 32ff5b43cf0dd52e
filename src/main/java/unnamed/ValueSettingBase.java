package unnamed;

/**
 * The base under which a {@link ValueSetting} is handed out.
 */
public interface ValueSettingBase {
}
