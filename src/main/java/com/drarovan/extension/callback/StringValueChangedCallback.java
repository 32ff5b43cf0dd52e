/*
 * One method, valueChanged, receives the new string each time.
 */
package com.drarovan.extension.callback;

/**
 * Told of each new value of a string that a controller observes.
 */
public interface StringValueChangedCallback {
    void valueChanged(String newValue);
}
