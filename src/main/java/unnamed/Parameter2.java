package unnamed;

/**
 * A parameter of a device, as it is shown.
 */
public interface Parameter2 {
    /** The value as the device shows it, with its unit. */
    String getDisplayedValue();
}
