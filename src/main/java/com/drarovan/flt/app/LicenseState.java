/*
 * Holds three fixed licence values, each a Value set once at construction, plus a list of change
 * listeners. Callers read the values through the property methods and then getValue or
 * getBoolValue.
 */
package com.drarovan.flt.app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ValueListener;

/**
 * The licence as this machine knows it, read from local state only. This program holds no
 * registration, so it stays unactivated and the limits stay in force: the transport toolbar shows
 * DEMO.
 */
public final class LicenseState {
    /**
     * A copy-on-write list: adding one listener twice keeps two entries, and removeChangeListener
     * drops only the first.
     */
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final Value<Boolean> activated = new Value<>(Boolean.FALSE);
    private final Value<Boolean> limited = new Value<>(Boolean.FALSE);
    private final Value<String> productName = new Value<>("");

    LicenseState() {
    }

    /** The listener runs on each change of the licence state. */
    public void addChangeListener(final Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(final Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Whether a registration activated the program: never, here. */
    public Value<Boolean> activatedProperty() {
        return activated;
    }

    /** Whether the activated licence is of a limited edition. */
    public Value<Boolean> limitedProperty() {
        return limited;
    }

    /** The name of the product that the licence registers, empty while unactivated. */
    public Value<String> productNameProperty() {
        return productName;
    }

    /**
     * A value of the licence, read-only: nothing in the program sets it, so it never changes and
     * its listeners are never told.
     */
    public static final class Value<T> {
        /**
         * Final and set only in the constructor, so a Value reads the same for its whole life.
         */
        private final T value;

        /**
         * Package-private, so only classes in this package can create Values.
         */
        Value(final T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        public boolean getBoolValue() {
            // True only for Boolean.TRUE: null, false and non-Boolean values such as productName's
            // string all give false.
            return Boolean.TRUE.equals(value);
        }

        public void addListener(final ValueListener listener) {
        }

        public void removeListener(final ValueListener listener) {
        }
    }
}
