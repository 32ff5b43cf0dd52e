/*
 * A MappingValue that exposes three DataSources: the active value and its low and high thresholds.
 */
package unnamed;

/**
 * A value that a mapping switches on between a low and a high threshold, where it is active.
 */
public interface ThresholdValue extends MappingValue {
    DataSource getActive();

    DataSource getLow();

    DataSource getHigh();
}
