/*
 * A plain enumeration of three control kinds, with no fields or behavior.
 */
package com.drarovan.extension.controller.api;

/**
 * The kind of a control on controller hardware, as its display draws a parameter bound to it.
 */
public enum HardwareControlType {
    KNOB,
    SLIDER,
    ENCODER
}
