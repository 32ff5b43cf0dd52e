/*
 * Opens the file through the Java Sound API on every call. The pitch path reads at most MAX_FRAMES
 * frames of the region and converts them to 16-bit signed little-endian PCM. It averages the
 * channels into one signal and hands that signal to detectFrequency, then turns the frequency
 * found into a fractional key number. The other analyze only multiplies the seconds by the file's
 * frame rate. A failure to read or convert the file gives -1 for pitch and leaves the seconds
 * unchanged for the conversion.
 */
package com.drarovan.flt.sample_analysis;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import java.io.File;
import java.io.IOException;

/**
 * Reads an audio file to find the pitch of a region of it, and to turn seconds into frames.
 */
public class SampleAnalyzer {
    /**
     * Caps the frames read for pitch, which bounds both the buffer and the work of the lag loops
     * in detectFrequency.
     */
    private static final int MAX_FRAMES = 16384;

    /**
     * @return the pitch of the frames start..end of the file, as a key number with its fraction
     *         (69 is A 440 Hz), or -1 where no pitch is found
     */
    public double analyze(final File path, final long length, final double start, final double end) {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(path)) {
            final float rate = in.getFormat().getFrameRate();
            final int channels = in.getFormat().getChannels();
            // A negative start counts from the first frame, and a fractional start is truncated.
            final long from = (long) Math.max(0, start);
            // The region ends at end or at length, whichever comes first. For example, length
            // 100000, start 1000 and end 50000 give 49000, which the cap cuts to 16384.
            final int count = (int) Math.min(MAX_FRAMES, Math.min(length, (long) end) - from);
            if (count <= 0) {
                return -1.0D;
            }
            // Keeps the file's rate and channel count but asks for 16 bits, signed and
            // little-endian, so each frame takes two bytes per channel.
            final AudioFormat pcm = new AudioFormat(rate, 16, channels, true, false);
            final double[] mono = new double[count];
            try (AudioInputStream data = AudioSystem.getAudioInputStream(pcm, in)) {
                final int frameSize = 2 * channels;
                // skipNBytes throws EOFException when the stream ends first, and the catch below
                // turns that into -1.
                data.skipNBytes(from * frameSize);
                // readNBytes may return fewer bytes at the end of the stream. The loop below uses
                // only the whole frames read, so the rest of mono stays zero.
                final byte[] bytes = data.readNBytes(count * frameSize);
                for (int i = 0; i < bytes.length / frameSize; i++) {
                    for (int c = 0; c < channels; c++) {
                        final int at = i * frameSize + 2 * c;
                        // Joins the low byte and the sign-carrying high byte. Dividing by 32768
                        // times the channel count averages the channels into the range -1 to 1.
                        mono[i] += (short) ((bytes[at] & 0xff) | (bytes[at + 1] << 8)) / (32768.0D * channels);
                    }
                }
            }
            final double freq = detectFrequency(mono, rate);
            // The key is 69 + 12 · log2(f / 440), so 880 Hz gives 81 and 220 Hz gives 57.
            return freq <= 0.0D ? -1.0D : 69.0D + 12.0D * Math.log(freq / 440.0D) / Math.log(2.0D);
        } catch (IOException | UnsupportedAudioFileException | IllegalArgumentException e) {
            return -1.0D;
        }
    }

    /** @return the seconds as frames of the file; the seconds as they are where it cannot be read. */
    public double analyze(final File path, final long length, final double seconds) {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(path)) {
            // For example, 2.5 seconds at 48000 frames per second gives 120000.
            return seconds * in.getFormat().getFrameRate();
        } catch (IOException | UnsupportedAudioFileException e) {
            return seconds;
        }
    }

    // The first lag whose normalised autocorrelation peaks near the strongest one (which a
    // multiple of the period matches too), between 30 Hz and 2 kHz, as a frequency.
    private static double detectFrequency(final double[] x, final float rate) {
        // At 44100 Hz, minLag is 22 (2 kHz) and maxLag is 1470 (30 Hz). For a short region, maxLag
        // shrinks to half the signal. When it falls below minLag no lag is tried, best stays 0,
        // and the result is -1.
        final int minLag = Math.max(1, (int) (rate / 2000));
        final int maxLag = Math.min(x.length / 2, (int) (rate / 30));
        // There are two spare slots so that r[lag + 1] exists at lag equal to maxLag; the first
        // loop fills that slot.
        final double[] r = new double[maxLag + 2];
        double best = 0.0D;
        for (int lag = minLag; lag <= maxLag + 1 && lag < x.length; lag++) {
            double sum = 0, e0 = 0, e1 = 0;
            for (int i = 0; i + lag < x.length; i++) {
                sum += x[i] * x[i + lag];
                e0 += x[i] * x[i];
                e1 += x[i + lag] * x[i + lag];
            }
            // The result is normalised to the range -1 to 1, and a silent stretch on either side
            // gives 0.
            r[lag] = (e0 > 0 && e1 > 0) ? sum / Math.sqrt(e0 * e1) : 0;
            best = Math.max(best, r[lag]);
        }
        // The loop starts one lag above minLag so that r[lag - 1] has been computed. A best
        // correlation of 0.5 or less skips the search and leads to -1.
        for (int lag = minLag + 1; best > 0.5D && lag <= maxLag; lag++) {
            if (r[lag] >= 0.9D * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
                // A 440 Hz tone at 44100 Hz peaks near lag 100, which gives 441 Hz, about key
                // 69.04.
                return rate / lag;
            }
        }
        return -1.0D;
    }
}
