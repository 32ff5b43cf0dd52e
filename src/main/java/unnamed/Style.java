package unnamed;

/**
 * The colours of a timeline's rows.
 */
public interface Style {
    /** @return the colour of the rows of black keys. */
    KeyColors getKeyColors();

    /** @return the colour of the lines between clips. */
    ColorStyle getSeparatorColor();
}
