/*
 * Memoises, by object identity, the end of each chain of links, with the next function supplied on
 * every call. Only the starting object is stored, never the objects passed on the way.
 */
package com.drarovan.ramona.core;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Remembers, for the linked objects resolved so far, the object at the end of their links, so that
 * one cache kept across calls follows each chain of links once.
 */
public final class ResolveCache {
    private final Map<Object, Object> sources = new IdentityHashMap<>();

    /**
     * @param object a linked object
     * @param next gives the object that an object is linked to, or null at the end of the links
     * @return the last object of the chain of links that starts at {@code object}
     */
    public <T> T source(final T object, final UnaryOperator<T> next) {
        // Example: with a linked to b, b to c, and c to nothing, the first call for a walks a, b,
        // c and stores c under a; a later call for a returns c without calling next, but a call
        // for b walks again.
        @SuppressWarnings("unchecked")
        T source = (T) sources.get(object);
        if (source == null) {
            source = object;
            for (T linked = next.apply(source); linked != null; linked = next.apply(source)) {
                source = linked;
            }
            sources.put(object, source);
        }
        return source;
    }
}
