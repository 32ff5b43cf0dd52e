package com.drarovan.ramona.core;

/**
 * Controls the performing of {@link CoreAction}s.
 */
public class ActionController {
}
