package unnamed;

/**
 * A setting that holds a value.
 */
public class ValueSetting implements SettingValue, ValueSettingBase {
}
