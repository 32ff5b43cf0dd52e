/*
 * A Runnable tied to one device. Subclasses define run and reach the device through getDevice.
 */
package unnamed;

/**
 * A task that is run later for a device, with what it captured when it was made.
 */
public abstract class DeferredTask implements Runnable {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final Device device;

    protected DeferredTask(final Device device) {
        this.device = device;
    }

    /** @return the device that the task is run for. */
    public Device getDevice() {
        return device;
    }

    @Override
    public abstract void run();
}
