/*
 * Wraps a DeviceContents, passing it unchanged to the CoreWrapper constructor.
 */
package unnamed;

import com.drarovan.ramona.core.CoreWrapper;

public class DeviceWrapper extends CoreWrapper {

    public DeviceWrapper(DeviceContents contents) {
        super(contents);
    }
}
