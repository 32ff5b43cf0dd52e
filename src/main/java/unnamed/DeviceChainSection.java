/*
 * Shows one text label per device of a track in a vertical column. The column is filled from the
 * track's device list and then kept in step with it by a list observer, which adds labels on
 * insertion and drops them before removal. The column becomes the section's layout only after the
 * observer is attached.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ErrorContext;
import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.DeviceState;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The device chain section of a track's strip in a view: the label of each device of the track, in
 * their order, as the track gains and loses them.
 */
public class DeviceChainSection extends StripSection {
    public static DeviceChainSection create(final ErrorContext errorContext, final DeviceView view) {
        return new DeviceChainSection();
    }

    protected DeviceChainSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        final LinearLayout column = LinearLayout.createVertical();
        for (final ObjectRef device : track.getItemList(DocumentTrack.DEVICES)) {
            column.add(label(device));
        }
        track.addItemObserver(DocumentTrack.DEVICES, new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                // Reads each new device back from the track's list at its index, so it relies on
                // the list already holding the inserted items; each label lands at its device's
                // position.
                for (int i = index; i < index + count; i++) {
                    column.addChild(label(track.getItemList(DocumentTrack.DEVICES).get(i)), i);
                }
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                // Removes the child at index count times, since each removal shifts the later
                // children down: with index 2 and count 3, children 2, 3 and 4 of the old column
                // go.
                for (int i = 0; i < count; i++) {
                    column.removeChild(column.getChild(index));
                }
            }
        });
        setLayout(column);
    }

    private static TextLabel label(final ObjectRef device) {
        // A device that is not an AbstractDevice, has no state or has a null label gets an empty
        // label instead.
        final DeviceState state = device instanceof AbstractDevice d ? d.getDeviceState() : null;
        return TextLabel.createWithText(state != null && state.getLabel() != null ? state.getLabel() : "");
    }
}
