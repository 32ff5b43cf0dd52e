/*
 * Represents a selection item that plays its content from a beat offset, with a velocity that
 * applies while active.
 */
package unnamed;

/**
 * A region of a clip's content, as an item of a selection: it plays its content from an offset.
 */
public interface RegionWrapper extends ItemWrapper {
    /** @return where the region's content starts to play, in beats from the content's start. */
    double getOffset();

    /** @return the velocity with which the region plays its notes. */
    Velocity getVelocityParam();

    /** A velocity, which is in force while it is active. */
    interface Velocity {
        /**
         * The value applies only while isActive is true.
         */
        double getValue();

        boolean isActive();
    }
}
