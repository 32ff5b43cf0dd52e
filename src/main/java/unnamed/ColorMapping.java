package unnamed;

/**
 * Maps a colour, given as red, green, blue and alpha in 0..1, to another.
 */
public interface ColorMapping {
    /** @return the mapped red, green, blue and alpha. */
    double[] mapColor(double red, double green, double blue, double alpha);
}
