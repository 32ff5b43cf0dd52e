package unnamed;

/**
 * A component of a device that shows the device's children.
 */
public class ChildComponent {
}
