package unnamed;

/**
 * An object of the object model that a parent can hold in one of its lists.
 */
public class ChildNode extends DeviceLinkable {
}
