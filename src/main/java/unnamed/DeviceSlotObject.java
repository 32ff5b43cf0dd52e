package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A slot of a device as an object of the model, which an attribute can point at
 * ({@link DeviceSlotType}).
 */
public class DeviceSlotObject extends ObjectRef implements DeviceSlot {
}
