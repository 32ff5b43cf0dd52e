package unnamed;

/**
 * An item of a timeline's content, which the renderers lay out and test against.
 */
public class Item {
}
