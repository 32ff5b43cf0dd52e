package com.drarovan.ramona.core;

/**
 * A chain of devices, as a control surface reaches it.
 */
public interface DeviceChain {
}
