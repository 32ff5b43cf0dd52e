/*
 * Pairs an active flag with an untyped value; callers must cast the result of getValue themselves.
 */
package unnamed;

/**
 * An item that is active or not and holds a value.
 */
public interface ActiveItem {
    boolean isActive();

    Object getValue();
}
