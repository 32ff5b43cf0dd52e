/*
 * Describes a device parameter for its widgets: its name, its device, and the linked parameter
 * that shows in its place while the device's expanded state is true.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ObservableValue;

/**
 * A parameter of a device of a document, as the parameter widgets of an editor panel show it: the
 * device that it belongs to, and the parameter linked to it, which shows in its place while the
 * device shows expanded.
 */
public interface Parameter {
    /**
     * The device whose expanded state decides which of the two parameters shows.
     */
    Device getDevice();

    /** @return the parameter linked to this one: itself, where it has no other. */
    Parameter getLinkedParameter();

    /** @return the name of the parameter, which its widgets show. */
    String getName();

    /** The device of a parameter, which shows expanded or not. */
    interface Device {
        /**
         * Watchable, so a change of expansion can be followed as it happens.
         */
        ObservableValue<Boolean> getExpandedState();
    }
}
