package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An in- or out-port of a device parameter, which the parameter holds under one of its slots.
 */
public abstract class Port2 extends ObjectRef implements PortLink, ChildModule {
}
