/*
 * Narrows Notifier to node events: notify forwards only NodeEvent instances to onEvent, and any
 * other Event, or null, is dropped silently.
 */
package com.drarovan.ramona.core;

/**
 * A notifier that is told only of the events of nodes.
 */
public abstract class EventObserver extends Notifier {
    protected abstract void onEvent(NodeEvent event);

    @Override
    protected void notify(final Event event) {
        if (event instanceof NodeEvent nodeEvent) {
            onEvent(nodeEvent);
        }
    }
}
