/*
 * Subclasses register the values they follow in collect, and the final getFollowedDescriptors
 * reads them back.
 */
package com.drarovan.ramona.core;

import java.util.List;

/**
 * An action that is updated when one of the values that it follows changes; it names them by
 * their descriptors.
 */
public abstract class UpdateAction {
    /**
     * @return the descriptors of the values that the action follows, as {@link #collect}
     *         registers them now.
     */
    public final List<Object> getFollowedDescriptors() {
        // A fresh context on each call keeps the result from mixing with earlier calls and
        // reflects what collect registers at this moment.
        final ActionContext context = new ActionContext();
        collect(context);
        return context.getDescriptors();
    }

    protected abstract void collect(ActionContext context);
}
