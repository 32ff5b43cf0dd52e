/*
 * Carries a parameter id and its new displayed text, both passed as strings.
 */
package com.drarovan.extension.callback;

/**
 * Told of the displayed value of a parameter that a controller observes by its id.
 */
public interface DirectParameterDisplayedValueChangedCallback {
    void displayedValueChanged(String parameterId, String displayedValue);
}
