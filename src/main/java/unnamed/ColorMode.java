package unnamed;

/**
 * How a {@link ColorStyle} comes to its colour.
 */
public enum ColorMode implements NoteColorScheme {
    /** Its own colour. */
    ABSOLUTE,
    /** Its own colour laid over the background. */
    BLENDED_ON_BACKGROUND,
    /** The background, adjusted. */
    RELATIVE_TO_BACKGROUND,
    /** The colour of its base style, adjusted. */
    RELATIVE_TO_COLOR
}
