/*
 * A single shared state object meaning the local audio engine is off; compare it by identity
 * through getInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The state in which the local audio engine is switched off; the program shares one.
 */
public class LocalEngineDeactivatedState extends ObjectRef {
    private static final LocalEngineDeactivatedState INSTANCE = new LocalEngineDeactivatedState();

    /**
     * Package-private, so other packages get only the shared instance.
     */
    LocalEngineDeactivatedState() {
    }

    public static LocalEngineDeactivatedState getInstance() {
        return INSTANCE;
    }
}
