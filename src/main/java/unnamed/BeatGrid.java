/*
 * Fixed pair of beats per bar and ticks per beat; with 4 and 480, a bar has 1920 ticks.
 */
package unnamed;

/**
 * How the beats of a document fall into bars and ticks, as its time displays count them.
 */
public class BeatGrid {
    private final int beatsPerBar;
    private final int ticksPerBeat;

    /**
     * Values are taken as given, without checks.
     */
    public BeatGrid(final int beatsPerBar, final int ticksPerBeat) {
        this.beatsPerBar = beatsPerBar;
        this.ticksPerBeat = ticksPerBeat;
    }

    public int getBeatsPerBar() {
        return beatsPerBar;
    }

    public int getTicksPerBeat() {
        return ticksPerBeat;
    }
}
