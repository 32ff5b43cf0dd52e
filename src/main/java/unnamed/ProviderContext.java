/*
 * Combines a context reference with a provider reference and returns the provider object.
 */
package unnamed;

import com.drarovan.ramona.core.ContextRef;

/**
 * The context in which values are provided: it names their provider.
 */
public interface ProviderContext extends ContextRef, ProviderRef {
    Object getProvider();
}
