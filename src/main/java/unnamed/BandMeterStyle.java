package unnamed;

/**
 * The style of the meters of a frequency band.
 */
public class BandMeterStyle {
}
