package unnamed;

/**
 * A device's bank of scenes, under the name by which the device hands it out.
 */
public interface SceneBankRef {
}
