package unnamed;

/**
 * An asset that is dragged onto an item of the browser.
 */
public class AssetDescriptor {
}
