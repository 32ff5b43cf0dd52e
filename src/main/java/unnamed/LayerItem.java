package unnamed;

/**
 * An item of a layer of a lane.
 */
public class LayerItem extends Item {
}
