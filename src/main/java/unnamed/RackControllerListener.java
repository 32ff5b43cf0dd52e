/*
 * Passes each batch of added files, unchanged, to the rack controller given at construction.
 */
package unnamed;

import java.util.List;

/**
 * Hands the device files that the library found to the rack controller, which fills its empty
 * slots with them.
 */
public class RackControllerListener implements ControllerListener {
    private final AbstractRackController rack;

    public RackControllerListener(final AbstractRackController rack) {
        this.rack = rack;
    }

    @Override
    public void filesAdded(final List files) {
        rack.addFiles(files);
    }
}
