/*
 * Callback interface that gets the list of device files found for the type of a controller's
 * slots.
 */
package unnamed;

import java.util.List;

/**
 * Told of the device files that the library found for the type of a controller's slots.
 */
public interface ControllerListener {
    void filesAdded(List files);
}
