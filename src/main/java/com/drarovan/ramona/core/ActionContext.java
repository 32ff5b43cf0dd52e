/*
 * Keeps the registered descriptors in a list that rejects equal ones, so registering an equal
 * descriptor a second time leaves the order unchanged.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an {@link UpdateAction} follows: the descriptors that it registers, each once, in the order
 * of their registration.
 */
public class ActionContext {
    private final List<Object> descriptors = new ArrayList<>();

    public void register(final Object descriptor) {
        if (!descriptors.contains(descriptor)) {
            descriptors.add(descriptor);
        }
    }

    public List<Object> getDescriptors() {
        // A read-only view that still shows registrations made later.
        return Collections.unmodifiableList(descriptors);
    }
}
