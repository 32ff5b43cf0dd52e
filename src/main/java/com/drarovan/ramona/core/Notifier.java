/*
 * Base of event receivers; subclasses implement notify, and EventObserver filters it.
 */
package com.drarovan.ramona.core;

/**
 * Is told of events.
 */
public abstract class Notifier {
    protected abstract void notify(Event event);
}
