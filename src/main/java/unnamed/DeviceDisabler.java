/*
 * Item action that disables whatever device it is applied to; apply casts its argument, so a
 * non-Device object throws ClassCastException.
 */
package unnamed;

class DeviceDisabler implements ItemAction {
    final TrackNode owner;

    DeviceDisabler(final TrackNode owner0) {
        this.owner = owner0;
    }

    public void disable(final com.drarovan.flt.document.core.master.device.Device nodeCore) {
        nodeCore.setEnabled(false);
    }

    @Override
    public void apply(final Object o) {
        this.disable((com.drarovan.flt.document.core.master.device.Device)o);
    }
}
