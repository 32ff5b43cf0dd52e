package com.drarovan.ramona.core;

/**
 * Something that actions are applied to.
 */
public interface Entity {
}
