/*
 * Collects metadata for each model: an EnumRegistry of enum definitions keyed by id, and a set of
 * attribute tokens marked transient.
 */
package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.EnumDefinition;

/**
 * What a document's objects are made of: the enumerations of their values, and the attributes
 * that hold only the state of the running program.
 */
public class ObjectModel {
    private final EnumRegistry enums = new EnumRegistry();
    private final Set<String> transientAttributes = new HashSet<>();

    public EnumRegistry getEnumRegistry() {
        return enums;
    }

    public void addTransientAttribute(final String token) {
        // The tokens are kept in a set, so adding one twice has no further effect; isTransient is
        // false for any token never added.
        transientAttributes.add(token);
    }

    public boolean isTransient(final String token) {
        return transientAttributes.contains(token);
    }

    /**
     * The enumerations of a model, by id.
     */
    public static class EnumRegistry {
        private final Map<Integer, EnumDefinition> definitions = new HashMap<>();

        public void register(final EnumDefinition definition) {
            // A later definition with the same id replaces the earlier one; findById returns null
            // for an unknown id.
            definitions.put(definition.getId(), definition);
        }

        public EnumDefinition findById(final int id) {
            return definitions.get(id);
        }
    }
}
