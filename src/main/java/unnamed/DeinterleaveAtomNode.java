/*
 * Provides one lazily created shared deinterleave node.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An atom that splits an interleaved signal into its channels.
 */
public class DeinterleaveAtomNode extends ObjectRef {
    private static DeinterleaveAtomNode prototype;

    /**
     * @return the shared node, made on the first call.
     */
    public static synchronized DeinterleaveAtomNode getPrototype() {
        // Synchronized, so concurrent first calls still create exactly one node.
        if (prototype == null) {
            prototype = new DeinterleaveAtomNode();
        }
        return prototype;
    }
}
