/*
 * An abstract parameter base that is also a core object; its protected constructor is for
 * subclasses.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A zone of a multisample ({@link AbstractParameter4}) as its type ({@link ParameterContext2})
 * hands it out, and as a container holds it in its slots.
 */
public abstract class Slot2 extends AbstractParameter4 implements CoreObject {
    protected Slot2() {
    }
}
