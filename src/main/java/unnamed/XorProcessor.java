/*
 * Hands out one shared instance, made on first use; create is synchronized so that two threads
 * calling it first still get the same object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectRef;

/**
 * An atom that gives the exclusive or of its inputs.
 */
public class XorProcessor extends ObjectRef implements CoreObject {
    private static XorProcessor shared;

    /**
     * @return the shared object, made on the first call.
     */
    public static synchronized XorProcessor create() {
        if (shared == null) {
            shared = new XorProcessor();
        }
        return shared;
    }
}
