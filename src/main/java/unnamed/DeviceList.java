/*
 * Reads the owner's DEVICES item list anew on every size and get call, so nothing is cached and
 * the results follow the owner's current list.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The devices of a chain, in their order.
 */
public class DeviceList {
    private final ObjectRef owner;

    public DeviceList(final ObjectRef owner) {
        this.owner = owner;
    }

    public int size() {
        return owner.getItemList(DocumentTrack.DEVICES).size();
    }

    public ObjectRef get(final int index) {
        return owner.getItemList(DocumentTrack.DEVICES).get(index);
    }
}
