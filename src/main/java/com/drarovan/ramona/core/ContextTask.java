/*
 * A task must release the context itself; Context.perform only enters it.
 */
package com.drarovan.ramona.core;

/**
 * Work done in an entered {@link Context}; it releases the context when done.
 */
public abstract class ContextTask {
    public abstract void perform(Context context);
}
