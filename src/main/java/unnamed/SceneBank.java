package unnamed;

/**
 * A device's bank of scenes.
 */
public class SceneBank extends DevicePartBase implements SceneBankRef {
}
