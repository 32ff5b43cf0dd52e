/*
 * Wraps a document, a value map, a device type and a child list as read access to a saved device,
 * with linking read from two reserved value names.
 */
package unnamed;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;
import java.util.Map;

/**
 * The saved state of a device of a type, as a device reads it: its values, its children and, for a
 * device that is linked to others, the link's id ({@link #LINK_ID}) and data ({@link #LINK_DATA}).
 */
public class DeviceDescriptor extends StateReader implements DocumentElement {
    public static final String LINK_ID = "linkId";
    public static final String LINK_DATA = "linkData";

    private final DeviceType deviceType;
    private final List<ObjectRef> children;

    public DeviceDescriptor(final Object document, final DeviceType deviceType, final Map<String, Object> values,
                            final List<ObjectRef> children) {
        super(document, values);
        this.deviceType = deviceType;
        // The list is kept as given, not copied, so later changes by the caller show through
        // getChildren.
        this.children = children;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public List<ObjectRef> getChildren() {
        return children;
    }

    /**
     * @return whether the device takes its values from the data of a link.
     */
    public boolean isLinked() {
        // Only the linkData value decides this: a linkId with no linkData still counts as
        // unlinked.
        return getLinkData() != null;
    }

    /**
     * @return the values of the link, by name, or null.
     */
    public Map<String, Object> getLinkData() {
        // The cast checks only that the value is a Map, failing with ClassCastException otherwise;
        // its key and value types are not checked.
        return (Map<String, Object>) getValue(LINK_DATA);
    }

    public Object getLinkId() {
        return getValue(LINK_ID);
    }
}
