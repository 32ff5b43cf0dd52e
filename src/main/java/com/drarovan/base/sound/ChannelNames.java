/*
 * Adds one to zero-based channel indices: 0 formats as "1" and 15 as "16".
 */
package com.drarovan.base.sound;

/**
 * The names under which the user sees MIDI channels.
 */
public final class ChannelNames {
    private ChannelNames() {
    }

    /** @return the channel's number as the user counts: index 0 is channel 1. */
    public static String format(final int channel) {
        return String.valueOf(channel + 1);
    }
}
