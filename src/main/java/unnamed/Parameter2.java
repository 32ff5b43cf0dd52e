/*
 * Describes how a device parameter is shown; only the displayed value must be implemented, since
 * position and shape have defaults.
 */
package unnamed;

/**
 * A parameter of a device, as it is shown.
 */
public interface Parameter2 {
    /** The value as the device shows it, with its unit. */
    String getDisplayedValue();

    /** @return where the value lies on its axis, from 0 to 1: 0 for a parameter on no axis. */
    default double getPosition() {
        return 0;
    }

    /** @return the node that shapes the values, or null for none. */
    default ValueNode getShape() {
        return null;
    }
}
