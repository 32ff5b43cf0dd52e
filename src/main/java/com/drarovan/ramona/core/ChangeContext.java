/*
 * Holds the document together with the old and new value of one change, all fixed at construction.
 */
package com.drarovan.ramona.core;

/**
 * One change of a document, as its listeners hear of it.
 */
public class ChangeContext {
    private final Context context;
    /**
     * Both values can be null: Context passes null for both when it reports changed references.
     */
    private final Object oldValue;
    private final Object newValue;

    public ChangeContext(final Context context, final Object oldValue, final Object newValue) {
        this.context = context;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public Context getContext() {
        return context;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
