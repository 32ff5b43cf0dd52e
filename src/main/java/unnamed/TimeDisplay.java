/*
 * Owns one BeatGrid, created once with the arguments 4 and 4, and every getter call returns it.
 */
package unnamed;

/**
 * The settings of a document's time displays.
 */
public class TimeDisplay {
    private final BeatGrid beatGrid = new BeatGrid(4, 4);

    public BeatGrid getBeatGrid() {
        return beatGrid;
    }
}
