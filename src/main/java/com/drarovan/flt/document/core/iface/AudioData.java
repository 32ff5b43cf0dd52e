/*
 * Carries audio as a channel-major sample array with its rate; the array reference is stored as
 * given.
 */
package com.drarovan.flt.document.core.iface;

/**
 * The samples of a piece of audio: one array of frames (-1..1) for each channel, at a sample rate.
 */
public class AudioData {
    private final float[][] samples;
    private final double sampleRate;

    public AudioData(final float[][] samples, final double sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }

    public float[][] getSamples() {
        return samples;
    }

    public int getChannelCount() {
        // A null sample array counts as zero channels.
        return samples == null ? 0 : samples.length;
    }

    /** @return the frames a second. */
    public double getSampleRate() {
        return sampleRate;
    }
}
