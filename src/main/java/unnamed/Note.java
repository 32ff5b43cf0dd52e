/*
 * Every method is a default that throws UnsupportedOperationException with the message "not a
 * note", so an implementer answers only the getters it overrides.
 */
package unnamed;

/**
 * The type of a view, under the name by which the generated views hand out their type.
 */
public interface Note {
    // A musical note drawn by the timeline renderers; a view type is none, and answers none of these.

    default int getPitch() {
        throw new UnsupportedOperationException("not a note");
    }

    /** @return the velocity, 0 to 1. */
    default double getVelocity() {
        throw new UnsupportedOperationException("not a note");
    }

    default int getChannel() {
        throw new UnsupportedOperationException("not a note");
    }

    /** @return the length in beats. */
    default double getLength() {
        throw new UnsupportedOperationException("not a note");
    }

    /** @return whether the note lies in the row of the grid. */
    default boolean belongsTo(final Cell row) {
        // Throws before row is read, so a null row gives the same exception.
        throw new UnsupportedOperationException("not a note");
    }
}
