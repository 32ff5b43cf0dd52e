/*
 * Enters the context on construction and releases it on close, so a try-with-resources block
 * brackets one edit; close must run exactly once per instance.
 */
package com.drarovan.ramona.core;

/**
 * An edit of a document: entered when made, released by {@link #close()}.
 */
public class EditContext implements AutoCloseable {
    private final Context context;

    public EditContext(final Context context) {
        this.context = context;
        context.enter();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void close() {
        context.release();
    }
}
