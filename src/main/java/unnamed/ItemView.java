/*
 * Read-only view of a note: the interface declares only getters.
 */
package unnamed;

/**
 * An item as a note shows it: its pitch, its velocity (0 to 1) and whether it is muted.
 */
public interface ItemView {
    int getPitch();

    double getVelocity();

    boolean isMuted();
}
