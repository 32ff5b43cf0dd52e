/*
 * A singleton list widget definition whose cells and created objects are TrackDeviceItem
 * instances, filed under the core/track category. createCell and createObject both build a new
 * item through one factory method.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class TrackGroupDevicesWidget extends ListWidgetBase {

    public static final TrackGroupDevicesWidget INSTANCE = new TrackGroupDevicesWidget();

    private TrackGroupDevicesWidget() {
        super("mixer_track_group_devices_widget", 2568);
    }

    @Override
    public void register() {
        // Passes ListWidgetBase.ALL to collect, which here only defers to the superclass.
        this.collect(ListWidgetBase.ALL);
    }

    @Override
    protected void collect(List entries) {
        super.collect(entries);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getItemClass() {
        // Keep this in step with createTrackDeviceItem, which is what createCell and createObject
        // return.
        return TrackDeviceItem.class;
    }

    protected TrackDeviceItem createTrackDeviceItem() {
        return new TrackDeviceItem();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/track";
    }

    @Override
    protected ListCellBase createCell() {
        return this.createTrackDeviceItem();
    }

    @Override
    protected ObjectRef createObject() {
        return this.createTrackDeviceItem();
    }

}
