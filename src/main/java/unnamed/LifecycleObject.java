/*
 * Two-step setup: setUp is a hook that does nothing here, and completeInit marks the object ready.
 * A subclass that overrides completeInit must call super, or isInitComplete stays false.
 */
package unnamed;

/**
 * An object set up in two steps: setUp, then completeInit, after which it counts as ready.
 */
public class LifecycleObject {
    private boolean initComplete;

    protected LifecycleObject() {
    }

    protected void setUp() {
    }

    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }
}
