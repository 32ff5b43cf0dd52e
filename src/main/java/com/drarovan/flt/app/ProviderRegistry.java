/*
 * A process-wide registry that makes one ProviderHandle per id on first request, passing the id to
 * the handle's constructor, and returns that same handle on every later request.
 */
package com.drarovan.flt.app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ProviderHandle;

/**
 * Holds the one provider of each object, by the object's id.
 */
public final class ProviderRegistry {
    private static final ProviderRegistry INSTANCE = new ProviderRegistry();

    private final Map<Object, ProviderHandle> providers = new ConcurrentHashMap<>();

    private ProviderRegistry() {
    }

    public static ProviderRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * @return the provider of the object with the id; it is made on the first request.
     */
    public ProviderHandle providerFor(final Object id) {
        // computeIfAbsent on the concurrent map makes racing callers for one id all receive the
        // same handle.
        return providers.computeIfAbsent(id, ProviderHandle::new);
    }
}
