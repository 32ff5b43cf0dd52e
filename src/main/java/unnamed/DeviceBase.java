package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A device of a channel, as a channel finds it among its devices.
 */
public abstract class DeviceBase extends ObjectRef {
}
