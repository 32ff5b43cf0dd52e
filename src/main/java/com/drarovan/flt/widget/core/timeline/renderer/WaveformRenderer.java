/*
 * Turns audio into drawable peaks. computePeaks reduces the samples between two times to a max and
 * min pair for each part of each pixel column. fillPeaks paints those pairs as thin vertical bars
 * within a row, centred on the row's middle. The pair layout (two floats per part, lanes parts per
 * pixel) is what the two methods share. computeX and slotWidth give each channel's row by
 * splitting the widget's height evenly.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.document.core.iface.AudioData;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.Widget;

/**
 * Base of the renderers of audio as peaks: each pixel column is split into {@code lanes} parts,
 * each drawn from the highest to the lowest sample of its part, in the widget's rows of channels.
 */
public abstract class WaveformRenderer {
    protected final Widget renderContext;
    protected final GraphicsOutput graphics;
    protected final TimelineModel timeline;
    /** The parts of a pixel column. */
    protected final int lanes;
    /** Whether all channels are drawn as one. */
    protected boolean combined;
    /** The first pixel drawn, and how many after it. */
    protected long firstIndex;
    protected int spanLength;
    protected long baseX;
    protected int totalWidth;

    protected WaveformRenderer(final Widget widget, final GraphicsOutput graphics, final TimelineModel timeline,
                               final int lanes, final boolean isUITest) {
        this.renderContext = widget;
        this.graphics = graphics;
        this.timeline = timeline;
        this.lanes = lanes;
    }

    /**
     * @return for each of the pixels and each part of it, the highest (at least 0) and the lowest
     *         (at most 0) sample of the channel (all channels averaged for -1), between the times
     *         (seconds) {@code start} at the first pixel and {@code end} after the last.
     */
    protected float[] computePeaks(final AudioData audio, final long pixels, final int channel, final double start,
                                   final double end) {
        // Example: 100 pixels with 4 lanes give 400 parts and an array of 800 floats.
        final int parts = (int) pixels * lanes;
        final float[] peaks = new float[parts * 2];
        final float[][] samples = audio.getSamples();
        final int frames = samples[0].length;
        for (int i = 0; i < parts; i++) {
            // Each part covers an equal slice of the time span; with start 0, end 1 and 400 parts,
            // part 3 covers 0.0075 to 0.01 seconds.
            final double t0 = start + (end - start) * i / parts;
            final double t1 = start + (end - start) * (i + 1) / parts;
            // Taking the min and max of t0 and t1 keeps the frame range ordered even if end
            // precedes start. Because to is at least from + 1, every part reads at least one
            // frame: 0.0075 to 0.01 s at 44100 Hz reads frames 330 up to 441.
            final int from = (int) Math.floor(Math.min(t0, t1) * audio.getSampleRate());
            final int to = Math.max(from + 1, (int) Math.floor(Math.max(t0, t1) * audio.getSampleRate()));
            // Both extremes start at 0, so max never falls below 0, min never rises above 0, and a
            // part with no frames in range stays at 0, 0.
            float max = 0;
            float min = 0;
            // Clamping to 0 and frames skips positions before the audio's start or past its end
            // instead of indexing out of range.
            for (int f = Math.max(0, from); f < Math.min(to, frames); f++) {
                // A negative channel averages all channels at each frame.
                final float v = channel >= 0 ? samples[channel][f] : average(samples, f);
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
            peaks[i * 2] = max;
            peaks[i * 2 + 1] = min;
        }
        return peaks;
    }

    private static float average(final float[][] samples, final int frame) {
        float sum = 0;
        for (final float[] channel : samples) {
            // Every channel array must hold this frame, and the sum is divided by the channel
            // count.
            sum += channel[frame];
        }
        return sum / samples.length;
    }

    /**
     * Draws the peaks of the touched pixels from {@code first} to before {@code end}, with
     * {@code sums} as {@link #computePeaks} lays them out, in the row from {@code top} over
     * {@code height}, scaled by {@code scale}: each in its fill colour, its ends in its stroke colour.
     */
    protected void fillPeaks(final Widget widget, final GraphicsOutput g, final boolean[] touched,
                             final float[] sums, final int parts, final Color[] strokes, final Color[] fills,
                             final long first, final long end, final double top, final double height,
                             final double scale) {
        // A positive peak gets a y above the middle and a negative one a y below it.
        final double middle = top + height / 2;
        // m counts pixels from first. touched, strokes and fills are indexed by m and must hold at
        // least end minus first entries, while sums is indexed by part over the same range.
        for (int m = 0; m < end - first; m++) {
            if (!touched[m]) {
                continue;
            }
            for (int k = 0; k < parts; k++) {
                final int i = m * parts + k;
                // Scaled peaks are clamped to plus or minus 1 so the bar stays within the row:
                // middle 50, height 40 and max 0.5 at scale 1 give y0 = 40, and min -0.25 gives y1
                // = 55.
                final double y0 = middle - Math.min(1, sums[i * 2] * scale) * height / 2;
                final double y1 = middle - Math.max(-1, sums[i * 2 + 1] * scale) * height / 2;
                // Each part is 1/parts of a pixel wide; part 2 of 4 at m = 10 with first 100
                // starts at x 110.5.
                final double x = first + m + (double) k / parts;
                // The fill covers the whole bar, then two bars at most 1 px tall in the stroke
                // colour mark its top and bottom ends over the fill.
                fillRect(g, fills[m], x, y0, 1.0 / parts, y1 - y0);
                fillRect(g, strokes[m], x, y0, 1.0 / parts, Math.min(1, y1 - y0));
                fillRect(g, strokes[m], x, Math.max(y0, y1 - 1), 1.0 / parts, Math.min(1, y1 - y0));
            }
        }
    }

    private static void fillRect(final GraphicsOutput g, final Color color, final double x, final double y,
                                 final double w, final double h) {
        // A null colour or a height of zero or less draws nothing, which also skips bars whose max
        // equals their min.
        if (color != null && h > 0) {
            g.setPaint(color);
            g.addRect(x, y, w, h);
            g.fillPath();
        }
    }

    /** @return the top of the row of the channel {@code index} of {@code count}. */
    protected double computeX(final int index, final int count) {
        // Row index times row height; channel 1 of 2 in a 100 px widget starts at 50.
        return slotWidth(count) * index;
    }

    /** @return the height of the row of each of {@code count} channels: the widget's, shared. */
    protected double slotWidth(final int count) {
        // The integer height is divided as a double, so rows may have fractional heights; a count
        // of 0 gives an infinite height.
        return (double) renderContext.getHeight() / count;
    }
}
