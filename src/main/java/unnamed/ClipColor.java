/*
 * Defines how clip colours match, plus one shared MIXED colour for selections of several colours.
 */
package unnamed;

/**
 * The colour of a clip or of an item of a clip.
 */
public interface ClipColor {
    /** The colour that a selection of items of several colours shows. */
    ClipColor MIXED = new ClipColor() {
        @Override
        public boolean matches(final ClipColor other) {
            // MIXED matches only itself, by identity, so comparing any real colour with it returns
            // false.
            return other == this;
        }
    };

    /** @return whether the colour is the other one. */
    boolean matches(ClipColor other);
}
