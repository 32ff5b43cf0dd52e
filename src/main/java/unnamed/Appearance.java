/*
 * Defines the read-only measures a dial is drawn with, plus a hook, attachTo, through which an
 * implementation can learn which attribute and owner hold it.
 */
package unnamed;

/**
 * The measures of a dial, in units before the display's scale: its diameter, the radii of its
 * body, its track and its centre marker, the width of the track and where the label starts. A
 * theme holds them by name ({@link ScrollbarStyle#lookup(String)}).
 */
public interface Appearance {
    /** The dial holds the measures under the attribute; null and null let them go. */
    void attachTo(Object attribute, Object owner);

    /**
     * The diameter is a long, as is the offset, while the radii and the line width are int or
     * double.
     */
    long diameter();

    /** @return how far below the top the label starts. */
    long offset();

    /** @return the radius of the body. */
    int dotRadius();

    /** @return the radius of the track. */
    double arcRadius();

    /** @return the radius of the marker at the centre. */
    double markerRadius();

    /** @return the width of the track. */
    int lineWidth();
}
