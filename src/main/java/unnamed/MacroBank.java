package unnamed;

/**
 * A device's bank of macro controls.
 */
public class MacroBank extends DevicePartBase implements MacroBankRef {
}
