/*
 * Subclasses handle each change in onChange, which only this package and subclasses can call.
 */
package com.drarovan.ramona.core;

/**
 * Observes changes.
 */
public abstract class ChangeObserver {
    protected abstract void onChange(ChangeEvent event);
}
