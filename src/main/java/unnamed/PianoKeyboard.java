/*
 * Draws a keyboard strip for an inclusive range of key numbers. It fills the whole widget in the
 * palette's text colour, then paints the black keys and the C and F boundary lines over it in the
 * background colour. The preferred size is KEY_WIDTH pixels per key by 36, but drawing stretches
 * the keys to the widget's actual width.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A strip of piano keys over a range of keys, the black keys drawn over the white ones.
 */
public class PianoKeyboard extends Widget {
    private static final long KEY_WIDTH = 4;
    private final IntRange keyRange;

    protected PianoKeyboard(final IntRange keyRange) {
        this.keyRange = keyRange;
    }

    public static PianoKeyboard create(final WarpSource warpSource, final IntRange keyRange) {
        final PianoKeyboard keyboard = new PianoKeyboard(keyRange);
        keyboard.initWidget();
        return keyboard;
    }

    /** @return whether the key is a black one: C#, D#, F#, G# or A#. */
    static boolean isBlack(final int key) {
        // The pitch class comes from the key number: key 61 gives 1, a black key, and key 60 gives
        // 0, a white one.
        final int note = key % 12;
        return note == 1 || note == 3 || note == 6 || note == 8 || note == 10;
    }

    @Override
    protected Extent computePreferredSize() {
        // For the range 60..71 this is 4 × 12 = 48 wide by 36 high.
        return new Extent(KEY_WIDTH * (keyRange.getMaximum() - keyRange.getMinimum() + 1), 36L);
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // In a 240-pixel widget the range 60..71 gives each key 20 pixels.
        final double keyWidth = getWidth() / (double) (keyRange.getMaximum() - keyRange.getMinimum() + 1);
        output.setPaint2(getPalette().getTextColor().resolveColor(this).getValue());
        output.addRect(0.0, 0.0, getWidth(), getHeight());
        output.fillPath();
        output.setPaint2(getPalette().getBackgroundColor().resolveColor(this).getValue());
        for (int key = keyRange.getMinimum(); key <= keyRange.getMaximum(); key++) {
            final double x = (key - keyRange.getMinimum()) * keyWidth;
            // Black keys cover the top 60% of the height. C (0) and F (5) get a one-pixel line at
            // their left edge, where two white keys meet with no black key between them.
            if (isBlack(key)) {
                output.addRect(x, 0.0, keyWidth, getHeight() * 0.6);
            } else if (key % 12 == 0 || key % 12 == 5) {
                output.addRect(x, 0.0, 1.0, getHeight());
            }
        }
        output.fillPath();
    }
}
