/*
 * Holds a clip's recorded tempo and whether it warps, as a value fixed at construction; isOff is
 * true only for OFF.
 */
package com.drarovan.flt.document.core.iface;

/**
 * How an audio clip plays in time: the tempo it was recorded at and whether it is warped.
 */
public class ClipTiming {
    /** Whether a clip follows the song's tempo. */
    public enum WarpMode {
        OFF, ON;

        public boolean isOff() {
            return this == OFF;
        }
    }

    private final double tempo;
    private final WarpMode warpMode;

    public ClipTiming(final double tempo, final WarpMode warpMode) {
        this.tempo = tempo;
        this.warpMode = warpMode;
    }

    /** @return the beats a minute of the clip's audio. */
    public double getTempo() {
        return tempo;
    }

    public WarpMode getWarpMode() {
        return warpMode;
    }
}
