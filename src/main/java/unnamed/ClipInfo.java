/*
 * Holds the facts that a lane's painter reads about its clip: start position, length and warp map.
 * All are fixed at construction.
 */
package unnamed;

/**
 * What a lane's painter knows of its clip.
 */
public class ClipInfo {
    private final double position;
    private final double length;
    private final WarpMap warpMap;

    public ClipInfo(final double position, final double length, final WarpMap warpMap) {
        this.position = position;
        this.length = length;
        // The warp map is stored as given and may be null, so readers check it before use.
        this.warpMap = warpMap;
    }

    /** @return the time where the clip starts. */
    public double getPosition() {
        return position;
    }

    public double getLength() {
        return length;
    }

    /** @return how the clip is warped, or null. */
    public WarpMap getWarpMap() {
        return warpMap;
    }
}
