package com.drarovan.extension.controller.api;

/**
 * Observes the displayed values of the parameters with the given ids on the device that a
 * controller targets.
 */
public interface DirectParameterValueDisplayObserver {
    /**
     * Replaces the observed set; null or empty observes nothing.
     */
    void setObservedParameterIds(String[] parameterIds);
}
