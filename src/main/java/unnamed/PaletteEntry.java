package unnamed;

/**
 * What a {@link ColorPalette} holds under a name: a colour style.
 */
public interface PaletteEntry {
}
