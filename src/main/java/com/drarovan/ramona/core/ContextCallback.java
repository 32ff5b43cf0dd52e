/*
 * scheduleOn hands the read context a deferred call, and invoke runs later, with that same
 * context, when whenResolved fires it.
 */
package com.drarovan.ramona.core;

/**
 * What an object that is read does once the whole document is read ({@link #scheduleOn}).
 */
public abstract class ContextCallback {
    /** The callback runs once the document that the context reads is read. */
    public void scheduleOn(final ReadContext context) {
        context.whenResolved(() -> invoke(context));
    }

    protected abstract void invoke(ReadContext context);
}
