package unnamed;

/**
 * A device that holds other devices in its slots ({@link AbstractRackController}).
 */
public interface RackDevice {
    /** @return whether the device is in a document that runs: its slots then take devices. */
    boolean isAttached();
}
