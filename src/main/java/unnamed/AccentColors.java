/*
 * Maps a slot index to one of eight named accent colours in the widget's palette.
 */
package unnamed;

/**
 * The colours that tell the slots of a controller apart: slot 0 takes the theme's first accent
 * colour, and the eight accents repeat from the ninth slot on.
 */
public final class AccentColors {
    private AccentColors() {
    }

    /** @return the accent colour of the slot at the index in the widget's theme. */
    public static ColorStyle forIndex(final Widget widget, final int index) {
        // floorMod keeps negative indexes in range: index 9 gives "Accent 2", and index -1 gives
        // "Accent 8".
        return widget.getPalette().getColor("Accent " + (Math.floorMod(index, 8) + 1));
    }
}
