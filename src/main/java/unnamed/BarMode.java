package unnamed;

/**
 * What a meter shows of its level.
 */
public enum BarMode {
    /** The bar of the level and the mark of the level held. */
    BAR_AND_PEAK
}
