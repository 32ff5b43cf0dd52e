/*
 * Adds pitch and velocity getters to those that TimelineItem already declares.
 */
package unnamed;

/**
 * An item of a timeline that is a note: its pitch and its velocity (0 to 1).
 */
public interface NoteItem extends TimelineItem {
    int getPitch();

    double getVelocity();
}
