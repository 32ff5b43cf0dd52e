/*
 * Supplies the palette that a widget reads its colours from.
 */
package unnamed;

/**
 * Where a widget takes its styles from: the tree that shows it.
 */
public interface StyleContext {
    ColorPalette getStyles();
}
