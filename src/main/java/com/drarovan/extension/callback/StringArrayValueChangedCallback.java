/*
 * One method, valueChanged, receives the whole new array each time.
 */
package com.drarovan.extension.callback;

/**
 * Told of each new value of a string array that a controller observes.
 */
public interface StringArrayValueChangedCallback {
    void valueChanged(String[] newValue);
}
