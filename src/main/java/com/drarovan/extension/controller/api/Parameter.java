package com.drarovan.extension.controller.api;

/**
 * A parameter of a device that a controller can set.
 */
public interface Parameter extends SettableRangedValue {
}
