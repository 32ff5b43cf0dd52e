/*
 * A package-visible flag only; callers set and clear it themselves.
 */
package unnamed;

/**
 * Holds whether an update is already on its way, so that it is posted once.
 */
public class UpdateScheduler {
    boolean mUpdatePending;
}
