package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of a device that the relations of devices link to.
 */
public abstract class DeviceLinkable extends ObjectRef {
}
