/*
 * Carries one immutable flag, set at construction, that tells whether a new timeline's items must
 * not overlap.
 */
package unnamed;

/**
 * How a new timeline is set up: whether its items may overlap.
 */
public class TimelineSetup {
    private final boolean nonOverlapping;

    /** @param nonOverlapping whether each item must end before the next starts */
    public TimelineSetup(final boolean nonOverlapping) {
        this.nonOverlapping = nonOverlapping;
    }

    public boolean isNonOverlapping() {
        return nonOverlapping;
    }
}
