/*
 * Holds the device file that a rack slot loaded, or null for an empty slot.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.DeviceFile;

/**
 * What a slot of a rack holds: the file of the device that it loaded, or nothing.
 */
public final class Contents {
    private final DeviceFile file;

    public Contents(final DeviceFile file) {
        this.file = file;
    }

    /** @return the file of the device that the slot holds, or null. */
    public DeviceFile getFile() {
        return file;
    }

    public boolean isEmpty() {
        // True exactly when the slot holds no file, so a null file passed to the constructor makes
        // an empty slot.
        return file == null;
    }
}
